/*
 * Subclasses the hdodenhof CircleImageView under a package-local name.
 */
package com.jm.core.common.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
