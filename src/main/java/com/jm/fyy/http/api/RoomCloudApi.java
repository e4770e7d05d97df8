/*
 * Endpoint URLs for voice chat rooms. They cover listing and searching rooms, joining and leaving,
 * mic seats and the queue, moderation, ranks, messages, games and PK arena control. Each field
 * concatenates the shared base URL with a path once, when the class first initializes, so the base
 * must already be set by then. Paths mix two styles, room/... and account/room/..., and several
 * fields share one path.
 */
package com.jm.fyy.http.api;

public class RoomCloudApi extends BaseCloudApi {
    public static String accountRoomListTopic = getHttpUrl("room/topics");//房间列表(话题,新)

    /**
     * Topic room paging uses room/room, separate from the room/topics list above.
     */
    public static String accountRoomPageTopicRoom = getHttpUrl("room/room");
    public static String RecommendSonger = getHttpUrl("account/singer/list");
    public static String TopSonger = getHttpUrl("account/v3/singer/top_3");

    public static String accountRoomPageRecommendTopic = getHttpUrl("account/room/pageRecommendTopic");//推荐话题列表
    public static String accountRoomPageRecommendRoom = getHttpUrl("account/room/pageRecommendRoom");//推荐房间列表
    public static String accountRoomPageSearchRoom = getHttpUrl("room/search");//搜索房间

    public static String accountRoomGetRoom = getHttpUrl("account/room/getRoom");//获取我的房间

    public static String CreatChartRoom = getHttpUrl("room/create");
    public static String JoinChartRoom = getHttpUrl("room/join");
    /**
     * The password check has its own path, distinct from the room/join path used by JoinChartRoom.
     */
    public static String CheckRoomPsw = getHttpUrl("room/valid/password");

    public static String LeaveChartRoom = getHttpUrl("room/leave");

    public static String JoinChartRoomMic = getHttpUrl("room/mic/join");
    /**
     * Unlike its neighbours, this mic path has no action suffix; it is the plural room/mics.
     */
    public static String UpDataChartRoomMic = getHttpUrl("room/mics");
    public static String leaveChartRoomMic = getHttpUrl("room/mic/leave");
    /**
     * Leaves the waiting queue rather than a seat. It sits under room/mic/queue, the same prefix
     * accountRoomRankMic uses to list the queue.
     */
    public static String leaveQueueMic = getHttpUrl("room/mic/queue/leave");
    public static String ChangChartRoomMic = getHttpUrl("room/mic/change");
    public static String ControlChartRoomMic = getHttpUrl("room/mic/control");
    /**
     * Mute and unmute are two separate paths, not one endpoint with a flag.
     */
    public static String MuteChartRoomMic = getHttpUrl("room/mic/mike");
    public static String UnMuteChartRoomMic = getHttpUrl("room/mic/unMike");

