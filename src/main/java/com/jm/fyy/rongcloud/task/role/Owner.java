/*
 * Owner role, always a manager, whose seat menu is Role's menu without the join-seat option.
 */
package com.jm.fyy.rongcloud.task.role;

import com.jm.fyy.rongcloud.model.MicBehaviorType;

import java.util.ArrayList;
import java.util.List;

/**
 * 房主: 坐主持位, 不上普通麦位, 管理所有麦位
 */
public class Owner extends Role {

    public Owner() {
        super(true);
    }

    @Override
    public List<MicBehaviorType> getBehaviorList(int micPosition) {
        List<MicBehaviorType> list = new ArrayList<>(super.getBehaviorList(micPosition));
        // On an empty seat this leaves only PickupMic, since the owner never takes a normal seat.
        list.remove(MicBehaviorType.JumpOnMic);
        return list;
    }
}
