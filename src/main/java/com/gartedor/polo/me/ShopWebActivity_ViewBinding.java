/*
 * Looks up the shop WebView under the activity's decor view and stores it in webViewShop, throwing
 * if the layout lacks it; unbind nulls the field and refuses a second call. No click listeners are
 * registered.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class ShopWebActivity_ViewBinding implements Unbinder {
  private ShopWebActivity target;

  @UiThread
  public ShopWebActivity_ViewBinding(ShopWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWebActivity_ViewBinding(ShopWebActivity target, View source) {
    this.target = target;

    target.webViewShop = Utils.findRequiredViewAsType(source, R.id.webView_shop, "field 'webViewShop'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewShop = null;
  }
}
