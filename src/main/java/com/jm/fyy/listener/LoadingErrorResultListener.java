/*
 * Base class for request callbacks. It shows a progress dialog between start and end and reports
 * problems as toasts: error shows the server's desc when one is present, and fail shows a fixed
 * network message. Subclasses add the success handling.
 */
package com.jm.fyy.listener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jm.core.common.http.okhttp.ResultListener;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * 请求时显示加载框(showLoading 为 true 时), 出错时提示服务器的 desc
 */
public abstract class LoadingErrorResultListener extends ResultListener {
    private Context context;
    private boolean showLoading;
    private ProgressDialog dialog;

    public LoadingErrorResultListener(Context context) {
        this(context, true);
    }

    public LoadingErrorResultListener(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    @Override
    public void start() {
        // Skipped when loading is off, when the context is not an Activity, or when the Activity
        // is finishing, because a dialog needs a live Activity window.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, "加载中...");
        }
    }

    @Override
    public void end() {
        // dialog stays null when start skipped showing it, so end then does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void error(int code, JSONObject resultJsonObj, Object... args) {
        // optString returns an empty string for a missing desc, so a null body and a body without
        // desc both end without a toast.
        String desc = resultJsonObj == null ? null : resultJsonObj.optString("desc");
        if (!TextUtils.isEmpty(desc)) {
            Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void fail(int code, Call call, Exception e, Object... args) {
        // Shows the same text whatever the code or exception.
        Toast.makeText(context, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
