/** Stand-in for pager-layoutmanager (com.gcssloop.widget): a grid of rows x columns cells a page, pages told to a listener. */
package com.gcssloop.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

public class PagerGridLayoutManager extends GridLayoutManager {

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int columns, pageItems;
    private PageListener listener;
    private int pageSize = -1, pageIndex = -1;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        super(null, rows, orientation, false);
        this.columns = columns;
        pageItems = rows * columns;
    }

    public void setPageListener(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // The library lays out each page itself. Here GridLayoutManager does it with rows as the
        // span count, and this width fits columns into one page.
        if (getOrientation() == HORIZONTAL) lp.width = getWidth() / columns;// 一页正好 columns 列
        return super.checkLayoutParams(lp);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        notifyPage();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) notifyPage();
    }

    private void notifyPage() {
        int size = (getItemCount() + pageItems - 1) / pageItems;
        int index = Math.max(findFirstCompletelyVisibleItemPosition(), 0) / pageItems;
        if (PagerConfig.showLog) Log.d("PagerGrid", "pages " + size + ", page " + index);
        if (listener == null) return;
        if (size != pageSize) listener.onPageSizeChanged(pageSize = size);
        if (index != pageIndex) listener.onPageSelect(pageIndex = index);
    }
}
