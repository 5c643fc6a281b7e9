/*
 * Connects MineAddressEditActivity's fields to views found by id under a root view, and sends
 * clicks on the back, save, region and default-toggle views to onClickView. The constructor must
 * run after the layout is set, because each lookup is required to find its view. unbind reverses
 * all of it: it clears the activity's fields, detaches the four listeners and drops the stored
 * views.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineAddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call therefore hits the null check and throws.
   */
  private MineAddressEditActivity target;

  /**
   * These four fields hold the clickable views found in the constructor so unbind can remove their
   * listeners later.
   */
  private View view2131231082;

  private View view2131231146;

  private View view2131231106;

  private View view2131231705;

  @UiThread
  public MineAddressEditActivity_ViewBinding(MineAddressEditActivity target) {
    // Searches from the window's decor view, so it only finds views after setContentView, as in
    // the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressEditActivity_ViewBinding(final MineAddressEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    // castView uses it again if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // A DebouncingOnClickListener ignores rapid repeated taps, which matters for the save view
    // because each accepted tap starts a network request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_titles, "field 'tvRightText' and method 'onClickView'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_titles, "field 'tvRightText'", TextView.class);
    view2131231705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_edit, "field 'llAddressEdit' and method 'onClickView'");
    target.llAddressEdit = Utils.castView(view, R.id.ll_address_edit, "field 'llAddressEdit'", LinearLayout.class);
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_edit, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClickView'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etReceiveName = Utils.findRequiredViewAsType(source, R.id.et_receiver_edit_name, "field 'etReceiveName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_edit, "field 'etPhone'", EditText.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etAddressDetail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressEditActivity target = this.target;
    // Guards against unbinding twice or after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.llAddressEdit = null;
    target.tvAddress = null;
    target.ivSelect = null;
    target.etReceiveName = null;
    target.etPhone = null;
    target.etAddressDetail = null;

    // Removing each listener drops the reference that the anonymous listener holds to the
    // activity, along with the stored view itself.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
  }
}
