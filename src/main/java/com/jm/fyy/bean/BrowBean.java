/*
 * A mutable pair of name and path strings; unlike most beans here, both fields have setters.
 */
package com.jm.fyy.bean;

public class BrowBean {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
