/*
 * Read-only bundle of a double bean value, an int money value, a cashInfo string, a list of
 * BindInfoBean and a ConfigBean holding minCount and maxCount.
 */
package com.jm.fyy.bean;

import java.util.List;

public class CashBean {
    private double bean;
    private List<BindInfoBean> bindInfo;
    private String cashInfo;
    private ConfigBean config;
    private int money;

    public double getBean() {
        return bean;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers show up in this bean.
     */
    public List<BindInfoBean> getBindInfo() {
        return bindInfo;
    }

    public String getCashInfo() {
        return cashInfo;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public int getMoney() {
        return money;
    }

    /**
     * Both limits default to 0 when unset, and nothing here checks that minCount is at most
     * maxCount.
     */
    public static class ConfigBean {
        private int minCount;
        private int maxCount;

        public int getMinCount() {
            return minCount;
        }

        public int getMaxCount() {
            return maxCount;
        }
    }
}
