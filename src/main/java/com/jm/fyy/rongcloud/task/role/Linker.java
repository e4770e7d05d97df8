/*
 * Marks a user seated on a mic; Role checks for this type to offer seat switching.
 */
package com.jm.fyy.rongcloud.task.role;

/**
 * 麦上用户
 */
public class Linker extends Role {

    public Linker(boolean manager) {
        super(manager);
    }
}
