/*
 * Shows the current user's fans list from FansUtil in a pull-to-refresh list, with an invite
 * button on each row. initNetLink starts two independent requests: one for the signed-in account's
 * details, which fills userDetailBean, and one for the list. A pull-down refresh reloads only the
 * list. The invite button depends on userDetailBean: while it is null, a tap just asks for the
 * account details again. actionStart is the way in and passes a HomeInfoBean through the launch
 * bundle.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.layout.RefreshLoadTool;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.FriendBean;
import com.jm.fyy.bean.HomeInfoBean;
import com.jm.fyy.bean.UserData;
import com.jm.fyy.bean.UserDetailBean;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class InviteFriendAct extends MyTitleBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filled only by a successful requestUserInfo; null means the account details have not arrived
     * yet, and the row buttons test for that.
     */
    private UserDetailBean userDetailBean;
    private UserUtil userUtil;
    private FansUtil fansUtil;

    /**
     * Shared with the adapter. It is refilled in place (clear, then addAll), so the adapter keeps
     * pointing at the same list object.
     */
    private List<FriendBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<FriendBean> adapter;
    /**
     * Parcelable taken from the launch bundle under the key "homeInfoBean".
     */
    private HomeInfoBean homeInfoBean;


    @Override
    public void initViewAndUtil() {
        fansUtil = new FansUtil(getActivity());
        userUtil = new UserUtil(getActivity());
        initRecyclerView();
    }

    @Override
    public void initNetLink() {
        requestUserInfo();//当前用户的个人信息
        requestFansList();//关注列表
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "邀请好友");
        setStatusBarBlackFont();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Reads the key written by actionStart. The bundle is dereferenced directly, so this
        // screen must be started with a non-null bundle.
        homeInfoBean = bundle.getParcelable("homeInfoBean");
    }

    /**
     * Builds the bundle that initData reads; the key strings on both sides must match.
     */
    public static void actionStart(Context context, HomeInfoBean homeInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("homeInfoBean", homeInfoBean);
        IntentUtil.intentToActivity(context, InviteFriendAct.class, bundle);
    }

    private void requestUserInfo() {
        // The numeric id becomes a String by concatenating it with "". Only success is handled, so
        // a failed request leaves userDetailBean null and the next invite tap tries again.
        userUtil.requestGetAccountInfo(UserData.getInstance().getId() + "", new RequestCallBack() {
            @Override
            public void success(Object r) {
                userDetailBean = (UserDetailBean) r;
            }
        });
    }

    private void initRecyclerView() {
        // Pull-down refresh is on and load-more is off, because requestFansList fetches the whole
        // list in one call.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<FriendBean>(getActivity(), R.layout.item_invite_friend, list) {
            @Override
            public void convert(ViewHolder holder, FriendBean bean, int position) {
                ImageView ivAvatar = holder.getView(R.id.iv_avatar);
                holder.setText(R.id.tv_name, bean.getNick());
                holder.setText(R.id.tv_no, "ID：" + bean.getID());
                GlideUtil.loadImageAddUrl(getActivity(), bean.getAvatar(), ivAvatar);
                // A new listener is set on every bind and replaces the old one, so a recycled row
                // always acts on the bean it currently shows.
                holder.getView(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the account details are missing, the tap only starts the fetch and
                        // sends nothing. The user must tap again after the fetch succeeds.
                        if (null == userDetailBean) {
                            requestUserInfo();
                        } else {
                            sendInviteMsg(bean);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

        // Refresh calls the same request as the first load, so every pull replaces the whole list.
        RefreshLoadTool.initRefreshLoad(refreshLayout, new RefreshLoadTool.RefreshLoadListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestFansList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }
        });
    }

    private void requestFansList() {
        fansUtil.httpFansList(new RequestCallBack() {
            @Override
            public void success(Object r) {
                // The refresh is finished on both success and error so the spinner always stops.
                RefreshLoadTool.finish(refreshLayout);
                // Unchecked cast: the callback is expected to return a List<FriendBean>.
                List<FriendBean> resultlist = (List<FriendBean>) r;
                list.clear();
                list.addAll(resultlist);
                // Guards against a response arriving before initRecyclerView has created the
                // adapter.
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(Object r) {
                super.error(r);
                RefreshLoadTool.finish(refreshLayout);
            }
        });
    }

    private void sendInviteMsg(FriendBean friendBean) {
    }
}
