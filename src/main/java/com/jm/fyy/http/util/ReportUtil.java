/*
 * Submits a report through the HttpCenter report tool, sending the session id, type, target id,
 * remark and the two ids firstId and secondId.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import org.json.JSONObject;

public class ReportUtil extends XPBaseUtil {

    public ReportUtil(Context context) {
        super(context);
    }

    public void httpReportSave(String type, String targetId, String remark,int firstId,String secondId,final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getReportHttpTool().httpReportSave(getSessionId(),type,targetId,remark,firstId,secondId,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int reqid, JSONObject data, Object... object) {
                // showDesc is applied to the response before success is relayed, and it runs even
                // when requestCallBack is null.
                showDesc(data);
                if(requestCallBack!=null){
                    requestCallBack.success(data);
                }
            }
        });
    }

}
