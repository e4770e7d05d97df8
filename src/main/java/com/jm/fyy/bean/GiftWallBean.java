/*
 * Read-only triple of image, name and num, with no setters and no Parcelable support.
 */
package com.jm.fyy.bean;

public class GiftWallBean {
    private String image;
    private String name;
    private int num;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
