/*
 * Displays BrowBean items in a RecyclerView, each in a single roommb_item layout. mbHolder looks
 * up the container, the image and the name view once per row. setCrupostion stores a selected
 * index and redraws every row. Binding reads the item and the holder but writes nothing into the
 * views.
 */
package com.jm.fyy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jm.fyy.R;
import com.jm.fyy.bean.BrowBean;

import java.util.ArrayList;

public class MbAdapter extends BaseAdapter<BrowBean> {
    /**
     * -1 marks "no selection", because adapter positions start at 0.
     */
    private int crupostion = -1;

    public MbAdapter(ArrayList<BrowBean> data, Context context) {
        super(data, context);
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, not only the old and new selected rows.
     */
    public void setCrupostion(int crupostion) {
        this.crupostion = crupostion;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new mbHolder(layoutInflater.inflate(R.layout.roommb_item, parent, false));
    }

    @Override
    protected void onBindBaseViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrowBean giftRankBean = getItem(position);
        mbHolder mbHolder = (mbHolder) holder;

    }

    class mbHolder extends RecyclerView.ViewHolder {
        public LinearLayout mbitemlay;
        public ImageView mbimg;
        public TextView tv_brow_name;

        /**
         * Caches the three view lookups so binding does not repeat findViewById.
         */
        mbHolder(View view) {
            super(view);
            mbitemlay = view.findViewById(R.id.mbitemlay);
            mbimg = view.findViewById(R.id.mbimg);
            tv_brow_name = view.findViewById(R.id.tv_brow_name);
        }
    }
}
