/*
 * Connects JinDouListActivity's annotated fields to views via ButterKnife. The constructor looks
 * up every required view under source, stores it in the activity, and makes a tap on the back icon
 * call onViewClicked through a debouncing click listener. unbind releases those references and the
 * listener, and throws if called a second time.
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

public class JinDouListActivity_ViewBinding implements Unbinder {
  private JinDouListActivity target;

  /**
   * The back icon view is held here so unbind can clear its click listener.
   */
  private View ivLayoutBackView;

  @UiThread
  public JinDouListActivity_ViewBinding(JinDouListActivity target) {
    // The default root is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinDouListActivity_ViewBinding(final JinDouListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with a message naming the field and the click method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Finds the view and casts it to the field's type, naming the field if it is missing or of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitles = Utils.findRequiredViewAsType(source, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    target.mallList = Utils.findRequiredViewAsType(source, R.id.mall_list, "field 'mallList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinDouListActivity target = this.target;
    // Nulling target below makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLayoutBack = null;
    target.tvTitle = null;
    target.tvRightTitles = null;
    target.mallList = null;

    // Clearing the listener keeps a late tap from calling into the activity after unbinding.
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
  }
}
