/*
 * Connects the fields of MineCommentActivity to views in its layout and sends each click on those
 * views to its onClickView. The constructor looks up every required view by id, casts it, assigns
 * it to the activity and, for a clickable view, keeps it in a field here and attaches a listener.
 * unbind later clears both the activity's fields and these listeners, and it may be called only
 * once.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineCommentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind call is detected.
   */
  private MineCommentActivity target;

  /**
   * This and the twelve view fields below hold the clickable views, so unbind can detach their
   * listeners after the activity's own fields are cleared.
   */
  private View view2131231082;

  private View view2131231063;

  private View view2131231065;

  private View view2131231064;

  private View view2131231062;

  private View view2131231061;

  private View view2131231093;

  private View view2131231095;

  private View view2131231094;

  private View view2131231092;

  private View view2131231091;

  private View view2131230840;

  private View view2131231057;

  @UiThread
  public MineCommentActivity_ViewBinding(MineCommentActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCommentActivity_ViewBinding(final MineCommentActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the back arrow, assigns it to the activity, keeps it in a field here and routes its
    // clicks to onClickView.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The title only displays text, so it is assigned without a click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The five first-row stars and the five second-row stars are each bound this way, and each
    // one's click reaches onClickView with that view.
    view = Utils.findRequiredView(source, R.id.iv_business_star_one, "field 'ivOne' and method 'onClickView'");
    target.ivOne = Utils.castView(view, R.id.iv_business_star_one, "field 'ivOne'", ImageView.class);
    view2131231063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_star_two, "field 'ivTwo' and method 'onClickView'");
    target.ivTwo = Utils.castView(view, R.id.iv_business_star_two, "field 'ivTwo'", ImageView.class);
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_star_three, "field 'ivThree' and method 'onClickView'");
    target.ivThree = Utils.castView(view, R.id.iv_business_star_three, "field 'ivThree'", ImageView.class);
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_star_four, "field 'ivFour' and method 'onClickView'");
    target.ivFour = Utils.castView(view, R.id.iv_business_star_four, "field 'ivFour'", ImageView.class);
    view2131231062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_star_five, "field 'ivFive' and method 'onClickView'");
    target.ivFive = Utils.castView(view, R.id.iv_business_star_five, "field 'ivFive'", ImageView.class);
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pei_song_one, "field 'ivPeiSongOne' and method 'onClickView'");
    target.ivPeiSongOne = Utils.castView(view, R.id.iv_pei_song_one, "field 'ivPeiSongOne'", ImageView.class);
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pei_song_two, "field 'ivPeiSongTwo' and method 'onClickView'");
    target.ivPeiSongTwo = Utils.castView(view, R.id.iv_pei_song_two, "field 'ivPeiSongTwo'", ImageView.class);
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pei_song_three, "field 'ivPeiSongThree' and method 'onClickView'");
    target.ivPeiSongThree = Utils.castView(view, R.id.iv_pei_song_three, "field 'ivPeiSongThree'", ImageView.class);
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pei_song_four, "field 'ivPeiSongFour' and method 'onClickView'");
    target.ivPeiSongFour = Utils.castView(view, R.id.iv_pei_song_four, "field 'ivPeiSongFour'", ImageView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pei_song_five, "field 'ivPeiSongFive' and method 'onClickView'");
    target.ivPeiSongFive = Utils.castView(view, R.id.iv_pei_song_five, "field 'ivPeiSongFive'", ImageView.class);
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The comment box takes input only, so it gets no listener.
    target.etCommentInfo = Utils.findRequiredViewAsType(source, R.id.et_comment_info, "field 'etCommentInfo'", EditText.class);
    // The send button goes through onClickView too, which calls sendInfo.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClickView'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The logo and name views only display content, so neither keeps a field here or gets a
    // listener.
    target.ivResLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivResLogo'", ImageView.class);
    target.tvResName = Utils.findRequiredViewAsType(source, R.id.tv_res_name, "field 'tvResName'", TextView.class);
    // The add-picture image goes through onClickView, which opens the gallery.
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onClickView'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    view2131231057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Releases the bindings; the activity must not touch its bound fields afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineCommentActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means no later step can reach the activity through this object.
    this.target = null;

    // Clears all seventeen bound fields so the activity no longer holds its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivFour = null;
    target.ivFive = null;
    target.ivPeiSongOne = null;
    target.ivPeiSongTwo = null;
    target.ivPeiSongThree = null;
    target.ivPeiSongFour = null;
    target.ivPeiSongFive = null;
    target.etCommentInfo = null;
    target.btnSend = null;
    target.ivResLogo = null;
    target.tvResName = null;
    target.ivAddPic = null;

    // Removes each stored listener before forgetting the view, so the views no longer call back
    // into the activity.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231063.setOnClickListener(null);
    view2131231063 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131231062.setOnClickListener(null);
    view2131231062 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    // The add-picture view is the last stored view to be released.
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
  }
}
