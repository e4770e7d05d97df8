/*
 * Single owner of the current room session: it holds the joined room info, the local user's Role,
 * the one event listener and the room-voice flag. Joining calls the HTTP join, leaves a different
 * previous room, recomputes the role, then joins the IM chat room; voice is a separate later step
 * through initRoomVoice. Seat HTTP calls go through refreshAfter, which refetches the seat list,
 * updates the room and role and notifies the listener before the caller's callback fires. IM
 * messages arriving on any thread are moved to the main thread and dispatched by content type,
 * only for the room currently joined.
 */
package com.jm.fyy.rongcloud.task;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.fyy.MyApplication;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.im.IMClient;
import com.jm.fyy.rongcloud.im.message.RoomBackMessage;
import com.jm.fyy.rongcloud.im.message.RoomClearCharmMessage;
import com.jm.fyy.rongcloud.im.message.RoomControlMessage;
import com.jm.fyy.rongcloud.im.message.RoomEmoMessage;
import com.jm.fyy.rongcloud.im.message.RoomGiveGiftMessage;
import com.jm.fyy.rongcloud.im.message.RoomGiveMessage;
import com.jm.fyy.rongcloud.im.message.RoomLotteryMessage;
import com.jm.fyy.rongcloud.im.message.RoomMemberChangedMessage;
import com.jm.fyy.rongcloud.im.message.RoomPkMessage;
import com.jm.fyy.rongcloud.im.message.RoomPlayMessage;
import com.jm.fyy.rongcloud.im.message.RoomRCMessage;
import com.jm.fyy.rongcloud.model.DetailRoomInfo;
import com.jm.fyy.rongcloud.model.MicBehaviorType;
import com.jm.fyy.rongcloud.model.RoomMicPositionInfo;
import com.jm.fyy.rongcloud.rtc.RtcClient;
import com.jm.fyy.rongcloud.task.role.Linker;
import com.jm.fyy.rongcloud.task.role.Owner;
import com.jm.fyy.rongcloud.task.role.Role;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * 当前房间: 进出房间、麦位、角色、语音, 以及房间内的接口; 收到的房间消息在主线程分发给 RoomEventListener
 */
public class RoomManager {
    /**
     * 房间控制消息 RoomControlMessage 的类型: 麦位控制为 MicBehaviorType 的 ordinal, 以下为其它
     */
    public static final int CTRL_KICK = 10;//踢出房间

    private static RoomManager instance;
    private final RoomUtil roomUtil = new RoomUtil(MyApplication.the().getApplicationContext());
    /**
     * Null while no room is joined; getCurrentRoomId then returns an empty string, so dispatch
     * drops every message.
     */
    private DetailRoomInfo currentRoomInfo;
    /**
     * Cached role; null until first requested or after ClearChartRoom, and rebuilt by
     * initCurrentRole whenever room or seat data change.
     */
    private Role currentRole;
    /**
     * One listener only: setting a new one replaces the previous screen's, and ClearChartRoom
     * drops it.
     */
    private RoomEventListener listener;
    /**
     * Mirrors the last enableRoomChatVoice call and returns to true when the room state is
     * cleared.
     */
    private boolean roomVoiceEnable = true;

    public static synchronized RoomManager getInstance() {
        if (instance == null) {
            instance = new RoomManager();
        }
        return instance;
    }

