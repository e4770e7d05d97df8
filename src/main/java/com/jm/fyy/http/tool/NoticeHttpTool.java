/*
 * Issues notice requests: a paged listing, deleting one notice, and checking for unread notices.
 * One lazily created instance keeps the HttpTool passed on its first getInstance call. Each method
 * lets checkSessionIdNull stop it first. It then builds a fresh parameter map and passes the
 * session id separately to HttpTool's token-taking GET or delete method.
 */
package com.jm.fyy.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.NoticeCloudApi;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 公告相关请求
 **/
public class NoticeHttpTool extends BaseHttpTool{

    private static NoticeHttpTool noticeHttpTool;

    private NoticeHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    public static NoticeHttpTool getInstance(HttpTool httpTool){
        if(noticeHttpTool==null){
            noticeHttpTool=new NoticeHttpTool(httpTool);
        }
        return noticeHttpTool;
    }


    /**
     * 获取公告分页
     * pageSize
     * pageNumber
     * listener
     */
    public void httpNoticePage(String sessionId, long pageNumber, long pageSize, ResultListener listener) {
        // A true result ends the call with no request and no listener callback from here.
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Both paging values go as decimal text, e.g. page 2 of size 20 sends pageNumber "2" and
        // pageSize "20".
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("pageNumber", String.valueOf(pageNumber));
        httpTool.httpLoadGetToken(NoticeCloudApi.noticePage, sessionId, paramsMap, listener);
    }

    /**
     * 删除指定公告
     * sessionId
     * noticeId
     * listener
     */
    public void httpNoticeDelNotice(String sessionId, String noticeId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // noticeId is already a String; String.valueOf turns a null id into the text "null"
        // instead of storing a null value.
        paramsMap.put("noticeId", String.valueOf(noticeId));
        httpTool.httpLoadDeletJsonToken(NoticeCloudApi.noticeDelNotice, sessionId, paramsMap, listener);

    }

    /**
     * 获取公告是否有未读
     * sessionId
     * listener
     */
    public void httpNoticeGetNotRead(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        // The map is empty; only the session id, passed separately, goes with this GET.
        httpTool.httpLoadGetToken(NoticeCloudApi.noticeGetNotRead, sessionId, paramsMap, listener);

    }
}
