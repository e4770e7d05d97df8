/*
 * Base for request helpers. It holds the Context it was built with and offers session-token
 * lookup, toasts from a response's desc field and EventBus posting. getActivity and finish assume
 * that Context is an Activity.
 */
package com.jm.fyy.utils.xp;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 网络工具类的基类: 上下文, 会话 token, 提示与事件
 */
public class XPBaseUtil {
    private Context context;

    public XPBaseUtil(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        // Throws ClassCastException when built with a non-Activity Context, such as the
        // application context.
        return (Activity) context;
    }

    public String getSessionId() {
        return LoginUserInfoBean.getInstance().getToken();
    }

    public String getSessionIdText() {
        String sessionId = getSessionId();
        // A null token becomes "", so the result can go straight into request parameters or
        // strings.
        return sessionId == null ? "" : sessionId;
    }

    public void finish() {
        getActivity().finish();
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public String getDesc(JSONObject jsonObject) {
        // optString yields "" for a missing key, so both a null object and an absent desc return
        // "".
        return jsonObject == null ? "" : jsonObject.optString("desc");
    }

    public void showDesc(JSONObject jsonObject) {
        String desc = getDesc(jsonObject);
        // An empty description shows no toast.
        if (!desc.isEmpty()) {
            showToast(desc);
        }
    }

    public void postEvent(int id, Object... message) {
        // The varargs arrive as one Object[] and are handed to MessageEvent as that array.
        EventBus.getDefault().post(new MessageEvent(id, message));
    }
}
