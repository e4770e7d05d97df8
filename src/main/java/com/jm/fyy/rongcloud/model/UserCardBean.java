package com.jm.fyy.rongcloud.model;

/**
 * 用户名片 (account/userCard)
 */
public class UserCardBean {
    private MicPositionInfo info;//用户信息
    private int role;//在房间内的身份 1 房主 2 管理 3 普通

    public MicPositionInfo getInfo() {
        return info;
    }

    public int getRole() {
        return role;
    }
}
