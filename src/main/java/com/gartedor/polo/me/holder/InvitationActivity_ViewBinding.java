/*
 * Binds InvitationActivity's image and code text and sends clicks on iv_back to onViewClicked;
 * unbind undoes all three. The one-argument constructor searches from the window's decor view, so
 * it needs the content view already set.
 */
package com.gartedor.polo.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * Keeps the back view so that unbind can later remove the click listener set on it.
   */
  private View view2131231059;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // getDecorView is the root of the whole window, so the lookups also see views outside the
    // activity's own content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    target.invitationImg = Utils.findRequiredViewAsType(source, R.id.invitation_img, "field 'invitationImg'", ImageView.class);
    target.mySelfRecommend = Utils.findRequiredViewAsType(source, R.id.my_selfRecommend, "field 'mySelfRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231059 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick, so a
    // quick double tap does not call onViewClicked twice.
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
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationImg = null;
    target.mySelfRecommend = null;

    // Detaching the listener releases the anonymous class's captured reference to target, which
    // nulling the field alone would not do.
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
  }
}
