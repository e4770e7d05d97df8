/** Stand-in for the JPush client (cn.jpush.android.api): no push service on this device. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void deleteAlias(Context context, int sequence) {
        // 没有推送服务，也就没有登记过的别名可删
    }
}
