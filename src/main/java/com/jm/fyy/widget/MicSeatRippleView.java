/*
 * Draws two fading rings that grow from the view's centre while enabled. Each onDraw advances a
 * shared progress and posts the next frame 40 ms later, and a disabled view draws nothing and
 * posts no frame, which ends the loop.
 */
package com.jm.fyy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 麦位说话时的扩散波纹
 */
public class MicSeatRippleView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean enable;
    private float progress;

    public MicSeatRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void enableRipple(boolean enable) {
        this.enable = enable;
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!enable) return;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < 2; i++) {
            // The second ring runs half a cycle behind the first: at progress 0.7 the rings are at
            // 0.7 and 0.2.
            float p = (progress + i * 0.5f) % 1f;
            paint.setAlpha((int) (160 * (1 - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * (0.6f + 0.4f * p), paint);
        }
        progress = (progress + 0.03f) % 1f;
        postInvalidateDelayed(40);
    }
}
