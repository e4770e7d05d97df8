/*
 * Shows one image full-screen in a zoomable PhotoView, with the title bar hidden and a translucent
 * status bar. actionStart puts the address into a Bundle under "uri", initData reads it back into
 * the field, and initViewAndUtil passes it to GlideUtil. initData therefore has to run before the
 * view setup, or a null address is loaded. The back control opens ChartRoomAct instead of
 * returning to the caller.
 */
package com.jm.fyy.ui.common.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.bar.util.StatusBarUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.utils.GlideUtil;

public class SinglePhotoViewAct extends MyTitleBarActivity {


    /**
     * The PhotoView is bound to the iv_back id in the layout, so the image view and the back
     * control use different ids.
     */
    @BindView(R.id.iv_back)
    PhotoView photoView;
    /**
     * Set only in initData from the "uri" key, and stays null if the launching bundle has no such
     * key.
     */
    private String uri;

    @Override
    public void initViewAndUtil() {
        GlideUtil.loadHeadUrl(getActivity(), uri, photoView);

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {

            }
        });
        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
            }
        });
    }

    @Override
    public void initNetLink() {
    }


    @Override
    protected int layoutResID() {
        return R.layout.activity_single_photo_view;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
        setStatusBarBlackFont();
        // Makes the status bar translucent with zero alpha, so the image can draw beneath it.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Starts ChartRoomAct, sets the slide animation for that switch, then finishes
                // this screen so it does not stay on the back stack.
                ChartRoomAct.actionChartStart(getActivity());
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                finish();
                break;
        }
    }

    public static void actionStart(Context context, String uri) {
        Bundle bundle = new Bundle();
        bundle.putString("uri", uri);
        IntentUtil.intentToActivity(context, SinglePhotoViewAct.class, bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        uri = bundle.getString("uri");
    }
}
