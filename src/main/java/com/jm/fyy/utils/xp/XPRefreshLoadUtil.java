/*
 * Drives page-by-page loading of a list inside a SmartRefreshLayout. startRefresh stores the list,
 * adapter and callback, hooks pull-to-refresh to reloadListData and load-more to the next page,
 * then loads page 1. The callback issues each request; its response handler must pass the page
 * object to refreshListData and call stopRefreshLoad to end the spinner. The page counter is
 * shared by these paths, and refreshListData uses it to decide whether to replace or append.
 */
package com.jm.fyy.utils.xp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jm.core.common.tools.tools.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONObject;

import java.util.List;

/**
 * 下拉刷新 / 上拉加载分页工具：服务器分页数据为 {list: [...], totalRow: n}，页码从 1 开始
 */
public class XPRefreshLoadUtil<T> extends XPBaseUtil {
    private static final int PAGE_SIZE = 10;
    private SmartRefreshLayout refreshLayout;
    private List<T> list;
    private RecyclerView.Adapter adapter;
    private RefreshLoadCallBack callBack;
    /**
     * Current page, 1-based; reset to 1 on every reload.
     */
    private int page = 1;

    public XPRefreshLoadUtil(Context context, SmartRefreshLayout refreshLayout) {
        super(context);
        this.refreshLayout = refreshLayout;
    }

    public void startRefresh(List<T> list, RecyclerView.Adapter adapter, RefreshLoadCallBack callBack) {
        this.list = list;
        this.adapter = adapter;
        this.callBack = callBack;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                reloadListData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // The page is incremented before the request, so page already names the page whose
                // data refreshListData will receive.
                XPRefreshLoadUtil.this.callBack.httpListRecord(++page, PAGE_SIZE);
            }
        });
        reloadListData();
    }

    public void startCustomRefresh(List<T> list, RecyclerView.Adapter adapter, RefreshLoadCallBack callBack) {
        // Behaves identically to startRefresh.
        startRefresh(list, adapter, callBack);
    }

    public void reloadListData() {
        page = 1;
        // Re-enables load-more, which refreshListData may have turned off at the end of the
        // previous pass.
        refreshLayout.setEnableLoadmore(true);
        callBack.httpListRecord(page, PAGE_SIZE);
    }

    public void refreshListData(JSONObject data, Class<T> cls) {
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) list.clear();
        List<T> items = data == null ? null : GsonUtil.gsonToList(data.optJSONArray("list"), cls);
        if (items != null) list.addAll(items);
        // Load-more stops on a missing or short page, or once the list reaches totalRow. With
        // totalRow 20, page 2 brings the list to 20 and disables it. Without totalRow the limit is
        // Integer.MAX_VALUE, so only a short page ends paging. A null data short-circuits before
        // optInt is reached.
        if (items == null || items.size() < PAGE_SIZE || list.size() >= data.optInt("totalRow", Integer.MAX_VALUE)) {
            refreshLayout.setEnableLoadmore(false);
        }
        adapter.notifyDataSetChanged();
    }

    /** 歌手列表接口返回整个响应体 */
    public void refreshListDataSongTop3(JSONObject response, Class<T> cls) {
        // Unwraps the "data" object and handles it like any other page.
        refreshListData(response.optJSONObject("data"), cls);
    }

    public void stopRefreshLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    public interface RefreshLoadCallBack {
        void httpListRecord(int page, int pageSize);
    }
}
