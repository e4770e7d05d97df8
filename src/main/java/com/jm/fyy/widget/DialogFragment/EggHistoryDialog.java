/*
 * Dialog listing the user's own prize records, filtered by draw size 1, 10 or 100. initDialogView
 * sets up a linear list over list and hands it with the adapter to XPRefreshLoadUtil. Its callback
 * asks EggUtil for a page with the current type and feeds the reply's "data" object back.
 * onViewClicked switches type, updates the three buttons' selected state and reloads.
 */
package com.jm.fyy.widget.DialogFragment;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.bean.EggGiftBean;
import com.jm.fyy.http.util.EggUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 扭蛋机-我的中奖记录（按 1/10/100 连抽筛选）
 */
public class EggHistoryDialog extends BaseCustomDialog {
    /**
     * These views are used in initDialogView and onViewClicked, so they must be assigned before
     * initDialogView runs.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivOne;
    ImageView ivTen;
    ImageView ivHundred;
    private EggUtil eggUtil;
    private XPRefreshLoadUtil<EggGiftBean> xpRefreshLoadUtil;
    /**
     * The same list object backs the adapter and the refresh helper, so filling it fills the rows.
     */
    private List<EggGiftBean> list = new ArrayList<>();
    /**
     * Current filter, sent with every page request; the starting value 1 matches ivOne being
     * selected.
     */
    private int type = 1;

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestDialogHeight() {
        // 60% of the screen height, e.g. 1920 px gives 1152 px.
        return (int) (PixelsTools.getHeightPixels(getContext()) * 0.6);
    }

    @Override
    public int requestDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_egg_history;
    }

    public static EggHistoryDialog newInstance() {
        return new EggHistoryDialog();
    }

    @Override
    public void initDialogView(View view) {
        eggUtil = new EggUtil(getActivity());
        // Marks the button that matches the default type of 1.
        ivOne.setSelected(true);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build().linearLayoutMgr();
        BaseRecyclerAdapter<EggGiftBean> adapter = new BaseRecyclerAdapter<EggGiftBean>(getActivity(), R.layout.item_egg_history, list) {
            @Override
            public void convert(ViewHolder holder, EggGiftBean item, int position) {
                GlideUtil.loadHeadUrl(getActivity(), item.getImage(), (ImageView) holder.getView(R.id.iv_gift));
                // Shows the gift name and count, e.g. "Rose x3".
                holder.setText(R.id.tv_name, item.getName() + " x" + item.getNum());
            }
        };
        recyclerView.setAdapter(adapter);
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                eggUtil.httpEggHistory(page, pageSize, type, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        // The reply's "data" object is parsed into EggGiftBean rows.
                        xpRefreshLoadUtil.refreshListData(((JSONObject) o).optJSONObject("data"), EggGiftBean.class);
                        // The refresh is stopped in both branches so the indicator also ends on
                        // failure.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object o) {
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    public void onViewClicked(View view) {
        ivOne.setSelected(view == ivOne);
        ivTen.setSelected(view == ivTen);
        ivHundred.setSelected(view == ivHundred);
        // ivOne gives 1 and ivTen gives 10; any other view gives 100.
        type = view == ivOne ? 1 : view == ivTen ? 10 : 100;
        // Reloads so the list shows records for the new type.
        xpRefreshLoadUtil.reloadListData();
    }
}
