/*
 * Wires one listener to both pull-to-refresh and load-more on a SmartRefreshLayout. It applies
 * header colors set once through static init, and finish ends both states together.
 */
package com.jm.core.common.tools.layout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新/上拉加载设置
 */
public class RefreshLoadTool {

    /**
     * Color resource ids; 0 means init was not called, and the layout keeps its own colors.
     */
    private static int primaryColorId, accentColorId;

    //之后 initRefreshLoad 的刷新头使用的颜色
    public static void init(int primaryColorId, int accentColorId) {
        // Only layouts set up after this call get the colors.
        RefreshLoadTool.primaryColorId = primaryColorId;
        RefreshLoadTool.accentColorId = accentColorId;
    }

    public static void initRefreshLoad(SmartRefreshLayout refreshLayout, RefreshLoadListener listener) {
        if (primaryColorId != 0) {
            refreshLayout.setPrimaryColorsId(primaryColorId, accentColorId);
        }
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setOnLoadmoreListener(listener);
    }

    public static void finish(SmartRefreshLayout refreshLayout) {
        // Ends both states, so one call works whichever action was in progress.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * Combines both listener types so one object can be passed to both setters.
     */
    public interface RefreshLoadListener extends OnRefreshListener, OnLoadmoreListener {
    }
}
