/*
 * Fragment listing the rank entries for one type, which newInstance passes in. initViewAndUtil
 * builds a list whose rows show the position, avatar, nick and sum. initNetLink then fetches the
 * records once through EggUtil. On success the shared list is cleared and refilled and the adapter
 * is notified, with no paging or pull-to-refresh.
 */
package com.jm.fyy.ui.home.fgm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.HammerEggRecordBean;
import com.jm.fyy.http.util.EggUtil;
import com.jm.fyy.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 扭蛋机排行榜列表（type 0/1 对应排行弹窗的两个标签）
 */
public class EggRankFgm extends MyTitleBarFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int type;
    private EggUtil eggUtil;
    private List<HammerEggRecordBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<HammerEggRecordBean> adapter;

    /**
     * Stores the type in the fragment's arguments, and initData reads it back under the same key.
     */
    public static EggRankFgm newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        EggRankFgm fgm = new EggRankFgm();
        fgm.setArguments(bundle);
        return fgm;
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_egg_rank;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // getInt returns 0 if the key is missing, which selects the first tab's data.
        type = bundle.getInt("type");
    }

    @Override
    protected void initTitle() {
        // This fragment shows no title bar of its own.
        hideTitleBar();
    }

    @Override
    public void initViewAndUtil(View view) {
        eggUtil = new EggUtil(getActivity());
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<HammerEggRecordBean>(getActivity(), R.layout.fgm_rankdetail_item, list) {
            @Override
            public void convert(ViewHolder holder, HammerEggRecordBean bean, int position) {
                // The rank number comes from the row position, so position 0 shows "1".
                holder.setText(R.id.tv_num, "" + (position + 1));
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_name, bean.getNick());
                // Concatenating with "" turns the number into text for setText.
                holder.setText(R.id.tv_sum, "" + bean.getSum());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initNetLink() {
        eggUtil.httpEggPageHammerEggRecord(type, 0, 0, new RequestCallBack() {
            @Override
            public void success(Object o) {
                // Clearing first means a repeat load replaces the rows instead of appending them.
                list.clear();
                // The cast is unchecked, so an element's type is checked only when convert reads
                // it as HammerEggRecordBean.
                list.addAll((List<HammerEggRecordBean>) o);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
