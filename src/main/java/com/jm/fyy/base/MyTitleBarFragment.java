/*
 * Base fragment that builds its view as a MyTitleBar stacked over the subclass layout, binds that
 * view with ButterKnife, and runs subclass setup in a fixed order: initData with the arguments,
 * then initTitle, initViewAndUtil and initNetLink. It stays registered on the default EventBus
 * from onCreate to onDestroy, receives MessageEvent on the main thread, and posts new events
 * through postEvent. The flags mIsPrepare and mIsVisible are refreshed when the view is created
 * and on each visibility change, and onLazyLoad runs every time. hasLoad is never set here.
 */
package com.jm.fyy.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * 带标题栏的 Fragment 基类：布局、ButterKnife 绑定、EventBus 事件、懒加载
 */
public abstract class MyTitleBarFragment extends Fragment {
    //视图已创建
    protected boolean mIsPrepare;
    //对用户可见
    protected boolean mIsVisible;
    //数据已加载
    protected boolean hasLoad;
    /**
     * This is null until onCreateView runs, so every title helper below must only be called after
     * the view exists.
     */
    private MyTitleBar titleBar;

    protected abstract int layoutResID();

    protected abstract void initTitle();

    public abstract void initViewAndUtil(View view);

    public abstract void initNetLink();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration happens in onCreate and is undone in onDestroy, so events are
        // delivered for the whole fragment life, including while the view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new bar is built on every view creation, so titleBar always belongs to the current
        // view.
        titleBar = new MyTitleBar(getActivity());
        View view = titleBar.wrap(inflater, layoutResID());
        // Binding happens before any init hook runs, so the subclass hooks can already use their
        // injected views.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Subclasses receive an empty Bundle rather than null when no arguments were set.
        initData(bundle == null ? new Bundle() : bundle);
        initTitle();
        initViewAndUtil(view);
        initNetLink();
        mIsPrepare = true;
        // Both the user-visible hint and the hidden state are combined here, because either the
        // hint or hide and show may be the mechanism in use.
        mIsVisible = getUserVisibleHint() && !isHidden();
        // This is the first load chance. It fires even while the fragment is not visible, so
        // onLazyLoad must check mIsPrepare and mIsVisible itself.
        onLazyLoad();
        return view;
    }

    protected void initData(Bundle bundle) {
    }

    /**
     * 视图已创建且可见时由子类加载数据
     */
    protected void onLazyLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView, while mIsPrepare is still false; onLazyLoad is
        // called anyway and has to skip the load in that case.
        mIsVisible = isVisibleToUser;
        onLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden state drives visibility for fragments switched with show and hide rather than
        // with hints.
        mIsVisible = !hidden;
        onLazyLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(MessageEvent event) {
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery before the fragment finishes
        // tearing down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setTitle(boolean showBack, String title) {
        // Passing null as the right text leaves the right label empty.
        titleBar.setTitle(showBack, title, null);
    }

    public void setTitle(boolean showBack, String title, String rightText) {
        titleBar.setTitle(showBack, title, rightText);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        titleBar.setRightLayoutClickListener(listener);
    }

    public void setTitleBarBackgroundColor(int color) {
        titleBar.setBackgroundColor(color);
    }

    public void setTitleBarVisibility(int visibility) {
        titleBar.setVisibility(visibility);
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void postEvent(int id, Object... message) {
        // The extra arguments arrive as an Object[], which is an empty array when only an id is
        // given, and are passed to MessageEvent together with the id.
        EventBus.getDefault().post(new MessageEvent(id, message));
    }

    public boolean haveLogin() {
        // A user counts as logged in when the shared user info holds a non-empty token; null and
        // an empty string both count as logged out.
        return !TextUtils.isEmpty(LoginUserInfoBean.getInstance().getToken());
    }

    public int dip2Px(int dp) {
        return PixelsTools.dip2Px(getActivity(), dp);
    }
}
