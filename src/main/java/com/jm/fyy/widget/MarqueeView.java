/*
 * Draws one line of text scrolling right to left in a loop: each onDraw paints it at offsetX,
 * moves it 3 px left and asks for the next frame 30 ms later, and setContent restarts it from the
 * right edge.
 */
package com.jm.fyy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 单行从右向左循环滚动的文字（头条内容）
 */
public class MarqueeView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private float offsetX;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        offsetX = getWidth();
        invalidate();
    }

    /** @param colorRes 颜色资源 id */
    public void setTextColor(int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = paint.measureText(content);
        // Centres the baseline: ascent is negative, so height 40, ascent -13 and descent 4 give
        // (40 - 4 + 13) / 2 = 24.5.
        float y = (getHeight() - paint.descent() - paint.ascent()) / 2;
        canvas.drawText(content, offsetX, y, paint);
        offsetX -= 3;
        if (offsetX < -textWidth) offsetX = getWidth();
        postInvalidateDelayed(30);
    }
}
