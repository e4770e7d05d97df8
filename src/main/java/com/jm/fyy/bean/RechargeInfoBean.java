/*
 * Read-only recharge option with a double amount, an int id and an int integral; nothing in the
 * class assigns them.
 */
package com.jm.fyy.bean;

public class RechargeInfoBean {
    private double amount;
    private int id;
    private int integral;

    public double getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }
}
