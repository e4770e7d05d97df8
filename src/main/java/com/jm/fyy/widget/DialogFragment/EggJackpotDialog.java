/*
 * Shows a bottom dialog, as wide as the screen and 40% as tall, listing the jackpot prizes for one
 * lottery type in a three-column grid. newInstance stores a LotteryBean in the fragment arguments,
 * and initDialogView reads it back and starts the HTTP request through EggUtil. Only the success
 * callback builds the grid and adapter, so the list stays empty until data arrives.
 */
package com.jm.fyy.widget.DialogFragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.bean.EggGiftBean;
import com.jm.fyy.bean.LotteryBean;
import com.jm.fyy.http.util.EggUtil;
import com.jm.fyy.utils.GlideUtil;

import java.util.List;

/**
 * Description: 扭蛋机头奖列表
 */
public class EggJackpotDialog extends BaseCustomDialog {
    /**
     * Package-private so EggJackpotDialog_ViewBinding can assign it, and set back to null when
     * that binding is unbound.
     */
    RecyclerView zdtipgridv;
    private BaseRecyclerAdapter<EggGiftBean> adapter;
    private EggUtil eggUtil;
    /**
     * Read from the arguments in initDialogView; only its type is sent with the jackpot request.
     */
    private LotteryBean lotteryBean;

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestDialogHeight() {
        // For a 2000-pixel-tall screen this gives 2000 * 0.4 = 800; the cast truncates any
        // fraction.
        return (int) (PixelsTools.getHeightPixels(getContext()) * 0.4);
    }

    @Override
    public int requestDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_egg_jackpot;
    }

    /**
     * The bean goes into the arguments Bundle rather than a field, so it has to be Parcelable and
     * is restored when the fragment is recreated.
     */
    public static EggJackpotDialog newInstance(LotteryBean bean) {
        EggJackpotDialog dialog = new EggJackpotDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("lotteryBean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initDialogView(View view) {
        eggUtil = new EggUtil(getActivity());
        // Depends on the arguments set by newInstance; a dialog built another way has no bundle
        // here.
        lotteryBean = getArguments().getParcelable("lotteryBean");
        requestJackpotData();
    }

    private void requestJackpotData() {
        eggUtil.httpEggJackpot(lotteryBean.getType(), new RequestCallBack() {
            @Override
            public void success(Object o) {
                // Unchecked cast: the callback's object is assumed to be a List of EggGiftBean.
                List<EggGiftBean> list = (List<EggGiftBean>) o;
                initRecyclerView(list);
            }
        });
    }

    private void initRecyclerView(List<EggGiftBean> list) {
        // Sets up a three-column grid on zdtipgridv with spacing 10 and scrolling enabled, before
        // the adapter is attached.
        new LayoutManagerTool.Builder(getActivity(), zdtipgridv).size(3).space(10).canScroll(true).build().gridLayoutMgr();
        // A new adapter is created for each successful response, replacing any earlier one.
        adapter = new BaseRecyclerAdapter<EggGiftBean>(getActivity(), R.layout.item_egg_jackpot, list) {
            @Override
            public void convert(ViewHolder holder, EggGiftBean item, int position) {
                ImageView lwimg = (ImageView) holder.getView(R.id.lwimg);
                GlideUtil.loadHeadUrl(getActivity(),item.getImage(), lwimg);
                holder.setText(R.id.tvlwname, item.getName());
                // The price is formatted by DoubleUtil before display instead of using the raw
                // number.
                holder.setText(R.id.tvlwprice, DoubleUtil.getInstance().toNString(item.getPrice()));
            }
        };
        zdtipgridv.setAdapter(adapter);
    }

}
