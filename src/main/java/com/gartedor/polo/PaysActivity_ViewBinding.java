/*
 * ButterKnife binding that finds the WebView, back arrow and title in the layout, assigns them to
 * the activity's fields, and routes back-arrow taps to onViewClicked. unbind reverses this and may
 * be called only once.
 */
package com.gartedor.polo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaysActivity_ViewBinding implements Unbinder {
  private PaysActivity target;

  private View ivPaysBackView;

  @UiThread
  public PaysActivity_ViewBinding(PaysActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaysActivity_ViewBinding(final PaysActivity target, View source) {
    this.target = target;

    View view;
    target.webViewPays = Utils.findRequiredViewAsType(source, R.id.webView_pays, "field 'webViewPays'", WebView.class);
    // findRequiredView throws if the view is absent from the layout, putting this description in
    // the message.
    view = Utils.findRequiredView(source, R.id.iv_pays_back, "field 'ivPaysBack' and method 'onViewClicked'");
    target.ivPaysBack = Utils.castView(view, R.id.iv_pays_back, "field 'ivPaysBack'", ImageView.class);
    // Kept so unbind can remove the click listener.
    ivPaysBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.paysTitle = Utils.findRequiredViewAsType(source, R.id.pays_title, "field 'paysTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaysActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewPays = null;
    target.ivPaysBack = null;
    target.paysTitle = null;

    ivPaysBackView.setOnClickListener(null);
    ivPaysBackView = null;
  }
}
