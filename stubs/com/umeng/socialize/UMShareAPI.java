/** Stand-in for UMeng share (com.umeng.socialize): a sign-in service on the device, one stable account per device and platform. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static UMShareAPI instance;
    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // uid and openid get one value, a name-based UUID of the platform and ANDROID_ID.
        String id = UUID.nameUUIDFromBytes((platform.name() + "/" + device).getBytes()).toString().replace("-", "");
        String avatar = "android.resource://" + activity.getPackageName() + "/" + activity.getApplicationInfo().icon;
        Map<String, String> data = new HashMap<>();
        data.put("uid", id);
        data.put("openid", id);
        data.put("screen_name", platform.name() + "用户" + id.substring(0, 6));
        data.put("profile_image_url", avatar);
        data.put("avatar_large", avatar);
        // The listener is called synchronously here, while UMeng answers later, after the
        // platform's authorization.
        listener.onComplete(platform, 2, data);// 2: ACTION_GET_PROFILE
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) listener.onComplete(platform, 1, new HashMap<String, String>());// 1: ACTION_DELETE
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 授权不经过别的 App，没有要接的结果
    }

    public void release() {
    }
}
