/*
 * Base for dialogs built from a layout: the constructor inflates requestLayoutId, builds the
 * Dialog through createDialog and then hands the view to initDialogView, so subclasses can fill it
 * before show. Each call to show applies the size, gravity, offsets and dim from the request
 * methods to the window, and the remaining helpers give toasts, EventBus posts and a login check
 * on the given context.
 */
package com.jm.fyy.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义布局对话框基类：构造时即加载布局（initDialogView），子类可在 show 之前填充数据；
 * getContext()/getActivity() 为传入的 Activity（Dialog.getContext() 是包装过的，不能给网络工具类用）
 */
public abstract class BaseCustomDialog implements View.OnClickListener {
    private Context context;
    protected Dialog dialog;

    /**
     * initDialogView runs inside this constructor, before a subclass's field initializers, so
     * fields it sets must not have initializers or they would be overwritten.
     */
    public BaseCustomDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(requestLayoutId(), null);
        dialog = createDialog(view);
        initDialogView(view);
    }

    /**
     * Package-private so a subclass in this package can supply a different Dialog around the same
     * view.
     */
    Dialog createDialog(View view) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    public abstract int requestLayoutId();

    public abstract void initDialogView(View view);

    public int requestDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int requestDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    //背景遮罩透明度 0~255
    public int requestDialogBgAlpha() {
        return 0x66;
    }

    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER;
    }

    public int requestDialogX() {
        return 0;
    }

    public int requestDialogY() {
        return 0;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Throws ClassCastException unless the context given to the constructor is an Activity.
     */
    public Activity getActivity() {
        return (Activity) context;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = requestDialogWidth();
        lp.height = requestDialogHeight();
        // Only CENTER_BOTTOM maps to Gravity.BOTTOM; every other value centres the dialog.
        lp.gravity = requestDialogGravity() == MyCustomDialog.DialogGravity.CENTER_BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
        lp.x = requestDialogX();
        lp.y = requestDialogY();
        // Maps the 0 to 255 range to a 0 to 1 dim amount: the default 0x66 gives 102 / 255 = 0.4.
        lp.dimAmount = requestDialogBgAlpha() / 255f;
        window.setAttributes(lp);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** 点击外部不关闭 */
    public void setOutNoCanClose() {
        dialog.setCanceledOnTouchOutside(false);
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void postEvent(int id, Object... message) {
        EventBus.getDefault().post(new MessageEvent(id, message));
    }

    public boolean haveLogin() {
        // Logged in here means only that the saved token is non-empty.
        return !TextUtils.isEmpty(LoginUserInfoBean.getInstance().getToken());
    }

    /** 是否已登录，未登录且 showTip 为 true 时提示 */
    public boolean haveLoginShowDialog(boolean showTip) {
        if (haveLogin()) return true;
        if (showTip) showToast("请先登录");
        return false;
    }
}
