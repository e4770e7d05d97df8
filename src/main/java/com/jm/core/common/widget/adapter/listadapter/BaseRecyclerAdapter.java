/*
 * Single-layout RecyclerView adapter over a list it holds: each row inflates layoutId into a
 * ViewHolder, and onBindViewHolder hands that row's item and position to the subclass's convert.
 * The setItems, appendItem, removeItemAt and clearAll helpers change mDatas and then notify
 * RecyclerView so the rows redraw.
 */
package com.jm.core.common.widget.adapter.listadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jm.core.common.widget.adapter.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单布局 RecyclerView 适配器，子类实现 convert 绑定数据
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int layoutId;
    protected List<T> mDatas;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    //替换全部数据
    public void setItems(List<T> items) {
        // If the caller passes mDatas itself, clearing first would empty both lists, so the copy
        // is skipped and only the refresh runs. Any other list is copied, so later changes to it
        // don't reach the adapter.
        if (items != mDatas) {
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            mDatas.clear();
            if (items != null) {
                mDatas.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void appendItem(T item) {
        mDatas.add(item);
        // The new item is last, e.g. a size of 5 after the add gives insert position 4.
        notifyItemInserted(mDatas.size() - 1);
    }

    public void removeItemAt(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
