/*
 * Shows a list of rooms in a RecyclerView using two row layouts. getItemViewType gives the first
 * three positions the header layout and every later position the list layout.
 * onCreateBaseViewHolder inflates the layout for that type. HotViewHolder then looks up only the
 * views that exist in that layout. onBindBaseViewHolder fills those views from the HomeListBean at
 * the same position, so binding must only touch the fields that the holder's type initialized.
 */
package com.jm.fyy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.bean.HomeListBean;
import com.jm.fyy.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class HotRoomAdapter extends BaseAdapter<HomeListBean> {

    /**
     * Holds the context passed to the constructor; binding reads the context through getContext()
     * and the inherited context field instead.
     */
    private Context mcontext;

    public HotRoomAdapter(ArrayList<HomeListBean> data, Context context) {
        super(data, context);
        mcontext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // A viewType of 0 comes only from positions 0, 1 and 2 (see getItemViewType), and those
        // rows get the header layout.
        if (viewType == 0) {
            return new HotViewHolder(layoutInflater.inflate(R.layout.item_hot_by_me_yang, parent, false), viewType);
        }
        return new HotViewHolder(layoutInflater.inflate(R.layout.item_hotroom_list, parent, false), viewType);
    }

    @Override
    protected void onBindBaseViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeListBean infos = getItem(position);
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (infos == null) {
            return;
        }
        HotViewHolder hotViewHolder = (HotViewHolder) holder;

        // ivRoomtype is looked up in both branches of the holder constructor, so this line runs
        // for either view type.
        GlideUtil.loadHeadUrl(getContext(), infos.getTopicImg(), hotViewHolder.ivRoomtype);
        // Type-1 holders leave headAvatar, headtvName and headtvNum null, and type-0 holders leave
        // the list fields null, so each branch uses only its own views.
        if (getItemViewType(position) == 1) {
            // The avatar is requested at one third of the screen width on both sides. For example,
            // a 1080 px wide screen gives a 360 x 360 request.
            GlideUtil.loadRoundImage(getContext(), infos.getAvatar(), PixelsTools.getWidthPixels(context) / 3, PixelsTools.getWidthPixels(context) / 3, hotViewHolder.ivAvatar);
            // A sex of 0 selects one icon and row background; any other value selects the other
            // pair.
            if (infos.getSex() == 0) {
                hotViewHolder.IvSexQ.setImageResource(R.drawable.sy_txly);
                hotViewHolder.itemLay.setBackgroundResource(R.mipmap.sy_ld);
            } else {
                hotViewHolder.IvSexQ.setImageResource(R.drawable.sy_txf);
                hotViewHolder.itemLay.setBackgroundResource(R.mipmap.sy_fd);
            }
            hotViewHolder.tvName.setText(infos.getName());
            hotViewHolder.tvId.setText("ID：" + infos.getRoomId());
            hotViewHolder.tvLinenum.setText(infos.getNum() + "");
        } else {
            // The header avatar size is 80 dp converted to pixels. For example, at a display
            // density of 3 that is 240 px.
            GlideUtil.loadRoundImage(getContext(), infos.getAvatar(), PixelsTools.dip2Px(getContext(), 80), hotViewHolder.headAvatar);
            hotViewHolder.headtvName.setText(infos.getName());
            hotViewHolder.headtvNum.setText(infos.getNum() + "");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the index, not on the list size. A list of two items therefore
        // has only type-0 rows.
        if (position == 0 || position == 1 || position == 2) {
            return 0;
        }
        return 1;
    }

    /**
     * 房间布局
     */
    class HotViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvId;
        private TextView tvLinenum;
        private CircleImageView ivAvatar;
        private ImageView ivRoomtype, IvSexQ, leftimg;
        private RelativeLayout itemLay;

        private RoundedImageView headAvatar;
        private TextView headtvNum, headtvName;


        /**
         * Only the fields that belong to the inflated layout are assigned; the rest stay null.
         */
        HotViewHolder(View itemView, int ViewTypes) {
            super(itemView);
            if (ViewTypes == 1) {
                itemLay = itemView.findViewById(R.id.item_lay);
                tvName = itemView.findViewById(R.id.tv_name);
                tvId = itemView.findViewById(R.id.tv_id);
                leftimg = itemView.findViewById(R.id.leftimg);
                tvLinenum = itemView.findViewById(R.id.tv_linenum);
                IvSexQ = itemView.findViewById(R.id.iv_sex_q);
                ivAvatar = itemView.findViewById(R.id.iv_avatar);
                ivRoomtype = itemView.findViewById(R.id.iv_roomtype);
            } else {
                headAvatar = itemView.findViewById(R.id.iv_avatar);
                headtvNum = itemView.findViewById(R.id.tv_num);
                ivRoomtype = itemView.findViewById(R.id.iv_roomtype);
                headtvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
