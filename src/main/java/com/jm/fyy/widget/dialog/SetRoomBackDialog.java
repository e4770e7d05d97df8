/*
 * Full-width bottom dialog for choosing a room background image. setData stores the room id and
 * requests the available backgrounds through GiftUtil, and the result fills a grid. Tapping a cell
 * sends that background's id for the stored room, and the dialog closes on success. Both setData
 * and the tap handler use the GiftUtil built in initDialogView, so setData must be called after
 * the view is built.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fyy.R;
import com.jm.fyy.bean.RoomBackBean;
import com.jm.fyy.http.util.GiftUtil;
import com.jm.fyy.utils.GlideUtil;

import java.util.List;

/**
 * 房主选择房间背景
 */
public class SetRoomBackDialog extends BaseCustomDialog {
    private RecyclerView recyclerView;
    private GiftUtil giftUtil;
    /**
     * Kept so the tap handler sends the same room id that was used to list the backgrounds.
     */
    private String roomId;

    public SetRoomBackDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_set_room_back;
    }

    @Override
    public void initDialogView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        giftUtil = new GiftUtil(getActivity());
    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER_BOTTOM;
    }

    @Override
    public void onClick(View v) {
    }

    public void setData(String roomId) {
        this.roomId = roomId;
        giftUtil.httpRoomBackList(roomId, new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The cast is unchecked, so the request helper must deliver a List of
                // RoomBackBean.
                initRecyclerView((List<RoomBackBean>) o);
            }
        });
    }

    private void initRecyclerView(List<RoomBackBean> list) {
        // Sets up a grid layout manager through LayoutManagerTool with size 3 and space 10. Each
        // setData call builds a new manager and adapter instead of updating the old ones.
        new LayoutManagerTool.Builder(getActivity(), recyclerView).size(3).space(10).build().gridLayoutMgr();
        recyclerView.setAdapter(new BaseRecyclerAdapter<RoomBackBean>(getActivity(), R.layout.item_room_back, list) {
            @Override
            public void convert(ViewHolder holder, final RoomBackBean item, int position) {
                // Each cell's image is loaded when that cell is bound.
                GlideUtil.loadImage(getActivity(), item.getImage(), (ImageView) holder.getView(R.id.iv_pic));
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item id is sent as a String, and the dialog stays open until the
                        // success callback arrives.
                        giftUtil.httpRoomBackSet(roomId, String.valueOf(item.getId()), new RequestCallBack() {
                            @Override
                            public void success(Object o) {
                                dismiss();
                            }
                        });
                    }
                });
            }
        });
    }
}
