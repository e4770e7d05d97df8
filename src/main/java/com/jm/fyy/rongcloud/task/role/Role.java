/*
 * Base role for the local user, holding a manager flag; it builds the action menu for a tapped
 * seat from RoomManager's current seat data and maps each chosen action to the matching
 * RoomManager call. Subclasses change the menu only through their type or an override.
 */
package com.jm.fyy.rongcloud.task.role;

import com.jm.api.util.RequestCallBack;
import com.jm.fyy.rongcloud.model.MicBehaviorType;
import com.jm.fyy.rongcloud.model.RoomMicPositionInfo;
import com.jm.fyy.rongcloud.task.RoomManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间内的角色: 本类即麦下观众, 子类 Owner 房主 / Linker 麦上用户; 管理员是带 manager 标记的观众或麦上用户
 */
public class Role {
    private final boolean manager;

    public Role(boolean manager) {
        this.manager = manager;
    }

    public boolean isManager() {
        return manager;
    }

    /**
     * 能否进入房间设置 (房主/管理员)
     */
    public boolean hasRoomSettingPermission() {
        return isManager();
    }

    /**
     * 点击麦位时可做的操作
     */
    public List<MicBehaviorType> getBehaviorList(int micPosition) {
        List<MicBehaviorType> list = new ArrayList<>();
        RoomMicPositionInfo info = RoomManager.getInstance().getMicPosition(micPosition);
        // A seat counts as empty when it is missing, or its account id is null or empty.
        boolean empty = info == null || info.getAccountId() == null || info.getAccountId().isEmpty();
        if (empty) {
            list.add(this instanceof Linker ? MicBehaviorType.JumpToMic : MicBehaviorType.JumpOnMic);
        } else if (info == RoomManager.getInstance().iSSelfOnMic()) {
            list.add(MicBehaviorType.LeaveMic);
            list.add(MicBehaviorType.Info);
        } else {
            list.add(MicBehaviorType.Info);
        }
        if (isManager()) {
            // Managers get one extra action: pick someone up onto an empty seat, or kick whoever
            // sits on a taken one. For example, a manager Linker tapping their own seat gets
            // LeaveMic, Info, KickOffMic.
            list.add(empty ? MicBehaviorType.PickupMic : MicBehaviorType.KickOffMic);
        }
        return list;
    }

    /**
     * 执行麦位操作 (PickupMic 需先选人, 由界面调 controlMicPosition)
     */
    public void perform(MicBehaviorType type, int micPosition, String userId, RequestCallBack callBack) {
        RoomManager manager = RoomManager.getInstance();
        switch (type) {
            case JumpOnMic:
                manager.joinMic(micPosition, callBack);
                break;
            case JumpToMic:
                // Moves from the user's current seat, so the user must be seated; the menu offers
                // JumpToMic only to a Linker.
                manager.changeMic(manager.iSSelfOnMic().getPosition(), micPosition, callBack);
                break;
            case LeaveMic:
                manager.leaveMic(micPosition, callBack);
                break;
            case Info:
                manager.GetInfoDetails(userId, manager.getCurrentRoomId(), callBack);
                break;
            default:
                // Every other type is sent to the server as a control command whose cmd is the
                // enum ordinal.
                manager.controlMicPosition(micPosition, userId, type.ordinal(), callBack);
                break;
        }
    }
}
