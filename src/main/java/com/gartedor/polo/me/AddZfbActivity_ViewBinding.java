/*
 * Connects AddZfbActivity to its layout. The constructor looks up each view by id into the
 * activity's field and gives the back and OK views a debouncing click listener that forwards to
 * onViewClicked. unbind nulls those fields and removes both listeners.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class AddZfbActivity_ViewBinding implements Unbinder {
  /**
   * A null here means unbind has already run.
   */
  private AddZfbActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity fields are gone.
   */
  private View ivLayoutBackView;

  private View btnOkView;

  @UiThread
  public AddZfbActivity_ViewBinding(AddZfbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddZfbActivity_ViewBinding(final AddZfbActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    ivLayoutBackView = view;
    // Debouncing drops clicks that come within a short window after one is passed on, so a double
    // tap on OK sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitles = Utils.findRequiredViewAsType(source, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tvChangeName, "field 'tvChangeName'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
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
    AddZfbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLayoutBack = null;
    target.tvTitle = null;
    target.tvRightTitles = null;
    target.rlRoot = null;
    target.tvChangeName = null;
    target.etNumber = null;
    target.etName = null;
    target.etPhone = null;
    target.btnOk = null;

    // Removing the listeners stops clicks from reaching an activity whose view fields are now
    // null.
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
