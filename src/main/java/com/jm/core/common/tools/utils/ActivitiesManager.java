/*
 * Tracks live activities in one shared list, filled by pushActivity and emptied by removeActivity,
 * so that popAllActivityExceptOne can finish every tracked activity but one class.
 */
package com.jm.core.common.tools.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：基类 Activity 创建时 pushActivity，销毁时 removeActivity
 */
public class ActivitiesManager {

    private static ActivitiesManager instance = new ActivitiesManager();
    private List<Activity> activities = new ArrayList<>();

    public static ActivitiesManager getInstance() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //关闭除 cls 以外的所有 Activity
    public void popAllActivityExceptOne(Class<?> cls) {
        // Looping over a copy lets the live list shrink inside the loop without a
        // ConcurrentModificationException. The class test is exact, so a subclass of cls is still
        // finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
