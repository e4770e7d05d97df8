/*
 * Thin wrappers over UMShareAPI for revoking a platform's authorization and releasing the API's
 * hold on the activity.
 */
package com.jm.api.util;

import android.app.Activity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 友盟第三方登录
 */
public class UMengUtil {

    //取消平台授权
    public static void deleteOauth(Activity activity, SHARE_MEDIA media) {
        // The null listener means the outcome of the revoke is not reported back.
        UMShareAPI.get(activity).deleteOauth(activity, media, null);
    }

    public static void release(Activity activity) {
        UMShareAPI.get(activity).release();
    }
}
