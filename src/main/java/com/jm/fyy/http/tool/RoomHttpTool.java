/*
 * Builds and sends the chat-room network requests. Each public method turns its arguments into a
 * String-to-String parameter map and hands it to one of the shared httpTool's send methods,
 * together with an endpoint constant from RoomCloudApi and the caller's ResultListener. Four send
 * paths are used. httpLoadGetToken and httpLoadPostJsonToken take the sessionId as a separate
 * argument. httpLoadPost sees the sessionId only when it is put into the map. httpLoadFile also
 * takes a map of files. Methods keep no state between calls: the only shared state is the cached
 * instance and the HttpTool it was built with. Many methods first ask checkSessionIdNull and
 * return early when it answers true, and then the listener is never called by this class.
 */
package com.jm.fyy.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.RoomCloudApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 聊天室相关接口
 */
public class RoomHttpTool extends BaseHttpTool {

    /**
     * Single cached instance handed out by getInstance. It is static, so it lives as long as the
     * class and keeps whatever HttpTool it was first built with.
     */
    private static RoomHttpTool roomHttpTool;

    /**
     * Private, so instances come only through getInstance. The HttpTool is passed up to
     * BaseHttpTool, and every method here reaches it through the inherited httpTool field.
     */
    private RoomHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards. The httpTool
     * argument is used only on that first call: a later call with a different HttpTool still gets
     * the instance bound to the first one.
     */
    public static RoomHttpTool getInstance(HttpTool httpTool) {
        if (null == roomHttpTool) {
            roomHttpTool = new RoomHttpTool(httpTool);
        }
        return roomHttpTool;
    }


    /**
     * 获取聊天室主题列表
     *
     * @param sessionId
     * @param listener
     */
    public void httpAccountRoomListTopic(String sessionId, ResultListener listener) {
        // When checkSessionIdNull returns true the method stops here. No request goes out and the
        // listener receives no callback, so a caller that waits on the listener must handle that
        // case itself.
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        // The map stays empty. The GET carries nothing but the sessionId given to
        // httpLoadGetToken.
        HashMap<String, String> map = new HashMap<>();
        httpTool.httpLoadGetToken(RoomCloudApi.accountRoomListTopic, sessionId, map, listener);
    }

    /**
     * 获取主题下的聊天室列表
     *
     * @param sessionId
     * @param listener
     */
    public void httpAccountRoomPageTopicRoom(String sessionId, int sex, int topicId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        HashMap map = new HashMap<>();

        // Both filters travel in the URL path, not in the map. For example, sex 1 and topicId 5
        // give accountRoomPageTopicRoom + "/1/5", and the map is sent empty.
        httpTool.httpLoadGetToken(RoomCloudApi.accountRoomPageTopicRoom + "/" + sex + "/" + topicId, sessionId, map, listener);
    }

    /**
     * 点歌列表
     *
     * @param sessionId
     * @param pageNumber
     * @param pageSize
     * @param listener
     */
    public void httpSongPageRecommend(String sessionId, int online, long pageNumber, long pageSize, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }

