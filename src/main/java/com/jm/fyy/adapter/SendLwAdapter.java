/*
 * Fills a RecyclerView gift picker from HomeGiftBean items, each showing an image, a name and a
 * price or count label. The caller sets giftType to choose the label format. crupostion marks the
 * selected cell, which gets a highlight background. setCrupostion redraws all rows, while
 * setGiftType takes effect only on rows bound afterwards. A tip icon is shown whenever the item's
 * size is non-zero.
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
import com.jm.fyy.bean.HomeGiftBean;
import com.jm.fyy.utils.GlideUtil;

import java.util.ArrayList;

public class SendLwAdapter extends BaseAdapter<HomeGiftBean> {
    /**
     * -1 means no cell is selected, because adapter positions start at 0.
     */
    private int crupostion = -1;
    /**
     * Starts at 0. Binding formats the label only for values 1 to 5; any other value leaves the
     * label text and icon untouched.
     */
    private int giftType;

    public SendLwAdapter(ArrayList<HomeGiftBean> data, Context context) {
        super(data, context);
    }

    public int getGiftType() {
        return giftType;
    }


    /**
     * Does not call notifyDataSetChanged, so set it before the data is shown or refresh
     * afterwards.
     */
    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    /**
     * Redraws every row so the old highlight is cleared and the new one drawn.
     */
    public void setCrupostion(int crupostion) {
        this.crupostion = crupostion;
        notifyDataSetChanged();
    }

    public int getCrupostion() {
        return crupostion;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new LwViewHolder(layoutInflater.inflate(R.layout.roomlw_item, parent, false));
    }

    @Override
    protected void onBindBaseViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is used without a null check, so every position must hold a non-null bean.
        HomeGiftBean giftRankBean = getItem(position);
        LwViewHolder lwViewHolder = (LwViewHolder) holder;

        GlideUtil.loadRImage(context, giftRankBean.getImage(),
                lwViewHolder.lwimg);
        lwViewHolder.tvlwname.setText(giftRankBean.getName());
        // Only the background differs between the selected and unselected states; both branches
        // set white text.
        if (position == crupostion) {
            lwViewHolder.lwitemlay.setBackgroundResource(R.drawable.lts_xzlwzsk);
            lwViewHolder.tvlwname.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            lwViewHolder.tvlwname.setTextColor(context.getResources().getColor(R.color.white));
            lwViewHolder.lwitemlay.setBackgroundResource(R.color.transparent);
        }

        if (getGiftType() == 1 || getGiftType() == 2) {
            // The (int) cast truncates, so a price of 9.9 is shown as "9".
            lwViewHolder.tvlwprice.setText(String.valueOf((int) giftRankBean.getPrice()));
            // This hiding is provisional; the size check at the end of the method decides the
            // final visibility.
            lwViewHolder.img_tip.setVisibility(View.GONE);
            lwViewHolder.tvlwprice.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.lts_lwljb), null, null, null);
        } else if (getGiftType() == 3) {
            // Shows the price followed by the count. For example, price 10 and num 3 give "10 X3".
            lwViewHolder.tvlwprice.setText((int) giftRankBean.getPrice() + " X" + giftRankBean.getNum());
            lwViewHolder.img_tip.setVisibility(View.GONE);
            lwViewHolder.tvlwprice.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.lts_lwljb), null, null, null);

        } else if (getGiftType() == 4 || getGiftType() == 5) {
            // Type 4 shows only the quantity and removes the coin icon. Type 5 shows "price X
            // count" with the icon.
            if (getGiftType() == 4) {
                lwViewHolder.tvlwprice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                lwViewHolder.tvlwprice.setText("数量 " + giftRankBean.getNum());
            } else {
                lwViewHolder.tvlwprice.setText((int) giftRankBean.getPrice() + " X" + giftRankBean.getNum());
                lwViewHolder.tvlwprice.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.lts_lwljb), null, null, null);

            }
        }
        // Runs after the type branches, so a non-zero size shows the tip even where a branch above
        // hid it.
        if (giftRankBean.getSize() == 0) {
            lwViewHolder.img_tip.setVisibility(View.GONE);
        } else {
            lwViewHolder.img_tip.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Caches the row's container, images, name and price views for reuse during binding.
     */
    class LwViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout lwitemlay;
        public ImageView lwimg, img_tip;
        public TextView tvlwname;
        public TextView tvlwprice;

        LwViewHolder(View view) {
            super(view);
            lwitemlay = view.findViewById(R.id.lwitemlay);
            lwimg = view.findViewById(R.id.lwimg);
            tvlwname = view.findViewById(R.id.tvlwname);
            tvlwprice = view.findViewById(R.id.tvlwprice);
            img_tip = view.findViewById(R.id.img_tip);
        }
    }
}
