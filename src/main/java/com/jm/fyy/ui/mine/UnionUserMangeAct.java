/*
 * Lists the members of the user's union in a paged, pull-to-refresh list, and lets the user remove
 * members or leave the union. The Type extra read in initData sets the mode. With 0, the title bar
 * has no action and each row shows a kick button. With 1, the title bar gets a leave-union action,
 * the title becomes the union's name, and the kick button is hidden. XPRefreshLoadUtil drives
 * paging through httpListRecord, which fetches a page with GetUnionUserList, keeps the union
 * header in mainUserBean and passes the member data back to the utility. Kicking a member and
 * leaving the union each go through a confirm dialog before UserUtil is called.
 */
package com.jm.fyy.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.bean.UnionBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnionUserMangeAct extends MyTitleBarActivity {

    /**
     * Assigned by UnionUserMangeAct_ViewBinding.
     */
    RelativeLayout rlEmpty;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tv_user_num;

    private BaseRecyclerAdapter<MainUserBean> adapter;
    private XPRefreshLoadUtil<MainUserBean> xpRefreshLoadUtil;
    /**
     * The same instance is given to the adapter and to startRefresh, and showEmpty reads its size.
     */
    private List<MainUserBean> list = new ArrayList<>();
    /**
     * Launch mode. With 0, only kick buttons appear; with 1, the leave action is added and kicks
     * are hidden. Any other value gets both the leave action and the kick buttons, because
     * initTitle tests for 0 while the rows test for 1.
     */
    private int Type;
    private UserUtil userUtil;
    TextView tvUnionName;
    RoundedImageView ivUnionAvatar;
    /**
     * Union header from the most recent page. OutUnion does nothing while this is null.
     */
    MainUserBean mainUserBean;//公会信息

    @Override
    protected int layoutResID() {
        return R.layout.activity_union_user_mange;
    }

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        initRecyclerView();
        // list starts empty, so the empty view is shown before any page arrives.
        showEmpty();
    }

    @Override
    public void initNetLink() {
        getUserList();
    }

    @Override
    protected void initTitle() {
        if (Type == 0) {
            setTitle(true, "成员管理");
        } else {
            setTitle(true, "成员管理", "退出公会");
            // The right title button asks for confirmation, and only the confirm button calls
            // OutUnion.
            setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new MySpecificDialog.Builder(getActivity())
                            .strMessage("是否确认退出该公会？")
                            .strLeft("取消")
                            .strRight("确定").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                        @Override
                        public void onLeftBtnFun(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightBtnFun(Dialog dialog) {
                            dialog.dismiss();
                            OutUnion();
                        }
                    }).buildDialog().showDialog();
                }
            });
        }
        setStatusBarBlackFont();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Bundle.getInt returns 0 for a missing key, so a launch without the extra behaves as Type
        // 0.
        Type = bundle.getInt("Type");
    }

    public static void actionStart(Context context, int Type) {
        Bundle bundle = new Bundle();
        bundle.putInt("Type", Type);
        IntentUtil.intentToActivity(context, UnionUserMangeAct.class, bundle);
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build()
                .linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<MainUserBean>(getActivity(), R.layout.item_union_user_list, list) {
            @Override
            public void convert(ViewHolder holder, final MainUserBean bean, final int position) {
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                // In each row, tv_water is relabelled as the kick button and tv_refuse is hidden.
                // For Type 1 the kick button is hidden as well.
                holder.setText(R.id.tv_water, "踢出");
                holder.setVisibility(R.id.tv_refuse, View.GONE);
                if (Type == 1) {
                    holder.setVisibility(R.id.tv_water, View.GONE);
                }
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), ivAvatar);
                holder.setText(R.id.tv_user_name, bean.getNick());
                holder.setText(R.id.tv_user_id, "ID:" + bean.getAccountId());
                // bean and position are final so the dialog callback uses the row as it was when
                // bound, and position is passed to DeleteUserByAccount to remove that row.
                holder.setOnClickListener(R.id.tv_water, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new MySpecificDialog.Builder(getActivity())
                                .strMessage("是否确认踢出该用户？")
                                .strLeft("取消")
                                .strRight("确定").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                            @Override
                            public void onLeftBtnFun(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightBtnFun(Dialog dialog) {
                                dialog.dismiss();
                                DeleteUserByAccount(bean, position);
                            }
                        }).buildDialog().showDialog();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // For each refresh or load-more, startRefresh calls httpListRecord, and page and totalPage
        // are passed straight to GetUnionUserList.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int totalPage) {
                userUtil.GetUnionUserList(2, page, totalPage, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        JSONObject jsonData = (JSONObject) data;
                        // The union header and the member rows come from the same data object.
                        // mainUserBean is overwritten on every page, null included, but the header
                        // views change only when it is non-null.
                        UnionBean unionBean = GsonUtil.gsonToBean(jsonData.optJSONObject("data"), UnionBean.class);
                        mainUserBean = unionBean.getGuild();
                        if (null != mainUserBean) {
                            tvUnionName.setText(mainUserBean.getName());
                            if (Type == 1) {
                                setTitleText(mainUserBean.getName());
                            }
                            GlideUtil.loadHeadUrl(getActivity(), mainUserBean.getImg(), ivUnionAvatar);
                        }
                        // refreshListData parses the member rows out of the same data object as
                        // MainUserBean items.
                        xpRefreshLoadUtil.refreshListData(jsonData.optJSONObject("data"), MainUserBean.class);
                        if (null != adapter) {
                            // Shows the adapter's row count against 200; for example, 37 rows
                            // displays (37/200).
                            tv_user_num.setText("(" + adapter.getItemCount() + "/" + 200 + ")");
                        }
                        // Checked again after each page, so the empty view hides once rows exist.
                        showEmpty();
                        // Both success and error stop the loading indicator, so a failed request
                        // does not leave it spinning.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object data) {
                        super.error(data);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    private void getUserList() {

    }

    private void showEmpty() {
        if (null != list && list.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void DeleteUserByAccount(MainUserBean mainUserBean, final int position) {
        // On success, only the row is removed from the adapter; the count text and the empty view
        // are recomputed on the next page load.
        userUtil.DeleteUnionUser(mainUserBean.getAccountId(), 2, new RequestCallBack() {
            @Override
            public void success(Object data) {
                if (null != adapter) {
                    adapter.removeItemAt(position);
                }
            }
        });
    }

    //退出公会
    private void OutUnion() {
        // With no union header loaded there is no id to quit with, so the method returns without a
        // request.
        if (null == mainUserBean) {
            return;
        }
        userUtil.QuitUnion(mainUserBean.getId(), new RequestCallBack() {
            @Override
            public void success(Object data) {
                // Posts REFRESH_USER_INFO before closing, so screens that listen for it, such as
                // ToSongAnchorResultAct, react to the change.
                postEvent(MessageEvent.REFRESH_USER_INFO);
                finish();
            }
        });
    }
}
