/*
 * Screen for searching guilds by name and applying to join one. Nothing loads when the screen
 * opens. The search button reads the text field, and a non-empty name triggers a list request
 * whose results go into the adapter. Each result row shows an avatar and a name and has an apply
 * button that asks for confirmation before sending a join request with that row's id. showEmpty
 * shows or hides the empty-state view based on the size of the list field, and it runs after each
 * change.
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
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchUnionAct extends MyTitleBarActivity {

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ed_union_name)
    ClearEditText edUnionName;
    private UserUtil userUtil;
    private BaseRecyclerAdapter<MainUserBean> adapter;
    /**
     * This list is given to the adapter and also checked by showEmpty, so the empty view is
     * accurate only while the adapter's updates go through this same list.
     */
    private List<MainUserBean> list = new ArrayList<>();

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        initRecyclerView();
        // The list is still empty at this point, so the empty-state view starts out visible.
        showEmpty();
    }

    @Override
    public void initNetLink() {
    }

    @Override
    protected void initTitle() {
        setTitle(true, "加入公会");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_search_union;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // An empty name shows a toast, clears any earlier results and shows the empty
                // view, then returns before any request is sent.
                if (StringUtil.isEmpty(EditUtil.getEditString(edUnionName))) {
                    showToast("请输入公会名称");
                    if (adapter != null) {
                        adapter.clearAll();
                    }
                    showEmpty();
                    return;
                }
                getUnionList();
                break;
        }
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, SearchUnionAct.class);
    }

    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .build().linearLayoutMgr();
        // The apply listener is reattached every time a row is bound, so it always refers to the
        // bean currently shown in that row.
        adapter = new BaseRecyclerAdapter<MainUserBean>(getActivity(), R.layout.item_search_union, list) {
            @Override
            public void convert(ViewHolder holder, final MainUserBean bean, int position) {
                ImageView ivAvatar = holder.getView(R.id.iv_union_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getImg(), ivAvatar);
                holder.setText(R.id.tv_union_name, bean.getName());
                holder.setOnClickListener(R.id.tv_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MySpecificDialog send = new MySpecificDialog.Builder(getActivity())
                                .strMessage("是否确认申请加入该公会？")
                                .strLeft("取消")
                                .strRight("确定")
                                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                                    @Override
                                    public void onLeftBtnFun(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onRightBtnFun(Dialog dialog) {
                                        dialog.dismiss();
                                        // The dialog is dismissed first, and then the join request
                                        // is sent with the id of the guild in that row.
                                        JoinUserByAccount(bean.getId());
                                    }
                                }).buildDialog();
                        send.showDialog();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void showEmpty() {
        if (list != null && list.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    //获取公会列表
    private void getUnionList() {
        userUtil.GetUnionList(EditUtil.getEditString(edUnionName),
                new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        // Unchecked cast: the callback is assumed to deliver a List of
                        // MainUserBean, which replaces the adapter's items before showEmpty
                        // rechecks the list.
                        List<MainUserBean> beans = (List<MainUserBean>) object;
                        if (adapter != null) {
                            adapter.setItems(beans);
                        }
                        showEmpty();
                    }
                });
    }

    /**
     * Sends the join request for the given guild id; the success callback is empty, so the screen
     * stays unchanged after applying.
     */
    private void JoinUserByAccount(String id) {
        userUtil.JoinUnionUser(id,
                new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                    }
                });
    }
}
