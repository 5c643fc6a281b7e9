/*
 * Binds PjFragment's view fields and click handlers to a root view, and undoes that binding. The
 * constructor looks up each view by id and casts it to the field's type. For the six clickable
 * views, it also keeps the view and installs a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind clears the target's fields and those listeners, and it may run only once:
 * a second call throws IllegalStateException.
 */
package com.gartedor.polo.fragment.restaurant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;
import com.gartedor.polo.util.StarBarView;

/**
 * ButterKnife.bind creates an instance of this class and returns it as the Unbinder that
 * PjFragment keeps.
 */
public class PjFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks that the bindings are already cleared.
   */
  private PjFragment target;

  /**
   * Kept only so that unbind can remove the listeners; the fragment holds its own references to
   * the same views.
   */
  private View pjCallphoneView;
  private View collectionBtnView;
  private View allPjView;
  private View goodPjView;
  private View badPjView;
  private View imgPjView;

  @UiThread
  public PjFragment_ViewBinding(final PjFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.pjCollection = Utils.findRequiredViewAsType(source, R.id.pj_collection, "field 'pjCollection'", ImageView.class);
    target.pjDistance = Utils.findRequiredViewAsType(source, R.id.pj_distance, "field 'pjDistance'", TextView.class);
    target.pjVolume = Utils.findRequiredViewAsType(source, R.id.pj_volume, "field 'pjVolume'", TextView.class);
    target.pjAddress = Utils.findRequiredViewAsType(source, R.id.pj_address, "field 'pjAddress'", TextView.class);
    // For a clickable view, the plain view is fetched first so it can be cast into the field and
    // also given a listener; the description names the method as well.
    view = Utils.findRequiredView(source, R.id.pj_callphone, "field 'pjCallphone' and method 'onViewClicked'");
    target.pjCallphone = Utils.castView(view, R.id.pj_callphone, "field 'pjCallphone'", ImageView.class);
    pjCallphoneView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPjlogo = Utils.findRequiredViewAsType(source, R.id.iv_pjlogo, "field 'ivPjlogo'", ImageView.class);
    target.pjScore = Utils.findRequiredViewAsType(source, R.id.pj_score, "field 'pjScore'", TextView.class);
    target.psScore = Utils.findRequiredViewAsType(source, R.id.ps_score, "field 'psScore'", TextView.class);
    target.pjName = Utils.findRequiredViewAsType(source, R.id.pj_name, "field 'pjName'", TextView.class);
    // The collect button is bound the same way, and its clicks reach the login check in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.pj_collection_btn, "field 'pjCollectionBtn' and method 'onViewClicked'");
    target.pjCollectionBtn = Utils.castView(view, R.id.pj_collection_btn, "field 'pjCollectionBtn'", LinearLayout.class);
    collectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pjRecylist = Utils.findRequiredViewAsType(source, R.id.pj_recylist, "field 'pjRecylist'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The four filter buttons follow, each forwarding to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.all_pj, "field 'allPj' and method 'onViewClicked'");
    target.allPj = Utils.castView(view, R.id.all_pj, "field 'allPj'", Button.class);
    allPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_pj, "field 'goodPj' and method 'onViewClicked'");
    target.goodPj = Utils.castView(view, R.id.good_pj, "field 'goodPj'", Button.class);
    goodPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bad_pj, "field 'badPj' and method 'onViewClicked'");
    target.badPj = Utils.castView(view, R.id.bad_pj, "field 'badPj'", Button.class);
    badPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pj, "field 'imgPj' and method 'onViewClicked'");
    target.imgPj = Utils.castView(view, R.id.img_pj, "field 'imgPj'", Button.class);
    imgPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbvStarbar = Utils.findRequiredViewAsType(source, R.id.sbv_starbar, "field 'sbvStarbar'", StarBarView.class);
    target.psStarbar = Utils.findRequiredViewAsType(source, R.id.ps_starbar, "field 'psStarbar'", StarBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PjFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pjCollection = null;
    target.pjDistance = null;
    target.pjVolume = null;
    target.pjAddress = null;
    target.pjCallphone = null;
    target.ivPjlogo = null;
    target.pjScore = null;
    target.psScore = null;
    target.pjName = null;
    target.pjCollectionBtn = null;
    target.pjRecylist = null;
    target.loadingLayout = null;
    target.allPj = null;
    target.goodPj = null;
    target.badPj = null;
    target.imgPj = null;
    target.sbvStarbar = null;
    target.psStarbar = null;

    // Removing the listeners keeps later clicks on views that are still alive from reaching a
    // fragment whose view fields are now null.
    pjCallphoneView.setOnClickListener(null);
    pjCallphoneView = null;
    collectionBtnView.setOnClickListener(null);
    collectionBtnView = null;
    allPjView.setOnClickListener(null);
    allPjView = null;
    goodPjView.setOnClickListener(null);
    goodPjView = null;
    badPjView.setOnClickListener(null);
    badPjView = null;
    imgPjView.setOnClickListener(null);
    imgPjView = null;
  }
}
