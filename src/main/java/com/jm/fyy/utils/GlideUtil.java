/*
 * Static helpers that start Glide loads into ImageViews, or into a view's background, tied to the
 * given context. They differ only in the options set before into. loadImage and loadRImage use
 * identical chains, as do loadImageAddUrl and loadImagesmallUrl. loadImageLister simply forwards
 * to loadBackImage.
 */
package com.jm.fyy.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide 图片加载
 */
public class GlideUtil {

    public static void loadImage(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, Object url, ImageView imageView, int placeholder) {
        // One drawable serves both while loading and when the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadHeadUrl(Context context, Object url, ImageView imageView) {
        // centerCrop fills the whole view and crops whatever overflows.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadImageAddUrl(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    public static void loadImagesmallUrl(Context context, Object url, ImageView imageView) {
        // fitCenter scales the image to fit inside the view without cropping.
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    public static void loadMicUrl(Context context, Object url, ImageView imageView) {
        // circleCrop trims the image to a circle.
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void loadRImage(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadRoundImage(Context context, Object url, int size, ImageView imageView) {
        // A square request: size is used as both width and height.
        loadRoundImage(context, url, size, size, imageView);
    }

    public static void loadRoundImage(Context context, Object url, int width, int height, ImageView imageView) {
        // override decodes to the given pixel size before cropping. For example, 120, 80 yields a
        // 120×80 centre-cropped image.
        Glide.with(context).load(url).override(width, height).centerCrop().into(imageView);
    }

    /** 网络图片作为控件背景 */
    public static void loadBackImage(Context context, Object url, View view) {
        // A view target is needed because the image becomes a background, not ImageView content.
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            // On failure the background is left unchanged.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                // When Glide clears the request, the loaded drawable is dropped from the
                // background so the view no longer holds it.
                view.setBackground(placeholder);
            }
        });
    }

    public static void loadImageLister(Context context, Object url, View view) {
        loadBackImage(context, url, view);
    }
}
