/*
 * Shows the blacklist of one room. The room id comes from the "roomId" extra in initData.
 * initViewAndUtil then fetches the list through BlackUtil, and each successful response replaces
 * beanList, updates the count label and rebuilds the list adapter. Each row has a button that asks
 * BlackUtil to remove that account from the room. The row is dropped locally, and the count
 * refreshed, only after that request succeeds.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.BlackBean;
import com.jm.fyy.http.util.BlackUtil;
import com.jm.fyy.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class BlackListAct extends MyTitleBarActivity {
    @BindView(R.id.recyclerView_black)
    RecyclerView recyclerView;
    @BindView(R.id.tv_balck_num)
    TextView tv_balck_num;
    /**
     * Cleared and refilled in place, so the adapter built over this list sees the latest entries.
     */
    private List<BlackBean> beanList = new ArrayList<>();
    private BaseRecyclerAdapter<BlackBean> adapter;
    private BlackUtil blackUtil;
    /**
     * Null until initData runs; sent with the page request and with every delete.
     */
    private String roomId;

    @Override
    public void initViewAndUtil() {
        blackUtil = new BlackUtil(getActivity());
        // Depends on initData having already set roomId; otherwise the request carries a null room
        // id.
        blackUtil.httpBlackPage(roomId, new RequestCallBack<List<BlackBean>>() {
            @Override
            public void success(List<BlackBean> data) {
                tv_balck_num.setText("(" + data.size() + "人)");
                beanList.clear();
                beanList.addAll(data);
                // The adapter is created inside the callback, so the list view has no adapter
                // until the first successful response.
                initRecyclerView();
            }
        });

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_black_list;
    }

    @Override
    public void initNetLink() {
    }

    @Override
    protected void initTitle() {
        setTitle(true, "黑名单");
        setStatusBarBlackFont();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        roomId = bundle.getString("roomId");
    }

    public static void actionStart(Context context, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        IntentUtil.intentToActivity(context, BlackListAct.class, bundle);
    }

    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true)
                .build()
                .linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<BlackBean>(getActivity(), R.layout.item_invite_friend, beanList) {
            @Override
            public void convert(ViewHolder holder, final BlackBean bean, final int position) {
                ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(BlackListAct.this.getActivity(), bean.getAvatar(), iv_avatar);
                holder.setText(R.id.tv_name, bean.getNick());
                holder.setText(R.id.tv_no, "ID：" + bean.getAccountId());
                // The row layout is the invite-friend one; its invite button gets new text and a
                // listener so it works as a remove button.
                TextView tv_invite = (TextView) holder.getView(R.id.tv_invite);
                tv_invite.setText("移除");
                tv_invite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        blackUtil.httpBlackDelete(bean.getAccountId(), roomId, new RequestCallBack<Object>() {
                            @Override
                            public void success(Object data) {
                                // Local removal waits for the delete request to succeed, so a
                                // failed request leaves the row on screen.
                                beanList.remove(position);
                                notifyDataSetChanged();
                                tv_balck_num.setText("(" + beanList.size() + "人)");
                            }
                        });
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
