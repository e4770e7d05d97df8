/*
 * Draws a group header above the first item of each tag group and keeps the current group's header
 * pinned at the top of the list. getItemOffsets reserves mTitleHeight above each group start,
 * onDraw paints headers into those gaps, and onDrawOver paints the pinned header over the content.
 * All three read the shared mDatas list, so it must stay in step with the adapter's items. Height,
 * colours and font size come from setters and stay at 0 or the Paint default until they are set.
 */
package com.jm.fyy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 按索引字母分组的标题栏，列表顶部的标题悬停
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends BaseIndexPinyinBean> mDatas;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTitleHeight;
    private int colorTitleBg;
    private int colorTitleFont;
    private int paddingLeft;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        // Left text inset of 10 dp, converted to pixels by the screen density.
        paddingLeft = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public void setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
    }

    public void setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
    }

    public void setTitleFontSize(int size) {
        paint.setTextSize(size);
    }

    public void setColorTitleBg(int color) {
        colorTitleBg = color;
    }

    public void setColorTitleFont(int color) {
        colorTitleFont = color;
    }

    private boolean isGroupStart(int pos) {
        // No group starts at an out-of-range position or at an item with suspension turned off.
        // This includes -1, the position of a view no longer bound to the adapter.
        if (pos < 0 || pos >= mDatas.size() || !mDatas.get(pos).isShowSuspension()) return false;
        // A group starts at position 0, or wherever the tag differs from the previous item's tag.
        return pos == 0 || !mDatas.get(pos).getBaseIndexTag().equals(mDatas.get(pos - 1).getBaseIndexTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, isGroupStart(parent.getChildAdapterPosition(view)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            // The header sits in the gap reserved by getItemOffsets, directly above the child's
            // top edge.
            if (isGroupStart(pos)) drawTitle(c, parent, child.getTop() - mTitleHeight, mDatas.get(pos).getBaseIndexTag());
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        // Uses the first visible child's tag, so the pinned header names the group now at the top
        // whether or not that item starts the group.
        int pos = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (pos >= 0 && pos < mDatas.size() && mDatas.get(pos).isShowSuspension()) {
            drawTitle(c, parent, parent.getPaddingTop(), mDatas.get(pos).getBaseIndexTag());
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        paint.setColor(colorTitleBg);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, paint);
        paint.setColor(colorTitleFont);
        // Centres the text vertically. Ascent is negative, so with height 60, ascent -28 and
        // descent 7 the baseline is top + (60 + 28 - 7) / 2 = top + 40.5.
        c.drawText(tag, parent.getPaddingLeft() + paddingLeft, top + (mTitleHeight - paint.ascent() - paint.descent()) / 2, paint);
    }
}
