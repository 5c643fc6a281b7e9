/*
 * Assigns MineZFBVueActivity's web view from its layout. There are no click bindings, so unbind
 * only has to null that field, and a second unbind throws.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineZFBVueActivity_ViewBinding implements Unbinder {
  private MineZFBVueActivity target;

  @UiThread
  public MineZFBVueActivity_ViewBinding(MineZFBVueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineZFBVueActivity_ViewBinding(MineZFBVueActivity target, View source) {
    this.target = target;

    // Fails when the layout has no view with the webView_shop id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_shop, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineZFBVueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
