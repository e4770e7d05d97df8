/*
 * Requests the user's profile on the given third-party platform through the UMeng share SDK; the
 * result or error arrives in the caller's listener.
 */
package com.jm.fyy.utils;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方(微信/QQ)授权, 取得用户信息
 */
public class OtherLoginUtil {

    public static void login(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, listener);
    }
}
