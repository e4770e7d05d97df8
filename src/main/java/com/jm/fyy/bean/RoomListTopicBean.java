/*
 * Read-only topic entry with an int id and a string name.
 */
package com.jm.fyy.bean;

public class RoomListTopicBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
