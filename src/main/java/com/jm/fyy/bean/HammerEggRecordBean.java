/*
 * Read-only leaderboard row of avatar, nick and sum; sum is a long, so totals above the int range
 * still fit.
 */
package com.jm.fyy.bean;

/**
 * 扭蛋机排行榜一行
 */
public class HammerEggRecordBean {
    private String avatar;
    private String nick;
    private long sum;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public long getSum() {
        return sum;
    }
}
