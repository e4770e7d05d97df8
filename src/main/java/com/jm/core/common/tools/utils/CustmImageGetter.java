/*
 * Lets Html.fromHtml show network images in a TextView. getDrawable hands back an empty drawable
 * at once, and Glide fills it later and makes the TextView redraw with the image scaled to the
 * text height.
 */
package com.jm.core.common.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html 里 <img src=网络地址> 的加载：图片到达后按文字高度缩放并刷新 TextView
 */
public class CustmImageGetter implements Html.ImageGetter {

    private TextView textView;
    private Context context;

    public CustmImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Html needs a drawable synchronously, so this empty LevelListDrawable is returned now and
        // gets its real image later.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Height is 1.2 times the text size and width keeps the aspect ratio. For example,
                // text size 40 gives height 48, and a 200x100 bitmap gets width 96. Math.max keeps
                // a zero-height bitmap from dividing by zero.
                int height = (int) (textView.getTextSize() * 1.2f);
                int width = resource.getWidth() * height / Math.max(1, resource.getHeight());
                Drawable image = new BitmapDrawable(context.getResources(), resource);
                image.setBounds(0, 0, width, height);
                drawable.addLevel(1, 1, image);
                drawable.setBounds(0, 0, width, height);
                // Level 1 picks the added image, so the placeholder stops drawing nothing.
                drawable.setLevel(1);
                // Setting the same text again makes the TextView lay out once more with the new
                // bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
