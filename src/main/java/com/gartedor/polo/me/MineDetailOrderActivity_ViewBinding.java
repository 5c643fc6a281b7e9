/*
 * Fills the activity's webView field with the WebView under id web_view in the given root, or
 * fails if none is there. unbind clears the field and may run only once.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

/**
 * Binds MineDetailOrderActivity's web view.
 */
public class MineDetailOrderActivity_ViewBinding implements Unbinder {
  private MineDetailOrderActivity target;

  @UiThread
  public MineDetailOrderActivity_ViewBinding(MineDetailOrderActivity target) {
    // With only the activity given, the window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDetailOrderActivity_ViewBinding(MineDetailOrderActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDetailOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
