/*
 * Sets the activity's webView field to the view with id webView under the given root, failing if
 * it is missing or is not a WebView. unbind clears that field and throws on a second call.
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
 * Binds MineAuctionVueActivity's web view.
 */
public class MineAuctionVueActivity_ViewBinding implements Unbinder {
  private MineAuctionVueActivity target;

  @UiThread
  public MineAuctionVueActivity_ViewBinding(MineAuctionVueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAuctionVueActivity_ViewBinding(MineAuctionVueActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAuctionVueActivity target = this.target;
    // target is nulled before the field is cleared, so a repeated unbind is detected by the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
