/*
 * Connects a TeamActivity to its views. The constructor takes the back ImageView and the team
 * RecyclerView from source and routes back-button clicks to onViewClicked. unbind nulls both
 * fields and removes the click listener, and it may run only once per instance.
 */
package com.gartedor.polo.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  /**
   * Holds the back button separately so unbind can remove its listener after the activity's field
   * is cleared.
   */
  private View teamIvBackView;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    // With no source given, lookups search the whole window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is split into find and cast because the same view serves both as a field and as a
    // click source. The message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.team_iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.team_iv_back, "field 'mIvBack'", ImageView.class);
    teamIvBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.team_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRv = null;

    // The listener is detached, not just the field cleared, because the listener holds target and
    // would otherwise keep the activity referenced.
    teamIvBackView.setOnClickListener(null);
    teamIvBackView = null;
  }
}
