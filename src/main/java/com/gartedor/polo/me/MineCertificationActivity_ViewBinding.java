/*
 * Connects MineCertificationActivity's annotated fields to views in its layout, sends clicks on
 * eight of those views to onClickView, and undoes both in unbind. The constructor looks up each
 * view by id with ButterKnife's Utils helpers, which throw when a required view is missing or has
 * the wrong type, and assigns it to the target field. For each clickable view it also keeps a
 * private reference and attaches a debouncing listener. unbind may run once: it nulls the target's
 * fields and detaches every listener.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

/**
 * ButterKnife.bind(this) in the activity's onCreate finds this class by name and runs its
 * constructor.
 */
public class MineCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and then used as the flag that the bindings are already gone.
   */
  private MineCertificationActivity target;

  /**
   * Each of these fields holds the clickable view assigned just before it in the constructor, so
   * that unbind can remove that view's listener. Views that are only read are not kept here.
   */
  private View view7f08016a;
  private View view7f08015b;
  private View view7f080068;
  private View view7f080067;
  private View view7f080171;
  private View view7f08018f;
  private View view7f08018c;
  private View view7f0801ae;

  @UiThread
  public MineCertificationActivity_ViewBinding(MineCertificationActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCertificationActivity_ViewBinding(final MineCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view7f08016a = view;
    // The debouncing listener ignores further clicks until the main thread resets it. A fast
    // double tap on the next button therefore calls onClickView once and sends one request, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views that are only read get a typed lookup and no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_certification, "field 'ivCertification' and method 'onClickView'");
    target.ivCertification = Utils.castView(view, R.id.iv_certification, "field 'ivCertification'", ImageView.class);
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_certification_next, "field 'btnNext' and method 'onClickView'");
    target.btnNext = Utils.castView(view, R.id.btn_certification_next, "field 'btnNext'", Button.class);
    view7f080068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_certification_done, "field 'btnCertificationDone' and method 'onClickView'");
    target.btnCertificationDone = Utils.castView(view, R.id.btn_certification_done, "field 'btnCertificationDone'", Button.class);
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etCertificationName = Utils.findRequiredViewAsType(source, R.id.et_certification_name, "field 'etCertificationName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.llImageList = Utils.findRequiredViewAsType(source, R.id.ll_image_list, "field 'llImageList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onClickView'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onClickView'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view7f08018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onClickView'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view7f08018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llCertificationStepOne = Utils.findRequiredViewAsType(source, R.id.ll_certification_step_one, "field 'llCertificationStepOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_certification_done, "field 'llCertificationDone' and method 'onClickView'");
    target.llCertificationDone = Utils.castView(view, R.id.ll_certification_done, "field 'llCertificationDone'", LinearLayout.class);
    view7f0801ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCertificationActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivCertification = null;
    target.btnNext = null;
    target.btnCertificationDone = null;
    target.etCertificationName = null;
    target.etIdCard = null;
    target.llImageList = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.llCertificationStepOne = null;
    target.llCertificationDone = null;
    target.etAddress = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target.
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080068.setOnClickListener(null);
    view7f080068 = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f08018f.setOnClickListener(null);
    view7f08018f = null;
    view7f08018c.setOnClickListener(null);
    view7f08018c = null;
    view7f0801ae.setOnClickListener(null);
    view7f0801ae = null;
  }
}
