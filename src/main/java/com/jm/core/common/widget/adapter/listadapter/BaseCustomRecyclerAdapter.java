/*
 * Uses two layouts in one list: positions 0 to 2 get topLayoutId and the rest get the inherited
 * layoutId.
 */
package com.jm.core.common.widget.adapter.listadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jm.core.common.widget.adapter.viewholder.ViewHolder;

import java.util.List;

/**
 * 双布局适配器：前三项(类型 0)用 topLayoutId，其余(类型 1)用 layoutId
 */
public abstract class BaseCustomRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    private int topLayoutId;

    public BaseCustomRecyclerAdapter(Context context, int topLayoutId, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.topLayoutId = topLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with five items, items 0, 1 and 2 are type 0 and items 3 and 4 are type 1.
        // A list of three or fewer uses only the top layout.
        return position < 3 ? 0 : 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType from getItemViewType picks which layout id to inflate.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(viewType == 0 ? topLayoutId : layoutId, parent, false));
    }
}
