/*
 * Looks up YunCanYykcFragment's rvYuDingKuai and loadingLayout by the ids rv_yu_ding_kuai and
 * loading_layout, assigns them to the fragment, and sets them to null in unbind.
 */
package com.gartedor.polo.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

public class YunCanYykcFragment_ViewBinding implements Unbinder {
  private YunCanYykcFragment target;

  @UiThread
  public YunCanYykcFragment_ViewBinding(YunCanYykcFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes construction throw, with the quoted field
    // name in the message.
    target.rvYuDingKuai = Utils.findRequiredViewAsType(source, R.id.rv_yu_ding_kuai, "field 'rvYuDingKuai'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunCanYykcFragment target = this.target;
    // unbind is one-shot: it sets target to null first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYuDingKuai = null;
    target.loadingLayout = null;
  }
}
