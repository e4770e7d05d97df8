/*
 * Lets adapters set text, colour, image, visibility and clicks on child views by id, and looks up
 * each id with findViewById only once per holder.
 */
package com.jm.core.common.widget.adapter.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 通用 RecyclerView ViewHolder，缓存 findViewById 结果
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds views already found, keyed by view id, for this item view only.
     */
    private SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        // A view that was not found is stored as null, reads back as null, and is searched for
        // again on the next call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked, so a wrong target type fails at the caller's assignment.
        return (T) view;
    }

    public View getRootView() {
        return itemView;
    }

    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    /**
     * colorRes is a colour resource id, resolved through the item's context, not a raw ARGB value.
     */
    public void setTextColor(int id, int colorRes) {
        ((TextView) getView(id)).setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    public void setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
    }

    public void setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }

    public void setOnRootClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }
}
