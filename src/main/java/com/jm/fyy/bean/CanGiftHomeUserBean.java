/*
 * A mutable record of accountId, avatar, nick and no, all held as strings and each written through
 * its own setter. Every field starts as null.
 */
package com.jm.fyy.bean;

public class CanGiftHomeUserBean {
    private String accountId;
    private String avatar;
    private String nick;
    /**
     * The field no is a string, not a number, so any leading zeros or other characters are kept as
     * given.
     */
    private String no;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
