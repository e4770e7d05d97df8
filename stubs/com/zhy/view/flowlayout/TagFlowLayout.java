/** Stand-in for FlowLayout (com.zhy.view.flowlayout): a FlowLayout filled from a TagAdapter, reporting tag clicks. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener listener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        fill();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    void fill() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View view = view(adapter, i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The returned boolean is ignored and tags keep no checked state, while the
                    // library toggles selection on click.
                    if (listener != null) listener.onTagClick(view, position, TagFlowLayout.this);
                }
            });
            addView(view);
        }
    }

    private <T> View view(TagAdapter<T> a, int position) {
        return a.getView(this, position, a.getItem(position));
    }
}
