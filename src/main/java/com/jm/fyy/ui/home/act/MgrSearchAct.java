/*
 * Lets the user search accounts in one room by keyword and make them managers or remove them as
 * managers. A tap on tv_search runs searchKeyword. It reads the search box, skips an empty
 * keyword, and sends the room search with the roomId from the launch bundle. The result replaces
 * the shared list, the adapter is rebuilt and the empty view is toggled. Each row's button depends
 * on the account's role. After a successful add or remove call, the role is changed locally, the
 * row is redrawn and MessageEvent.ADD_MGR is posted.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.SearchHomeUserBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MgrSearchAct extends MyTitleBarActivity {

    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RoomUtil roomUtil;


    /**
     * Last keyword that was searched; starts as "" and only changes when the search box holds
     * text.
     */
    private String keyword = "";
    private List<SearchHomeUserBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<SearchHomeUserBean> adapter;
    /**
     * Room id from the launch bundle, passed to the search, add-manager and remove-manager
     * requests.
     */
    private String roomId;

    @Override
    public void initViewAndUtil() {
        roomUtil = new RoomUtil(getActivity());
        initRecyclerView();
    }


    /**
     * Nothing is loaded when the screen opens; the list stays empty until the first search.
     */
    @Override
    public void initNetLink() {
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_mgr_search;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "查找ID");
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
        IntentUtil.intentToActivity(context, MgrSearchAct.class, bundle);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                searchKeyword();
                break;
        }
    }

    private void searchKeyword() {
        // A null result ends the search. Otherwise text[0] holds the search box contents.
        String[] text = EditUtil.getEditsStringAutoTip(getActivity(), editSearch);
        if (null == text) {
            return;
        }
        keyword = text[0];
        // An empty keyword sends no request and leaves the current results unchanged.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        roomUtil.httpAccountRoomSearchRoomAccount(roomId, keyword, new RequestCallBack() {
            @Override
            public void success(Object r) {
                List<SearchHomeUserBean> resultList = (List<SearchHomeUserBean>) r;
                // The shared list is refilled in place, so the adapter built next reads the new
                // results.
                list.clear();
                list.addAll(resultList);
                // Builds a new layout manager and adapter over the refreshed list, then shows the
                // empty view when the list is empty.
                initRecyclerView();
                showEmptyView();
            }
        });
    }

    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<SearchHomeUserBean>(getActivity(), R.layout.item_home_search, list) {
            @Override
            public void convert(ViewHolder holder, SearchHomeUserBean bean, int position) {
                ImageView ivAvatar = holder.getView(R.id.iv_avatar);
                GlideUtil.loadImageAddUrl(getActivity(), bean.getAvatar(), ivAvatar);
                holder.setText(R.id.tv_name, bean.getNick());
                holder.setText(R.id.tv_no, "ID：" + bean.getAccountId());
                TextView textView = holder.getView(R.id.tv_add);
                // Role 3 shows "添加" and role 2 shows "移除". For example, tapping a role-3 row whose
                // add request succeeds sets the role to 2, and the redraw shows "移除".
                if (bean.getRole() == 3) { //非管理员
                    textView.setText("添加");
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            roomUtil.httpAccountRoomAddManager(roomId, bean.getAccountId(), new RequestCallBack() {
                                @Override
                                public void success(Object r) {
                                    // The role changes only after the server reports success, so a
                                    // failed request leaves the row as it was.
                                    bean.setRole(2);
                                    notifyDataSetChanged();
                                    // The same event is posted after both add and remove.
                                    postEvent(MessageEvent.ADD_MGR);
                                }
                            });
                        }
                    });
                } else if (bean.getRole() == 2) { //管理员
                    textView.setText("移除");
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            roomUtil.httpAccountRoomDelManager(roomId, bean.getAccountId(), new RequestCallBack() {
                                @Override
                                public void success(Object r) {
                                    // Reverse of the add case: after a successful removal the role
                                    // goes from 2 back to 3 and the row shows "添加" again.
                                    bean.setRole(3);
                                    notifyDataSetChanged();
                                    postEvent(MessageEvent.ADD_MGR);
                                }
                            });
                        }
                    });
                } else {
                    // For any other role the text is blanked and the listener removed, so a
                    // recycled row cannot keep the previous account's button action.
                    textView.setText("");
                    textView.setOnClickListener(null);
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void showEmptyView() {
        // list is set when the field is declared and is never reassigned, so visibility depends
        // only on its size: 0 results shows rl_empty.
        if (null != list && list.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }
    }
}
