/*
 * Connects MallListActivity's bound fields to views in its layout and routes back-icon taps to
 * onViewClicked; unbind reverses this. The one-argument form searches the window's decor view, so
 * it needs setContentView to have run. Missing ids make construction throw with a message naming
 * the field.
 */
package com.gartedor.polo.me.form.recordlist;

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

public class MallListActivity_ViewBinding implements Unbinder {
  private MallListActivity target;

  /**
   * Stored so that unbind can detach the click listener it installed.
   */
  private View backView;

  @UiThread
  public MallListActivity_ViewBinding(MallListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallListActivity_ViewBinding(final MallListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    backView = view;
    // Debouncing drops taps that arrive in quick succession, so rapid clicks call finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitles = Utils.findRequiredViewAsType(source, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    target.mallList = Utils.findRequiredViewAsType(source, R.id.mall_list, "field 'mallList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallListActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLayoutBack = null;
    target.tvTitle = null;
    target.tvRightTitles = null;
    target.mallList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
