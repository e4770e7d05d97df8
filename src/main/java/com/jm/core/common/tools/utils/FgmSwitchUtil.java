/*
 * Switches which child fragment of a host fragment is visible in one container. Each fragment is
 * added once, then hidden and shown instead of replaced.
 */
package com.jm.core.common.tools.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * 容器内 Fragment 切换：隐藏旧的，显示(首次则添加)新的
 */
public class FgmSwitchUtil {

    private FragmentManager fragmentManager;
    private int containerId;

    public FgmSwitchUtil(Fragment fragment, int containerId) {
        this.fragmentManager = fragment.getChildFragmentManager();
        this.containerId = containerId;
    }

    public void switchContent(Fragment from, Fragment to) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Passing the same fragment for both only shows it, or adds it if it is not yet added.
        if (from != to) {
            ft.hide(from);
        }
        if (to.isAdded()) {
            ft.show(to);
        } else {
            ft.add(containerId, to);
        }
        // Runs at once and does not throw after state is saved, but such a change may be lost.
        // switchContent must not be called after onDestroy.
        ft.commitNowAllowingStateLoss();
    }

    public void onDestroy() {
        fragmentManager = null;
    }
}
