/*
 * Sets BuyShoppingCardWebViewActivity's mWebView to the view with id webview when constructed, and
 * sets it back to null on unbind. The one-argument constructor searches the activity's decor view,
 * so the layout must be in place first.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

/**
 * Binds BuyShoppingCardWebViewActivity's web view.
 */
public class BuyShoppingCardWebViewActivity_ViewBinding implements Unbinder {
  private BuyShoppingCardWebViewActivity target;

  @UiThread
  public BuyShoppingCardWebViewActivity_ViewBinding(BuyShoppingCardWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyShoppingCardWebViewActivity_ViewBinding(BuyShoppingCardWebViewActivity target, View source) {
    this.target = target;

    // Throws if no view with this id is found, or if it is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyShoppingCardWebViewActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
