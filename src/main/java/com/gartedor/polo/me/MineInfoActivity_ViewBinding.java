/*
 * Finds each required child view of a MineInfoActivity by id, checks it against the expected
 * widget type and stores it in the activity's fields. Thirteen of those views also get a
 * debouncing click listener that passes every click to the activity's onClickView. The view2131…
 * fields keep those thirteen views so that unbind can later detach their listeners. Binding must
 * happen after the activity's layout is in place, because every lookup is required and throws when
 * the id is absent. unbind undoes the work once: it nulls the activity's eighteen view fields and
 * then clears the thirteen listeners, and a second call throws.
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

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and a null value here is how a repeated
   * unbind is detected.
   */
  private MineInfoActivity target;

  /**
   * Holds the back view so unbind can remove its listener. Each of the twelve view fields below
   * plays the same role for one other clickable view.
   */
  private View view2131231082;

  private View view2131231705;

  private View view2131231348;

  private View view2131231337;

  private View view2131231314;

  private View view2131231710;

  private View view2131231370;

  private View view2131231302;

  private View view2131231308;

  private View view2131231381;

  private View view2131231345;

  private View view2131230829;

  private View view2131231323;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // Looks views up from the window's decor view, so the activity must already have called
    // setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and the description string names the field
    // and method in that error. castView then checks that the view has the declared widget type.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier click has
    // been released on the main thread, so a double tap does not call onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same onClickView with the clicked view, so the activity
        // must branch on the view's id to tell them apart.
        target.onClickView(p0);
      }
    });
    // A view fetched with findRequiredViewAsType gets no listener, so it needs no view field here
    // and unbind only nulls it on the activity.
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
    target.etNiCheng = Utils.findRequiredViewAsType(source, R.id.et_ni_chen, "field 'etNiCheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClickView'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_info_phone, "field 'rlMineInfoPhone' and method 'onClickView'");
    target.rlMineInfoPhone = Utils.castView(view, R.id.rl_mine_info_phone, "field 'rlMineInfoPhone'", RelativeLayout.class);
    view2131231337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certification, "field 'rlCertification' and method 'onClickView'");
    target.rlCertification = Utils.castView(view, R.id.rl_certification, "field 'rlCertification'", RelativeLayout.class);
    view2131231314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_photo, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClickView'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.tvNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_name_status, "field 'tvNameStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tuandui, "field 'rlTuandui' and method 'onClickView'");
    target.rlTuandui = Utils.castView(view, R.id.rl_tuandui, "field 'rlTuandui'", RelativeLayout.class);
    view2131231370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClickView'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131231302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bankCar, "field 'rlBankCar' and method 'onClickView'");
    target.rlBankCar = Utils.castView(view, R.id.rl_bankCar, "field 'rlBankCar'", RelativeLayout.class);
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhifu, "field 'rlZhifu' and method 'onClickView'");
    target.rlZhifu = Utils.castView(view, R.id.rl_zhifu, "field 'rlZhifu'", RelativeLayout.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pass, "field 'rlPass' and method 'onClickView'");
    target.rlPass = Utils.castView(view, R.id.rl_pass, "field 'rlPass'", RelativeLayout.class);
    view2131231345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClickView'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fenxiang, "field 'rlFenxiang' and method 'onClickView'");
    target.rlFenxiang = Utils.castView(view, R.id.rl_fenxiang, "field 'rlFenxiang'", RelativeLayout.class);
    view2131231323 = view;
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
    // Copies the target and clears the field before doing any other work, so a second call reaches
    // the exception instead of repeating the cleanup.
    MineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer keeps references to views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.etNiCheng = null;
    target.rlPhoto = null;
    target.rlMineInfoPhone = null;
    target.rlCertification = null;
    target.ivHead = null;
    target.tvSex = null;
    target.tvMinePhone = null;
    target.tvNameStatus = null;
    target.rlTuandui = null;
    target.rlAddress = null;
    target.rlBankCar = null;
    target.rlZhifu = null;
    target.rlPass = null;
    target.btnExit = null;
    target.rlFenxiang = null;

    // Each listener captures the activity. Clearing the listener before dropping the view
    // reference stops the views from keeping the activity reachable.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131231337.setOnClickListener(null);
    view2131231337 = null;
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
    view2131231370.setOnClickListener(null);
    view2131231370 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231345.setOnClickListener(null);
    view2131231345 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
  }
}
