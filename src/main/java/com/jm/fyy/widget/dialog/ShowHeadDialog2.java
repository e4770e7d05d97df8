/*
 * Previews a picture that is either a Glide-loaded image or an SVGA animation, in a 360 by 200
 * dialog centred on screen. setData switches on newHead. The Glide branch shows iv_gif and loads
 * into a custom target that starts animatable drawables. The SVGA branch shows ivGiftShow and
 * passes the URL to loadSVGA, which decodes it with the shared SVGAParser and starts playback.
 * Each branch makes exactly one of the two views visible. initDialogView sets the image view as
 * the default and must run before setData.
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
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

public class ShowHeadDialog2 extends BaseCustomDialog {

    SVGAImageView ivGiftShow;
    ImageView iv_gif;

    public ShowHeadDialog2(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_show_gift2;
    }

    @Override
    public void initDialogView(View view) {
        ButterKnife.bind(this, view);
        ivGiftShow.setVisibility(View.GONE);
        // This default matches the newHead == 0 branch, so the SVGA view is hidden until a
        // non-zero value selects it.
        iv_gif.setVisibility(View.VISIBLE);
    }

    public void setData(String picUrl, int newHead) {
        //0-动态图，其他-SVGA
        if(newHead==0){
            ivGiftShow.setVisibility(View.GONE);
            iv_gif.setVisibility(View.VISIBLE);
            // Glide loads into a CustomTarget, so the drawable can be started manually when it is
            // animatable.
            Glide.with(getContext())
                    .load(picUrl)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource instanceof Animatable) {
                                ((Animatable) resource).start();
                            }
                            iv_gif.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // On clear the image view is emptied and hidden. A later call with
                            // newHead 0 makes it visible again before the new load starts.
                            iv_gif.setImageDrawable(null);
                            iv_gif.setVisibility(View.GONE);
                        }
                    });
        }else{
            // The visibility switch happens before decoding starts, so the SVGA view is shown
            // empty until the animation is ready.
            ivGiftShow.setVisibility(View.VISIBLE);
            iv_gif.setVisibility(View.GONE);
            loadSVGA(ivGiftShow, picUrl);
        }

    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.dip2Px(getContext(), 360);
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

    /**
     * Decoding runs through a callback. A URL that cannot be parsed is caught and printed, and a
     * decode failure reaches the empty onError; in both cases the SVGA view stays visible but
     * blank.
     */
    private void loadSVGA(SVGAImageView svgaImageView, String url) {
        try {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // The entity is attached before startAnimation, because playback needs a video
                    // item to run.
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
