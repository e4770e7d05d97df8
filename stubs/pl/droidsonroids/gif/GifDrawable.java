/** Stand-in for android-gif-drawable (pl.droidsonroids.gif): shows the GIF's first frame; plays in "loops" of one second each and tells its listeners. */
package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends Drawable implements Animatable, Runnable {

    private static final long LOOP_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new ArrayList<>();
    private int loopCount, loop;
    private boolean playing;
    private final Bitmap frame;

    public GifDrawable(Resources res, int id) throws IOException {
        frame = BitmapFactory.decodeResource(res, id);
        start();
    }

    public GifDrawable(AssetManager assets, String assetName) throws IOException {
        try (InputStream in = assets.open(assetName)) {
            frame = BitmapFactory.decodeStream(in);
        }
        start();
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }

    @Override
    public void start() {
        if (playing) return;
        playing = true;
        handler.postDelayed(this, LOOP_MS);
    }

    @Override
    public void stop() {
        playing = false;
        handler.removeCallbacks(this);
    }

    @Override
    public boolean isRunning() {
        return playing;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void reset() {
        stop();
        loop = 0;
        start();
    }

    /**
     * Only stops playback here, while the library's recycle also frees the frame bitmap and the
     * native decoder.
     */
    public void recycle() {
        stop();
    }

    // 一轮播完：通知监听者，未到 loopCount（0 为无限）就接着播
    @Override
    public void run() {
        playing = false;
        int finished = loop++;
        for (AnimationListener l : new ArrayList<>(listeners)) l.onAnimationCompleted(finished);
        if (loopCount == 0 || loop < loopCount) start();
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) canvas.drawBitmap(frame, null, getBounds(), null);
    }

    @Override
    public int getIntrinsicWidth() {
        return frame == null ? -1 : frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame == null ? -1 : frame.getHeight();
    }

    /**
     * Alpha and the color filter are ignored here, while the library applies both to its paint.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
