/*
 * Base class for RecyclerView adapters that holds the data list and an item click listener.
 * Subclasses build and bind holders, and every bind also wires a row click that reports the item
 * at its current position.
 */
package com.jm.fyy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：数据列表、条目点击
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected LayoutInflater layoutInflater;
    private List<T> data;
    private ItemClickListener<T> itemClickListener;

    public BaseAdapter(List<T> data, Context context) {
        // A null list becomes an empty one, so getItemCount never sees null.
        this.data = data == null ? new ArrayList<T>() : data;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    protected abstract RecyclerView.ViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindBaseViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        onBindBaseViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it is still right after inserts or
                // removals. NO_POSITION, as for a row being removed, is skipped.
                int p = holder.getAdapterPosition();
                if (itemClickListener != null && p != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(getItem(p), p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        // An out-of-range position returns null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDataList() {
        // This is the live list: changes made through it need a notify call from the caller.
        return data;
    }

    public void setItems(List<T> items) {
        // The given list itself is held and not copied, and the whole view is rebound.
        data = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public void updateItem(int position, T item) {
        // The position must be within the list. Notifying only that row keeps the other rows as
        // they are.
        data.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItemAt(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener<T> {
        void onItemClick(T t, int position);
    }
}
