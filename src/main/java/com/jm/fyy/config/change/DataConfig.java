/*
 * Gathers the app's swappable entry points: the login Activity class, the upload file type enum,
 * and a helper that starts the main Activity.
 */
package com.jm.fyy.config.change;

import android.content.Context;
import android.content.Intent;

import com.jm.fyy.ui.login.act.LoginAct;
import com.jm.fyy.ui.main.act.MainAct;

/**
 * 可变配置：登录页、上传文件类型、进入主页
 */
public class DataConfig {

    public static final Class LOGIN_CLASS = LoginAct.class;

    /**
     * 上传文件类型（取 ordinal 作为接口参数）
     */
    public enum FileType {
        /**
         * Given the ordinal rule, one through four send 0, 1, 2 and 3; reordering or inserting
         * constants changes the values sent.
         */
        one, two, three, four
    }

    /**
     * 进入主页面
     */
    public static void turnToMain(Context context) {
        // The Intent carries no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity. Android
        // does not accept this kind of start from non-Activity contexts.
        context.startActivity(new Intent(context, MainAct.class));
    }
}
