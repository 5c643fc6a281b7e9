/*
 * Binds the back icon, title, right-hand title and team list of MineTeamVueActivity to its fields,
 * and sends back-icon clicks to onViewClicked. Only the back icon is also kept here, because it is
 * the one view whose listener unbind must remove. A second unbind throws.
 */
package com.gartedor.polo.me;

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

public class MineTeamVueActivity_ViewBinding implements Unbinder {
  private MineTeamVueActivity target;

  private View view2131231082;

  @UiThread
  public MineTeamVueActivity_ViewBinding(MineTeamVueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTeamVueActivity_ViewBinding(final MineTeamVueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitles = Utils.findRequiredViewAsType(source, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    target.teamList = Utils.findRequiredViewAsType(source, R.id.team_list, "field 'teamList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTeamVueActivity target = this.target;
    // target is nulled right after this, so the check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLayoutBack = null;
    target.tvTitle = null;
    target.tvRightTitles = null;
    target.teamList = null;

    // Detaching the listener drops its reference to the activity.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
  }
}
