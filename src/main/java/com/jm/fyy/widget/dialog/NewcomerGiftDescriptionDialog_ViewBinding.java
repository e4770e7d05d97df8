/*
 * Butter Knife binding for the gift description dialog. The constructor finds the title text, the
 * web view and the content text in the inflated layout and writes them into the dialog's fields,
 * failing at once if one is missing. unbind clears those fields again.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class NewcomerGiftDescriptionDialog_ViewBinding implements Unbinder {
  private NewcomerGiftDescriptionDialog target;

  public NewcomerGiftDescriptionDialog_ViewBinding(NewcomerGiftDescriptionDialog target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewcomerGiftDescriptionDialog target = this.target;
    // Any second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.tvContent = null;
  }
}
