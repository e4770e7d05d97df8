/*
 * A full-screen dialog shown after a newcomer gift is claimed. It lists the received items in a
 * three-column grid showing each item's count, name and image. setData replaces the items, and
 * both the close icon and the function button only dismiss it. NewcomerGiftDialog calls setData
 * and then show on a reused instance.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.bean.PackageInfoBean;
import com.jm.fyy.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class NewcomerGiftOkDialog extends BaseCustomDialog {
    NoScrollRecyclerView recyclerView;
    TextView tvFunc;
    TextView tvRegister;
    /**
     * Owned by this dialog and shared with recyclerAdapter; setData refills it in place rather
     * than replacing it.
     */
    private List<PackageInfoBean> arrayList;
    private BaseRecyclerAdapter<PackageInfoBean> recyclerAdapter;

    public NewcomerGiftOkDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_newcomer_gift_ok;
    }

    @Override
    public void initDialogView(View customView) {
        ButterKnife.bind(this, customView);
        initRecyclerView();
    }

    private void initRecyclerView() {
        arrayList = new ArrayList<>();
        // Three columns with no scrolling of its own, the same layout and item view as the gift
        // selection dialog.
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(false).size(3).build().gridLayoutMgr();
        recyclerAdapter = new BaseRecyclerAdapter<PackageInfoBean>(getActivity(), R.layout.item_newcomer_gift, arrayList) {
            @Override
            public void convert(ViewHolder holder, PackageInfoBean packageInfoBean, int position) {
                holder.setText(R.id.tv_num, "x" + packageInfoBean.getNum());
                holder.setText(R.id.tv_name, packageInfoBean.getName());
                ImageView iv = (ImageView) holder.getView(R.id.iv_pic);
                GlideUtil.loadImageAddUrl(NewcomerGiftOkDialog.this.getActivity(), packageInfoBean.getImage(), iv);
            }
        };
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both buttons only close the dialog; nothing else happens on confirm.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close: // 关闭按钮
                dismiss();
                break;
            case R.id.tv_func: // 功能按钮
                // 关闭弹窗
                dismiss();
                break;
        }
    }

    /**
     * Copies the item references into this dialog's own list, so the caller later clearing its
     * list does not empty this grid. The items themselves are still shared with the caller.
     */
    public void setData(List<PackageInfoBean> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        // The refresh is skipped when the adapter has not been created yet.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestDialogHeight() {
        return PixelsTools.getHeightPixels(getContext());
    }
}
