/*
 * Read-only record of accountId, avatar and nick strings with an int role that defaults to 0 when
 * unset.
 */
package com.jm.fyy.bean;

public class NoMgrInfoBean {
    private String accountId;
    private String avatar;
    private String nick;
    private int role;

    public String getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getRole() {
        return role;
    }
}