    /**
     * Same "home" path as AdvertCloudApi.GET_HOME_DATA, so both fields point at one address.
     */
    public static String GetChartRoomDetail = getHttpUrl("home");
    public static String accountRoomLeaveRoom = getHttpUrl("account/room/leaveRoom");//给自己的账号设置离开房间
    public static String accountRoomGetRoomAccountInfo = getHttpUrl("account/room/getRoomAccountInfo");//获取房间内账号个人信息
    public static String accountRoomLock = getHttpUrl("account/room/lock");//锁房间
    public static String accountRoomUnLock = getHttpUrl("account/room/unLock");//解锁房间
    public static String accountRoomRequestMike = getHttpUrl("account/room/requestMike");//申请上麦
    public static String accountRoomUnderMike = getHttpUrl("account/room/underMike");//下麦
    public static String accountRoomHoldMike = getHttpUrl("account/room/holdMike");//抱上麦
    public static String accountRoomDelMike = getHttpUrl("account/room/delMike");//抱下麦
    public static String accountRoomBanMike = getHttpUrl("account/room/banMike");//禁麦
    public static String accountRoomCancelBanMike = getHttpUrl("account/room/cancelBanMike");//取消禁麦
    /**
     * The field name carries the account/room prefix, but the path is room/chat.
     */
    public static String accountRoomBanChat = getHttpUrl("room/chat");//公屏禁言
    public static String RoomEggBanner = getHttpUrl("room/banner");//房间横幅
    public static String accountRoomKickAccount = getHttpUrl("room/kick");//踢出房间
    public static String accountRoomIfBanMike = getHttpUrl("account/room/ifBanMike");//是否需要禁麦弹出框
    public static String accountRoomIfBanChat = getHttpUrl("account/room/ifBanChat");//是否需要禁言弹出框
    /**
     * room/member/list also backs roomPageRoomNormalAccount and accountRoomSearchRoomAccount. Any
     * difference among the three comes from the request, not the URL.
     */
    public static String accountRoomPageRoomAccount = getHttpUrl("room/member/list");//分页搜索房间内除正常人员外账号
    /**
     * The overall rank sits under home/rank, while the room ranks below sit under room/rank.
     */
    public static String GetSumRank = getHttpUrl("home/rank");
    /**
     * A sub-path of the room/rank address used by accountRoomGetRoomRank.
     */
    public static String GetThirdRank = getHttpUrl("room/rank/topThree");//排行前三
    public static String accountRoomGetRoomRank = getHttpUrl("room/rank");//获取房间排行
    public static String accountRoomPageRoomGiftAccount = getHttpUrl("account/room/pageRoomGiftAccount");//分页获取房间内断流账号收到礼物列表
    public static String accountRoomGetAccountEnterRoom = getHttpUrl("account/room/getAccountEnterRoom");//获取账号是否在房间内
    public static String accountRoomGetMyRoomInfo = getHttpUrl("room/detail");//获取我的房间信息
    public static String accountRoomUpdateMyRoomInfo = getHttpUrl("room/update");//修改我的房间信息
    public static String accountRoomListRoomMamager = getHttpUrl("room/manager");//房间管理员列表(新)
    public static String RoomEmoList = getHttpUrl("account/room/roomEmo");

    /**
     * Shares its URL with accountRoomPageRoomAccount above.
     */
    public static String roomPageRoomNormalAccount = getHttpUrl("room/member/list");//分页搜索房间内正常人员账号
    public static String accountRoomRankMic = getHttpUrl("room/mic/queue");//分页查看麦上麦下队列
    /**
     * The third field on room/member/list; changing this path alone splits it from the other two.
     */
    public static String accountRoomSearchRoomAccount = getHttpUrl("room/member/list");//模糊搜索房间内的账号并返回信息
    public static String accountRoomAddManager = getHttpUrl("room/add/manager");//设置账号为管理员
    public static String accountRoomDelManager = getHttpUrl("room/del/manager");//撤销管理员身份
    /**
     * Despite the manager-style name, this points at room/clear/charm, as its comment describes.
     */
    public static String accountRoomMxDelManager = getHttpUrl("room/clear/charm");//清空魅力值

    public static String accountRoomGetAgoraToken = getHttpUrl("account/room/getAgoraToken");//获取声网的token信息
    public static String accountRoomGetRoomGameDicePoint = getHttpUrl("account/room/getRoomGameDicePoint");//获取骰子点数
    /**
     * Points at room/flow; the detail field on the next line appends /detail to it.
     */
    public static String accountRoomGetRoomGameRockScissorsPaper = getHttpUrl("room/flow");
    public static String accountRoomGetRoomGameRockScissorsPaperDetails = getHttpUrl("room/flow/detail");//获取猜拳游戏历史记录
    public static String accountRoomSendRoomTextMessage = getHttpUrl("room/send/text");//发送房间文字消息
    public static String accountRoomSendRoomEmoMessage = getHttpUrl("room/send/emo");//发送表情消息
    public static String accountRoomSendRoomEmoMessageRaiseCard = getHttpUrl("room/send/raiseCard");//发送让话筒消息
    /**
     * Pairs with the send/raiseCard path above, using accept/raiseCard under the same room/
     * prefix.
     */
    public static String accountRoomGetRaiseCardNumber = getHttpUrl("room/accept/raiseCard");//累计送话筒个数并返回
    public static String accountRoomSendRoomImageMessage = getHttpUrl("account/room/sendRoomImageMessage");//发送房间图片消息

    /**
     * Lives under account/ rather than room/, although it is grouped with the room endpoints.
     */
    public static String GET_USER_CARD = getHttpUrl("account/userCard");
    /**
     * The three PK fields share the room/.../arena shape and differ only in the verb: open, close
     * or reset.
     */
    public static String START_ROOM_PK = getHttpUrl("room/open/arena");
    public static String STOP_ROOM_PK = getHttpUrl("room/close/arena");
    public static String RESET_ROOM_PK = getHttpUrl("room/reset/arena");
}
