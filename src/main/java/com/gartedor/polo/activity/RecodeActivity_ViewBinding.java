/*
 * Connects RecodeActivity's annotated fields to views in a layout and routes back-icon taps to
 * onViewClicked. The constructor looks up each required id under the source view and fails if an
 * id is missing or has the wrong type. unbind later nulls the same fields and removes the
 * listener.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

public class RecodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private RecodeActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field is nulled.
   */
  private View ivLayoutBackView;

  @UiThread
  public RecodeActivity_ViewBinding(RecodeActivity target) {
    // Binding an activity searches its whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecodeActivity_ViewBinding(final RecodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, with a message naming both the field and the method it serves.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    ivLayoutBackView = view;
    // DebouncingOnClickListener filters out repeated taps that arrive together, so a quick double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitles = Utils.findRequiredViewAsType(source, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    target.gvCollect = Utils.findRequiredViewAsType(source, R.id.gv_collect, "field 'gvCollect'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecodeActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLayoutBack = null;
    target.tvTitle = null;
    target.tvRightTitles = null;
    target.gvCollect = null;
    target.loadingLayout = null;

    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
  }
}
