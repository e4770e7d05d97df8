/*
 * Wraps the notice endpoints of the shared HttpCenter notice tool and turns each listener outcome
 * into calls on a RequestCallBack. It passes the session from the XPBaseUtil base with every
 * request. The two page methods send the same request and differ only in the listener: one builds
 * a LoadingErrorResultListener from the context, the other uses a SimpleErrorResultListener that
 * needs none. Delete and unread count report only success, and unread count unwraps the "num"
 * field and posts it to the activity's UI thread.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import okhttp3.Call;

import org.json.JSONObject;

public class NoticeUtil extends XPBaseUtil {

    public NoticeUtil(Context context) {
        super(context);
    }

    /**
     * Success receives the whole response JSON unchanged. Fail passes the Exception and error
     * passes the response JSON, each only after the listener's own super handling has run.
     */
    public void httpNoticePage(long page, long pageSize, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getNoticeHttpTool().httpNoticePage(getSessionIdText(),page,pageSize,new LoadingErrorResultListener(getContext()){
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

    /**
     * Same request and callback mapping as httpNoticePage, but the listener is built without a
     * context.
     */
    public void httpNoticePageSimple(long page, long pageSize, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getNoticeHttpTool().httpNoticePage(getSessionIdText(),page,pageSize,new SimpleErrorResultListener(){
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

    public void httpNoticeDelNotice(long id, final RequestCallBack requestCallBack){
        // The id is sent as a string built by concatenation, so 42 goes out as "42". Only normal
        // is overridden, so requestCallBack is invoked on success alone.
        HttpCenter.getInstance(getContext()).getNoticeHttpTool().httpNoticeDelNotice(getSessionId(),id+"",new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int reqid, JSONObject data, Object... object) {
                if (requestCallBack!=null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void httpNoticeGetNotRead(final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getNoticeHttpTool().httpNoticeGetNotRead(getSessionIdText(),new SimpleErrorResultListener(){
            @Override
            public void normal(int reqid, JSONObject data, Object... object) {
                // A missing "data" object ends the call without any callback. Otherwise "num" is
                // read with optLong, which yields 0 when the key is absent, and is delivered on
                // the UI thread of getActivity().
                final JSONObject jsonObject = data.optJSONObject("data");
                if(jsonObject==null){
                    return;
                }
                if(requestCallBack!=null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestCallBack.success(jsonObject.optLong("num"));
                        }
                    });
                }
            }
        });
    }
}
