/** Stand-in for pager-layoutmanager (com.gcssloop.widget): its log switch. */
package com.gcssloop.widget;

public class PagerConfig {

    static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
