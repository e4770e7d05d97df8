/*
 * Shows the user's profile header and a grid of entries that open other screens. Account data
 * loads on the first visible lazy load, on a pull-to-refresh, and on a REFRESH_USER_INFO event.
 * Each load stores userBean and fills the name, id, sex icon and the two union labels. Some clicks
 * open a screen at once. Others first call GetAuthInfo with a numeric kind and choose a screen
 * from the state it returns, so those navigations happen in the async callback. The hasLoad flag,
 * set on success and cleared on error, keeps lazy loading from fetching again after a load
 * succeeds.
 */
package com.jm.fyy.ui.main.fgm;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.jm.fyy.ui.mine.ShopAct;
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

public class MineFgm extends MyTitleBarFragment {
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_apply_union)
    TextView tvApplyUnion;
    @BindView(R.id.tv_join_union)
    TextView tvJoinUnion;
    /**
     * Stays null until the first successful account request; tv_zone clicks do nothing until then.
     */
    private MainUserBean userBean = null;
    private UserUtil userUtil;
    private RoomUtil roomUtil;

    @Override
    public void initViewAndUtil(View view) {
        // initRefresh must run after userUtil exists, because its refresh listener calls
        // requestUserData, which uses userUtil.
        userUtil = new UserUtil(getActivity());
        roomUtil = new RoomUtil(getActivity());
        initRefresh();
    }

    /**
     * Left empty; the first request is made from onLazyLoad instead, so nothing is fetched before
     * the page is shown.
     */
    @Override
    public void initNetLink() {

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************---当前页-- minepage ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible);
        // Fetches only when the view is prepared and visible and no load has succeeded yet. An
        // error resets hasLoad, so a failed load is retried the next time this check passes.
        if (mIsPrepare && mIsVisible && !hasLoad) {
            requestUserData();
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_mine_fgm;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }


    /**
     * Every listed id routes here; iv_avatar and iv_more fall through to the same profile screen.
     */
    @OnClick({R.id.iv_avatar, R.id.iv_more, R.id.tv_zone, R.id.tv_home, R.id.tv_shop, R.id.tv_moneybag, R.id.tv_setup,
            R.id.tv_to_song, R.id.tv_apply_union, R.id.tv_join_union, R.id.tv_to_anchor,R.id.tv_grade,
            R.id.tv_ysxy,R.id.tv_kf,R.id.tv_yjfk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.iv_more:
                MineInfoAct.actionStart(getActivity());
                break;
            case R.id.tv_zone:
                if (userBean != null) {
                    // The account id is concatenated with an empty string to turn it into the
                    // String argument.
                    ZoomAct.actionStart(getActivity(), userBean.getAccId() + "");
                }
                break;
            case R.id.tv_home:
                JoinRoomData();
                break;
            case R.id.tv_shop:
                ShopAct.actionStart(getActivity());
                break;
            case R.id.tv_moneybag:
                MoneyBagAct.actionStart(getActivity());
                break;
            case R.id.tv_setup:
                AppSettingAct.actionStart(getActivity());
                break;
            case R.id.tv_to_song:
                // Kind 2 returns an anchor value: 0 leads to a second check, 1 to 3 open the
                // result page, and any other value does nothing.
                userUtil.GetAuthInfo(2, new RequestCallBack() {
                    @Override
                    public void success(Object obj) {
                        AuthBean authBean = (AuthBean) obj;
                        int anchor = authBean.getAnchor();
                        switch (anchor) {
                            case 0:
                                //进入主播申请界面
                                userUtil.GetAuthInfo(4, new RequestCallBack() {
                                    @Override
                                    public void success(Object obj) {
                                        AuthBean authBean = (AuthBean) obj;
                                        int state = authBean.getState();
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
            case R.id.tv_apply_union:
                //根据状态判断 创建公会还是 进入公会结果页面 进入到公会管理页面
                userUtil.GetAuthInfo(3, new RequestCallBack() {
                    @Override
                    public void success(Object obj) {
                        AuthBean authBean = (AuthBean) obj;
                        int state = authBean.getState();
                        switch (state){
                            case -1:
                                CreateUnionAct.actionStart(getActivity());
                                break;
                            case 0:
                            case 2:
                                CreateUnionResultAct.actionStart(getActivity());
                                break;
                            case 1:
                                MyUnionAct.actionStart(getActivity());
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_join_union:
                userUtil.GetAuthInfo(4, new RequestCallBack() {
                    @Override
                    public void success(Object obj) {
                        AuthBean authBean = (AuthBean) obj;
                        int state = authBean.getState();
                        // The default case is written first, but the switch order does not matter:
                        // any state other than 0, 1 or 2 opens the search screen.
                        switch (state) {
                            default:
                                SearchUnionAct.actionStart(getActivity());
                                break;
                            case 0:
                            case 2:
                                JoinUnionResultAct.actionStart(getActivity());
                                break;
                            case 1:
                                // With state 1, type 1 still opens search; any other type opens
                                // the member management screen with argument 1.
                                if (authBean.getType() == 1) {
                                    SearchUnionAct.actionStart(getActivity());
                                } else {
                                    UnionUserMangeAct.actionStart(getActivity(), 1);
                                }
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_to_anchor:
                userUtil.GetAuthInfo(1, new RequestCallBack() {
                    @Override
                    public void success(Object obj) {
                        AuthBean authBean = (AuthBean) obj;
                        // auth 0 opens the application screen and 1 to 3 the result screen; other
                        // values leave the page unchanged.
                        switch (authBean.getAuth()) {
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
            case R.id.tv_grade:
                GradeAct.actionStart(getActivity());
                break;
            case R.id.tv_ysxy:
                ClosedSongerAct.actionStart(getActivity());
                break;
            case R.id.tv_kf:
                ProtocolAct.actionStart(getActivity(), 18);
                break;
            case R.id.tv_yjfk:
                //用户反馈
                SubmitSuggestAct.actionStart(getActivity());
                break;
        }
    }

    /**
     * 加入房间
     */
    private void JoinRoomData() {
        // The same kind-1 query as tv_to_anchor, but only auth equal to 2 lets the user go on to
        // room creation; for example, auth 1 shows the toast instead.
        userUtil.GetAuthInfo(1, new RequestCallBack() {
            @Override
            public void success(Object obj) {
                AuthBean authBean = (AuthBean) obj;
                if (authBean.getAuth() != 2) {
                    showToast("请先实名认证");
                } else {
                    requestRoomData();
                }
            }
        });

    }

    private void requestRoomData() {
        // Three steps in order: create the room, join it by the returned id (with an empty second
        // argument), and only after the join succeeds open ChartRoomAct with 2. A failure at
        // either step goes to the callback's error path, and the screen does not open.
        roomUtil.httpCreatRoom(new RequestCallBack() {
            @Override
            public void success(Object obj) {
                RoomInfoBean infoBean = (RoomInfoBean) obj;
                RoomManager.getInstance().joinRoom(infoBean.getId(), "", new RequestCallBack() {
                    @Override
                    public void success(Object obj) {
                        ChartRoomAct.actionStart(getActivity(), 2);
                    }
                });
            }
        });
    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        // This reload ignores hasLoad, so the header updates even after a successful first load.
        if (messageEvent.getId() == MessageEvent.REFRESH_USER_INFO) {//个人信息刷新
            requestUserData();
        }
    }

    private void requestUserData() {
        userUtil.requestGetAccountInfo(new RequestCallBack() {
            @Override
            public void success(Object obj) {
                // hasLoad and userBean are set before fillView, so the cached bean used by tv_zone
                // always matches what is shown.
                hasLoad = true;
                userBean = (MainUserBean) obj;
                fillView(userBean);
            }

            @Override
            public void error(Object obj) {
                // super.error keeps the default error handling; clearing hasLoad then allows the
                // lazy load to try again.
                super.error(obj);
                hasLoad = false;
            }
        });
    }



    private void fillView(MainUserBean bean) {
        tvName.setText(bean.getNickname());
        tvId.setText("ID: " + bean.getAccId());
        // Sex 0 puts wd_nan on the left of the name; any other value, such as 1, puts wd_nv there.
        tvName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(bean.getSex() == 0 ?
                R.drawable.wd_nan : R.drawable.wd_nv), null, null, null);
        // isGuild 1 selects the management label and the wd_ghgltb top icon; every other value
        // selects the apply label and wd_sqghtb.
        if (bean.getIsGuild() == 1) {
            tvApplyUnion.setText("公会管理");
        } else {
            tvApplyUnion.setText("申请公会");
        }
        tvApplyUnion.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(bean.getIsGuild() == 1 ?
                        R.drawable.wd_ghgltb : R.drawable.wd_sqghtb), null, null);
        GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), ivAvatar);
        // isJoin follows the same rule: 1 gives the "my union" label and wd_wdghtb, and any other
        // value gives the join label and wd_jrghtb.
        if (bean.getIsJoin() == 1) {
            tvJoinUnion.setText("我的公会");
        } else {
            tvJoinUnion.setText("加入公会");
        }
        tvJoinUnion.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(bean.getIsJoin() == 1 ?
                        R.drawable.wd_wdghtb : R.drawable.wd_jrghtb), null, null);
    }

    private void initRefresh() {
        // Pull-to-refresh is on and load-more is off, which is why onLoadmore below is empty.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        RefreshLoadTool.initRefreshLoad(refreshLayout, new RefreshLoadTool.RefreshLoadListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestUserData();
                // finish runs right after the request starts rather than in its callback, so the
                // indicator closes before the data arrives; fillView updates the views later when
                // success fires.
                RefreshLoadTool.finish(MineFgm.this.refreshLayout);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }
        });
    }
}
