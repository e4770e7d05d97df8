/** Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): a plain FrameLayout around its content; a drag past the content's end starts refresh/loadmore, no header drawn. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean enableRefresh = true, enableLoadmore = true, refreshing, loading;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        // 不画刷新头，颜色无处可用
        return this;
    }

    private void autoRefresh() {
        if (!enableRefresh || refreshing || loading) return;
        refreshing = true;
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void autoLoadmore() {
        if (!enableLoadmore || refreshing || loading) return;
        loading = true;
        if (loadmoreListener != null) loadmoreListener.onLoadmore(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = getChildAt(0);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // A pull counts only on release after moving more than the touch slop, for example
            // down at y 100 and up at 130 with a 24 px slop. SmartRefreshLayout tracks the drag
            // instead and needs it past the header's trigger height.
            if (dy > slop && (content == null || !content.canScrollVertically(-1))) autoRefresh();
            else if (dy < -slop && (content == null || !content.canScrollVertically(1))) autoLoadmore();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }
}
