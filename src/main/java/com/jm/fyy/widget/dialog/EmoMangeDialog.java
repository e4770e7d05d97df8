/*
 * Shows a bottom-anchored grid of items, three rows by four columns per horizontally snapping
 * page, with a row of dot indicators for the pages, and sends the tapped item's name as a room
 * message. setData needs the views bound by initDialogView; it installs the pager layout and
 * builds the adapter and the dots, and its page listener then swaps dot images as pages change. A
 * tap goes through sendEmoMessage, which picks the message kind from the user's room role and mic
 * state and rate-limits names containing "举牌". On success the adapter marks the tapped item and
 * the dialog may close.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gcssloop.widget.PagerConfig;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.core.common.widget.toast.MyToast;
import com.jm.fyy.R;
import com.jm.fyy.bean.BrowBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.utils.GlideUtil;

import java.util.List;

public class EmoMangeDialog extends BaseCustomDialog {


    @BindView(R.id.mbviewpg)
    RecyclerView mbviewpg;
    @BindView(R.id.mbindex)
    LinearLayout mbindex;


    private RequestCallBack requestCallBack;

    private BaseRecyclerAdapter<BrowBean> recyclerAdapter;


    /**
     * Page size is mRows * mColumns = 12; both values feed the layout manager and the page count,
     * so they must stay in step.
     */
    private int mRows = 3;
    private int mColumns = 4;

    private int totalPage;//总的页数

    private PagerGridLayoutManager mLayoutManager;

    private boolean raiseCardLockOpen = true;//是否开启锁，默认为true开启


    public EmoMangeDialog(Context context) {
        super(context);
    }

    public RequestCallBack getRequestCallBack() {
        return requestCallBack;
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.roommbpop;
    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestDialogBgAlpha() {
        return 0;
    }

    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER_BOTTOM;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initDialogView(View v) {
        ButterKnife.bind(this, v);

    }

    private void intmbData(List<BrowBean> emotionBiteList) {

        recyclerAdapter = new BaseRecyclerAdapter<BrowBean>(getActivity(), R.layout.roommb_item, emotionBiteList) {
            @Override
            public void convert(ViewHolder holder, BrowBean browBean, int position) {
                LinearLayout mbitemlay = holder.getView(R.id.mbitemlay);
                ImageView mbimg = holder.getView(R.id.mbimg);
                holder.setText(R.id.tv_brow_name, browBean.getName());
                GlideUtil.loadRImage(getActivity(), "file:///android_asset/mbicon/" + browBean.getPath(), mbimg);
                if (position == crupostion) {
                    mbitemlay.setBackgroundResource(R.drawable.dg_r10);
                } else {
                    mbitemlay.setBackgroundResource(0);
                }
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendEmoMessage(browBean.getName(), new RequestCallBack() {
                            @Override
                            public void success(Object object) {
                                // The highlight moves only after the send succeeds, and
                                // notifyDataSetChanged rebinds every row so the old highlight is
                                // cleared. The dialog then closes only for a user whose role is
                                // not 1 and who is not on a mic.
                                crupostion = position;
                                notifyDataSetChanged();
                                if (RoomManager.getInstance().getCurrentRoomInfo().getRole() != 1 && RoomManager.getInstance().iSSelfOnMic() == null) {
                                    dismiss();
                                }
                            }
                        });

                    }
                });
            }
        };
        mbviewpg.setAdapter(recyclerAdapter);
    }


    /**
     * Must be called after initDialogView, since it uses the bound mbviewpg and mbindex. Each call
     * creates a fresh layout manager and snap helper and then replaces the indicator dots. With a
     * null or empty list the indicator row is left empty.
     */
    public void setData(List<BrowBean> emotionBiteList) {
        mLayoutManager = new PagerGridLayoutManager(mRows, mColumns, PagerGridLayoutManager.HORIZONTAL);
        mLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSelect(int pageIndex) {
                // Highlights only the dot whose index equals the selected page and resets the
                // rest.
                for (int i = 0; i < totalPage; i++) {
                    if (pageIndex == i) {
                        imageViews[i].setImageResource(R.drawable.lts_lwkxzlbq);
                    } else {
                        imageViews[i].setImageResource(R.drawable.lts_lwkwxzlbq);
                    }
                }
            }

            @Override
            public void onPageSizeChanged(int pageSize) {

            }
        });
        mbviewpg.setLayoutManager(mLayoutManager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(mbviewpg);
        PagerConfig.setShowLog(false);
        intmbData(emotionBiteList);
        mbindex.removeAllViews();
        if (emotionBiteList != null && emotionBiteList.size() > 0) {
            // Pages round up: 25 items give ceil(25 / 12.0) = 3 pages, the last holding one item,
            // while 12 items give exactly 1.
            totalPage = (int) Math.ceil(1.0 * emotionBiteList.size() / (mRows * mColumns));
            imageViews = new ImageView[totalPage];
            for (int i = 0; i < imageViews.length; i++) {
                View layout = LayoutInflater.from(getActivity()).inflate(R.layout.lwindex_img, null);
                ImageView imageView = (ImageView) layout.findViewById(R.id.index);
                imageViews[i] = imageView;
                // The first dot starts selected, matching the pager's initial page 0.
                if (i == 0) {
                    imageViews[i].setImageResource(R.drawable.lts_lwkxzlbq);
                } else {
                    imageViews[i].setImageResource(R.drawable.lts_lwkwxzlbq);
                }
                mbindex.addView(imageViews[i]);
            }
        }
    }

    private ImageView[] imageViews;

    /**
     * Adapter position of the highlighted item; -1 means no item is highlighted.
     */
    private int crupostion = -1;

    /**
     * Users with role 1 or on a mic send with "1". All others send with "0", and for them names
     * containing "爆灯" or "举牌" are refused with a toast and never sent, so callBack does not run.
     */
    private void sendEmoMessage(String name, RequestCallBack callBack) {
        if (RoomManager.getInstance().getCurrentRoomInfo().getRole() == 1 || RoomManager.getInstance().iSSelfOnMic() != null) {
            if (name.contains("举牌")) {
                // The lock lets through one "举牌" send per 3000 ms: it closes on send, and a
                // Handler on the calling thread's looper reopens it later. A tap while the lock is
                // closed is ignored, so callBack never fires and the highlight does not move.
                if (raiseCardLockOpen) {
                    Log.e("onClick----999", "sssss");
                    raiseCardLockOpen = false;
                    RoomManager.getInstance().sendEmoMessageRaiseCard("1", name, callBack);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            raiseCardLockOpen = true;
                        }
                    }, 3000);
                }
            } else {
                RoomManager.getInstance().sendEmoMessage("1", name, callBack);
            }
        } else {
            if (name.contains("爆灯") || name.contains("举牌")) {
                MyToast.showToast(getContext(), "当前不在麦位上");
            } else {
                RoomManager.getInstance().sendEmoMessage("0", name, callBack);
            }
        }
    }


}
