/*
 * ButterKnife binder for InputUserIdDialog that finds the id field and assigns it to the dialog.
 * unbind clears it.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class InputUserIdDialog_ViewBinding implements Unbinder {
  private InputUserIdDialog target;

  public InputUserIdDialog_ViewBinding(InputUserIdDialog target, View source) {
    this.target = target;

    // Fails with an exception if R.id.edit_user_id is missing or is not an EditText.
    target.editUserId = Utils.findRequiredViewAsType(source, R.id.edit_user_id, "field 'editUserId'", EditText.class);
  }

  @Override
  public void unbind() {
    InputUserIdDialog target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUserId = null;
  }
}
