/*
 * Builds and sends room vote requests: creating a vote, reading a room's vote, voting for an
 * account, paging room and per-user records, reading record details, and a parameterless count
 * query. Every call is a form post to a VoteCloudApi address through the HttpTool kept by a lazily
 * created shared instance. The three methods taking a sessionId check it with checkSessionIdNull
 * first, then put it into the map themselves. The other four send no session at all.
 */
package com.jm.fyy.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.VoteCloudApi;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 投票相关请求
 **/
public class VoteHttpTool extends BaseHttpTool{

    private static VoteHttpTool voteHttpTool;

    private VoteHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * The HttpTool passed on the first call is kept; later arguments are ignored once the instance
     * exists.
     */
    public static VoteHttpTool getInstance(HttpTool httpTool){
        if(voteHttpTool==null){
            voteHttpTool=new VoteHttpTool(httpTool);
        }
        return voteHttpTool;
    }

    /**
     * 创建投票
     * sessionId
     * roomId
     * min
     * name
     * voteUsers
     * listener
     */
    public void httpVoteCreateVote(String sessionId, long roomId, int min, String name, String voteUsers, ResultListener listener) {
        // Returns before building the map when checkSessionIdNull reports true, so no post is made
        // and the listener is not called.
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)){
            paramsMap.put("sessionId", sessionId);
        }
        paramsMap.put("roomId", String.valueOf(roomId));
        // Numbers are sent as decimal text, e.g. roomId 1001 and min 5 become "1001" and "5"; name
        // and voteUsers go as given, nulls included.
        paramsMap.put("min", String.valueOf(min));
        paramsMap.put("name", name);
        paramsMap.put("voteUsers", voteUsers);
        httpTool.httpLoadPost(VoteCloudApi.voteCreateVote, paramsMap, listener);

    }


    /**
     * 根据房间id获取投票
     * roomId
     * listener
     */
    public void httpVoteGetVote(long roomId, ResultListener listener) {
        // This read needs no session check and posts only the room id.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(VoteCloudApi.voteGetVote, paramsMap, listener);

    }

    /**
     * 给投票的账号投票
     * sessionId
     * voteId
     * accountId
     * num
     * listener
     */
    public void httpVoteVoteAccount(String sessionId, long voteId, long accountId, long num, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)){
            paramsMap.put("sessionId", sessionId);
        }
        paramsMap.put("voteId", String.valueOf(voteId));
        paramsMap.put("accountId", String.valueOf(accountId));
        // num is sent as text, e.g. 10 becomes "10"; its value is not range-checked here.
        paramsMap.put("num", String.valueOf(num));
        httpTool.httpLoadPost(VoteCloudApi.voteVoteAccount, paramsMap, listener);
    }

    /**
     * 房间投票分页
     * roomId
     * pageNumber
     * pageSize
     * listener
     */
    public void httpVotePageRoomVoteRecord(long roomId, long pageNumber, long pageSize, ResultListener listener) {
        // This room-wide paging is sent without a session id; page 1 of size 20 posts "1" and
        // "20".
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("roomId", String.valueOf(roomId));
        paramsMap.put("pageNumber", String.valueOf(pageNumber));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        httpTool.httpLoadPost(VoteCloudApi.votePageRoomVoteRecord, paramsMap, listener);

    }

    /**
     * 获取房间投票记录详细
     * voteId
     * listener
     */
    public void httpVoteGetRoomVoteRecodeDetails(long voteId, ResultListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("voteId", String.valueOf(voteId));
        httpTool.httpLoadPost(VoteCloudApi.voteGetRoomVoteRecodeDetails, paramsMap, listener);
    }

    /**
     * 获取用户投票分页
     * sessionId
     * roomId
     * pageNumber
     * pageSize
     * listener
     */
    public void httpVotePageAccountRecord(String sessionId, long roomId, long pageNumber, long pageSize, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)){
            paramsMap.put("sessionId", sessionId);
        }
        // These are the same paging fields as the room record list, with sessionId added to the
        // posted map above.
        paramsMap.put("roomId", String.valueOf(roomId));
        paramsMap.put("pageNumber", String.valueOf(pageNumber));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        httpTool.httpLoadPost(VoteCloudApi.votePageAccountRecord, paramsMap, listener);
    }

    /**
     * 用户可投票数
     * listener
     */
    public void httpVoteGetVoteParice(ResultListener listener) {
        // Posts an empty parameter map; no session id is attached here.
        HashMap<String, String> paramsMap = new HashMap<>();
        httpTool.httpLoadPost(VoteCloudApi.voteGetVoteParice, paramsMap, listener);

    }

}
