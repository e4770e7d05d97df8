/*
 * Connects a ViewPager, its adapter and optional tab TextViews, and reports the selected page to a
 * callback so the caller can restyle its tabs.
 */
package com.jm.core.common.tools.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

/**
 * ViewPager + Fragment 标签页：翻页时回调当前页，供页面刷新标签样式
 */
public class ViewPagerFgmUtil2 {

    private ViewPager viewPager;

    public ViewPagerFgmUtil2(FragmentActivity activity) {
    }

    public ViewPagerFgmUtil2(Fragment fragment) {
    }

    //tabs 不为空时所有标签页常驻内存，点标签翻到它的页
    public void init(ViewPager viewPager, PagerAdapter adapter, TextView[] tabs, final TabBarCallBack callBack) {
        this.viewPager = viewPager;
        if (tabs != null) {
            // A limit equal to the tab count keeps every other page alive and never destroys them.
            viewPager.setOffscreenPageLimit(tabs.length);
            for (int i = 0; i < tabs.length; i++) {
                final int position = i;
                if (!tabs[i].hasOnClickListeners()) {//页面自己绑了点击的标签不覆盖
                    // The captured position makes each tab open its own page.
                    tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(position));
                }
            }
        }
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                callBack.changeTabBar(position);
            }
        });
        // Reports the starting page once, so the tabs look right before any swipe.
        callBack.changeTabBar(viewPager.getCurrentItem());
    }

    /**
     * viewPager is set only by init, so init must run first.
     */
    public void changeViewPagerIndex(int position) {
        viewPager.setCurrentItem(position);
    }

    public interface TabBarCallBack {
        void changeTabBar(int position);
    }
}
