/*
 * Connects a ShouYinActivity to its layout: the constructor looks up the title and code text
 * views, stores them in the activity's fields, and sends clicks on the code view and the back
 * button to the activity's onViewClicked. The two clickable views are kept here so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class ShouYinActivity_ViewBinding implements Unbinder {
  private ShouYinActivity target;

  private View tvMyCodeView;
  private View ivLayoutBackView;

  @UiThread
  public ShouYinActivity_ViewBinding(ShouYinActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouYinActivity_ViewBinding(final ShouYinActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_code, "field 'mTvMyCode' and method 'onViewClicked'");
    target.mTvMyCode = Utils.castView(view, R.id.tv_my_code, "field 'mTvMyCode'", TextView.class);
    tvMyCodeView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYinActivity target = this.target;
    // Clearing target before anything else means a second unbind call fails here instead of
    // working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvMyCode = null;

    tvMyCodeView.setOnClickListener(null);
    tvMyCodeView = null;
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
  }
}