    /**
     * Registered once, since the private constructor runs only for the singleton; every message is
     * moved to the main thread before dispatch, so listener callbacks and room state are handled
     * on one thread.
     */
    private RoomManager() {
        IMClient.getInstance().addMessageReceivedListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(final Message message, int left) {
                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(message);
                    }
                });
                return false;
            }
        });
    }

    public void setCurrentRoomEventListener(RoomEventListener listener) {
        this.listener = listener;
    }

    public DetailRoomInfo getCurrentRoomInfo() {
        return currentRoomInfo;
    }

    public String getCurrentRoomId() {
        return currentRoomInfo == null ? "" : currentRoomInfo.getId();
    }

    public Role getCurrentRole() {
        // Built lazily on first request when nothing is cached.
        return currentRole == null ? initCurrentRole() : currentRole;
    }

    /**
     * 按房间信息重新计算自己的角色
     */
    public Role initCurrentRole() {
        // Room role 1 wins over seat state. A manager (role 2) on a seat becomes a manager Linker,
        // off a seat a manager Role; anyone else gets a plain Linker or Role.
        boolean manager = currentRoomInfo != null && currentRoomInfo.getRole() == 2;
        if (currentRoomInfo != null && currentRoomInfo.getRole() == 1) {
            currentRole = new Owner();
        } else if (iSSelfOnMic() != null) {
            currentRole = new Linker(manager);
        } else {
            currentRole = new Role(manager);
        }
        return currentRole;
    }

    /**
     * 进入房间: 调进房接口, 进入成功才离开之前的房间, 再加入 IM 聊天室; 打开着的房间界面经 onRoomMemberChange 换到新房间
     */
    public void joinRoom(final String roomId, String password, final RequestCallBack callBack) {
        roomUtil.httpJoinRoom(roomId, password, new RequestCallBack() {
            @Override
            public void success(final Object room) {
                // Only a different room is left; a second join of the same id keeps the existing
                // IM and voice session. The listener is not cleared here, so the open screen
                // receives the new room through onRoomMemberChange.
                if (currentRoomInfo != null && !roomId.equals(currentRoomInfo.getId())) {
                    quitRoom();
                }
                currentRoomInfo = (DetailRoomInfo) room;
                // Recomputed from the new room's role code and seat list before any callback runs.
                initCurrentRole();
                IMClient.getInstance().joinChatRoom(roomId, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onRoomMemberChange(currentRoomInfo);
                        }
                        callBack.success(room);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // If the chat room cannot be joined, the HTTP join is undone and all local
                        // state, listener included, is cleared before the error is reported.
                        LeaveSelfRoom();
                        callBack.error(errorCode.getMessage());
                    }
                });
            }

            @Override
            public void error(Object error) {
                callBack.error(error);
            }
        });
    }

    /**
     * 自己退出房间
     */
    public void LeaveSelfRoom() {
        // Order matters: quitRoom needs currentRoomInfo to know which room to leave, so local
        // state is cleared only afterwards.
        quitRoom();
        ClearChartRoom();
    }

    /**
     * 离开房间的接口、IM 聊天室与语音频道
     */
    private void quitRoom() {
        // The server leave and IM quit pass null callbacks and are not awaited; the voice channel
        // is left even when no room is recorded.
        if (currentRoomInfo != null) {
            roomUtil.httpLeaveRoom(currentRoomInfo.getId(), null);
            IMClient.getInstance().quitChatRoom(currentRoomInfo.getId(), null);
        }
        RtcClient.getInstance().quitRtcRoom();
    }

    /**
     * 清空本地房间状态
     */
    public void ClearChartRoom() {
        currentRoomInfo = null;
        currentRole = null;
        listener = null;
        roomVoiceEnable = true;
    }

    /**
     * 取声网 token 后加入语音频道
     */
    public void initRoomVoice(final RequestCallBack callBack) {
        // Precondition: a room must be joined, since Long.parseLong needs a numeric room id.
        final String roomId = getCurrentRoomId();
        roomUtil.httpAccountRoomGetAgoraToken(-1, Long.parseLong(roomId), new RequestCallBack() {
            @Override
            public void success(Object token) {
                // The caller's callback is handed to RtcClient and fires when the voice channel
                // join succeeds, not when the token arrives.
                RtcClient.getInstance().joinRtcRoom((String) token, roomId, callBack);
            }
        });
    }

    /**
     * @param broadcaster true 主播(可说话) false 观众
     */
    public void UpDataVoiceChat(boolean broadcaster) {
        RtcClient.getInstance().setBroadcaster(broadcaster);
    }

    /**
     * @param mute true 关闭自己的麦克风
     */
    public void enableMic(boolean mute) {
        RtcClient.getInstance().muteLocal(mute);
    }

    /**
     * 房间声音开关
     */
    public void enableRoomChatVoice(boolean enable) {
        // Turning room voice off mutes all remote streams; the local microphone is left as it is.
        roomVoiceEnable = enable;
        RtcClient.getInstance().muteRemote(!enable);
    }

    public boolean isCurrentRoomVoiceEnable() {
        return roomVoiceEnable;
    }

    public RoomMicPositionInfo iSSelfOnMic() {
        return iSSelfOnMic(LoginUserInfoBean.getInstance().getAccountId());
    }

    /**
     * @return 该用户所在麦位, 不在麦上为 null
     */
    public RoomMicPositionInfo iSSelfOnMic(String accountId) {
        // Returns null instead of throwing when there is no room, no seat list or no id; the first
        // seat whose account id equals the given id wins.
        if (currentRoomInfo == null || currentRoomInfo.getMicPositions() == null || accountId == null) {
            return null;
        }
        for (RoomMicPositionInfo info : currentRoomInfo.getMicPositions()) {
            if (accountId.equals(info.getAccountId())) {
                return info;
            }
        }
        return null;
    }

    public RoomMicPositionInfo getMicPosition(int position) {
        if (currentRoomInfo != null && currentRoomInfo.getMicPositions() != null) {
            for (RoomMicPositionInfo info : currentRoomInfo.getMicPositions()) {
                if (info.getPosition() == position) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 可送礼的人: 第一个是房主, 后面是麦上用户
     */
    public List<RoomMicPositionInfo> getOnMicPositionUserList() {
        // Example: for a room owned by A whose seats are B on 0 and an empty seat 1, the list is
        // [A, B's seat, seat 1]. The owner entry is built from room fields with no position set,
        // and seats are appended without filtering.
        List<RoomMicPositionInfo> list = new ArrayList<>();
        if (currentRoomInfo != null) {
            RoomMicPositionInfo owner = new RoomMicPositionInfo();
            owner.setAccountId(currentRoomInfo.getAccountId());
            owner.setNick(currentRoomInfo.getNick());
            owner.setAvatar(currentRoomInfo.getAvatar());
            list.add(owner);
            if (currentRoomInfo.getMicPositions() != null) {
                list.addAll(currentRoomInfo.getMicPositions());
            }
        }
        return list;
    }

    /**
     * 上麦, position 为 -1 时由服务端分配空麦
     */
    public void joinMic(int position, RequestCallBack callBack) {
        // The seat result is not read here; refreshAfter reloads the whole seat list once the
        // server accepts the change.
        roomUtil.httpJoinRoomMic(getCurrentRoomId(), position, refreshAfter(callBack));
    }

    public void leaveMic(int position, RequestCallBack callBack) {
        roomUtil.httpLeaveRoomMic(getCurrentRoomId(), position, refreshAfter(callBack));
    }

    public void changeMic(int fromPosition, int toPosition, RequestCallBack callBack) {
        roomUtil.httpChangRoomMic(getCurrentRoomId(), fromPosition, toPosition, refreshAfter(callBack));
    }

    /**
     * 控麦 (抱上麦/抱下麦), 结果由房间控制消息刷新
     */
    public void controlMicPosition(int position, String accountId, int cmd, RequestCallBack callBack) {
        roomUtil.httpControlRoomMic(getCurrentRoomId(), position, accountId, cmd, callBack(callBack));
    }

    public void MuteMicPosition(String accountId, boolean mute, RequestCallBack callBack) {
        roomUtil.MuteMicPosition(getCurrentRoomId(), accountId, mute, callBack(callBack));
    }

    /**
     * 踢出房间
     */
    public void killMicPosition(String accountId, RequestCallBack callBack) {
        //RoomUtil 的两个参数依次落到接口的 roomId、accountId
        roomUtil.httpAccountRoomKickAccount(getCurrentRoomId(), accountId, callBack(callBack));
    }

    /**
     * 用户名片
     */
    public void GetInfoDetails(String accountId, String roomId, RequestCallBack callBack) {
        roomUtil.httpRoomInfoCard(roomId, accountId, callBack(callBack));
    }

    public void MicPositionInfo(String accountId, RequestCallBack callBack) {
        GetInfoDetails(accountId, getCurrentRoomId(), callBack);
    }

    public void requestRankThird(RequestCallBack callBack) {
        roomUtil.httpRoomRankThird(getCurrentRoomId(), callBack(callBack));
    }

    public void httpRoomEggBanner(RequestCallBack callBack) {
        roomUtil.httpRoomEggBanner(callBack(callBack));
    }

    public void sendEmoMessage(String position, String emo, RequestCallBack callBack) {
        roomUtil.httpAccountRoomSendRoomEmoMessage(position, emo, getCurrentRoomId(), callBack(callBack));
    }

    public void sendEmoMessageRaiseCard(String position, String emo, RequestCallBack callBack) {
        roomUtil.httpAccountRoomSendRoomEmoMessageRaiseCard(position, emo, getCurrentRoomId(), callBack(callBack));
    }

    public void getRaiseCardNumber(String roomId, String orderNo, RequestCallBack callBack) {
        roomUtil.httpAccountRoomGetRaiseCardNumber(roomId, orderNo, callBack(callBack));
    }

    /**
     * PK 操作, 当前状态 0 未开启→开启 1 进行中→结束 2 已结束→重置
     */
    public void RoomPkControl(int speed, RequestCallBack callBack) {
        roomUtil.RoomPkControl(getCurrentRoomId(), speed, callBack(callBack));
    }

    /**
     * 说话的人 (RtcClient 回调)
     */
    public void onRoomMicSpeak(List<String> speakIds) {
        if (listener != null) {
            listener.onRoomMicSpeak(speakIds);
        }
    }

    /**
     * Substitutes a no-op callback for null so later code can call success without checks.
     */
    private static RequestCallBack callBack(RequestCallBack callBack) {
        return callBack != null ? callBack : new RequestCallBack() {
            @Override
            public void success(Object o) {
            }
        };
    }

    /**
     * Only success is overridden: the caller's success receives the original HTTP result, not the
     * refetched room, and only after the refresh completes.
     */
    private RequestCallBack refreshAfter(final RequestCallBack callBack) {
        return new RequestCallBack() {
            @Override
            public void success(Object result) {
                refreshMic(callBack(callBack), result);
            }
        };
    }

    /**
     * Gives -1 when off a seat, otherwise the seat's isMike flag, so one before-and-after
     * comparison catches both seat changes and mute changes. Example: off a seat (-1), then seated
     * unmuted (0), reports a role change.
     */
    private int selfMike() {
        RoomMicPositionInfo info = iSSelfOnMic();
        return info == null ? -1 : info.getIsMike();
    }

    /**
     * 重新拉取麦位 (room/mics), 通知界面, 自己上下麦或禁麦状态变了时通知角色变化
     */
    private void refreshMic(final RequestCallBack callBack, final Object result) {
        // The room id is captured so a response arriving after the user switched or left rooms is
        // dropped.
        final String roomId = getCurrentRoomId();
        roomUtil.httpSendGiftAndUpMic(roomId, new RequestCallBack() {
            @Override
            public void success(Object o) {
                if (!roomId.equals(getCurrentRoomId())) {
                    return;
                }
                DetailRoomInfo room = (DetailRoomInfo) o;
                // Read before the seat list is replaced, so it reflects the old state.
                int oldMike = selfMike();
                currentRoomInfo.setMicPositions(room.getMicPositions());
                currentRoomInfo.setViewNum(room.getViewNum());
                // Rebuilt from the new list, so a user who just took a seat becomes a Linker.
                initCurrentRole();
                if (listener != null) {
                    listener.onMicUpdate(room.getMicPositions());
                    listener.onRoomMemberChange(currentRoomInfo);
                    if (oldMike != selfMike()) {
                        listener.onRoleChanged(currentRole);
                    }
                }
                // Runs whether or not a listener is set, but is skipped when the room changed in
                // the meantime.
                callBack.success(result);
            }
        });
    }

    /**
     * 房间消息分发
     */
    private void dispatch(final Message message) {
        // Drops everything when no screen is listening or the message belongs to another room than
        // the one joined.
        if (listener == null || !getCurrentRoomId().equals(message.getTargetId())) {
            return;
        }
        MessageContent content = message.getContent();
        if (content instanceof RoomEmoMessage) {
            listener.onEmoMessage(message);
        } else if (content instanceof RoomRCMessage) {
            listener.onRCMessage(message);
        } else if (content instanceof RoomGiveMessage) {
            listener.onRoomGive(message);
        } else if (content instanceof RoomGiveGiftMessage) {
            listener.onRoomGiveGift((RoomGiveGiftMessage) content);
        } else if (content instanceof RoomLotteryMessage) {
            listener.onMessageLottery(message);
        } else if (content instanceof RoomClearCharmMessage) {
            listener.onClearCharmUpdate((RoomClearCharmMessage) content);
        } else if (content instanceof RoomPkMessage) {
            listener.onRoomPkMessage((RoomPkMessage) content);
        } else if (content instanceof RoomPlayMessage) {
            listener.onRoomPlayMessage((RoomPlayMessage) content);
        } else if (content instanceof RoomBackMessage) {
            listener.onRoomBackMessage((RoomBackMessage) content);
        } else if (content instanceof RoomControlMessage) {
            RoomControlMessage control = (RoomControlMessage) content;
            // Same sender and target means the user acted on their own seat: no chat line or
            // control banner is shown, but the seat list is still refreshed.
            if (control.getFromUserId().equals(control.getTargetUserId())) {//自己上下麦、换麦: 只刷新麦位
                onControl(control);
                return;
            }
            listener.onMessageInEvent(message);
            listener.onShowRoomCtr((RoomControlMessage) content);
            onControl((RoomControlMessage) content);
        } else {
            // Member-change messages are also posted on EventBus, for both arrivals and
            // departures.
            if (content instanceof RoomMemberChangedMessage) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.USER_IN_USER, content));
                // A null info marks a departure, which gets only the EventBus update and no chat
                // line.
                if (((RoomMemberChangedMessage) content).getInfo() == null) {//有人离开: 只更新人数
                    return;
                }
            }
            listener.onMessageInEvent(message);
        }
    }

    /**
     * 针对某人的房间控制: 自己被踢出则退出; 否则刷新麦位, 自己被抱上麦时提示
     */
    private void onControl(final RoomControlMessage message) {
        // Compared with the logged-in account to decide whether the control is aimed at the local
        // user.
        final boolean toMe = message.getTargetUserId().equals(LoginUserInfoBean.getInstance().getAccountId());
        // A kick aimed at the local user is handled before any refresh; RoomManager only notifies
        // the listener and keeps its own state.
        if (toMe && message.getType() == CTRL_KICK) {
            LogUtil.e("被踢出房间");
            listener.onKickOffRoom();
            return;
        }
        // Every other control, including ones aimed at other users, refreshes the seat list; the
        // pick-up notice reads the refreshed list so it reports the seat actually taken.
        refreshMic(new RequestCallBack() {
            @Override
            public void success(Object o) {
                RoomMicPositionInfo mine = iSSelfOnMic();
                // Types are compared by MicBehaviorType ordinal, the same value Role.perform and
                // the audience picker send.
                if (toMe && message.getType() == MicBehaviorType.PickupMic.ordinal() && mine != null && listener != null) {
                    listener.onPickupMic(mine.getPosition());
                }
            }
        }, null);
    }
}
