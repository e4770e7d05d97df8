/*
 * Starts Alipay or WeChat payments for one activity. Alipay runs on a worker thread, then on the
 * UI thread posts PAY_SUCCESS for status "9000" and otherwise toasts a cancel or failure message.
 * WeChat builds a PayReq from a server JSON object and hands it to the WeChat app; the outcome is
 * not handled here.
 */
package com.jm.fyy.utils;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jm.fyy.config.MessageEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.Map;

/**
 * 支付宝 / 微信支付：只有支付宝返回 9000 才算支付成功，微信结果由微信回调页处理
 */
public class PayUtil {
    private Activity activity;

    public PayUtil(Activity activity) {
        this.activity = activity;
    }

    public void startAlipayPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment ends, which is why it runs on a new thread rather
                // than the UI thread.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A null result gives a null status, which falls through to the failure toast.
                final String status = result == null ? null : result.get("resultStatus");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: "9000" posts PAY_SUCCESS, "6001" toasts "支付已取消", and any other
                        // value, such as "4000", toasts "支付失败".
                        if ("9000".equals(status)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.PAY_SUCCESS));
                        } else {
                            // Toasts must run on the UI thread, hence runOnUiThread.
                            showToast("6001".equals(status) ? "支付已取消" : "支付失败");
                        }
                    }
                });
            }
        }).start();
    }

    public void startWXPay(JSONObject data) {
        if (data == null) {
            showToast("支付失败");
            return;
        }
        // Keys are read in lowercase; a missing key gives an empty string through optString rather
        // than an exception.
        String appId = data.optString("appid");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        // The app id is registered before the install check and before sendReq.
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            showToast("请下载安装最新版微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = data.optString("partnerid");
        req.prepayId = data.optString("prepayid");
        req.packageValue = data.optString("package");
        req.nonceStr = data.optString("noncestr");
        req.timeStamp = data.optString("timestamp");
        req.sign = data.optString("sign");
        // sendReq returning true means only that the request was handed over, not that payment
        // succeeded.
        if (!api.sendReq(req)) showToast("支付失败");
    }

    private void showToast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
