/*
 * Connects SjFragment to its inflated layout. The constructor looks up each view by id, casts it
 * and stores it in the fragment's field, and throws if a view is missing or of another type. Three
 * views also get click listeners that forward to onViewClicked. Each of those views is kept in a
 * field so unbind can remove its listener. unbind then nulls the fragment's view fields and can
 * run only once.
 */
package com.gartedor.polo.fragment.restaurant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class SjFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there makes a second call throw.
   */
  private SjFragment target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View view2131231446;

  private View view2131231445;

  private View view2131231448;

  @UiThread
  public SjFragment_ViewBinding(final SjFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view has another type.
    target.sjName = Utils.findRequiredViewAsType(source, R.id.sj_name, "field 'sjName'", TextView.class);
    target.sjDistance = Utils.findRequiredViewAsType(source, R.id.sj_distance, "field 'sjDistance'", TextView.class);
    target.sjVolume = Utils.findRequiredViewAsType(source, R.id.sj_volume, "field 'sjVolume'", TextView.class);
    target.sjAddress = Utils.findRequiredViewAsType(source, R.id.sj_address, "field 'sjAddress'", TextView.class);
    // Clickable views are first looked up as plain views, so the same reference is cast into the
    // field, gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.sj_callphone, "field 'sjCallphone' and method 'onViewClicked'");
    target.sjCallphone = Utils.castView(view, R.id.sj_callphone, "field 'sjCallphone'", ImageView.class);
    view2131231446 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession and passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSjlogo = Utils.findRequiredViewAsType(source, R.id.iv_sjlogo, "field 'ivSjlogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sj_archives, "field 'sjArchives' and method 'onViewClicked'");
    target.sjArchives = Utils.castView(view, R.id.sj_archives, "field 'sjArchives'", RelativeLayout.class);
    view2131231445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvs = Utils.findRequiredViewAsType(source, R.id.tvs, "field 'tvs'", TextView.class);
    target.sjDelivery = Utils.findRequiredViewAsType(source, R.id.sj_delivery, "field 'sjDelivery'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.sjTime = Utils.findRequiredViewAsType(source, R.id.sj_time, "field 'sjTime'", TextView.class);
    target.sjCollection = Utils.findRequiredViewAsType(source, R.id.sj_collection, "field 'sjCollection'", ImageView.class);
    target.sjNotice = Utils.findRequiredViewAsType(source, R.id.sj_notice, "field 'sjNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sj_collection_btn, "field 'sjCollectionBtn' and method 'onViewClicked'");
    target.sjCollectionBtn = Utils.castView(view, R.id.sj_collection_btn, "field 'sjCollectionBtn'", LinearLayout.class);
    view2131231448 = view;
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
    SjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails the check above instead of
    // running again.
    this.target = null;

    target.sjName = null;
    target.sjDistance = null;
    target.sjVolume = null;
    target.sjAddress = null;
    target.sjCallphone = null;
    target.ivSjlogo = null;
    target.sjArchives = null;
    target.tvs = null;
    target.sjDelivery = null;
    target.tvTimes = null;
    target.sjTime = null;
    target.sjCollection = null;
    target.sjNotice = null;
    target.sjCollectionBtn = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131231445.setOnClickListener(null);
    view2131231445 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
  }
}