        // The paging keys here are "page" and "size". The httpLoadPost list methods further down
        // use "pageNumber" and "pageSize" instead, so each key set must match its own endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNumber));
        params.put("size", String.valueOf(pageSize));
        // An online value of -1 means no filter, and the key is left out of the map entirely. Any
        // other value is sent as its decimal text: 0 becomes "0", 1 becomes "1".
        if (online != -1)
            params.put("online", String.valueOf(online));
        httpTool.httpLoadGetToken(RoomCloudApi.RecommendSonger, sessionId, params, listener);
    }

    /**
     * 置顶列表
     *
     * @param sessionId
     * @param pageNumber
     * @param pageSize
     * @param listener
     */
    public void httpSongPageTop3(String sessionId, int online, long pageNumber, long pageSize, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }

        // Same parameter scheme and the same -1 rule for online as httpSongPageRecommend; only the
        // endpoint, TopSonger, differs.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNumber));
        params.put("size", String.valueOf(pageSize));
        if (online != -1)
            params.put("online", String.valueOf(online));
        httpTool.httpLoadGetToken(RoomCloudApi.TopSonger, sessionId, params, listener);
    }

    /**
     * 获取推荐聊天室主题列表
     *
     * @param pageNumber 页码
     * @param pageSize   每页大小
     * @param listener   网络结果监听器
     */
    public void httpAccountRoomPageRecommendTopic(long pageNumber, long pageSize, ResultListener listener) {

        // This request has no session check and no sessionId. It goes through httpLoadPost with
        // only the two paging values.
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomPageRecommendTopic, params, listener);
    }

    /**
     * 获取推荐聊天室列表
     *
     * @param topicId  主题ID
     * @param listener 网络结果监听器
     */
    public void httpAccountRoomPageRecommendRoom(long topicId, int sex, long pageNumber, long pageSize, ResultListener listener) {

        // Every argument is converted to text and sent, sex included. Unlike the -1 conventions
        // elsewhere, no value here makes a key drop out.
        Map<String, String> params = new HashMap<>();
        params.put("topicId", String.valueOf(topicId));
        params.put("sex", String.valueOf(sex));
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomPageRecommendRoom, params, listener);
    }

    /**
     * 搜索房间
     *
     * @param sessionId
     * @param listener
     */
    public void httpAccountRoomPageSearchRoom(String sessionId, String keyword, long pageNumber, long pageSize, ResultListener listener) {
        // There is no checkSessionIdNull call here, so the search is sent whatever the sessionId
        // is. keyword is put as given, so a null keyword becomes a null map value rather than a
        // missing key.
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(pageNumber));
        params.put("size", String.valueOf(pageSize));
        httpTool.httpLoadGetToken(RoomCloudApi.accountRoomPageSearchRoom, sessionId, params, listener);
    }

    /**
     * 创建聊天室
     *
     * @param sessionId
     * @param listener
     */
    public void httpCreatRoom(String sessionId, ResultListener listener) {
        // The result of checkSessionIdNull is not used, so the request is sent whatever it
        // returns. The mic methods that follow, down to httpMuteRoomMic, do the same.
        checkSessionIdNull(sessionId);
        HashMap<String, String> map = new HashMap<>();
        // The body is an empty map. The only input the server gets is the sessionId passed
        // alongside it.
        httpTool.httpLoadPostJsonToken(RoomCloudApi.CreatChartRoom, sessionId, map, listener);
    }

    /**
     * 进入房间
     *
     * @param sessionId
     * @param roomId
     */
    public void httpJoinRoom(String sessionId, String roomId, String password, ResultListener listener) {
        checkSessionIdNull(sessionId);
        Map<String, String> map = new HashMap<>();
        // roomId and password are put unchanged. A null password is therefore a null value under
        // the "password" key, not an absent key.
        map.put("roomId", roomId);
        map.put("password", password);
        httpTool.httpLoadPostJsonToken(RoomCloudApi.JoinChartRoom, sessionId, map, listener);
    }

    /**
     * 进入房间前 检查房间号跟密码
     *
     * @param sessionId
     * @param roomId
     */
    public void httpCheckRoomPsw(String sessionId, String roomId, String password, ResultListener listener) {
        checkSessionIdNull(sessionId);
        Map<String, String> map = new HashMap<>();
        // Builds the same two-key map as httpJoinRoom. Only the endpoint differs, CheckRoomPsw
        // instead of JoinChartRoom.
        map.put("roomId", roomId);
        map.put("password", password);
        httpTool.httpLoadPostJsonToken(RoomCloudApi.CheckRoomPsw, sessionId, map, listener);
    }

    /**
     * 退出房间
     *
     * @param sessionId
     * @param roomId
     */
    public void httpLeaveRoom(String sessionId, String roomId, ResultListener listener) {
        checkSessionIdNull(sessionId);
        Map<String, String> map = new HashMap<>();
        // Only the room is named in the body. The user who leaves is whoever the sessionId given
        // to the send call belongs to.
        map.put("roomId", roomId);
        httpTool.httpLoadPostJsonToken(RoomCloudApi.LeaveChartRoom, sessionId, map, listener);
    }

    /**
     * 上麦
     *
     * @param sessionId
     * @param roomId
     * @param targetPosition
     * @param listener
     */
    public void httpJoinRoomMic(String sessionId, String roomId, int targetPosition, ResultListener listener) {
        checkSessionIdNull(sessionId);
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // A targetPosition of -1 keeps the "targetPosition" key but gives it a null value. Any
        // other number is sent as text, e.g. 2 becomes "2". This differs from httpLeaveRoomMic,
        // where -1 drops the key and switches the endpoint.
        if (targetPosition == -1) {
            map.put("targetPosition", null);
        } else {
            map.put("targetPosition", String.valueOf(targetPosition));
        }
        httpTool.httpLoadPostJsonToken(RoomCloudApi.JoinChartRoomMic, sessionId, map, listener);
    }

    /**
     * 点击送礼跟上麦
     *
     * @param sessionId
     * @param roomId
     * @param listener
     */
    public void httpSendGiftAndUpMic(String sessionId, String roomId, ResultListener listener) {
        checkSessionIdNull(sessionId);
        Map<String, String> map = new HashMap<>();
        // Only roomId goes in the body, and the request is posted to UpDataChartRoomMic with the
        // sessionId alongside.
        map.put("roomId", roomId);
        httpTool.httpLoadPostJsonToken(RoomCloudApi.UpDataChartRoomMic, sessionId, map, listener);
    }


    /**
     * 下麦
     *
     * @param sessionId
     * @param roomId
     * @param targetPosition -1 时离开排麦队列
     * @param listener
     */
    public void httpLeaveRoomMic(String sessionId, String roomId, int targetPosition, ResultListener listener) {
        checkSessionIdNull(sessionId);
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // -1 selects a different endpoint, leaveQueueMic, and sends only roomId. Any other value,
        // e.g. 3, adds "targetPosition" = "3" and posts to leaveChartRoomMic instead.
        if (targetPosition == -1) {
            httpTool.httpLoadPostJsonToken(RoomCloudApi.leaveQueueMic, sessionId, map, listener);
        } else {
            map.put("targetPosition", String.valueOf(targetPosition));
            httpTool.httpLoadPostJsonToken(RoomCloudApi.leaveChartRoomMic, sessionId, map, listener);

        }
    }

    /**
     * 换麦
     *
     * @param sessionId
     * @param roomId
     * @param listener
     */
    public void httpChangRoomMic(String sessionId, String roomId, int fromPosition, int toPosition, ResultListener listener) {
        checkSessionIdNull(sessionId);
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // Both seat numbers are sent as decimal text exactly as given. Nothing here checks that
        // they differ or fall in a seat range; that is left to the caller and the server.
        map.put("toPosition", String.valueOf(toPosition));
        map.put("fromPosition", String.valueOf(fromPosition));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.ChangChartRoomMic, sessionId, map, listener);
    }

    /**
     * 控麦
     *
     * @param sessionId
     * @param roomId
     * @param listener
     */
    public void httpControlRoomMic(String sessionId, String roomId, int targetPosition, String targetUserId, int cmd, ResultListener listener) {
        checkSessionIdNull(sessionId);
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // targetPosition and cmd are ints, so they are always present as text. targetUserId is put
        // directly, so a null id stays a null value.
        map.put("targetPosition", String.valueOf(targetPosition));
        map.put("targetUserId", targetUserId);
        map.put("cmd", String.valueOf(cmd));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.ControlChartRoomMic, sessionId, map, listener);
    }


    /**
     * 闭麦开麦
     *
     * @param sessionId
     * @param roomId
     * @param mute      true 闭麦 false 开麦
     */
    public void httpMuteRoomMic(String sessionId, String roomId, String accountId, boolean mute, ResultListener listener) {
        checkSessionIdNull(sessionId);
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("accountId", accountId);
        // The mute flag is not sent in the body; it picks the endpoint. true posts to
        // MuteChartRoomMic and false to UnMuteChartRoomMic, both with the same roomId and
        // accountId body.
        if (mute) {
            httpTool.httpLoadPostJsonToken(RoomCloudApi.MuteChartRoomMic, sessionId, map, listener);
        } else {
            httpTool.httpLoadPostJsonToken(RoomCloudApi.UnMuteChartRoomMic, sessionId, map, listener);
        }
    }

    /**
     * 首次进入房间请求数据
     *
     * @param sessionId
     * @param listener
     */
    public void httpGetHomeData(String sessionId, ResultListener listener) {
        // No session check and an empty map. The GET carries only the sessionId handed to
        // httpLoadGetToken.
        HashMap<String, String> map = new HashMap<>();
        httpTool.httpLoadGetToken(RoomCloudApi.GetChartRoomDetail, sessionId, map, listener);
    }

    /**
     * 进入房间
     *
     * @param sessionId
     * @param listener
     */
    public void httpAccountRoomGetRoom(String sessionId, long touristId, long roomId, String password, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // A non-empty sessionId identifies the caller, and touristId is then ignored. Only when
        // sessionId is null or empty is touristId considered, and then only if it is not -1. For
        // example, sessionId "" with touristId 42 sends touristId "42"; sessionId "" with
        // touristId -1 sends neither key.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        } else {
            if (touristId != -1) {
                params.put("touristId", String.valueOf(touristId));
            }
        }
        // roomId is a long, so it is always present. password is put even when null or empty, so
        // its key always exists.
        params.put("roomId", String.valueOf(roomId));
        params.put("password", password);
        httpTool.httpLoadPost(RoomCloudApi.accountRoomGetRoom, params, listener);
    }


    /**
     * 退出房间
     *
     * @param sessionId
     * @param listener
     */
    public void httpAccountRoomLeaveRoom(String sessionId, long touristId, long roomId, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // Unlike httpAccountRoomGetRoom, the two identifiers are independent here. A non-empty
        // sessionId and a touristId other than -1 are both sent in the same request.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        if (touristId != -1) {
            params.put("touristId", String.valueOf(touristId));
        }
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomLeaveRoom, params, listener);
    }

    /**
     * 获取房间内用户信息
     *
     * @param sessionId
     * @param listener
     */
    public void httpAccountRoomGetRoomAccountInfo(String sessionId, String accountId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The request goes through httpLoadPost, which has no separate session argument. That is
        // why sessionId is copied into the map under "sessionId" here.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // String.valueOf on a String reference returns "null" when it is null, so a missing
        // accountId is sent as that four-letter text rather than left out.
        params.put("accountId", String.valueOf(accountId));
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomGetRoomAccountInfo, params, listener);
    }

    /**
     * 锁麦
     *
     * @param sessionId    sessionId
     * @param type         类型，-1 时不传麦位ID
     * @param seatRecordId 麦位ID
     * @param roomId       房间ID
     * @param listener     listener
     */
    public void httpAccountRoomLock(String sessionId, int type, long seatRecordId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // type is always sent, -1 included; -1 only decides whether seatRecordId is added. For
        // example, type 1 with seatRecordId 7 sends type "1" and seatRecordId "7", while type -1
        // sends type "-1" and no seatRecordId.
        params.put("type", String.valueOf(type));
        if (type != -1) {
            params.put("seatRecordId", String.valueOf(seatRecordId));
        }
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomLock, params, listener);
    }

    /**
     * 解锁麦
     *
     * @param sessionId    sessionId
     * @param type         类型，-1 时不传麦位ID
     * @param seatRecordId 麦位ID
     * @param roomId       房间ID
     * @param listener     listener
     */
    public void httpAccountRoomUnLock(String sessionId, int type, long seatRecordId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // Mirrors httpAccountRoomLock, including the -1 rule for seatRecordId. Only the endpoint,
        // accountRoomUnLock, differs.
        params.put("type", String.valueOf(type));
        if (type != -1) {
            params.put("seatRecordId", String.valueOf(seatRecordId));
        }
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomUnLock, params, listener);
    }

    /**
     * 申请上麦
     *
     * @param sessionId    sessionId
     * @param seatRecordId 麦位ID
     * @param roomId       房间ID
     * @param listener     listener
     */
    public void httpAccountRoomRequestMike(String sessionId, long seatRecordId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // Both ids are longs, so both keys are always present as decimal text.
        params.put("seatRecordId", String.valueOf(seatRecordId));
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomRequestMike, params, listener);
    }

    /**
     * 下麦
     *
     * @param sessionId    sessionId
     * @param seatRecordId 麦位ID
     * @param roomId       房间ID
     * @param listener     listener
     */
    public void httpAccountRoomUnderMike(String sessionId, long seatRecordId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // Same body as httpAccountRoomRequestMike, posted to accountRoomUnderMike.
        params.put("seatRecordId", String.valueOf(seatRecordId));
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomUnderMike, params, listener);
    }


    /**
     * 抱用户上麦/下麦
     *
     * @param sessionId    sessionId
     * @param no           编号
     * @param seatRecordId 代表麦位，为空时不传
     * @param roomId       房间ID
     * @param listener     listener
     */
    public void httpAccountRoomHoldMike(String sessionId, String no, String seatRecordId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // no is always sent. Because it goes through String.valueOf, a null no arrives as the text
        // "null".
        params.put("no", String.valueOf(no));
        // seatRecordId is optional. A null or empty string omits the key, and any other text, e.g.
        // "12", is sent unchanged.
        if (!TextUtils.isEmpty(seatRecordId)) {
            params.put("seatRecordId", seatRecordId);
        }
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomHoldMike, params, listener);
    }


    /**
     * 删除麦
     *
     * @param sessionId    sessionId
     * @param listener     listener
     */
    public void httpAccountRoomDelMike(String sessionId,String accountId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // accountId is a String here, while it is a long in the ban-mic methods below. A null one
        // becomes "null" through String.valueOf.
        params.put("accountId", String.valueOf(accountId));
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomDelMike, params, listener);
    }




    /**
     * 禁麦
     *
     * @param sessionId sessionId
     * @param listener  listener
     */
    public void httpAccountRoomBanMike(String sessionId, long accountId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // Both ids are longs here, so both keys are always present.
        params.put("accountId", String.valueOf(accountId));
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomBanMike, params, listener);
    }

    /**
     * 取消禁麦
     *
     * @param sessionId sessionId
     * @param listener  listener
     */
    public void httpAccountRoomCancelBanMike(String sessionId, long accountId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // Same body as httpAccountRoomBanMike; only the endpoint, accountRoomCancelBanMike,
        // differs.
        params.put("accountId", String.valueOf(accountId));
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomCancelBanMike, params, listener);
    }


    /**
     * 禁言
     *
     * @param sessionId sessionId
     * @param listener  listener
     */
    public void httpAccountRoomBanChat(String sessionId, String accountId, String roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // This call uses the JSON-token path, so sessionId is not copied into the map, unlike the
        // httpLoadPost ban-mic methods above. Null ids become "null" through String.valueOf.
        params.put("accountId", String.valueOf(accountId));
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomBanChat, sessionId, params, listener);
    }

    /**
     * 踢人
     *
     * @param sessionId sessionId
     * @param listener  listener
     */
    public void httpAccountRoomKickAccount(String sessionId, String roomId, String accountId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Same two keys as httpAccountRoomBanChat, posted to accountRoomKickAccount.
        params.put("accountId", String.valueOf(accountId));
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomKickAccount, sessionId, params, listener);
    }

    /**
     * 判断当前用户是否被禁麦
     *
     * @param sessionId sessionId
     * @param listener  listener
     */
    public void httpAccountRoomIfBanMike(String sessionId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // Only the room is named. The account being asked about is the one behind the sessionId in
        // the map.
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomIfBanMike, params, listener);
    }

    /**
     * 判断当前用户是否被禁言
     *
     * @param sessionId sessionId
     * @param listener  listener
     */
    public void httpAccountRoomIfBanChat(String sessionId, long roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // Same body as httpAccountRoomIfBanMike; only the endpoint, accountRoomIfBanChat, differs.
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomIfBanChat, params, listener);
    }

    /**
     * 房间banner图
     *
     * @param sessionId
     * @param listener
     */
    public void httpRoomEggBanner(String sessionId, ResultListener listener) {
        // No session check and an empty map, so only the sessionId given to httpLoadGetToken goes
        // with the GET.
        HashMap<String, String> map = new HashMap<>();
        httpTool.httpLoadGetToken(RoomCloudApi.RoomEggBanner, sessionId, map, listener);
    }

    /**
     * 获取房间用户列表
     *
     * @param roomId   房间ID
     * @param listener 网络结果监听器
     */
    public void httpAccountRoomPageRoomAccount(String roomId, long pageNumber, long pageSize, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // No session of any kind is sent. roomId is a String here, and a null one is sent as
        // "null".
        params.put("roomId", String.valueOf(roomId));
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomPageRoomAccount, params, listener);
    }

    /**
     * 获取房间排行前三的名单
     *
     * @param roomId   房间Id
     * @param listener
     */
    public void httpRoomRankThird(String sessionId, String roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // roomId is put directly, so a null room stays a null value, unlike the String.valueOf
        // conversions used in most other methods.
        params.put("roomId", roomId);
        httpTool.httpLoadPostJsonToken(RoomCloudApi.GetThirdRank, sessionId, params, listener);
    }

    /**
     * 获取礼物榜/魅力值榜
     *
     * @param sessionId sessionId
     * @param dateType  日期类型
     * @param type      榜单类型
     * @param listener  listener
     */
    public void httpGetRank(String sessionId, int dateType, int type, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Both selectors are sent as decimal text exactly as given. No room is named, which is the
        // difference from httpAccountRoomGetRoomRank.
        params.put("dateType", String.valueOf(dateType));
        params.put("type", String.valueOf(type));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.GetSumRank, sessionId, params, listener);
    }


    /**
     * 获取房间礼物榜/魅力值榜
     *
     * @param sessionId sessionId
     * @param dateType  日期类型
     * @param type      榜单类型
     * @param listener  listener
     */
    public void httpAccountRoomGetRoomRank(String sessionId, String roomId, int dateType, int type, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The same selectors as httpGetRank, plus roomId, posted to accountRoomGetRoomRank.
        params.put("roomId", String.valueOf(roomId));
        params.put("dateType", String.valueOf(dateType));
        params.put("type", String.valueOf(type));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomGetRoomRank, sessionId, params, listener);
    }

    /**
     * 获取赠送礼物排行列表
     *
     * @param sessionId  sessionId
     * @param roomId     房间ID
     * @param pageNumber pageNumber
     * @param pageSize   pageSize
     * @param listener   listener
     */
    public void httpAccountRoomPageRoomGiftAccount(String sessionId, long roomId, long pageNumber, long pageSize, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            // sessionId is copied into the map because httpLoadPost has no separate session
            // argument. The paging keys are "pageNumber" and "pageSize".
            params.put("sessionId", sessionId);
        }
        params.put("roomId", String.valueOf(roomId));
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomPageRoomGiftAccount, params, listener);
    }


    /**
     * 获取房间里成员资料入场信息
     *
     * @param accountId
     * @param listener
     */
    public void httpAccountRoomGetAccountEnterRoom(String accountId, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        // No session is sent. The same GET_USER_CARD endpoint is also used by httpRoomInfoCard,
        // which adds roomId and goes through the JSON-token path.
        params.put("accountId", String.valueOf(accountId));
        httpTool.httpLoadPost(RoomCloudApi.GET_USER_CARD, params, listener);
    }

    /**
     * 获取我的房间信息
     *
     * @param sessionId
     * @param target
     * @param listener
     */
    public void httpAccountRoomGetMyRoomInfo(String sessionId,String target ,ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The target argument is sent under the key "roomId".
        map.put("roomId", target);
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomGetMyRoomInfo, sessionId, map, listener);
    }


    /**
     * 修改我的房间信息
     *
     * @param sessionId
     * @param name
     * @param note
     * @param reception
     * @param password
     * @param explain
     * @param listener
     */
    public void httpAccountRoomUpdateMyRoomInfo(String sessionId, String roomId, String explain, String name, String note, String reception, String password, String image, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // All seven fields are put, whether null or not, so the body always has these keys. What
        // the server does with null values is decided outside this class.
        map.put("roomId", roomId);
        map.put("name", name);
        map.put("note", note);
        map.put("reception", reception);
        map.put("password", password);
        map.put("image", image);
        map.put("explain", explain);
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomUpdateMyRoomInfo, sessionId, map, listener);
    }

    /**
     * 房间管理员列表
     *
     * @param sessionId
     * @param roomId
     * @param listener
     */
    public void httpAccountRoomListRoomMamager(String sessionId, String roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // roomId is a String, so String.valueOf only matters for a null, which becomes "null".
        map.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomListRoomMamager, sessionId, map, listener);
    }


    /**
     * 房间表情列表
     *
     * @param roomId
     * @param listener
     */
    public void httpRoomEmo(long roomId, ResultListener listener) {
        Map<String, String> map = new HashMap<>();
        // The emoji list needs no session; the only parameter is roomId, sent as decimal text.
        map.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.RoomEmoList, map, listener);
    }

    /**
     * 房间用户列表
     *
     * @param sessionId
     * @param roomId
     * @param pageNumber
     * @param pageSize
     * @param listener
     */
    public void httpRoomPageRoomNormalAccount(String sessionId, String roomId, long pageNumber, long pageSize, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Paging keys on this JSON-token path are "pageNumber" and "pageSize", not the
        // "page"/"size" pair used by the GET list methods.
        map.put("roomId", String.valueOf(roomId));
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.roomPageRoomNormalAccount, sessionId, map, listener);
    }

    /**
     * 申请排麦
     *
     * @param sessionId
     * @param roomId
     * @param listener
     */
    public void httpRankMicRoom(String sessionId, String roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Only roomId goes in the body; the queueing user is identified by the sessionId sent
        // alongside.
        map.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomRankMic, sessionId, map, listener);
    }

    /**
     * 房管搜索用户
     *
     * @param sessionId
     * @param keyword
     * @param listener
     */
    public void httpAccountRoomSearchRoomAccount(String sessionId, String roomId, String keyword, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("roomId", String.valueOf(roomId));
        // keyword is put directly, so a null or empty keyword is sent as such rather than omitted.
        map.put("keyword", keyword);
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomSearchRoomAccount, sessionId, map, listener);
    }


    /**
     * 设置房管
     *
     * @param sessionId
     * @param accountId
     * @param listener
     */
    public void httpAccountRoomAddManager(String sessionId, String roomId, String accountId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // roomId is put directly while accountId goes through String.valueOf, so a null roomId
        // stays null but a null accountId becomes "null".
        map.put("roomId", roomId);
        map.put("accountId", String.valueOf(accountId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomAddManager, sessionId, map, listener);
    }


    /**
     * 删除房管
     *
     * @param sessionId
     * @param accountId
     * @param listener
     */
    public void httpAccountRoomDelManager(String sessionId, String roomId, String accountId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Same two keys and conversions as httpAccountRoomAddManager, posted to
        // accountRoomDelManager.
        map.put("roomId", roomId);
        map.put("accountId", String.valueOf(accountId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomDelManager, sessionId, map, listener);
    }


    /**
     * 房管删除麦位
     *
     * @param sessionId
     * @param micPosition
     * @param listener
     */
    public void httpAccountRoomMxDelManager(String sessionId, String roomId, int micPosition, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Here sessionId goes both into the map, when non-empty, and as the separate argument to
        // httpLoadPostJsonToken.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("roomId", String.valueOf(roomId));
        // micPosition is an int, so it is always sent as text, e.g. 4 becomes "4".
        params.put("micPosition", String.valueOf(micPosition));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomMxDelManager, sessionId, params, listener);
    }


    /**
     * 获取声网token
     *
     * @param sessionId  sessionId
     * @param roomId     房间ID
     * @param listener   listener
     */
    public void httpAccountRoomGetAgoraToken(String sessionId, long touristId, long roomId, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // No session check, because a tourist may call this without a session. Each identifier is
        // added on its own condition, as in httpAccountRoomLeaveRoom.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        if (touristId != -1) {
            params.put("touristId", String.valueOf(touristId));
        }
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomGetAgoraToken, params, listener);
    }

    /**
     * 获取骰子点数
     *
     * @param sessionId
     * @param listener
     */
    public void httpAccountRoomGetRoomGameDicePoint(String sessionId, long touristId, long roomId, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // Same identifier rules as httpAccountRoomGetAgoraToken, posted to
        // accountRoomGetRoomGameDicePoint.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        if (touristId != -1) {
            params.put("touristId", String.valueOf(touristId));
        }
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPost(RoomCloudApi.accountRoomGetRoomGameDicePoint, params, listener);
    }


    /**
     * 猜拳流水列表
     *
     * @param sessionId sessionId
     * @param roomId    房间ID
     * @param dayType   天数
     * @param listener  listener
     */
    public void httpAccountRoomWaterList(String sessionId, String roomId, int dayType, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // No session check. sessionId is copied into the map when non-empty and is also passed
        // separately to the JSON-token call.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // dayType is sent as decimal text exactly as given; no range is enforced here.
        params.put("dayType", String.valueOf(dayType));
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomGetRoomGameRockScissorsPaper, sessionId, params, listener);
    }

    /**
     * 猜拳流水明细
     *
     * @param sessionId sessionId
     * @param roomId    房间ID
     * @param date      日期
     * @param page      页
     * @param size      每页大小
     * @param listener  listener
     */
    public void httpAccountRoomWaterListDetails(String sessionId, String roomId, String date, int type, int page, int size, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // date goes through String.valueOf, so null becomes "null". The paging keys here are
        // "page" and "size".
        params.put("date", String.valueOf(date));
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(type));
        params.put("size", String.valueOf(size));
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomGetRoomGameRockScissorsPaperDetails, sessionId, params, listener);
    }


    /**
     * 发送房间弹幕信息
     *
     * @param sessionId sessionId
     * @param content   弹幕内容
     * @param roomId    房间ID
     * @param listener  listener
     */
    public void httpAccountRoomSendRoomTextMessage(String sessionId, String content, String roomId, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // No session check here; content is put as given, so null or empty text is passed on
        // unchanged.
        params.put("content", content);
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomSendRoomTextMessage, sessionId, params, listener);
    }

    /**
     * 发送房间表情信息
     *
     * @param sessionId
     * @param emo       表情
     * @param roomId    房间ID
     * @param listener  listener
     */
    public void httpAccountRoomSendRoomEmoMessage(String sessionId, String position, String emo, String roomId, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // Both emo and position are Strings put as given, so null values stay null in the body.
        params.put("emo", emo);
        params.put("position", position);
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomSendRoomEmoMessage, sessionId, params, listener);
    }

    /**
     * 发送房间表情信息 投降
     *
     * @param sessionId
     * @param emo       表情
     * @param roomId    房间ID
     * @param listener  listener
     */
    public void httpAccountRoomSendRoomEmoMessageRaiseCard(String sessionId, String position, String emo, String roomId, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // Same three keys as httpAccountRoomSendRoomEmoMessage; only the endpoint,
        // accountRoomSendRoomEmoMessageRaiseCard, differs.
        params.put("emo", emo);
        params.put("position", position);
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomSendRoomEmoMessageRaiseCard, sessionId, params, listener);
    }


    /**
     * 获取投降次数
     *
     * @param sessionId sessionId
     * @param roomId    房间ID
     * @param orderNo   orderNo
     * @param listener  listener
     */
    public void httpAccountRoomGetRaiseCardNumber(String sessionId, String roomId, String orderNo, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // Both values are put directly, without String.valueOf, so a null stays a null value.
        params.put("roomId", roomId);
        params.put("orderNo", orderNo);
        httpTool.httpLoadPostJsonToken(RoomCloudApi.accountRoomGetRaiseCardNumber, sessionId, params, listener);
    }


    /**
     * 发送房间图片聊天信息
     *
     * @param sessionId sessionId
     * @param file      图片文件
     * @param roomId    房间ID
     * @param listener  listener
     */
    public void httpAccountRoomSendRoomImageMessage(String sessionId, long touristId, File file, long roomId, ResultListener listener) {

        Map<String, String> params = new HashMap<>();
        // The identifiers follow the same independent rules as httpAccountRoomLeaveRoom and go in
        // the text map.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        if (touristId != -1) {
            params.put("touristId", String.valueOf(touristId));
        }
        params.put("roomId", String.valueOf(roomId));
        // The picture travels in a separate file map under the part name "image", and httpLoadFile
        // receives both maps.
        Map<String, File> files = new HashMap<>();
        files.put("image", file);
        httpTool.httpLoadFile(RoomCloudApi.accountRoomSendRoomImageMessage, params, files, listener);
    }


    /**
     * 聊天房麦位上面用户的个人信息
     */
    public void httpRoomInfoCard(String sessionId, String roomId, String accountId, ResultListener listener) {
        // Unlike httpAccountRoomGetAccountEnterRoom, which hits the same GET_USER_CARD endpoint,
        // this one adds roomId and sends through the JSON-token path with sessionId.
        Map<String, String> map = new HashMap<>();
        map.put("roomId", String.valueOf(roomId));
        map.put("accountId", accountId);
        httpTool.httpLoadPostJsonToken(RoomCloudApi.GET_USER_CARD, sessionId, map, listener);
    }


    /**
     * 房间PK控制
     *
     * @param sessionId
     * @param action    0 开始 1 结束 2 重置
     * @param listener
     */
    public void RoomPkControl(String sessionId, String roomId, int action, ResultListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", String.valueOf(roomId));
        // action chooses the endpoint and is not itself sent: 0 starts, 1 stops and 2 resets the
        // room PK. Any other value, e.g. 3, matches no branch, so nothing is sent and the listener
        // is never called.
        if (action == 0) {
            httpTool.httpLoadPostJsonToken(RoomCloudApi.START_ROOM_PK, sessionId, map, listener);
        } else if (action == 1) {
            httpTool.httpLoadPostJsonToken(RoomCloudApi.STOP_ROOM_PK, sessionId, map, listener);
        } else if (action == 2) {
            httpTool.httpLoadPostJsonToken(RoomCloudApi.RESET_ROOM_PK, sessionId, map, listener);
        }
    }
}
