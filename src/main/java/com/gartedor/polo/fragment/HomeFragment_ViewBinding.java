/*
 * Binds HomeFragment's WebView field: the constructor looks up R.id.f1_webview in the given view
 * as a WebView, and unbind nulls that field again.
 */
package com.gartedor.polo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.f1Webview = Utils.findRequiredViewAsType(source, R.id.f1_webview, "field 'f1Webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A cleared target marks the binding as released, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f1Webview = null;
  }
}
