/*
 * Connects SearchActivityR's view fields to the views in its layout and routes back-arrow clicks
 * to onClickView; unbind later releases all of these references.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class SearchActivityR_ViewBinding implements Unbinder {
  private SearchActivityR target;

  private View ivBackView;

  @UiThread
  public SearchActivityR_ViewBinding(SearchActivityR target) {
    // Views are looked up from the activity's window decor view, so the layout must be set before
    // binding, as init does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivityR_ViewBinding(final SearchActivityR target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvHot = Utils.findRequiredViewAsType(source, R.id.grid_view_hot, "field 'gvHot'", GridView.class);
    target.gvHistory = Utils.findRequiredViewAsType(source, R.id.grid_history, "field 'gvHistory'", GridView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'tvHotSearch'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rvHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_hot_list, "field 'rvHotSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivityR target = this.target;
    // A second unbind call fails here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.gvHot = null;
    target.gvHistory = null;
    target.etSearch = null;
    target.tvHotSearch = null;
    target.llBottom = null;
    target.rvHotSearch = null;

    // The stored back view lets its listener be removed after the activity's own field has already
    // been nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
