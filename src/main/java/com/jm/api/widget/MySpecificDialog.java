/*
 * Builds a prompt dialog entirely in code from settings gathered by its Builder: a message or
 * custom view on top, then a row holding either one center button or left and right buttons. The
 * Builder is the only way to create the dialog. The dialog keeps a reference to the Builder, so
 * onCreate and the button listeners read the same values. A button click goes to the matching
 * callback if one is set, and otherwise just dismisses the dialog.
 */
package com.jm.api.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jm.core.common.tools.base.PixelsTools;

/**
 * 通用提示框：消息(或自定义内容) + 左右按钮 / 单个居中按钮，代码布局
 */
public class MySpecificDialog extends Dialog {

    /**
     * Read in onCreate to lay out the views, and in each click listener to pick the callback.
     */
    private Builder builder;

    private MySpecificDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // Gives the white card rounded corners, with 10dp converted to pixels at the device
        // density.
        bg.setCornerRadius(PixelsTools.dip2Px(context, 10));
        root.setBackground(bg);
        View content = builder.customView;
        // A custom view replaces the message text entirely, and the message is then ignored.
        if (content == null) {
            TextView tv = new TextView(context);
            tv.setText(builder.message);
            tv.setTextSize(16);
            tv.setTextColor(0xff333333);
            tv.setGravity(Gravity.CENTER);
            int p = PixelsTools.dip2Px(context, 25);
            tv.setPadding(p, p, p, p);
            content = tv;
        }
        root.addView(content);
        // -1 is MATCH_PARENT, so this divider spans the full width and is one pixel tall.
        root.addView(line(context), new LinearLayout.LayoutParams(-1, 1));
        LinearLayout btns = new LinearLayout(context);
        // A non-null center text wins, so the left and right texts are ignored even if they are
        // set.
        if (builder.center != null) {
            // Width 0 with weight 1 makes buttons share the row equally; with two buttons each
            // gets half of the row minus the one-pixel separator.
            btns.addView(button(context, builder.center, 0), new LinearLayout.LayoutParams(0, -1, 1));
        } else {
            btns.addView(button(context, builder.left, 1), new LinearLayout.LayoutParams(0, -1, 1));
            btns.addView(line(context), new LinearLayout.LayoutParams(1, -1));
            btns.addView(button(context, builder.right, 2), new LinearLayout.LayoutParams(0, -1, 1));
        }
        root.addView(btns, new LinearLayout.LayoutParams(-1, PixelsTools.dip2Px(context, 48)));
        setContentView(root);
        // Clears the default window background so the rounded corners of root are visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 75% of the screen, e.g. 810 px on a 1080 px wide screen, and -2 keeps the
        // height to the content.
        getWindow().setLayout((int) (PixelsTools.getWidthPixels(context) * 0.75), -2);
    }

    private View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(0xffeeeeee);
        return line;
    }

    //which: 0居中 1左 2右
    private TextView button(Context context, String text, final int which) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(15);
        // Only the left button is grey; the center and right buttons share the blue.
        tv.setTextColor(which == 1 ? 0xff999999 : 0xff54a1ff);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this button has a callback, the dialog stays open and the callback receives
                // it to dismiss. Only without a callback does the click dismiss. Center uses
                // centerCallBack while left and right share callBack, so setting only one kind
                // leaves the other buttons simply dismissing.
                if (which == 0 && builder.centerCallBack != null) {
                    builder.centerCallBack.onCenterBtnFun(MySpecificDialog.this);
                } else if (which == 1 && builder.callBack != null) {
                    builder.callBack.onLeftBtnFun(MySpecificDialog.this);
                } else if (which == 2 && builder.callBack != null) {
                    builder.callBack.onRightBtnFun(MySpecificDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        return tv;
    }

    public void showDialog() {
        show();
    }

    //点击外部和返回键都不关闭
    public void showDialogOutSildeNoClose() {
        // These flags stay set on this instance, so a later showDialog also cannot be cancelled by
        // back or an outside touch.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * Each setter stores its value and returns the builder for chaining. None is required, and an
     * unset button text stays null, which shows as an empty button.
     */
    public static class Builder {
        private Context context;
        private String message, left, right, center;
        private View customView;
        private MyDialogCallBack callBack;
        private MyDialogCenterCallBack centerCallBack;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder strMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder strLeft(String left) {
            this.left = left;
            return this;
        }

        public Builder strRight(String right) {
            this.right = right;
            return this;
        }

        public Builder strCenter(String center) {
            this.center = center;
            return this;
        }

        //自定义内容，替换消息文字
        public Builder customView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder myDialogCallBack(MyDialogCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder myDialogCenterCallBack(MyDialogCenterCallBack centerCallBack) {
            this.centerCallBack = centerCallBack;
            return this;
        }

        /**
         * Each call returns a new dialog that reads this builder's fields when first shown and on
         * each click, so setters called afterwards still take effect.
         */
        public MySpecificDialog buildDialog() {
            return new MySpecificDialog(this);
        }
    }

    public interface MyDialogCallBack {
        void onLeftBtnFun(Dialog dialog);

        void onRightBtnFun(Dialog dialog);
    }

    public interface MyDialogCenterCallBack {
        void onCenterBtnFun(Dialog dialog);
    }
}
