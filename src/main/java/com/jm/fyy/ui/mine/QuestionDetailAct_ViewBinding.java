/*
 * Looks up the name and content text views by id under a root view and stores them in
 * QuestionDetailAct's fields. On unbind it sets both fields and its own target reference to null.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class QuestionDetailAct_ViewBinding implements Unbinder {
  private QuestionDetailAct target;

  public QuestionDetailAct_ViewBinding(QuestionDetailAct target) {
    // Defaults the root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailAct_ViewBinding(QuestionDetailAct target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionDetailAct target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
  }
}
