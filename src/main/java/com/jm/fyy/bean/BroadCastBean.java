/*
 * Wraps one HeadlineBean, which exposes avatar, two grade image strings, sex, nick, note, price
 * and roomId. Neither class assigns its fields, so headline stays null until it is filled by other
 * code.
 */
package com.jm.fyy.bean;

public class BroadCastBean {
    private HeadlineBean headline;

    public HeadlineBean getHeadline() {
        return headline;
    }

    /**
     * This is a static nested class, so it can be built on its own. Here sex and price are ints
     * that default to 0.
     */
    public static class HeadlineBean {
        private String avatar;
        private String gradeImg;
        private String anchorGradeImg;
        private int sex;
        private String nick;
        private String note;
        private int price;
        private String roomId;

        public String getAvatar() {
            return avatar;
        }

        public String getGradeImg() {
            return gradeImg;
        }

        public String getAnchorGradeImg() {
            return anchorGradeImg;
        }

        public int getSex() {
            return sex;
        }

        public String getNick() {
            return nick;
        }

        public String getNote() {
            return note;
        }

        public int getPrice() {
            return price;
        }

        public String getRoomId() {
            return roomId;
        }
    }
}
