/*
 * Base DialogFragment: subclasses supply a layout and an init hook, and may override width, height
 * and gravity. onCreateView inflates the layout, binds ButterKnife and calls initDialogView.
 * onStart applies the size, gravity and a transparent background to the window, and onDestroyView
 * releases the bindings.
 */
package com.jm.fyy.widget.DialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * DialogFragment 形式的自定义布局对话框基类
 */
public abstract class BaseCustomDialog extends DialogFragment {
    public final String TAG = getClass().getSimpleName();
    private Unbinder unbinder;

    public abstract int requestLayoutId();

    public abstract void initDialogView(View view);

    public int requestDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int requestDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int requestDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to be requested before the dialog content is shown, which is why it happens here and
        // not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(requestLayoutId(), container, false);
        // Binding comes before initDialogView so bound fields are usable inside it.
        unbinder = ButterKnife.bind(this, view);
        initDialogView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Transparent so the layout's own background and corners show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Sizes come from the overridable hooks: WRAP_CONTENT both ways and CENTER gravity unless
        // a subclass says otherwise.
        window.setLayout(requestDialogWidth(), requestDialogHeight());
        window.setGravity(requestDialogGravity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references once the view is gone.
        unbinder.unbind();
    }
}
