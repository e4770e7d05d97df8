/*
 * Read-only record of the int fields anchor, auth, state and type, plus a nested DataBean holding
 * note, name and cardId strings. No field is assigned in this class, so the ints read 0 and data
 * reads null until they are filled by other code.
 */
package com.jm.fyy.bean;

public class AuthBean {
    private int anchor;
    private int auth;
    private DataBean data;
    private int state;
    private int type;

    public int getAnchor() {
        return anchor;
    }

    public int getAuth() {
        return auth;
    }

    public DataBean getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    /**
     * This is a static nested class, so it can exist without an AuthBean instance.
     */
    public static class DataBean {
        private String note;
        private String name;
        private String cardId;

        public String getNote() {
            return note;
        }

        public String getName() {
            return name;
        }

        public String getCardId() {
            return cardId;
        }
    }
}
