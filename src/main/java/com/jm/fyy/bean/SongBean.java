/*
 * Read-only record of user details (avatar, nick, sex, fans, isSign), a note, a room id, a voice
 * string, and int width and height. Nothing in the class assigns these values, so a plain new
 * instance holds null and 0 everywhere.
 */
package com.jm.fyy.bean;

public class SongBean {
    private String avatar;
    private int fans;
    private int height;
    private String id;
    private int isSign;
    private String nick;
    private String note;
    private String roomId;
    private int sex;
    private String voice;
    private int width;

    public String getAvatar() {
        return avatar;
    }

    public int getFans() {
        return fans;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getIsSign() {
        return isSign;
    }

    public String getNick() {
        return nick;
    }

    public String getNote() {
        return note;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSex() {
        return sex;
    }

    public String getVoice() {
        return voice;
    }

    public int getWidth() {
        return width;
    }
}
