/*
 * Read-only pair of string id and image; both start null.
 */
package com.jm.fyy.bean;

public class RoomBackBean {
    private String id;
    private String image;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
