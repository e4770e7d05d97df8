/*
 * Lets the user convert an integral balance, passed in through the launch bundle, into an equal
 * number of coins. actionStart packs the balance as a string, initData reads it back, and
 * initViewAndUtil shows it and wires an input listener. That listener limits the typed amount to
 * the balance and mirrors it in tvMoney. Pressing submit first asks the server whether a
 * withdrawal password exists: if not, a dialog offers to set one; otherwise a password dialog
 * collects it and the exchange request is sent, after which a balance refresh event is posted and
 * the screen closes.
 */
package com.jm.fyy.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.login.act.CodeAct;
import com.jm.fyy.widget.dialog.InputPasswordDialog;

import java.math.BigDecimal;

import org.json.JSONObject;

/**
 * 积分兑换金币
 */
public class ExchangeMoneyAct extends MyTitleBarActivity {

    /**
     * These four views are assigned by ExchangeMoneyAct_ViewBinding and cleared again by its
     * unbind.
     */
    EditText editNum;
    TextView btnSubmit;
    TextView tvInterchange;
    TextView tvMoney;

    /**
     * Exchangeable balance as a decimal string from the launch bundle; it is parsed with both
     * Double and BigDecimal wherever it is displayed or compared.
     */
    private String integral;
    private UserUtil userUtil;

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil() {
        // Depends on initData having already stored integral, because parseDouble throws on null
        // or non-numeric text.
        userUtil=new UserUtil(getActivity());
        //可兑换的积分
        tvInterchange.setText(DoubleUtil.getInstance().toFormatString(Double.parseDouble(integral)));
        initEdit();
    }

    private void initEdit() {
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText v) {
                // An empty field disables submit and clears the coin preview.
                btnSubmit.setEnabled(false);
                tvMoney.setText("");
            }

            @Override
            public void allFill() {
                // Any input that begins with 0, such as "0" or "05", is wiped instead of accepted,
                // so leading zeros never reach the amount.
                if (EditUtil.getEditString(editNum).startsWith("0")) {
                    tvMoney.setText("");
                    editNum.setText("");
                    btnSubmit.setEnabled(false);
                    return;
                }
                btnSubmit.setEnabled(true);
                try {
                    // Parse errors, for example a number beyond the long range, fall to the catch
                    // below and are only logged.
                    Long noYEnvelope = Long.parseLong(EditUtil.getEditString(editNum));
                    if (noYEnvelope == 0) {
                        tvMoney.setText("0");
                        btnSubmit.setEnabled(false);
                    } else {

                        // Amounts above the balance are capped. With integral "320.5" and input
                        // 500, longValue gives 320, so the field is reset to "320" and the preview
                        // shows 320.
                        if (noYEnvelope > new BigDecimal(integral).longValue()) {
                            EditUtil.setText(editNum,String.valueOf(new BigDecimal(integral).intValue()));
                            tvMoney.setText(String.valueOf(new BigDecimal(integral).intValue()));
                        } else {
                            // Coins are previewed one for one with the integral entered.
                            tvMoney.setText(noYEnvelope + "");
                        }
                        btnSubmit.setEnabled(true);
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }

            }
        },editNum);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "兑换金币");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_exchange_money;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Stored here so that initViewAndUtil and the input listener can display the balance and
        // compare against it.
        integral=bundle.getString("integral");
    }

    /**
     * The balance travels as a string under the "integral" key, which initData reads back.
     */
    public static void actionStart(Context mContext, String integral) {
        Bundle bundle=new Bundle();
        bundle.putString("integral",integral);
        IntentUtil.intentToActivity(mContext,ExchangeMoneyAct.class,bundle);

    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit){
            IsLoginPsw();
        }
    }

    private void IsLoginPsw() {
        // The reply's data.flag decides the path: 0 leads to the set-password prompt, and any
        // other value leads to password entry.
        userUtil.requestOrSetPsw(2, new RequestCallBack() {
            @Override
            public void success(Object data) {
                int flag=((JSONObject) data).optJSONObject("data").optInt("flag");
                if (flag==0){
                    new MySpecificDialog.Builder(getActivity())
                            .strMessage("请先设置提现密码")
                            .strLeft("取消")
                            .strRight("去设置")
                            .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                                @Override
                                public void onLeftBtnFun(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRightBtnFun(Dialog dialog) {
                                    dialog.dismiss();
                                    // Opens the verification-code screen with the logged-in user's
                                    // phone and type 6, following the dialog's "go set" button.
                                    CodeAct.actionStart(getActivity(), LoginUserInfoBean.getInstance().getPhone(),6);
                                }
                            }).buildDialog().show();
                }else {
                    InputPasswordDialog dialog=new InputPasswordDialog(getActivity());
                    dialog.setRequestCallBack(new RequestCallBack() {

                        @Override
                        public void success(Object o) {
                            String pwd= (String) o;
                            long canEnvelope;
                            try{
                                // The amount is read again at confirm time; text that cannot be
                                // parsed sends 0.
                                canEnvelope= Long.parseLong(EditUtil.getEditString(editNum));
                            }catch (Exception e){
                                LogUtil.e(e.getMessage());
                                canEnvelope=0;
                            }
                            userUtil.httpExchangeIntegral(pwd,canEnvelope, new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    // Posts REFRESH_BALANCE so that listeners can reload the
                                    // balance, then closes this screen.
                                    postEvent(MessageEvent.REFRESH_BALANCE);
                                    finish();
                                }
                            });
                        }
                    });

                    dialog.show();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        integral="";
    }
}
