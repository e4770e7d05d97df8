/** Stand-in for BubbleSeekBar (com.xw.repo): a plain SeekBar, no bubble. */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public class ConfigBuilder {
        private float max = getMax();

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public void build() {
            setMax((int) max);
        }
    }

    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    /**
     * Truncates the value, so 2.7f sets 2, while BubbleSeekBar keeps the float.
     */
    public void setProgress(float progress) {
        setProgress((int) progress);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            // progressFloat is the same int here, so it never has a fractional part, unlike the
            // library.
            listener.onProgressChanged(this, progress, progress, fromUser);
            listener.getProgressOnFinally(this, progress, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) listener.getProgressOnActionUp(this, getProgress(), getProgress());
    }
}
