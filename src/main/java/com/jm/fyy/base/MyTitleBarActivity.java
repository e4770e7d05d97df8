/*
 * Base activity that wraps each subclass layout in a title bar and runs a fixed startup template.
 * onCreate registers the activity with ActivitiesManager and the default EventBus, sets the
 * wrapped content and binds ButterKnife views. It then calls initData, initTitle, initViewAndUtil
 * and initNetLink in that order, and onDestroy undoes both registrations. The other methods
 * forward to the title bar, window flags, one loading dialog, toasts, EventBus posting and the
 * stored login token.
 */
package com.jm.fyy.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.utils.ActivitiesManager;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * 带标题栏的 Activity 基类：布局、ButterKnife 绑定、EventBus 事件、初始化模板
 */
public abstract class MyTitleBarActivity extends AppCompatActivity {
    /**
     * Created while the activity is constructed on the main thread, so tasks posted to it run on
     * the UI thread.
     */
    protected Handler myHandler = new Handler();
    private MyTitleBar titleBar;
    private ProgressDialog loadingDialog;

    protected abstract int layoutResID();

    protected abstract void initTitle();

    public abstract void initViewAndUtil();

    public abstract void initNetLink();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitiesManager.getInstance().pushActivity(this);
        // EventBus rejects a subscriber with no @Subscribe method; onEventCallBack below meets
        // that rule even when a subclass declares none.
        EventBus.getDefault().register(this);
        titleBar = new MyTitleBar(this);
        setContentView(titleBar.wrap(getLayoutInflater(), layoutResID()));
        // Binding comes after setContentView because ButterKnife looks up views in the inflated
        // content, and init runs after it so all four hooks see bound fields.
        ButterKnife.bind(this);
        init();
    }

    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // An empty Bundle stands in when the intent has no extras, so initData overrides can read
        // keys without a null check.
        initData(bundle == null ? new Bundle() : bundle);
        initTitle();
        initViewAndUtil();
        initNetLink();
    }

    protected void initData(Bundle bundle) {
    }

    /**
     * Receives MessageEvent posts on the main thread and does nothing by default; subclasses
     * override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in onCreate; a destroyed activity left registered would keep
        // receiving events.
        EventBus.getDefault().unregister(this);
        ActivitiesManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    public void setTitle(boolean showBack, String title) {
        titleBar.setTitle(showBack, title, null);
    }

    public void setTitle(boolean showBack, String title, String rightText) {
        titleBar.setTitle(showBack, title, rightText);
    }

    public void setTitleText(String title) {
        titleBar.setTitleText(title);
    }

    public void setRightImageResource(int resId) {
        titleBar.setRightImageResource(resId);
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        titleBar.setLeftLayoutClickListener(listener);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        titleBar.setRightLayoutClickListener(listener);
    }

    public void setTitleBarVisibility(int visibility) {
        titleBar.setVisibility(visibility);
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void hideStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setStatusBarBlackFont() {
        View decor = getWindow().getDecorView();
        // OR-ing keeps the other system UI flags; the light-status-bar flag draws dark status bar
        // icons.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setStatusBarWhiteFont() {
        View decor = getWindow().getDecorView();
        // Clears only the light-status-bar flag, so the icons turn light again and other flags
        // stay.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Skips while a dialog is already showing, so repeated calls don't stack dialogs;
        // hiddenLoading then dismisses the one that is open.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = ProgressDialog.show(this, null, "加载中...");
    }

    public void hiddenLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void postEvent(int id, Object... message) {
        // The id and the varargs are packed into one MessageEvent; MAIN-mode subscribers such as
        // onEventCallBack get it on the UI thread.
        EventBus.getDefault().post(new MessageEvent(id, message));
    }

    public String getSessionId() {
        return LoginUserInfoBean.getInstance().getToken();
    }

    public boolean haveLogin() {
        // Logged in means the stored token is neither null nor empty.
        return !TextUtils.isEmpty(getSessionId());
    }

    public int dip2Px(int dp) {
        return PixelsTools.dip2Px(this, dp);
    }

    public void onFinish() {
        finish();
    }
}
