/*
 * A mutable pair of avatar and nick strings, each with a getter and a setter.
 */
package com.jm.fyy.bean;

public class HomeUserBean {
    private String avatar;
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
