/*
 * Sends a feedback remark and a mobile number, along with the session id, through the HttpCenter
 * suggest tool.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import org.json.JSONObject;

public class SuggestUtil extends XPBaseUtil {

    public SuggestUtil(Context context) {
        super(context);
    }

    public void requestSuggest(String remark, String mobile, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getSuggestHttpTool().httpSuggestSave(getSessionId(),remark,mobile,new LoadingErrorResultListener(getContext()){

            @Override
            public void normal(int reqid, JSONObject data, Object... object) {
                // On success a fixed thank-you toast is shown first, whether or not
                // requestCallBack is set. The callback then receives the raw response.
                showToast("感谢反馈，我们将竭尽全力为你提供优质的产品服务");
                if(requestCallBack!=null){
                    requestCallBack.success(data);
                }
            }
        });
    }
}
