/*
 * Shows the result of a hammer draw and lets the user draw again from the same dialog. setData
 * stores the room and LotteryBean, reveals the hammer buttons, fills a gift grid from the returned
 * list, and shows the remaining hammers and pearls. A new draw calls the same endpoint as
 * EggDialog and feeds its result back into setData while an enter animation plays on the root
 * layout. The canOnclick flag blocks further draws until that animation ends or the request fails.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.bean.EggGiftBean;
import com.jm.fyy.bean.HomeEggBean;
import com.jm.fyy.bean.LotteryBean;
import com.jm.fyy.http.util.EggUtil;
import com.jm.fyy.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class EggWinningDialog extends BaseCustomDialog {
    TextView tvBk;

    LinearLayout rel_root;
    RecyclerView recyclerView;
    ImageView ivOne;
    ImageView ivTen;
    ImageView ivHundred;

    TextView tv_leftjbnum;

    private String roomId;
    private LotteryBean lotteryBean;
    private EggUtil eggUtil;

    private BaseRecyclerAdapter<EggGiftBean> recyclerAdapter;

    private List<EggGiftBean> arrayList;
    /**
     * Holds nulls until initDialogView rebuilds it after binding; indexes 0 to 2 are the 1, 10 and
     * 100 buttons.
     */
    ImageView[] imageViews = {ivOne, ivTen, ivHundred};

    // Blocks repeated hammer requests until the previous one has finished
    private boolean canOnclick = true;

    public EggWinningDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_winning;
    }

    @Override
    public void initDialogView(View v) {
        ButterKnife.bind(this, v);
        imageViews = new ImageView[]{ivOne, ivTen, ivHundred};
        eggUtil = new EggUtil(getActivity());
        // The back key does not close this dialog; the cacrlebtn button dismisses it.
        dialog.setCancelable(false);
    }

    @Override
    public int requestDialogWidth() {
        // Uses 86% of the screen width, truncated: 1080 px gives 928 px.
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.86);
    }

    private void requestBkData() {
        eggUtil.httpEggGetMyHammer(new RequestCallBack() {
            @Override
            public void success(Object object) {
                tvBk.setText(String.valueOf(object));
            }
        });
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.cacrlebtn:
                dismiss();
                break;
            case R.id.iv_one:
                openEggRequestGift(1);
                break;
            case R.id.iv_ten:
                openEggRequestGift(10);
                break;
            case R.id.iv_hundred:
                openEggRequestGift(100);
                break;
            // A purchase reloads only the hammer count here; the pearl count is updated by the
            // next draw's setData.
            case R.id.iv_buy_bk:
                EggBuyDialog eggBuyDialog = new EggBuyDialog(getActivity());
                eggBuyDialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        requestBkData();
                    }
                });
                eggBuyDialog.show();
                break;
        }
    }

    private void openEggRequestGift(int hammerNum) {
        if (!canOnclick) {
            return;
        }
        canOnclick = false;
        eggUtil.httpEgg(hammerNum, lotteryBean.getType(), roomId, new RequestCallBack() {
            @Override
            public void success(Object object) {
                Animation animation = AnimationUtils.loadAnimation(EggWinningDialog.this.getActivity(), R.anim.anim_enter);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The success path releases the flag here, after the animation rather than
                        // when the response arrives, so a new draw cannot start while the result
                        // is still animating in.
                        canOnclick = true;
                        rel_root.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // setAnimation attaches the animation without starting it; it runs when the root
                // is next drawn.
                rel_root.setAnimation(animation);
                HomeEggBean homeEggBean = (HomeEggBean) object;
                setData(roomId, lotteryBean, homeEggBean);
            }

            @Override
            public void error(Object object) {
                super.error(object);
                // Reopens draws when the request fails, since no animation will run to do it.
                canOnclick = true;

            }
        });
    }

    private void initRecyclerView() {
        // Each call builds a new layout manager and adapter over the current arrayList, so the
        // grid shows only the latest draw.
        new LayoutManagerTool.Builder(getActivity(), recyclerView).size(4).build().gridLayoutMgr();
        recyclerAdapter = new BaseRecyclerAdapter<EggGiftBean>(getActivity(), R.layout.item_egg_winning_gift, arrayList) {
            @Override
            public void convert(ViewHolder holder, EggGiftBean eggGiftBean, int position) {
                ImageView ivCover = holder.getView(R.id.iv_gift);
                GlideUtil.loadHeadUrl(EggWinningDialog.this.getActivity(), eggGiftBean.getImage(), ivCover);
                // The count is prefixed with x: a num of 3 shows x3.
                holder.setText(R.id.tv_gift_num, "x" + eggGiftBean.getNum());

            }
        };

        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();

    }

    public void setData(String roomId, LotteryBean lotteryBean, HomeEggBean homeEggBean) {
        this.roomId = roomId;
        this.lotteryBean = lotteryBean;
        // Shows as many buttons as nums has comma-separated entries, by position rather than by
        // value: "1,10" reveals indexes 0 and 1.
        String[] nums = lotteryBean.getNums().split(",");
        for (int i = 0; i < nums.length; i++) {
            imageViews[i].setVisibility(View.VISIBLE);
        }


        // A fresh list is made on each call, so the gifts from earlier draws are dropped.
        arrayList=new ArrayList<>();
        arrayList.clear();
        arrayList.addAll(homeEggBean.getList());
        initRecyclerView();

        tvBk.setText(""+homeEggBean.getHammer());
        // The custom typeface is loaded from assets on each call and applied only to the pearl
        // count.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/YouSheBiaoTiHei.ttf");
        tv_leftjbnum.setTypeface(tf);
        tv_leftjbnum.setText(""+homeEggBean.getPearl());


    }

    @Override
    public void onClick(View view) {
    }
}
