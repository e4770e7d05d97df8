/*
 * Asks for runtime permissions through RxPermissions on the held activity and turns the single
 * granted-or-not result into one of two callback methods.
 */
package com.jm.api.util;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 运行时权限申请
 */
public class PermissionTools {

    private Activity activity;

    public PermissionTools(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissionDefault(final PermissionCallBack callBack, String... permissions) {
        // The request is subscribed at once, and RxPermissions emits true only when every listed
        // permission is granted, so a single denial leads to onCancel.
        new RxPermissions(activity).request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    callBack.onSuccess();
                } else {
                    callBack.onCancel();
                }
            }
        });
    }

    public interface PermissionCallBack {
        void onSuccess();

        void onCancel();
    }
}
