/*
 * Lists mic seat actions with display labels. Each ordinal is the cmd value, from JumpOnMic 0 to
 * KickOffMic 5, so reordering the constants changes what is sent.
 */
package com.jm.fyy.rongcloud.model;

import android.content.Context;

/**
 * 麦位操作, ordinal 即控麦接口 (room/mic/control) 的 cmd
 */
public enum MicBehaviorType {
    JumpOnMic("上麦"),
    JumpToMic("移到此麦"),
    LeaveMic("下麦"),
    Info("查看资料"),
    PickupMic("抱人上麦"),
    KickOffMic("抱TA下麦");

    private final String name;

    MicBehaviorType(String name) {
        this.name = name;
    }

    public String getName(Context context) {
        return name;
    }
}
