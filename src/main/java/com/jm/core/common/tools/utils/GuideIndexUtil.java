/*
 * Builds a row of dot ImageViews for a pager and marks one of them as selected.
 */
package com.jm.core.common.tools.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 轮播图下方的指示点
 */
public class GuideIndexUtil {

    private Context context;
    private LinearLayout layout;
    private int selectRes, normalRes, count, margin;

    public GuideIndexUtil(Context context, LinearLayout layout, int selectRes, int normalRes, int count) {
        this.context = context;
        this.layout = layout;
        this.selectRes = selectRes;
        this.normalRes = normalRes;
        this.count = count;
    }

    /**
     * This only takes effect if it is called before initGuideIndex.
     */
    public void setIndexMargin(int margin) {
        this.margin = margin;
    }

    public void initGuideIndex() {
        // Clearing first keeps repeated calls from piling up dots. The -2 values are WRAP_CONTENT.
        layout.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.setMargins(margin, 0, margin, 0);
            layout.addView(iv, lp);
        }
        selectIndex(0);
    }

    /**
     * Every child must be an ImageView. A position outside 0..count-1 leaves all dots normal.
     */
    public void selectIndex(int position) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            ((ImageView) layout.getChildAt(i)).setImageResource(i == position ? selectRes : normalRes);
        }
    }
}
