/*
 * Binds AboutOurActivity's four view fields and wires four clickable views to its single
 * onClickView handler: the back arrow, the version label, the user-agreement item and the
 * privacy-policy item. unbind clears the fields and removes all four listeners.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class AboutOurActivity_ViewBinding implements Unbinder {
  private AboutOurActivity target;

  private View view2131231082;

  private View view2131231737;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View view2131231731;

  private View view2131231689;

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target) {
    // Delegates with the decor view as root, so lookups cover the activity's whole layout;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOurActivity_ViewBinding(final AboutOurActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    // castView throws if the found view is not an ImageView, so a layout type change fails here at
    // bind time.
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'onClickView'");
    target.tvVersionName = Utils.castView(view, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view2131231737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    // The agreement and privacy views have no field in the activity; they are looked up only to
    // attach a click listener, and the stored reference lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClickView'");
    view2131231731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClickView'");
    view2131231689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutOurActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvVersionName = null;
    target.tvVersionCode = null;

    // Each anonymous listener holds the final target, so removing them stops the views from
    // keeping the activity reachable after unbind.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231737.setOnClickListener(null);
    view2131231737 = null;
    view2131231731.setOnClickListener(null);
    view2131231731 = null;
    view2131231689.setOnClickListener(null);
    view2131231689 = null;
  }
}
