/*
 * Screen shown after a coin recharge has been started, holding the payment channel and the payment
 * payload passed in by actionStart. initData reads both values from the bundle, and fillView names
 * the matching client app in tvClient. One button asks for confirmation and then relaunches the
 * payment through PayUtil with the same payload. The other button posts a recharge-success event
 * and closes the screen.
 */
package com.jm.fyy.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.widget.MySpecificDialog;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.utils.PayUtil;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class RechargeResultAct extends MyTitleBarActivity {
    @BindView(R.id.tv_client)
    TextView tvClient;

    private PayUtil payUtil;
    private int selectAliPay;//0支付宝支付，其他微信支付
    /**
     * Raw payment payload: it is passed unchanged to the Alipay call, or parsed as a JSON object
     * for the WeChat call.
     */
    private String payData;

    @Override
    protected void initTitle() {
        setTitle(true, "充值金币");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_recharge_result;
    }

    @Override
    public void initViewAndUtil() {
        payUtil = new PayUtil(getActivity());
        fillView();
    }

    private void fillView() {
        // Reads selectAliPay, so initData must already have stored the extra; while the field is
        // still at its default of 0, the label reads Alipay.
        tvClient.setText((selectAliPay == 0 ? "支付宝" : "微信") + "客户端");
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        selectAliPay = bundle.getInt("selectAliPay");
        payData = bundle.getString("payData");
    }

    @Override
    public void initNetLink() {

    }

    /**
     * The bundle keys written here must match the keys read in initData.
     */
    public static void actionStart(Context context, int selectAliPay, String payData) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectAliPay", selectAliPay);
        bundle.putString("payData", payData);
        IntentUtil.intentToActivity(context, RechargeResultAct.class, bundle);
    }

    @OnClick({R.id.tv_always, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_always:
                MySpecificDialog send = new MySpecificDialog.Builder(getActivity())
                        .strMessage("您还未支付成功\n请问需要继续支付吗？")
                        .strLeft("取消")
                        .strRight("继续支付")
                        .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                            @Override
                            public void onLeftBtnFun(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightBtnFun(Dialog dialog) {
                                dialog.dismiss();
                                // Reuses the payData received at launch; no new order is requested
                                // on this screen.
                                if (selectAliPay == 0) {//支付宝
                                    payUtil.startAlipayPay(payData);
                                } else {
                                    try {
                                        payUtil.startWXPay(new JSONObject(payData));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).buildDialog();
                send.showDialog();
                break;
            case R.id.tv_cancel:
                // The event is posted before finish(), so it goes out while the activity is still
                // running.
                postEvent(MessageEvent.RECHARGE_SUCCESS);
                finish();
                break;
        }
    }


    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        switch (messageEvent.getId()) {
            case MessageEvent.PAY_SUCCESS:
                break;
        }
    }
}
