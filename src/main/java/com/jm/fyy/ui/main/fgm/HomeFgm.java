/*
 * Home screen fragment that shows the account's avatar, nickname and ID and hosts two child
 * fragments in home_container, switched by two tab labels. Loading is lazy: onLazyLoad requests
 * account info once the view is prepared and visible. Only a response that arrives while the
 * fragment is still attached sets hasLoad and builds the children through initFragment.
 * selectPosition tracks which child is shown, and setIndex restyles the tabs to match. The home
 * button chains an auth check, room creation and room joining before opening the chat room.
 */
package com.jm.fyy.ui.main.fgm;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.bar.statusbar.StatusBarManager;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.utils.FgmSwitchUtil;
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
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.act.SearchAct;
import com.jm.fyy.utils.GlideUtil;

public class HomeFgm extends MyTitleBarFragment {

    @BindView(R.id.img_user_head)
    CircleImageView imgUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.tv_fx)
    TextView tvFx;
    @BindView(R.id.iv_tj)
    ImageView ivTj;
    @BindView(R.id.iv_fx)
    ImageView ivFx;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    /**
     * Index into fragments of the child currently shown, 0 or 1. It is passed as the outgoing
     * fragment to every switchContent call.
     */
    private int selectPosition = 0;
    /**
     * Two children: index 0 is HomePageFgm and index 1 is HomeFindFgm. It stays null until the
     * first successful account load and is cleared again in onDestroyView.
     */
    private Fragment[] fragments;
    /**
     * Created in initViewAndUtil against home_container and nulled in onDestroyView. The account
     * callback checks it to drop late responses.
     */
    private FgmSwitchUtil fgmSwitchUtil;
    private UserUtil userUtil;
    private RoomUtil roomUtil;

    @Override
    public void initViewAndUtil(View view) {
        userUtil = new UserUtil(getActivity());
        roomUtil = new RoomUtil(getActivity());
        fgmSwitchUtil = new FgmSwitchUtil(this, R.id.home_container);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************2---当前页-- HomeFgm ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible
                + "------hasLoad--------" + hasLoad);
        // hasLoad stops a repeated visibility change from fetching again once data has arrived.
        // Both failure paths reset it, so the next lazy load retries.
        if (mIsPrepare && mIsVisible && !hasLoad) {
            GetUserInfo();
        }
    }

    private void GetUserInfo() {

        userUtil.requestGetAccountInfo(new RequestCallBack() {
            @Override
            public void success(Object data) {
                // The response can arrive after the activity is finishing or after the view is
                // torn down. In that case no view is touched and hasLoad stays false, so a later
                // lazy load requests again.
                if (getActivity() == null || getActivity().isFinishing() || fgmSwitchUtil == null || tvUserName == null) {
                    hasLoad = false;
                } else {
                    hasLoad = true;
                    // The cast assumes requestGetAccountInfo delivers a MainUserBean on success.
                    MainUserBean mainUserBean = (MainUserBean) data;
                    GlideUtil.loadHeadUrl(getActivity(), mainUserBean.getAvatar(), imgUserHead);
                    tvUserName.setText(mainUserBean.getNickname());
                    tvUserId.setText("ID: " + mainUserBean.getAccId());
                    // Children are built only after user data arrives. Until then, the fragments
                    // null checks make tab clicks do nothing.
                    initFragment();
                }
            }

            @Override
            public void error(Object data) {
                super.error(data);
                hasLoad = false;
            }

        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.e("=========================" + isVisibleToUser);
        // Broadcasts REFRESH_DM_FRAGMENT carrying this page's visibility flag, true when shown and
        // false when hidden.
        if (isVisibleToUser) {
            postEvent(MessageEvent.REFRESH_DM_FRAGMENT, true);
        } else {
            postEvent(MessageEvent.REFRESH_DM_FRAGMENT, false);
        }
    }

    @Override
    protected void initTitle() {
        // The cast requires the host to be an AppCompatActivity.
        hideTitleBar();
        StatusBarManager.newInstance().initStatusBarKeepTranslucent((AppCompatActivity) getActivity(), false);
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragmet_home;
    }

    @Override
    public void initNetLink() {
    }

    @OnClick({R.id.tv_tj, R.id.tv_fx, R.id.tv_rank, R.id.iv_search, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tj:
                if (fgmSwitchUtil != null && fragments != null) {
                    // The currently shown child is passed first and the target second.
                    // selectPosition is updated only afterwards, so the next switch hides the
                    // right child. Example: while on tab 1, tapping tv_tj passes fragments[1] then
                    // fragments[0] and sets selectPosition to 0.
                    fgmSwitchUtil.switchContent(fragments[selectPosition], fragments[0]);
                    selectPosition = 0;
                    setIndex(selectPosition);
                }
                break;
            case R.id.tv_fx:
                if (fgmSwitchUtil != null && fragments != null) {
                    fgmSwitchUtil.switchContent(fragments[selectPosition], fragments[1]);
                    selectPosition = 1;
                    setIndex(selectPosition);
                }
                break;
            case R.id.tv_rank:
                // Opens the ranking screen through RankListFgm's static starter with argument 0.
                // No child switch happens.
                RankListFgm.actionStart(getActivity(),0);
                break;
            case R.id.iv_home:
                requestUserData();
                break;
            case R.id.iv_search:
                SearchAct.actionStart(getActivity());
                break;
        }
    }

    /**
     * 开房数据请求
     */
    private void requestUserData() {
        userUtil.GetAuthInfo(1, new RequestCallBack() {

            @Override
            public void success(Object data) {
                AuthBean authBean = (AuthBean) data;
                // Only an auth value of 2 lets room creation go ahead. Any other value shows a
                // toast and stops.
                if (authBean.getAuth() != 2) {
                    showToast("请先实名认证");
                } else {
                    requestRoomData();
                }
            }

        });
    }

    private void requestRoomData() {
        roomUtil.httpCreatRoom(new RequestCallBack() {

            @Override
            public void success(Object data) {
                // The created room's id is joined through RoomManager, and the chat room activity
                // opens only after the join succeeds.
                RoomInfoBean roomInfoBean = (RoomInfoBean) data;
                RoomManager.getInstance().joinRoom(roomInfoBean.getId(), "", new RequestCallBack() {

                    @Override
                    public void success(Object data) {
                        ChartRoomAct.actionStart(getActivity(), 2);
                    }
                });

            }
        });
    }


    /**
     * 执行初始化Fragment的操作
     */
    private void initFragment() {
        // Each slot is filled only if it is empty, so a repeated success reuses the existing
        // children.
        if (fragments == null) {
            fragments = new Fragment[2];
        }
        if (fragments[0] == null) {
            fragments[0] = HomePageFgm.newInstance();
        }
        if (fragments[1] == null) {
            fragments[1] = HomeFindFgm.newInstance();
        }

        if (fragments != null) {
            // The view always resets to tab 0 here. On first load selectPosition is 0, so both
            // arguments are fragments[0].
            fgmSwitchUtil.switchContent(fragments[selectPosition], fragments[0]);
            selectPosition = 0;
            setIndex(selectPosition);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the array makes initFragment create fresh children after the view is recreated
        // and account data loads again.
        if (fragments != null) {
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = null;
            }
            fragments = null;
        }

        // Nulling this makes the account callback skip UI updates for responses that arrive after
        // the view is destroyed.
        if (fgmSwitchUtil != null) {
            fgmSwitchUtil.onDestroy();
            fgmSwitchUtil = null;
        }
    }

    //设置选中样式, 参数表示当前选中的位置
    private void setIndex(int index) {
        // The selected tab gets text_color, 16sp and fake bold; the other gets color_a587b2, 13sp
        // and regular weight. Both branches turn off font padding on both labels.
        if (index == 0) {
            tvTj.setTextColor(getResources().getColor(R.color.text_color));
            tvTj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvFx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvTj.getPaint().setFakeBoldText(true);
            tvFx.getPaint().setFakeBoldText(false);
            tvFx.setTextColor(getResources().getColor(R.color.color_a587b2));
            tvFx.setIncludeFontPadding(false);
            tvTj.setIncludeFontPadding(false);
        } else {
            tvTj.getPaint().setFakeBoldText(false);
            tvFx.getPaint().setFakeBoldText(true);
            tvFx.setTextColor(getResources().getColor(R.color.text_color));
            tvFx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTj.setTextColor(getResources().getColor(R.color.color_a587b2));
            tvTj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvFx.setIncludeFontPadding(false);
            tvTj.setIncludeFontPadding(false);
        }
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // CHANGE_INDEX switches to the second child, the same as tapping tv_fx. It has an effect
        // only after initFragment has run.
        if (event.getId() == MessageEvent.CHANGE_INDEX) {
            if (fragments != null && fragments.length != 0) {
                fgmSwitchUtil.switchContent(fragments[selectPosition], fragments[1]);
                selectPosition = 1;
                setIndex(selectPosition);
            }
        }
    }
}
