/*
 * Read-only pair of name and explain strings, with no setters.
 */
package com.jm.fyy.bean;

public class ContentGetBean {
    private String explain;
    private String name;

    public String getExplain() {
        return explain;
    }

    public String getName() {
        return name;
    }
}
