/*
 * Attaches RemarkActivity's views and clicks. The constructor finds seven required views in a root
 * view. The three preset rows, the title and the edit field are stored on the activity. The back
 * icon and confirm row only get listeners and are kept here so they can be detached later. All
 * five clickable views use debounced listeners that forward to onClickView. unbind nulls the
 * stored fields, detaches every listener and throws if called a second time.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  private View rlRemarkTwoView;

  private View rlRemarkThreeView;

  private View ivLayoutBackView;

  private View rlSureView;

  private View rlRemarkOneView;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The description string is what
    // the error reports.
    view = Utils.findRequiredView(source, R.id.rl_remark_one, "field 'rl_remark_one' and method 'onClickView'");
    target.rl_remark_one = Utils.castView(view, R.id.rl_remark_one, "field 'rl_remark_one'", RelativeLayout.class);
    rlRemarkOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remark_two, "field 'rl_remark_two' and method 'onClickView'");
    target.rl_remark_two = Utils.castView(view, R.id.rl_remark_two, "field 'rl_remark_two'", RelativeLayout.class);
    rlRemarkTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remark_three, "field 'rl_remark_three' and method 'onClickView'");
    target.rl_remark_three = Utils.castView(view, R.id.rl_remark_three, "field 'rl_remark_three'", RelativeLayout.class);
    rlRemarkThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", EditText.class);
    // This view is bound only for its click, so the activity gets no field for it. The reference
    // is kept here only to remove the listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sure, "method 'onClickView'");
    rlSureView = view;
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
    RemarkActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_remark_one = null;
    target.rl_remark_two = null;
    target.rl_remark_three = null;
    target.tvTitle = null;
    target.edt_remark = null;

    // Detaching each listener stops the views from calling onClickView on an unbound activity.
    rlRemarkOneView.setOnClickListener(null);
    rlRemarkOneView = null;
    rlRemarkTwoView.setOnClickListener(null);
    rlRemarkTwoView = null;
    rlRemarkThreeView.setOnClickListener(null);
    rlRemarkThreeView = null;
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
    rlSureView.setOnClickListener(null);
    rlSureView = null;
  }
}
