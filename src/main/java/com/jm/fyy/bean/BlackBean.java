/*
 * Read-only record of accountId, avatar and nick strings, with no setters or other logic.
 */
package com.jm.fyy.bean;

public class BlackBean {
    private String accountId;
    private String avatar;
    private String nick;

    public String getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }
}
