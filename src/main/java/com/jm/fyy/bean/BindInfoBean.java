/*
 * Read-only record of an int id, an int type and the strings otherAccount and realName; CashBean
 * holds a list of these records.
 */
package com.jm.fyy.bean;

public class BindInfoBean {
    private int id;
    private String otherAccount;
    private String realName;
    private int type;

    public int getId() {
        return id;
    }

    public String getOtherAccount() {
        return otherAccount;
    }

    public String getRealName() {
        return realName;
    }

    public int getType() {
        return type;
    }
}
