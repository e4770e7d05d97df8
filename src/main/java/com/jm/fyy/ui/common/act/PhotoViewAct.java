/*
 * Full-screen gallery for a list of image URLs. actionStart packs the list and start index into a
 * Bundle, and initData reads them back. initViewAndUtil then builds a ViewPager whose pages are
 * PhotoViews loaded through Glide. The title shows "current/total" and updates on each page
 * change, and a tap on or outside a photo closes the screen.
 */
package com.jm.fyy.ui.common.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.jm.api.util.IntentUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：多张图片左右滑动，标题显示第几张，点击图片关闭
 */
public class PhotoViewAct extends MyTitleBarActivity {
    private ArrayList<String> list;
    private int position;

    public static void actionStart(Context context, List<String> list, int position) {
        Bundle bundle = new Bundle();
        // putStringArrayList needs an ArrayList, so the list is copied into one; a null list
        // throws here.
        bundle.putStringArrayList("list", new ArrayList<>(list));
        bundle.putInt("position", position);
        IntentUtil.intentToActivity(context, PhotoViewAct.class, bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The keys must match the ones written in actionStart.
        list = bundle.getStringArrayList("list");
        position = bundle.getInt("position");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the PhotoView itself, because instantiateItem returns
                // it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                PhotoView photoView = new PhotoView(getActivity());
                GlideUtil.loadImageAddUrl(getActivity(), list.get(i), photoView);
                photoView.setOnPhotoTapListener((view, x, y) -> finish());
                photoView.setOnOutsidePhotoTapListener(view -> finish());
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                // Removes a page's view once the pager drops it from its kept range.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The index is zero-based, so i=2 in a list of 5 shows "3/5".
                setTitleText((i + 1) + "/" + list.size());
            }
        });
        viewPager.setCurrentItem(position);
        // The title is read back from the pager, because setCurrentItem(0) on a fresh pager is no
        // change and fires no onPageSelected. ViewPager also clamps an out-of-range position, so
        // the title shows the page it actually displays.
        setTitleText((viewPager.getCurrentItem() + 1) + "/" + list.size());
    }

    @Override
    public void initNetLink() {
    }
}
