/*
 * Binds a StrangerMsgFgm to its layout. The constructor finds the recycler view and two clickable
 * views under the given root, and sends both clicks to the fragment's onViewClicked. The two view
 * fields are kept so unbind can later remove the listeners and clear every reference.
 */
package com.jm.fyy.ui.home.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class StrangerMsgFgm_ViewBinding implements Unbinder {
  private StrangerMsgFgm target;

  private View view2131296721;

  private View view2131297495;

  @UiThread
  public StrangerMsgFgm_ViewBinding(final StrangerMsgFgm target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg_back, "method 'onViewClicked'");
    view2131296721 = view;
    // Both views share one handler, so onViewClicked must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_read, "method 'onViewClicked'");
    view2131297495 = view;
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
    StrangerMsgFgm target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Listener removal uses the stored views, since the fragment holds no field for them.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131297495.setOnClickListener(null);
    view2131297495 = null;
  }
}
