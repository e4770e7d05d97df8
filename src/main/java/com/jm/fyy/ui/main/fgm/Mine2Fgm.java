/*
 * Shows the signed-in user's profile page. Account info is loaded when the fragment is both
 * prepared and visible, and again on pull-to-refresh or on a REFRESH_USER_INFO event. The result
 * fills in the name, ID, gender icon, avatar, union entries and follow and fan counts. Clicks are
 * routed by view id, and several of them first ask the server for auth info with a type code of 1,
 * 2, 3 or 4, then choose a screen from the returned auth, anchor or state value. The home entry
 * checks type 1, and only when auth is 2 does it create a room, join it through RoomManager and
 * open the chat room screen.
 */
package com.jm.fyy.ui.main.fgm;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.layout.RefreshLoadTool;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.AuthBean;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.bean.RoomInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.mine.AppSettingAct;
import com.jm.fyy.ui.mine.ClosedSongerAct;
import com.jm.fyy.ui.mine.CreateUnionAct;
import com.jm.fyy.ui.mine.CreateUnionResultAct;
import com.jm.fyy.ui.mine.GradeAct;
import com.jm.fyy.ui.mine.JoinUnionResultAct;
import com.jm.fyy.ui.mine.MineInfoAct;
import com.jm.fyy.ui.mine.MoneyBagAct;
import com.jm.fyy.ui.mine.MyUnionAct;
import com.jm.fyy.ui.mine.SearchUnionAct;
import com.jm.fyy.ui.mine.Shop2Act;
import com.jm.fyy.ui.mine.ToAnchorAct;
import com.jm.fyy.ui.mine.ToAnchorResultAct;
import com.jm.fyy.ui.mine.ToSongAnChorAct;
import com.jm.fyy.ui.mine.ToSongAnchorResultAct;
import com.jm.fyy.ui.mine.UnionUserMangeAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.ui.setting.act.SubmitSuggestAct;
import com.jm.fyy.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Mine2Fgm extends MyTitleBarFragment {
    /**
     * Stays null until requestUserData succeeds; while it is null, the zone entry does nothing.
     */
    private MainUserBean userBean = null;
    private UserUtil userUtil;
    private RoomUtil roomUtil;

    @BindView(R.id.stv_mine_gfd)
    SuperTextView stvGFD;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_apply_union)
    SuperTextView tvApplyUnion;
    @BindView(R.id.tv_join_union)
    SuperTextView tvJoinUnion;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Both utilities must exist before any load or click uses them, so they are created here
     * before initRefresh wires up the refresh that calls requestUserData.
     */
    @Override
    public void initViewAndUtil(View view) {
        userUtil = new UserUtil(getActivity());
        roomUtil = new RoomUtil(getActivity());
        initRefresh();
        // The follow/fan row only displays the counts set in fillView, so it takes no clicks.
        stvGFD.setClickable(false);

    }

    @Override
    public void initNetLink() {
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_mine_2_fgm;
    }


    /**
     * hasLoad becomes true only after a successful account load and is reset on error. So a page
     * that has loaded is not requested again on later lazy loads, while a failed load is retried
     * the next time the page is prepared and visible.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************"+"---当前页-- minepage ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible);
        if (mIsPrepare && mIsVisible && !hasLoad ) {
            requestUserData();
        }
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @OnClick({R.id.iv_more, R.id.iv_avatar, R.id.tv_to_anchor, R.id.tv_to_song, R.id.tv_apply_union, R.id.tv_join_union, R.id.tv_moneybag, R.id.tv_grade, R.id.tv_shop, R.id.tv_setup,
            R.id.tv_home, R.id.tv_zone, R.id.tv_kf, R.id.tv_yjfk, R.id.tv_ysxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home://房间
                JoinRoomData();

                break;
            case R.id.iv_more://更多
            case R.id.iv_avatar://头像
                MineInfoAct.actionStart(getActivity());
                break;
            case R.id.tv_zone://动态
                // accId is turned into a string by concatenating it with an empty string.
                if (userBean != null)
                    ZoomAct.actionStart(getActivity(), userBean.getAccId() + "");
                break;
            case R.id.tv_apply_union://申请工会
                // Type 3 reports the user's own union. State -1 opens union creation, 1 opens the
                // user's union, and 0 or 2 open the result screen; any other value opens nothing.
                userUtil.GetAuthInfo(3, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        int state = ((AuthBean) o).getState();
                        switch (state) {
                            case -1://无工会
                                CreateUnionAct.actionStart(getActivity());
                                break;
                            case 1://已创建公会
                                MyUnionAct.actionStart(getActivity());
                                break;
                            case 0://审核中
                            case 2:
                                CreateUnionResultAct.actionStart(getActivity());
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_moneybag://钱包
                MoneyBagAct.actionStart(getActivity());
                break;
            case R.id.tv_kf://客服
                ProtocolAct.actionStart(getActivity(), 18);
                break;
            case R.id.tv_grade://等级
                GradeAct.actionStart(getActivity());
                break;
            case R.id.tv_to_anchor://去开播
                // Type 1 returns an auth value. 0 opens the anchor application, 1 to 3 open its
                // result screen, and any other value opens nothing.
                userUtil.GetAuthInfo(1, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        int auth = ((AuthBean) o).getAuth();
                        switch (auth) {
                            case 0:
                                ToAnchorAct.actionStart(getActivity());
                                break;
                            case 1:
                            case 2:
                            case 3:
                                ToAnchorResultAct.actionStart(getActivity());
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_to_song://唱歌技能申请
                // Type 2 returns an anchor value. 0 leads to a second request that checks union
                // membership, 1 to 3 open the result screen, and any other value opens nothing.
                userUtil.GetAuthInfo(2, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        int anchor = ((AuthBean) o).getAnchor();
                        switch (anchor) {
                            case 0:
                                //判断下是否有工会
                                userUtil.GetAuthInfo(4, new RequestCallBack() {
                                    @Override
                                    public void success(Object o) {
                                        int state = ((AuthBean) o).getState();
                                        // Only state 1 from the type 4 request lets the user open
                                        // the song application; every other state shows a toast
                                        // instead.
                                        if (state == 1) {
                                            ToSongAnChorAct.actionStart(getActivity());
                                        } else {
                                            showToast("请先加入公会");
                                        }
                                    }
                                });
                                break;
                            case 1:
                            case 2:
                            case 3:
                                ToSongAnchorResultAct.actionStart(getActivity());
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_join_union://加入公会
                // Type 4 reports union membership. State 0 or 2 opens the join result screen.
                // State 1 opens union search when type is 1, and member management with argument 1
                // for any other type. Any other state, -1 for example, falls to default and opens
                // union search.
                userUtil.GetAuthInfo(4, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        AuthBean bean = (AuthBean) o;
                        int state = bean.getState();
                        switch (state) {
                            case 0:
                            case 2:
                                JoinUnionResultAct.actionStart(getActivity());
                                break;
                            case 1://已加入公会
                                if (bean.getType() == 1) {
                                    SearchUnionAct.actionStart(getActivity());
                                } else {
                                    UnionUserMangeAct.actionStart(getActivity(), 1);
                                }
                                break;
                            default:
                                SearchUnionAct.actionStart(getActivity());
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_shop://商城
                Shop2Act.actionStart(getActivity());
                break;
            case R.id.tv_setup://设置
                AppSettingAct.actionStart(getActivity());
                break;
            case R.id.tv_ysxy:
                ClosedSongerAct.actionStart(getActivity());
                break;
            case R.id.tv_yjfk://意见反馈
                SubmitSuggestAct.actionStart(getActivity());
                break;
        }
    }

    /**
     * Example: an auth value of 2 goes on to room creation; a value of 0 or 1 only shows a toast
     * asking for real-name verification.
     */
    private void JoinRoomData() {
        userUtil.GetAuthInfo(1, new RequestCallBack() {
            @Override
            public void success(Object o) {
                int auth = ((AuthBean) o).getAuth();
                if (auth == 2) {//实名成功
                    requestRoomData();
                } else {
                    showToast("请先实名认证");
                }
            }
        });
    }

    /**
     * The steps are chained: the room is created, then joined by its id with an empty string as
     * the second argument, and the chat room screen opens with 2 only after the join succeeds. If
     * either request does not succeed, no later step runs.
     */
    private void requestRoomData() {
        roomUtil.httpCreatRoom(new RequestCallBack() {
            @Override
            public void success(Object o) {
                RoomInfoBean roomInfoBean = (RoomInfoBean) o;
                RoomManager.getInstance().joinRoom(roomInfoBean.getId(), "", new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        ChartRoomAct.actionStart(getActivity(), 2);
                    }
                });
            }
        });
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // Other events are left to the superclass; only the user-info refresh event reloads this
        // page.
        if (event.getId() == MessageEvent.REFRESH_USER_INFO) {
            requestUserData();
        }
    }

    private void requestUserData() {
        userUtil.requestGetAccountInfo(new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The load is marked done only here, on success, which is what stops onLazyLoad
                // from requesting again.
                hasLoad = true;
                userBean = (MainUserBean) o;
                fillView(userBean);
            }

            @Override
            public void error(Object err) {
                super.error(err);
                // Clearing the flag lets the next lazy load retry after a failed request.
                hasLoad = false;
            }
        });
    }

    private void fillView(MainUserBean info) {
        tvName.setText(info.getNickname());
        // For example, an accId of 1024 is shown as "ID: 1024".
        tvId.setText("ID: " + info.getAccId());
        // Sex 0 selects wd_nan and every other value selects wd_nv; the icon is drawn to the right
        // of the name.
        Drawable drawable = getResources().getDrawable(info.getSex() == 0 ? R.drawable.wd_nan : R.drawable.wd_nv);
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // Only isGuild equal to 1 shows the union management label and icon; any other value shows
        // the apply label and icon.
        if (info.getIsGuild() == 1) {
            tvApplyUnion.setLeftString("公会管理");
        } else {
            tvApplyUnion.setLeftString("申请公会");
        }
        tvApplyUnion.setLeftIcon(getResources().getDrawable(info.getIsGuild() == 1 ? R.drawable.wd_ghgl : R.drawable.wd_sqgh2));

        GlideUtil.loadHeadUrl(getActivity(), info.getAvatar(), ivAvatar);

        // Same rule as above: only isJoin equal to 1 shows the "my union" label and icon, and any
        // other value shows the join label and icon.
        if (info.getIsJoin() == 1) {
            tvJoinUnion.setLeftString("我的公会");
        } else {
            tvJoinUnion.setLeftString("加入公会");
        }
        tvJoinUnion.setLeftIcon(getResources().getDrawable(info.getIsJoin() == 1 ? R.drawable.wd_wdgh : R.drawable.wd_jrgh2));

        // Follows go in the left top text and fans in the center top text, each converted to a
        // string.
        stvGFD.setLeftTopString(info.getFollows() + "");
        stvGFD.setCenterTopString(info.getFans() + "");
    }

    private void initRefresh() {
        RefreshLoadTool.init(R.color.transparent, R.color.text_color);
        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled, so the empty onLoadmore handler below is never needed.
        refreshLayout.setEnableLoadmore(false);
        RefreshLoadTool.initRefreshLoad(refreshLayout, new RefreshLoadTool.RefreshLoadListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestUserData();
                // finish runs right after the request is sent, so the refresh indicator closes
                // without waiting for the response.
                RefreshLoadTool.finish(refreshLayout);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
    }
}
