/*
 * Connects ShopQuanActivity's annotated fields and its click method to the views of a layout, and
 * later releases them. The constructor looks up every view by id and fails if one is missing or
 * has the wrong type. For the five clickable views it installs a debouncing listener that forwards
 * to onViewClicked, and it keeps those views in fields so that unbind can remove the listeners.
 * unbind may run only once after construction.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class ShopQuanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released.
   */
  private ShopQuanActivity target;

  /**
   * Clickable views are kept only so that unbind can detach their listeners.
   */
  private View view2131231082;
  private View view2131231705;
  private View view2131231280;
  private View view2131231279;
  private View view2131230835;

  @UiThread
  public ShopQuanActivity_ViewBinding(ShopQuanActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopQuanActivity_ViewBinding(final ShopQuanActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    view2131231082 = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a burst
    // of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_titles, "field 'tvRightTitles' and method 'onViewClicked'");
    target.tvRightTitles = Utils.castView(view, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    view2131231705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_zfb, "field 'rbZfb' and method 'onViewClicked'");
    target.rbZfb = Utils.castView(view, R.id.rb_zfb, "field 'rbZfb'", RadioButton.class);
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yhk, "field 'rbYhk' and method 'onViewClicked'");
    target.rbYhk = Utils.castView(view, R.id.rb_yhk, "field 'rbYhk'", RadioButton.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJinE = Utils.findRequiredViewAsType(source, R.id.etJinE, "field 'etJinE'", EditText.class);
    target.spinnerZfb = Utils.findRequiredViewAsType(source, R.id.spinner_zfb, "field 'spinnerZfb'", Spinner.class);
    target.lnZfb = Utils.findRequiredViewAsType(source, R.id.ln_zfb, "field 'lnZfb'", LinearLayout.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    target.lnType = Utils.findRequiredViewAsType(source, R.id.ln_type, "field 'lnType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopQuanActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLayoutBack = null;
    target.tvTitle = null;
    target.tvRightTitles = null;
    target.rbZfb = null;
    target.rbYhk = null;
    target.btnOk = null;
    target.etJinE = null;
    target.spinnerZfb = null;
    target.lnZfb = null;
    target.spinnerType = null;
    target.lnType = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // them.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
