/** Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain View that scrolls each danmaku's text from right to left on its own row. */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuView extends View implements IDanmakuView {

    private static final float SPEED = 0.15f;// px/ms

    private static class Flying {
        BaseDanmaku danmaku;
        long start;
        int row;
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Flying> flying = new ArrayList<>();
    private long pausedAt;
    private int nextRow;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each item is drawn and starts moving as soon as it is added, whereas DanmakuFlameMaster's
     * view shows nothing until prepare() has been called with a parser and a context.
     */
    @Override
    public void addDanmaku(BaseDanmaku item) {
        Flying f = new Flying();
        f.danmaku = item;
        f.start = SystemClock.uptimeMillis();
        f.row = nextRow++ % Math.max(1, (int) (getHeight() / (item.textSize * 1.5f)));
        flying.add(f);
        invalidate();
    }

    @Override
    public void pause() {
        if (pausedAt == 0) pausedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void resume() {
        if (pausedAt == 0) return;
        for (Flying f : flying) f.start += SystemClock.uptimeMillis() - pausedAt;
        pausedAt = 0;
        invalidate();
    }

    @Override
    public boolean isPaused() {
        return pausedAt != 0;
    }

    @Override
    public void release() {
        flying.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = pausedAt != 0 ? pausedAt : SystemClock.uptimeMillis();
        for (Iterator<Flying> it = flying.iterator(); it.hasNext(); ) {
            Flying f = it.next();
            paint.setColor(f.danmaku.textColor);
            paint.setTextSize(f.danmaku.textSize);
            String text = String.valueOf(f.danmaku.text);
            float x = getWidth() - (now - f.start) * SPEED;
            if (x + paint.measureText(text) < 0) {
                it.remove();
            } else {
                canvas.drawText(text, x, (f.row + 1) * f.danmaku.textSize * 1.5f, paint);
            }
        }
        if (!flying.isEmpty() && pausedAt == 0) postInvalidateOnAnimation();
    }
}
