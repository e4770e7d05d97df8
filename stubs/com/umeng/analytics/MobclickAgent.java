/** Stand-in for UMeng analytics (com.umeng.analytics): nothing is reported from this device. */
package com.umeng.analytics;

public class MobclickAgent {

    public static void onProfileSignOff() {
        // 统计不上报：没有登记的账号要注销
    }
}
