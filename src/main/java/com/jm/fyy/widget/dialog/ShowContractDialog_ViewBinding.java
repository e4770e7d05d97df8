/*
 * Binds ShowContractDialog's description text view and its two buttons from the inflated layout.
 * tv_no_agree and tv_agree both send debounced clicks to onViewClicked. unbind clears the field
 * and both listeners, and throws if it is called again.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ShowContractDialog_ViewBinding implements Unbinder {
  private ShowContractDialog target;

  private View tvNoAgreeView;
  private View tvAgreeView;

  public ShowContractDialog_ViewBinding(ShowContractDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if tv_privacy_des is absent or is not a TextView.
    target.tvPrivacyDes = Utils.findRequiredViewAsType(source, R.id.tv_privacy_des, "field 'tvPrivacyDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_agree, "method 'onViewClicked'");
    tvNoAgreeView = view;
    // The debounce drops a second tap that arrives before the first is handled, so agree cannot
    // fire the callback twice from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShowContractDialog target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacyDes = null;

    // Detaching the listeners releases the dialog from the button views.
    tvNoAgreeView.setOnClickListener(null);
    tvNoAgreeView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
