package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class CreateUnionAct_ViewBinding implements Unbinder {
  private CreateUnionAct target;

  private View ivIconView;
  private View btnSubmitView;

  @UiThread
  public CreateUnionAct_ViewBinding(CreateUnionAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateUnionAct_ViewBinding(final CreateUnionAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edIntro = Utils.findRequiredViewAsType(source, R.id.ed_intro, "field 'edIntro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateUnionAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.edName = null;
    target.edIntro = null;

    ivIconView.setOnClickListener(null);
    ivIconView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
