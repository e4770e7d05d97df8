/*
 * Plain holder for an int pearl and an int integral. Both are set together through the constructor
 * and can be changed later by setters. Unlike the list beans, it is not Parcelable.
 */
package com.jm.fyy.bean;

public class ShopGoldMoneyBean{

    private int pearl;
    private int integral;

    public ShopGoldMoneyBean(int pearl, int integral) {
        this.pearl = pearl;
        this.integral = integral;
    }

    public int getPearl() {
        return pearl;
    }

    public void setPearl(int pearl) {
        this.pearl = pearl;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

}
