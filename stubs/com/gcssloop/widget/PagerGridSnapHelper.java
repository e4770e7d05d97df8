/** Stand-in for pager-layoutmanager (com.gcssloop.widget): snaps one page per fling. */
package com.gcssloop.widget;

import android.support.v7.widget.PagerSnapHelper;

public class PagerGridSnapHelper extends PagerSnapHelper {
}
