/*
 * Binds the five view fields of a MineAddressListAdapter.ViewHolder by id from a row view and sets
 * them to null on unbind. Only one unbind is allowed, and a second call throws
 * IllegalStateException.
 */
package com.gartedor.polo.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineAddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineAddressListAdapter.ViewHolder target;

  @UiThread
  public MineAddressListAdapter$ViewHolder_ViewBinding(MineAddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws here, so the row layout must contain all
    // five views.
    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the check above the guard against a repeated unbind.
    this.target = null;

    target.tvReceivePeople = null;
    target.tvReceivePhone = null;
    target.tvReceiveAddress = null;
    target.ivEdit = null;
    target.ivSelect = null;
  }
}
