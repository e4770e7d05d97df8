/** Stand-in for RangeSeekBar (com.jaygoo.widget): a plain single-thumb SeekBar over [min, max]. */
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RangeSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    private float min, max = 100;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setMax((int) (max - min));
    }

    public void setProgress(float value) {
        setProgress((int) (value - min));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The library reports both thumbs. This stub sends its single thumb as the left value and
        // always max as the right.
        if (listener != null) listener.onRangeChanged(this, min + progress, max, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) listener.onStartTrackingTouch(this, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) listener.onStopTrackingTouch(this, true);
    }
}
