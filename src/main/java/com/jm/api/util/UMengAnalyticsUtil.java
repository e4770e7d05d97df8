/*
 * Forwards the account sign-off event to the MobclickAgent analytics SDK.
 */
package com.jm.api.util;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟统计
 */
public class UMengAnalyticsUtil {

    //账号登出
    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }
}
