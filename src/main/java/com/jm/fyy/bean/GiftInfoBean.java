/*
 * Read-only record of the strings nick, byNick, createTime, image and name, and the ints integral,
 * num and type. createTime stays an unparsed string, so no date handling happens here.
 */
package com.jm.fyy.bean;

public class GiftInfoBean {
    private String byNick;
    private String createTime;
    private String image;
    private int integral;
    private String name;
    private String nick;
    private int num;
    private int type;

    public String getByNick() {
        return byNick;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImage() {
        return image;
    }

    public int getIntegral() {
        return integral;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }
}
