/*
 * Supplies the pages of a full-screen image viewer to a ViewPager. instantiateItem creates a new
 * PhotoView for each position, loads that list entry into it through GlideUtil and adds it to the
 * container. The view itself is returned as the page key. A tap on or outside the photo finishes
 * the host, so the container's context must be an Activity. destroyItem removes the view, and
 * getItemPosition returns POSITION_NONE so that a data change rebuilds every page.
 */
package com.jm.fyy.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.jm.fyy.utils.GlideUtil;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {
    public static final String TAG = MyImageAdapter.class.getSimpleName();
    /**
     * Entries are typed Object and passed straight to GlideUtil.loadImage. A null list yields zero
     * pages.
     */
    private List<Object> imageUrls;
    /**
     * Set on each instantiateItem call and used by the handler's toast; it stays null until the
     * first page is built.
     */
    private Context context;


    public MyImageAdapter(List<Object> imageUrls) {
        this.imageUrls = imageUrls;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        context = container.getContext();
        final Object imageUrl = imageUrls.get(position);

        PhotoView view = new PhotoView(container.getContext());

        GlideUtil.loadImage(container.getContext(), imageUrl, view);
        container.addView(view);

        // A tap on or outside the photo closes the viewer
        view.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView imageView, float x, float y) {
                ((Activity) container.getContext()).finish();
            }
        });

        view.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                ((Activity) container.getContext()).finish();
            }
        });

        // Returning false leaves the long press unconsumed, so normal long-click handling
        // continues.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        return view;
    }

    /**
     * Shows a toast when it receives a message whose what is 1. The no-argument Handler
     * constructor binds it to the Looper of the thread that creates the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public int getCount() {
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Works because instantiateItem returned the PhotoView itself as the page object.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and re-create all pages on
        // notifyDataSetChanged, so edits to imageUrls always show.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, so identity comparison is enough.
        return view == object;
    }


}
