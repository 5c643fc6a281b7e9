/*
 * Connects a TeamInfoActivity to its layout: the constructor finds the six text views and assigns
 * them to the activity's fields. It also sends clicks on the service-team view and the back button
 * to onViewClicked. Those two views are kept here so that unbind can remove their listeners after
 * clearing the activity's fields.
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

public class TeamInfoActivity_ViewBinding implements Unbinder {
  private TeamInfoActivity target;

  private View tvMyServiceTeamView;
  private View ivLayoutBackView;

  @UiThread
  public TeamInfoActivity_ViewBinding(TeamInfoActivity target) {
    // Without an explicit root, the search starts at the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamInfoActivity_ViewBinding(final TeamInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not a TextView,
    // naming the field in the message, so a layout that drops one of these ids fails at bind time.
    target.mTvTeamPersonCount = Utils.findRequiredViewAsType(source, R.id.tvTeamPersonCount, "field 'mTvTeamPersonCount'", TextView.class);
    target.mTvTeamAttainment = Utils.findRequiredViewAsType(source, R.id.tvTeamAttainment, "field 'mTvTeamAttainment'", TextView.class);
    target.mTvDirectPushCount = Utils.findRequiredViewAsType(source, R.id.tvDirectPushCount, "field 'mTvDirectPushCount'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tvMyServiceTeam, "field 'mTvMyServiceTeam' and method 'onViewClicked'");
    target.mTvMyServiceTeam = Utils.castView(view, R.id.tvMyServiceTeam, "field 'mTvMyServiceTeam'", TextView.class);
    tvMyServiceTeamView = view;
    // Debouncing drops a second click that arrives before the first has been dispatched, so a
    // quick double tap does not open the team page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvYeJi = Utils.findRequiredViewAsType(source, R.id.tvYeJi, "field 'mTvYeJi'", TextView.class);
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
    TeamInfoActivity target = this.target;
    // Because target is cleared first, a second unbind throws here rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTeamPersonCount = null;
    target.mTvTeamAttainment = null;
    target.mTvDirectPushCount = null;
    target.mTvMyServiceTeam = null;
    target.mTvTitle = null;
    target.mTvYeJi = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // click handlers.
    tvMyServiceTeamView.setOnClickListener(null);
    tvMyServiceTeamView = null;
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
  }
}
