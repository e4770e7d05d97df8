/*
 * Callback contract through which RoomManager hands room state changes and incoming room messages
 * to the one registered screen. Some callbacks carry the whole IM Message, others only its typed
 * content.
 */
package com.jm.fyy.rongcloud.task;

import com.jm.fyy.rongcloud.im.message.RoomBackMessage;
import com.jm.fyy.rongcloud.im.message.RoomClearCharmMessage;
import com.jm.fyy.rongcloud.im.message.RoomControlMessage;
import com.jm.fyy.rongcloud.im.message.RoomGiveGiftMessage;
import com.jm.fyy.rongcloud.im.message.RoomPkMessage;
import com.jm.fyy.rongcloud.im.message.RoomPlayMessage;
import com.jm.fyy.rongcloud.model.DetailRoomInfo;
import com.jm.fyy.rongcloud.model.RoomMicPositionInfo;
import com.jm.fyy.rongcloud.task.role.Role;

import java.util.List;

import io.rong.imlib.model.Message;

/**
 * 房间事件, 由 RoomManager 在主线程回调
 */
public interface RoomEventListener {

    /**
     * Called after a room is joined and after each mic refresh, with RoomManager's own current
     * room object.
     */
    void onRoomMemberChange(DetailRoomInfo roomInfo);

    /**
     * Receives the freshly fetched seat list, which has already been written into the current room
     * info.
     */
    void onMicUpdate(List<RoomMicPositionInfo> list);

    void onRoomBgChanged(int position);

    void onRoomBackMessage(RoomBackMessage message);

    /**
     * Account ids with non-zero volume in the last report; an empty list means nobody was heard.
     */
    void onRoomMicSpeak(List<String> speakId);

    void onMessageInEvent(Message message);

    void onClearCharmUpdate(RoomClearCharmMessage message);

    void onEmoMessage(Message message);

    void onRCMessage(Message message);

    void onRoomPkMessage(RoomPkMessage message);

    void onRoomGive(Message message);

    void onRoomPlayMessage(RoomPlayMessage message);

    void onMessageLottery(Message message);

    void onRoomGiveGift(RoomGiveGiftMessage message);

    void onShowRoomCtr(RoomControlMessage message);

    /**
     * Raised when a kick control targets the logged-in account; RoomManager does not leave the
     * room itself, so the implementer must.
     */
    void onKickOffRoom();

    /**
     * Raised only when a mic refresh changes the local user's seat presence or mute flag.
     */
    void onRoleChanged(Role role);

    /**
     * Seat the local user was placed on by someone else's pick-up control.
     */
    void onPickupMic(int position);
}
