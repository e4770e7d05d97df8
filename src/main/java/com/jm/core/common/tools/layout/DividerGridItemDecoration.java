/*
 * Adds fixed gaps to the right of and below every grid item, including the last column and row.
 * When a drawable is given, each gap below an item is filled with it.
 */
package com.jm.core.common.tools.layout;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：item 右边留 horizontalSpace，下边留 verticalSpace；divider 不为空时画在下边的间距里
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int horizontalSpace, verticalSpace;

    public DividerGridItemDecoration(Drawable divider, int horizontalSpace, int verticalSpace) {
        this.divider = divider;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Gaps go on the right and bottom only, so the first column and row have no gap on their
        // left and top.
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // onDraw paints before the items themselves, so the divider sits beneath them in the gaps.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Spans the item width plus the right gap: a child with left 0, right 100 and bottom
            // 200, with spaces 10 and 5, gets bounds 0,200 to 110,205.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + horizontalSpace, child.getBottom() + verticalSpace);
            divider.draw(c);
        }
    }
}
