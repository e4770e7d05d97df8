/*
 * Read-only holder of an advert's link, name and image strings; this class never assigns them.
 */
package com.jm.fyy.bean;

public class AdvertBean {
    private String link;
    private String name;
    private String image;

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
