/*
 * Screen listing pending join requests. Setup builds a linear recycler whose adapter wraps the
 * list field and shows the empty placeholder. initNetLink then fetches the requests and swaps them
 * into the adapter. Each row has accept and refuse buttons; after confirmation both call
 * DeleteUnionUser (with state 0 or 1) and drop that row on success. The empty state is re-checked
 * after every load and removal.
 */
package com.jm.fyy.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.bean.UnionBean;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * description:申请通知列表
 */
public class ApplyUnionListAct extends MyTitleBarActivity {
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UserUtil userUtil;
    /**
     * The backing list handed to the adapter; showEmpty reads this field to decide visibility.
     */
    private List<MainUserBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<MainUserBean> adapter;

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());

        // The adapter must exist before any response arrives, so the recycler is built before the
        // empty check and before the request.
        initRecyclerView();
        //页面初始化页面的时候进行空页面的显示
        showEmpty();
    }

    @Override
    public void initNetLink() {
        getUserList();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "申请通知");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_apply_union_list;
    }

    public static void actionStart(Context mContext) {
        IntentUtil.intentToActivity(mContext, ApplyUnionListAct.class);
    }

    //初始化列表
    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<MainUserBean>(getActivity(), R.layout.item_union_user_list, list) {

            @Override
            public void convert(ViewHolder holder, final MainUserBean mainUserBean, final int position) {
                // The row layout is shared, so this screen relabels the action button as accept
                // and makes the refuse button visible.
                holder.setText(R.id.tv_water, "接受");
                holder.setVisibility(R.id.tv_refuse, View.VISIBLE);
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), mainUserBean.getAvatar(), ivAvatar);
                holder.setText(R.id.tv_user_name, mainUserBean.getNick());
                // The account id is shown with an "ID:" prefix, e.g. "ID:1024".
                holder.setText(R.id.tv_user_id, "ID:" + mainUserBean.getAccountId());
                holder.setOnClickListener(R.id.tv_water, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MySpecificDialog.Builder(getActivity()).strMessage("是否确认接受该用户申请？").strLeft("取消").strRight("确定").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                            @Override
                            public void onLeftBtnFun(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightBtnFun(Dialog dialog) {
                                dialog.dismiss();
                                // State 0 is sent for accept.
                                DeleteUserByAccount(mainUserBean, position, 0);
                            }
                        }).buildDialog().showDialog();
                    }
                });
                holder.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MySpecificDialog.Builder(getActivity()).strMessage("是否确认拒绝该用户申请？").strLeft("取消").strRight("确定").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                            @Override
                            public void onLeftBtnFun(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightBtnFun(Dialog dialog) {
                                dialog.dismiss();
                                // State 1 is sent for refuse.
                                DeleteUserByAccount(mainUserBean, position, 1);
                            }
                        }).buildDialog().showDialog();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    //空的显示分支处理
    private void showEmpty() {
        // A null or empty list shows rlEmpty; one or more items hides it.
        if (list != null && list.size() > 0)
            rlEmpty.setVisibility(View.GONE);
        else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    //获取申请列表
    private void getUserList() {
        // Requests the list with arguments 3, 0, 0, then replaces the adapter's items with
        // getRequests() from the returned UnionBean.
        userUtil.GetUnionUserList(3, 0, 0, new RequestCallBack() {
            @Override
            public void success(Object o) {
                UnionBean unionBean = (UnionBean) o;
                // If the adapter is not built yet, the items are skipped, but the empty state is
                // still refreshed.
                if (adapter != null)
                    adapter.setItems(unionBean.getRequests());
                showEmpty();
            }
        });
    }

    /**
     * Both accept and refuse go through this method; only the state value differs.
     */
    private void DeleteUserByAccount(MainUserBean mainUserBean, final int position, int state) {
        userUtil.DeleteUnionUser(mainUserBean.getAccountId(), state, new RequestCallBack() {
            @Override
            public void success(Object o) {
                if (adapter != null)
                    adapter.removeItemAt(position);
                showEmpty();
            }
        });
    }
}
