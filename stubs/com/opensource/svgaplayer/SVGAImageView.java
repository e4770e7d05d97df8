/** Stand-in for SVGAPlayer (com.opensource.svgaplayer): a plain ImageView; a "loop" lasts one second, then the callback hears of it. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private static final long LOOP_MS = 1000;
    private int loops, played;
    private SVGACallback callback;
    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            // With loops set to 3, onRepeat fires at 1 s and 2 s and onFinished at 3 s, while the
            // library times a loop by frame count and FPS.
            if (loops > 0 && ++played >= loops) {
                if (callback != null) callback.onFinished();
                return;
            }
            if (callback != null) callback.onRepeat();
            postDelayed(this, LOOP_MS);
        }
    };

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        removeCallbacks(loopEnd);
        played = 0;
        postDelayed(loopEnd, LOOP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopEnd);
        super.onDetachedFromWindow();
    }
}
