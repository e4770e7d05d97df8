/*
 * Wraps the vote endpoints of the HttpCenter vote tool: paged room and account vote records,
 * record details, creating a vote, reading one vote, voting for an account and fetching the vote
 * price. Responses reach a RequestCallBack either raw or parsed with GsonUtil into a
 * HistoryRoomInfoBean list, a VoteBean or a double. Most calls use LoadingErrorResultListener.
 * httpVoteGetVote instead uses SimpleErrorResultListener and posts both of its outcomes to the
 * activity's UI thread. Only some of the requests carry the session id.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.HistoryRoomInfoBean;
import com.jm.fyy.bean.VoteBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class VoteUtil extends XPBaseUtil {

    public VoteUtil(Context context) {
        super(context);
    }

    /**
     * No session id is sent. Fail gets the Exception and error gets the response JSON, each after
     * super handling, while success gets the whole response.
     */
    public void httpVotePageRoomVoteRecord(long roomId, long page, long pageSize,final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getVoteHttpTool().httpVotePageRoomVoteRecord(roomId,page,pageSize,new LoadingErrorResultListener(getContext()){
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

    public void httpVoteGetRoomVoteRecodeDetails(long id,final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getVoteHttpTool().httpVoteGetRoomVoteRecodeDetails(id,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int reqid, JSONObject data, Object... object) {
                // The top-level "data" array becomes a HistoryRoomInfoBean list. Success fires
                // only when the parse returns non-null.
                List<HistoryRoomInfoBean> roomInfoBeans = GsonUtil.gsonToList(data.optJSONArray("data"), HistoryRoomInfoBean.class);
                if(roomInfoBeans!=null){
                    if(requestCallBack!=null){
                        requestCallBack.success(roomInfoBeans);
                    }
                }
            }
        });
    }

    /**
     * Mirrors httpVotePageRoomVoteRecord, but the records are keyed by account and the request
     * carries the session id.
     */
    public void httpVotePageAccountRecord(long accountId, long page, long pageSize,final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getVoteHttpTool().httpVotePageAccountRecord(getSessionId(),accountId,page,pageSize,new LoadingErrorResultListener(getContext()){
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

    public void httpVoteCreateVote(final long roomId, int quantity, String name, String introduce, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getVoteHttpTool().httpVoteCreateVote(getSessionId(),roomId,quantity,name,introduce,new LoadingErrorResultListener(getContext()){

            @Override
            public void normal(int reqid, JSONObject data, Object... object) {
                // showDesc is applied to the response before success is relayed, whether or not a
                // callback was given.
                showDesc(data);
                if(requestCallBack!=null){
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void httpVoteGetVote(long id,final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getVoteHttpTool().httpVoteGetVote(id,new SimpleErrorResultListener(){
            @Override
            public void error(int reqid, final JSONObject data, Object... object) {
                if(requestCallBack!=null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestCallBack.error(data);
                        }
                    });
                }
            }

            @Override
            public void normal(int reqid, JSONObject data, Object... object) {
                // The "data" object is mapped to a VoteBean. A null result leaves the callback
                // uncalled.
                final VoteBean voteBean = GsonUtil.gsonToBean(data.optJSONObject("data"), VoteBean.class);
                if(voteBean!=null){
                    if(requestCallBack!=null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                requestCallBack.success(voteBean);
                            }
                        });
                    }
                }

            }
        });
    }

    public void httpVoteVoteAccount(final long accountId,long voteId,long num,final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getVoteHttpTool().httpVoteVoteAccount(getSessionId(),accountId,voteId,num,new LoadingErrorResultListener(getContext()){
            // Unlike the other write calls in this class, error is relayed here too, after super
            // handling and behind a null check on the callback.
            @Override
            public void error(int reqid, JSONObject data, Object... object) {
                super.error(reqid, data, object);
                if(requestCallBack!=null) {
                    requestCallBack.error(data);
                }
            }

            @Override
            public void normal(int reqid, JSONObject data, Object... object) {
                if(requestCallBack!=null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void httpVoteGetVoteParice(final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getVoteHttpTool().httpVoteGetVoteParice(new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int reqid, JSONObject response, Object... object) {
                // A missing "data" object returns without a callback. Otherwise votePrice is read
                // with optDouble, which gives NaN when the key is absent, so {"data":{}} delivers
                // NaN.
                JSONObject data = response.optJSONObject("data");
                if(data==null){
                    return;
                }
                if(requestCallBack!=null){
                    requestCallBack.success(data.optDouble("votePrice"));
                }
            }
        });
    }
}
