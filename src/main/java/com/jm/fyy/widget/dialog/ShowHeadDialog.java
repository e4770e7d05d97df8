/*
 * Shows a picture from a URL in a 200 by 200 dialog centred on screen. initDialogView hides the
 * SVGA view and shows the plain image view. setData then loads the URL through Glide into a custom
 * target: when the drawable is ready it is started if it is animatable and placed in iv_gif. When
 * Glide clears the load, iv_gif is emptied and hidden. setData must follow initDialogView, because
 * the target writes to the bound iv_gif.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fyy.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ShowHeadDialog extends BaseCustomDialog {

    SVGAImageView ivGiftShow;
    ImageView iv_gif;

    public ShowHeadDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_show_gift;
    }

    @Override
    public void initDialogView(View view) {
        ButterKnife.bind(this, view);
        // The dialog_show_gift layout holds both views, and only iv_gif is used here.
        ivGiftShow.setVisibility(View.GONE);
        iv_gif.setVisibility(View.VISIBLE);
    }

    public void setData(String picUrl) {

        // A CustomTarget is used so the code can start animatable drawables itself and hide the
        // view when the load is cleared.
        Glide.with(getContext())
                .load(picUrl)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // A still image is not Animatable and is simply shown; an animated
                        // drawable is started before it is attached.
                        if (resource instanceof Animatable) {
                            ((Animatable) resource).start();
                        }
                        iv_gif.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // After a clear the view stays GONE; onResourceReady does not make it
                        // visible again, so a later setData on the same dialog shows nothing.
                        iv_gif.setImageDrawable(null);
                        iv_gif.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.dip2Px(getContext(), 200);
    }

    @Override
    public int requestDialogHeight() {
        return PixelsTools.dip2Px(getContext(), 200);
    }

    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER;
    }

    @Override
    public void onClick(View v) {

    }


}
