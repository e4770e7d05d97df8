/*
 * ButterKnife binder for AppSettingAct. The constructor finds views under a root view (the
 * window's decor view by default) and fills the activity's two bound fields. It also attaches a
 * debouncing click listener to thirteen views, and every listener forwards the tapped view to
 * onViewClicked. unbind undoes all of this and may be called only once.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class AppSettingAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AppSettingAct target;

  /**
   * These view references are kept only so unbind can detach their listeners.
   */
  private View tvSetPswView;
  private View tvOtherView;
  private View tvAlterPswView;
  private View tvAlterBindMobileView;
  private View tvQuestionView;
  private View tvFeedbackView;
  private View tvAboutUsView;
  private View tvClearCacheView;
  private View tvCallUsView;
  private View tvLogoutView;
  private View tvChildMouldView;
  private View tvUsAgreeView;
  private View tvHintAgreeView;

  @UiThread
  public AppSettingAct_ViewBinding(AppSettingAct target) {
    // The one-argument form binds against the activity's whole decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSettingAct_ViewBinding(final AppSettingAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.tvCacheNum = Utils.findRequiredViewAsType(source, R.id.tv_cache_num, "field 'tvCacheNum'", TextView.class);
    // tv_set_psw is both a bound field and a click target, so it is found once, then type-checked
    // by castView.
    view = Utils.findRequiredView(source, R.id.tv_set_psw, "field 'tvSetPsw' and method 'onViewClicked'");
    target.tvSetPsw = Utils.castView(view, R.id.tv_set_psw, "field 'tvSetPsw'", TextView.class);
    tvSetPswView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handed off on
    // the main thread, which prevents double-opening a screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // tv_other gets a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onViewClicked'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alter_psw, "method 'onViewClicked'");
    tvAlterPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alter_bind_mobile, "method 'onViewClicked'");
    tvAlterBindMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'onViewClicked'");
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onViewClicked'");
    tvClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_us, "method 'onViewClicked'");
    tvCallUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_child_mould, "method 'onViewClicked'");
    tvChildMouldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_us_agree, "method 'onViewClicked'");
    tvUsAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_agree, "method 'onViewClicked'");
    tvHintAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSettingAct target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it stops holding references to destroyed views.
    target.tvCacheNum = null;
    target.tvSetPsw = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener.
    tvSetPswView.setOnClickListener(null);
    tvSetPswView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    tvAlterPswView.setOnClickListener(null);
    tvAlterPswView = null;
    tvAlterBindMobileView.setOnClickListener(null);
    tvAlterBindMobileView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvClearCacheView.setOnClickListener(null);
    tvClearCacheView = null;
    tvCallUsView.setOnClickListener(null);
    tvCallUsView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvChildMouldView.setOnClickListener(null);
    tvChildMouldView = null;
    tvUsAgreeView.setOnClickListener(null);
    tvUsAgreeView = null;
    tvHintAgreeView.setOnClickListener(null);
    tvHintAgreeView = null;
  }
}
