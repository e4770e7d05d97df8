/*
 * Binds AddMusicAct's list and count views by id and routes clicks on the back icon and the
 * add-all button to the same onViewClicked, which tells them apart by view id. Each click listener
 * debounces. Both clicked views are kept so unbind can detach their listeners and clear the
 * activity's fields.
 */
package com.jm.fyy.ui.home.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class AddMusicAct_ViewBinding implements Unbinder {
  private AddMusicAct target;

  private View view2131296722;

  private View view2131297486;

  @UiThread
  public AddMusicAct_ViewBinding(AddMusicAct target) {
    // Uses the activity window's decor view as the search root, so the layout must already be set;
    // a missing id makes findRequiredView fail at bind time.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMusicAct_ViewBinding(final AddMusicAct target, View source) {
    this.target = target;

    View view;
    target.recycleMusic = Utils.findRequiredViewAsType(source, R.id.recycle_music, "field 'recycleMusic'", RecyclerView.class);
    target.tv_song_num = Utils.findRequiredViewAsType(source, R.id.tv_song_num, "field 'tv_song_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_music_back, "method 'onViewClicked'");
    // Stored so unbind can remove this listener.
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_all_music, "method 'onViewClicked'");
    view2131297486 = view;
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
    AddMusicAct target = this.target;
    // Throws on a second unbind, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleMusic = null;
    target.tv_song_num = null;

    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
  }
}
