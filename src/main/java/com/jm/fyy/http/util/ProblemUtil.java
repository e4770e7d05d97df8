/*
 * Requests one page of problem entries through the HttpCenter problem tool and relays the outcome
 * to a RequestCallBack. Unlike most sibling utilities, it sends no session id. Success receives
 * the whole response JSON, fail gets the Exception and error gets the response JSON, each error
 * path running the listener's super handling first.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import okhttp3.Call;

import org.json.JSONObject;

public class ProblemUtil extends XPBaseUtil {

    public ProblemUtil(Context context) {
        super(context);
    }

    public void requestProblemPage(long page, long pageSize, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getProblemHttpTool().httpProblemPage(page,pageSize,new LoadingErrorResultListener(getContext()){
            @Override
            public void fail(int reqid, Call call, Exception e, Object... object) {
                super.fail(reqid, call, e, object);
                requestCallBack.error(e);
            }

            @Override
            public void normal(int reqid, JSONObject data, Object... object) {
                requestCallBack.success(data);
            }

            @Override
            public void error(int reqid, JSONObject data, Object... object) {
                super.error(reqid, data, object);
                requestCallBack.error(data);
            }
        });
    }
}
