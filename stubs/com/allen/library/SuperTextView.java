/** Stand-in for SuperTextView (com.allen.library): a plain row holding a left text/icon and two top texts. */
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    private final TextView left, leftTop, centerTop;

    /**
     * The library reads texts and icons from XML attributes. This stub ignores them, so rows start
     * empty until the setters run.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        left = add(context);
        leftTop = add(context);
        centerTop = add(context);
    }

    private TextView add(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    public void setLeftString(CharSequence text) {
        left.setText(text);
    }

    public void setLeftIcon(Drawable icon) {
        left.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public void setLeftTopString(CharSequence text) {
        leftTop.setText(text);
    }

    public void setCenterTopString(CharSequence text) {
        centerTop.setText(text);
    }
}
