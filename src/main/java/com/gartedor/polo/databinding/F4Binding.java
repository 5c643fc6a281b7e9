/*
 * Exposes every view with an id in layout R.layout.f4 as a public final field, so callers reach
 * TextViews, ImageViews, RelativeLayouts, a ScrollView and plain Views without looking them up by
 * id. The protected constructor takes the views in one fixed order and assigns each to its field.
 * A subclass builds that argument list. The static inflate overloads create a new f4 tree. The
 * bind overloads wrap a tree that already exists. Each overload without a component argument
 * forwards to its component-taking twin with DataBindingUtil's default component, and that twin
 * passes the f4 layout id to ViewDataBinding.
 */
package com.gartedor.polo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gartedor.polo.R;

public abstract class F4Binding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor, so a reference such as binding.balance stays bound to
   * the same TextView for the life of this binding.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBzfk;

  @NonNull
  public final ImageView ivCj;

  @NonNull
  public final ImageView ivCj3;

  @NonNull
  public final ImageView ivCj4;

  @NonNull
  public final ImageView ivDfh;

  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final ImageView ivKfzx;

  @NonNull
  public final ImageView ivQb;

  @NonNull
  public final ImageView ivQbdd;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivRr;

  @NonNull
  public final ImageView ivSz;

  @NonNull
  public final ImageView ivSz3;

  @NonNull
  public final ImageView ivXyysm;

  @NonNull
  public final ImageView ivYfh;

  @NonNull
  public final ImageView ivYhkgl;

  @NonNull
  public final ImageView ivYhkgl2;

  @NonNull
  public final ImageView ivYhkgl3;

  @NonNull
  public final ImageView ivYqyj;

  @NonNull
  public final ImageView ivYqyj3;

  @NonNull
  public final ImageView ivYwc;

  /**
   * Members are sorted by character code, not by letter ignoring case. The upper-case T in jifenTv
   * sorts before the lower-case i in jifenimg, just as vipLv precedes vipimg. A new member has to
   * go at the matching place in both the field list and the constructor.
   */
  @NonNull
  public final TextView jifenTv;

  @NonNull
  public final ImageView jifenimg;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlBank2;

  @NonNull
  public final RelativeLayout rlBank3;

  @NonNull
  public final RelativeLayout rlCj;

  @NonNull
  public final RelativeLayout rlCj3;

  @NonNull
  public final RelativeLayout rlCj4;

  @NonNull
  public final RelativeLayout rlGuanyu;

  @NonNull
  public final RelativeLayout rlHelpFeedback;

  @NonNull
  public final RelativeLayout rlKfzx;

  @NonNull
  public final RelativeLayout rlMeOrder;

  @NonNull
  public final RelativeLayout rlMineAuction;

  @NonNull
  public final RelativeLayout rlMineSetting3;

  @NonNull
  public final RelativeLayout rlMycollect;

  @NonNull
  public final RelativeLayout rlOrderAll;

  @NonNull
  public final RelativeLayout rlOrderDeliver;

  @NonNull
  public final RelativeLayout rlOrderWaiting;

  @NonNull
  public final RelativeLayout rlQb;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlXyysm;

  @NonNull
  public final RelativeLayout rlYqyj;

  @NonNull
  public final RelativeLayout rlYqyj3;

  @NonNull
  public final ImageView rvHead;

  /**
   * The only ScrollView in the binding. Code that scrolls the screen reaches it here without a
   * cast.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selfRecommend;

  @NonNull
  public final ImageView shoppImg;

  @NonNull
  public final ImageView shouyin;

  @NonNull
  public final TextView todayEarn;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShopTotal;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvZhaomu;

  /**
   * Fields view through vieww are typed as plain View. Only View methods are available on them
   * unless the caller casts.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View vieww;

  @NonNull
  public final TextView vipLv;

  @NonNull
  public final ImageView vipimg;

  /**
   * Arguments must arrive in the same order as the fields. Most parameters share the types
   * ImageView or RelativeLayout, so swapping two of the same type still compiles but wires each
   * field to the wrong view.
   */
  protected F4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivBzfk,
      ImageView ivCj, ImageView ivCj3, ImageView ivCj4, ImageView ivDfh, ImageView ivEditInfo,
      ImageView ivKfzx, ImageView ivQb, ImageView ivQbdd, ImageView ivR, ImageView ivRr,
      ImageView ivSz, ImageView ivSz3, ImageView ivXyysm, ImageView ivYfh, ImageView ivYhkgl,
      ImageView ivYhkgl2, ImageView ivYhkgl3, ImageView ivYqyj, ImageView ivYqyj3,
      ImageView ivYwc, TextView jifenTv, ImageView jifenimg, RelativeLayout rl1,
      RelativeLayout rlApply, RelativeLayout rlBank, RelativeLayout rlBank2,
      RelativeLayout rlBank3, RelativeLayout rlCj, RelativeLayout rlCj3, RelativeLayout rlCj4,
      RelativeLayout rlGuanyu, RelativeLayout rlHelpFeedback, RelativeLayout rlKfzx,
      RelativeLayout rlMeOrder, RelativeLayout rlMineAuction, RelativeLayout rlMineSetting3,
      RelativeLayout rlMycollect, RelativeLayout rlOrderAll, RelativeLayout rlOrderDeliver,
      RelativeLayout rlOrderWaiting, RelativeLayout rlQb, RelativeLayout rlRecharge,
      RelativeLayout rlShop, RelativeLayout rlXyysm, RelativeLayout rlYqyj, RelativeLayout rlYqyj3,
      ImageView rvHead, ScrollView scrollView, TextView selfRecommend, ImageView shoppImg,
      ImageView shouyin, TextView todayEarn, TextView tvNickname, TextView tvShopTotal,
      TextView tvUserLevel, TextView tvZhaomu, View view, View view1, View view2, View view3,
      View vieww, TextView vipLv, ImageView vipimg) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
    // binding watches. This class does not set it itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBzfk = ivBzfk;
    this.ivCj = ivCj;
    this.ivCj3 = ivCj3;
    this.ivCj4 = ivCj4;
    this.ivDfh = ivDfh;
    this.ivEditInfo = ivEditInfo;
    this.ivKfzx = ivKfzx;
    this.ivQb = ivQb;
    this.ivQbdd = ivQbdd;
    this.ivR = ivR;
    this.ivRr = ivRr;
    this.ivSz = ivSz;
    this.ivSz3 = ivSz3;
    this.ivXyysm = ivXyysm;
    this.ivYfh = ivYfh;
    this.ivYhkgl = ivYhkgl;
    this.ivYhkgl2 = ivYhkgl2;
    this.ivYhkgl3 = ivYhkgl3;
    this.ivYqyj = ivYqyj;
    this.ivYqyj3 = ivYqyj3;
    this.ivYwc = ivYwc;
    this.jifenTv = jifenTv;
    this.jifenimg = jifenimg;
    this.rl1 = rl1;
    this.rlApply = rlApply;
    this.rlBank = rlBank;
    this.rlBank2 = rlBank2;
    this.rlBank3 = rlBank3;
    this.rlCj = rlCj;
    this.rlCj3 = rlCj3;
    this.rlCj4 = rlCj4;
    this.rlGuanyu = rlGuanyu;
    this.rlHelpFeedback = rlHelpFeedback;
    this.rlKfzx = rlKfzx;
    this.rlMeOrder = rlMeOrder;
    this.rlMineAuction = rlMineAuction;
    this.rlMineSetting3 = rlMineSetting3;
    this.rlMycollect = rlMycollect;
    this.rlOrderAll = rlOrderAll;
    this.rlOrderDeliver = rlOrderDeliver;
    this.rlOrderWaiting = rlOrderWaiting;
    this.rlQb = rlQb;
    this.rlRecharge = rlRecharge;
    this.rlShop = rlShop;
    this.rlXyysm = rlXyysm;
    this.rlYqyj = rlYqyj;
    this.rlYqyj3 = rlYqyj3;
    this.rvHead = rvHead;
    this.scrollView = scrollView;
    this.selfRecommend = selfRecommend;
    this.shoppImg = shoppImg;
    this.shouyin = shouyin;
    this.todayEarn = todayEarn;
    this.tvNickname = tvNickname;
    this.tvShopTotal = tvShopTotal;
    this.tvUserLevel = tvUserLevel;
    this.tvZhaomu = tvZhaomu;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vieww = vieww;
    this.vipLv = vipLv;
    // Each argument is stored unchecked into an @NonNull field, so the subclass must pass a view
    // from the f4 tree for every parameter.
    this.vipimg = vipimg;
  }

  @NonNull
  public static F4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) builds the tree with parent's layout parameters
    // but leaves adding it to the caller, as a list item or fragment view usually needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument component overload name R.layout.f4. The other
    // inflate variants reach the layout through them.
    return ViewDataBinding.<F4Binding>inflateInternal(inflater, R.layout.f4, root, attachToRoot, component);
  }

  @NonNull
  public static F4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view of f4 gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here matches inflating with no parent at all.
    return ViewDataBinding.<F4Binding>inflateInternal(inflater, R.layout.f4, null, false, component);
  }

  public static F4Binding bind(@NonNull View view) {
    // Use bind when the f4 views already exist. No new views are created, and the fields point at
    // the existing ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout f4, so that the binding found for it is
    // an F4Binding.
    return (F4Binding)bind(component, view, R.layout.f4);
  }
}
