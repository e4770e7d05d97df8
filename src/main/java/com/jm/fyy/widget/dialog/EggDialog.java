/*
 * Shows the egg-smashing panel for a room. setData stores the room id and a LotteryBean, reveals
 * the 1, 10 and 100 hammer buttons the bean allows, loads its image and fetches the user's balance
 * and hammer count. Clicks arrive in onViewClicked through the view binding. A hammer button sends
 * a draw request; on success it closes this panel and hands the result to EggWinningDialog. Other
 * buttons leave for the exchange or recharge screens, open the history, jackpot, rules or ranking
 * fragments, or open EggBuyDialog, whose success refreshes both counts.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fyy.R;
import com.jm.fyy.bean.HomeEggBean;
import com.jm.fyy.bean.LotteryBean;
import com.jm.fyy.http.util.EggUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.mine.ExchangeMoneyAct;
import com.jm.fyy.ui.mine.RechargeAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.DialogFragment.EggDesDialog;
import com.jm.fyy.widget.DialogFragment.EggHistoryDialog;
import com.jm.fyy.widget.DialogFragment.EggJackpotDialog;
import com.jm.fyy.widget.DialogFragment.EggRankDialog;

import org.json.JSONObject;

public class EggDialog extends BaseCustomDialog {

    private String roomId;
    private LotteryBean lotteryBean;
    private EggUtil eggUtil;
    private UserUtil userUtil;

    /**
     * Holds the last "bean" value from the balance response and is passed to the exchange screen;
     * it stays null until that response arrives.
     */
    private String zsnum;

    TextView tvbalance;

    TextView tvBk;

    ImageView lotteryBack;
    ImageView ivOne;
    ImageView ivTen;
    ImageView ivHundred;

    private RequestCallBack requestCallBack;
    /**
     * This initializer runs before binding, while the three image fields are still null, so
     * initDialogView rebuilds the array once ButterKnife has filled them. Indexes 0, 1 and 2 match
     * the 1, 10 and 100 hammer counts.
     */
    ImageView[] imageViews = {ivOne, ivTen, ivHundred};

    public EggDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_egg;
    }

    @Override
    public void initDialogView(View v) {
        // Fills the view fields through EggDialog_ViewBinding, which must happen before the array
        // is rebuilt on the next line.
        ButterKnife.bind(this, v);
        imageViews = new ImageView[]{ivOne, ivTen, ivHundred};
        userUtil = new UserUtil(getActivity());
        eggUtil = new EggUtil(getActivity());
        // The back key does not close the panel; it closes only through its own buttons or after a
        // successful draw.
        dialog.setCancelable(false);
    }

    @Override
    public int requestDialogWidth() {
        // Uses 98% of the screen width, truncated to int: a 1080 px wide screen gives 1058 px.
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.98);
    }

    @Override
    public int requestDialogHeight() {
        // -1 is the value Android layout params use for MATCH_PARENT.
        return -1;
    }


    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    private void requestUserData() {
        userUtil.RequestBalanceThread(new RequestCallBack() {
            @Override
            public void success(Object object) {
                // The balance is the response's "integral" field formatted by DoubleUtil; the same
                // response supplies the "bean" value kept for the exchange screen.
                tvbalance.setText(DoubleUtil.getInstance().toNString(((JSONObject) object).optDouble("integral")));
                zsnum= ((JSONObject) object).optString("bean");
            }
        });
    }

    private void requestBkData() {
        eggUtil.httpEggGetMyHammer(new RequestCallBack() {
            @Override
            public void success(Object object) {
                tvBk.setText(String.valueOf(object));
            }
        });
    }

    /**
     * Each hammer button maps to its count: iv_one draws 1, iv_ten 10 and iv_hundred 100. The
     * exchange and recharge buttons dismiss this panel before starting their activity, so it does
     * not stay open behind it.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_one:
                openEggRequestGift(1);
                break;
            case R.id.iv_ten:
                openEggRequestGift(10);
                break;
            case R.id.iv_hundred:
                openEggRequestGift(100);
                break;
            case R.id.zdtojbbtn:
                dismiss();
                ExchangeMoneyAct.actionStart(getActivity(),zsnum);
                break;
            case R.id.zdaddbtn:
                dismiss();
                RechargeAct.actionStart(getActivity());
                break;
            case R.id.zdcalebtn:
                dismiss();
                break;
            case R.id.tvzdjl:
                EggHistoryDialog eggHistoryDialog = EggHistoryDialog.newInstance();
                // Each fragment dialog needs the host's support fragment manager, so nothing is
                // shown when there is no activity; the cast assumes that activity is an
                // AppCompatActivity.
                if (null != getActivity())
                    eggHistoryDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), eggHistoryDialog.TAG);
                break;
            case R.id.tvzdjc:
                EggJackpotDialog eggJackpotDialog = EggJackpotDialog.newInstance(lotteryBean);
                if (null != getActivity())
                    eggJackpotDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), eggJackpotDialog.TAG);
                break;
            case R.id.tvzdgz:
                EggDesDialog eggDesDialog = EggDesDialog.newInstance(lotteryBean);
                if (null != getActivity())
                    eggDesDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), eggDesDialog.TAG);
                break;
            case R.id.tvzdph:
                EggRankDialog eggRankDialog = EggRankDialog.newInstance();
                if (null != getActivity())
                    eggRankDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), eggRankDialog.TAG);
                break;
            case R.id.iv_buy_bk:
                EggBuyDialog eggBuyDialog = new EggBuyDialog(getActivity());
                // After a successful purchase, the hammer count and the balance are both reloaded
                // into this panel.
                eggBuyDialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        requestBkData();
                        requestUserData();
                    }
                });
                eggBuyDialog.show();
                break;
        }
    }

    private void openEggRequestGift(int hammerNum) {
        // Reads the type from the LotteryBean set in setData, so setData must have run first. On
        // success this panel is dismissed, and EggWinningDialog, given the same room and bean plus
        // the returned HomeEggBean, handles further draws.
        eggUtil.httpEgg(hammerNum, lotteryBean.getType(), roomId, new RequestCallBack() {
            @Override
            public void success(Object object) {
                dismiss();
                HomeEggBean homeEggBean = (HomeEggBean) object;
                EggWinningDialog eggWinningDialog = new EggWinningDialog(getActivity());
                eggWinningDialog.setData(roomId, lotteryBean, homeEggBean);
                eggWinningDialog.show();
            }
        });
    }

    public void setData(String roomId, LotteryBean lotteryBean) {
        this.roomId = roomId;
        this.lotteryBean = lotteryBean;
        // Nums lists the allowed hammer counts, either comma-separated or as a single value.
        // "1,100" reveals buttons 0 and 2, "10" reveals only button 1, and any other value changes
        // nothing. This needs the array built in initDialogView.
        if (lotteryBean.getNums().contains(",")) {
            String[] nums = lotteryBean.getNums().split(",");
            for (int i = 0; i < nums.length; i++) {
                if (nums[i].equals("1")) {
                    imageViews[0].setVisibility(View.VISIBLE);
                } else if (nums[i].equals("10")) {
                    imageViews[1].setVisibility(View.VISIBLE);
                } else if (nums[i].equals("100")) {
                    imageViews[2].setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (lotteryBean.getNums().equals("1")) {
                imageViews[0].setVisibility(View.VISIBLE);
            } else if (lotteryBean.getNums().equals("10")) {
                imageViews[1].setVisibility(View.VISIBLE);
            } else if (lotteryBean.getNums().equals("100")) {
                imageViews[2].setVisibility(View.VISIBLE);
            }
        }

        GlideUtil.loadHeadUrl(getContext(), lotteryBean.getImage(), lotteryBack);
        // The two requests are independent, and each callback updates only its own text view.
        requestUserData();
        requestBkData();
    }

    @Override
    public void onClick(View view) {
    }
}
