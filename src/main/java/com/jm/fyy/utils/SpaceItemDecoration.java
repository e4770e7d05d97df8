/*
 * Gives every RecyclerView item the same pixel margin on all four sides.
 */
package com.jm.fyy.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 条目间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontal;
    private int vertical;

    public SpaceItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets add up between neighbours: with vertical 5, two stacked items end up 10 px
        // apart, while the outer edges of the list get only 5.
        outRect.set(horizontal, vertical, horizontal, vertical);
    }
}
