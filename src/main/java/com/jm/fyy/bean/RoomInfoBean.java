/*
 * Read-only holder of one string id; nothing here assigns it.
 */
package com.jm.fyy.bean;

public class RoomInfoBean {
    private String id;

    public String getId() {
        return id;
    }
}
