/*
 * Connects ExchangeMallIntegralActivity's view fields and click handler to its layout and detaches
 * them on unbind. Each id is looked up under the root view and cast to the field type, and the
 * lookup throws an exception if the view is absent. The back and OK views forward debounced clicks
 * to onViewClicked.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class ExchangeMallIntegralActivity_ViewBinding implements Unbinder {
  private ExchangeMallIntegralActivity target;

  private View ivLayoutBackView;
  private View btnOkView;

  @UiThread
  public ExchangeMallIntegralActivity_ViewBinding(ExchangeMallIntegralActivity target) {
    // The decor-view root requires setContentView to have run, which the activity does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeMallIntegralActivity_ViewBinding(final ExchangeMallIntegralActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'mEtCount'", EditText.class);
    target.mTvShoppingCount = Utils.findRequiredViewAsType(source, R.id.tvShoppingCount, "field 'mTvShoppingCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views share onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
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
    ExchangeMallIntegralActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlRoot = null;
    target.mEtCount = null;
    target.mTvShoppingCount = null;

    // Detaching the listeners drops their reference to the activity.
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
