/*
 * TextView whose text is painted with a two-color linear gradient. The shader is rebuilt on every
 * layout, so it always spans the view's current size.
 */
package com.jm.fyy.rongcloud.gift;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 渐变色文字 (礼物数量)
 */
public class GradientTextView extends TextView {
    private boolean vertical;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param vertical true 上下渐变 false 左右渐变
     */
    public void setVertrial(boolean vertical) {
        this.vertical = vertical;
        // requestLayout triggers a new onLayout, where the shader is recreated for the new
        // direction.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Built here because width and height are only known after layout. The gradient runs from
        // the top-left corner to the right edge, or to the bottom edge when vertical; CLAMP
        // repeats the end colors beyond it.
        getPaint().setShader(new LinearGradient(0, 0, vertical ? 0 : getWidth(), vertical ? getHeight() : 0,
                0xFFFFF04B, 0xFFFF8A00, Shader.TileMode.CLAMP));
    }
}
