/*
 * Makes linear, grid or staggered layout managers for one RecyclerView from options gathered in
 * Builder. Each factory method builds its manager and then calls setUp, which attaches it, sets
 * nested scrolling and may add SpaceDecoration. Calling a factory again on the same view adds
 * another decoration.
 */
package com.jm.core.common.tools.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * RecyclerView 布局管理器设置：列数、间距、分割线、能否滑动、方向
 */
public class LayoutManagerTool {

    private Builder builder;

    private LayoutManagerTool(Builder builder) {
        this.builder = builder;
    }

    public LinearLayoutManager linearLayoutMgr() {
        // The flag is copied into a final local so the anonymous subclass keeps the value it had
        // when built. Combining it with super leaves the orientation in charge.
        final boolean canScroll = builder.canScroll;
        LinearLayoutManager manager = new LinearLayoutManager(builder.context, builder.orientation, false) {
            @Override
            public boolean canScrollVertically() {
                return canScroll && super.canScrollVertically();
            }

            @Override
            public boolean canScrollHorizontally() {
                return canScroll && super.canScrollHorizontally();
            }
        };
        setUp(manager);
        return manager;
    }

    public GridLayoutManager gridLayoutMgr() {
        final boolean canScroll = builder.canScroll;
        // Only vertical scrolling is gated here, so a horizontal grid still scrolls. builder.size
        // is the span count.
        GridLayoutManager manager = new GridLayoutManager(builder.context, builder.size, builder.orientation, false) {
            @Override
            public boolean canScrollVertically() {
                return canScroll && super.canScrollVertically();
            }
        };
        setUp(manager);
        return manager;
    }

    public StaggeredGridLayoutManager StaggerLayoutMgr() {
        // canScroll only reaches this manager through the nested-scrolling setting in setUp.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(builder.size, builder.orientation);
        setUp(manager);
        return manager;
    }

    private void setUp(RecyclerView.LayoutManager manager) {
        RecyclerView recyclerView = builder.recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(builder.canScroll);
        // With the Builder defaults of space 0 and no divider, no decoration is added.
        if (builder.space > 0 || builder.divider != null) {
            recyclerView.addItemDecoration(new SpaceDecoration(builder.space, builder.divider));
        }
    }

    //item 右边和下边留 space，divider 画在 item 下方(高 1px)
    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private Drawable divider;

        SpaceDecoration(int space, Drawable divider) {
            this.space = space;
            this.divider = divider;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The bottom gets one extra pixel when there is a divider, so the line has room below
            // the gap.
            outRect.set(0, 0, space, space + (divider == null ? 0 : 1));
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (divider == null) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // The line sits just under the spacing gap. For example, space 10 and child bottom
                // 200 draw it from 210 to 211, inside the 11px bottom offset of 200..211.
                int top = child.getBottom() + space;
                divider.setBounds(child.getLeft(), top, child.getRight(), top + 1);
                divider.draw(c);
            }
        }
    }

    /**
     * Defaults are one column, vertical, scrollable, no spacing and no divider. size is ignored by
     * linearLayoutMgr.
     */
    public static class Builder {
        private Context context;
        private RecyclerView recyclerView;
        private int size = 1;
        private int space;
        private int orientation = RecyclerView.VERTICAL;
        private boolean canScroll = true;
        private Drawable divider;

        public Builder(Context context, RecyclerView recyclerView) {
            this.context = context;
            this.recyclerView = recyclerView;
        }

        //列数
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        //间距 px
        public Builder space(int space) {
            this.space = space;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder canScroll(boolean canScroll) {
            this.canScroll = canScroll;
            return this;
        }

        public Builder divider(Drawable divider) {
            this.divider = divider;
            return this;
        }

        public LayoutManagerTool build() {
            return new LayoutManagerTool(this);
        }
    }
}
