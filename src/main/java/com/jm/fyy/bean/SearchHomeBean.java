/*
 * Read-only search result row: avatar, name, an int num, a string roomId and an int isSign flag.
 * Only getters exist, so unassigned fields stay null or 0.
 */
package com.jm.fyy.bean;

public class SearchHomeBean {
    private String avatar;
    private int isSign;
    private String name;
    private int num;
    private String roomId;

    public String getAvatar() {
        return avatar;
    }

    public int getIsSign() {
        return isSign;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getRoomId() {
        return roomId;
    }
}
