/*
 * Binds the mall screen's title and WebView to its activity's fields and forwards debounced taps
 * on the back button to onClickView. unbind clears these once and throws if it is called again.
 */
package com.gartedor.polo.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View ivLayoutBackView;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws with the quoted field name if the layout lacks this id or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_restaurant, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
  }
}
