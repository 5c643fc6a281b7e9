/*
 * Wires XdActivity's view fields to the views in its layout and routes clicks on seven of those
 * views to the activity's single onClickView handler. The constructor looks up every view from one
 * root view and casts it to the field's declared type. It then stores each view into the activity,
 * and keeps the seven clickable views in this object as well. unbind later uses those stored views
 * to detach the listeners, then nulls the activity's fields. It may run only once per binding.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;
import com.gartedor.polo.view.WrapContentListView;

public class XdActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected and rejected.
     */
    private XdActivity target;

    /**
     * Clickable views, kept only so unbind can remove the listeners set on them. Each is assigned
     * once in the constructor and cleared in unbind.
     */
    private View view7f0806d6;
    private View view7f08091a;
    private View view7f080919;
    private View view7f08091b;
    private View view7f080917;
    private View view7f080927;
    private View view7f080914;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Otherwise every required lookup fails with an exception.
     */
    @UiThread
    public XdActivity_ViewBinding(XdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every view under source. A missing id, or a view whose type does not match the
     * field, makes Utils throw IllegalStateException naming the field from the description string.
     * A layout change that drops or retypes any of these ids therefore breaks binding here.
     */
    @UiThread
    public XdActivity_ViewBinding(final XdActivity target, View source) {
        this.target = target;

        View view;
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_titles, "field 'tvRightTitle'", TextView.class);
        target.llCommonCart = Utils.findRequiredViewAsType(source, R.id.ll_common_cart, "field 'llCommonCart'", LinearLayout.class);
        target.ivShoplogo = Utils.findRequiredViewAsType(source, R.id.iv_shoplogo, "field 'ivShoplogo'", ImageView.class);
        // A view that both fills a field and takes a click is first looked up untyped, then cast.
        // This way the same View reference can be stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onClickView'");
        target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
        view7f0806d6 = view;
        // DebouncingOnClickListener ignores further debounced clicks until a re-enable posted to
        // the main thread runs, then forwards the clicked view. onClickView must tell the seven
        // sources apart by that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
        target.tvYhqts = Utils.findRequiredViewAsType(source, R.id.tv_yhqts, "field 'tvYhqts'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Same pattern as the back image: this row becomes both a field and a click source. The
        // same holds for rl_zffs, rl_address, rl_sj, rl_tjdd and rl_bz below.
        view = Utils.findRequiredView(source, R.id.rl_yhq, "field 'rlYhq' and method 'onClickView'");
        target.rlYhq = Utils.castView(view, R.id.rl_yhq, "field 'rlYhq'", RelativeLayout.class);
        view7f08091a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv11, "field 'iv11'", ImageView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.rbDyjUse = Utils.findRequiredViewAsType(source, R.id.rb_dyj_use, "field 'rbDyjUse'", RadioButton.class);
        target.rgDyj = Utils.findRequiredViewAsType(source, R.id.rg_dyj, "field 'rgDyj'", RadioGroup.class);
        target.tvXj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'tvXj'", TextView.class);
        target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
        target.ivRightc = Utils.findRequiredViewAsType(source, R.id.iv_rightc, "field 'ivRightc'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_zffs, "field 'rlZffs' and method 'onClickView'");
        target.rlZffs = Utils.castView(view, R.id.rl_zffs, "field 'rlZffs'", RelativeLayout.class);
        view7f08091b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv33'", TextView.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rlZw = Utils.findRequiredViewAsType(source, R.id.rl_zw, "field 'rlZw'", RelativeLayout.class);
        target.tvShdz = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'tvShdz'", TextView.class);
        target.ivRightccc = Utils.findRequiredViewAsType(source, R.id.iv_rightccc, "field 'ivRightccc'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClickView'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        view7f080917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
        target.ivRightcc = Utils.findRequiredViewAsType(source, R.id.iv_rightcc, "field 'ivRightcc'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_sj, "field 'rlSj' and method 'onClickView'");
        target.rlSj = Utils.castView(view, R.id.rl_sj, "field 'rlSj'", RelativeLayout.class);
        // The views are stored in their own fields in lookup order. unbind clears each field's
        // listener no matter which view it holds.
        view7f080919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.edtRs = Utils.findRequiredViewAsType(source, R.id.edt_rs, "field 'edtRs'", EditText.class);
        target.rlJcrs = Utils.findRequiredViewAsType(source, R.id.rl_jcrs, "field 'rlJcrs'", RelativeLayout.class);
        target.edtCh = Utils.findRequiredViewAsType(source, R.id.edt_ch, "field 'edtCh'", EditText.class);
        target.rlCh = Utils.findRequiredViewAsType(source, R.id.rl_ch, "field 'rlCh'", RelativeLayout.class);
        target.edtCjsl = Utils.findRequiredViewAsType(source, R.id.edt_cjsl, "field 'edtCjsl'", EditText.class);
        target.tvPsf = Utils.findRequiredViewAsType(source, R.id.tv_psf, "field 'tvPsf'", TextView.class);
        target.rlPsf = Utils.findRequiredViewAsType(source, R.id.rl_psf, "field 'rlPsf'", RelativeLayout.class);
        target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
        // The activity field is named rl_tjdd. Renaming it in XdActivity requires changing this
        // assignment and its unbind line as well.
        view = Utils.findRequiredView(source, R.id.rl_tjdd, "field 'rl_tjdd' and method 'onClickView'");
        target.rl_tjdd = Utils.castView(view, R.id.rl_tjdd, "field 'rl_tjdd'", RelativeLayout.class);
        view7f080927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bz, "field 'rlBz' and method 'onClickView'");
        target.rlBz = Utils.castView(view, R.id.rl_bz, "field 'rlBz'", RelativeLayout.class);
        view7f080914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.rbDyjNouse = Utils.findRequiredViewAsType(source, R.id.rb_dyj_nouse, "field 'rbDyjNouse'", RadioButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtNumDyj = Utils.findRequiredViewAsType(source, R.id.edt_num_dyj, "field 'edtNumDyj'", EditText.class);
        target.rlDyj = Utils.findRequiredViewAsType(source, R.id.rl_dyj, "field 'rlDyj'", RelativeLayout.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        // The layout's xd_list must be a WrapContentListView. A plain ListView there would fail
        // the cast and throw during binding.
        target.xdList = Utils.findRequiredViewAsType(source, R.id.xd_list, "field 'xdList'", WrapContentListView.class);
        target.unpaid = Utils.findRequiredViewAsType(source, R.id.unpaid, "field 'unpaid'", TextView.class);
        // alredyXd is the last field bound. Every lookup above must succeed before any click
        // listener can fire, because the constructor runs to completion on the UI thread.
        target.alredyXd = Utils.findRequiredViewAsType(source, R.id.alredy_xd, "field 'alredyXd'", LinearLayout.class);
    }

    /**
     * target is read and nulled before anything else. A second call on the same binding therefore
     * throws instead of clearing fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        XdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the view hierarchy. Code in
        // XdActivity that touches these fields after unbind will find null.
        target.tvRightTitle = null;
        target.llCommonCart = null;
        target.ivShoplogo = null;
        target.ivLayoutBack = null;
        target.tvShopname = null;
        target.tvYhqts = null;
        target.ivRight = null;
        target.rlYhq = null;
        target.iv11 = null;
        target.tv11 = null;
        target.rbDyjUse = null;
        target.rgDyj = null;
        target.tvXj = null;
        target.tvZffs = null;
        target.ivRightc = null;
        target.rlZffs = null;
        target.tv33 = null;
        target.rg = null;
        target.rlZw = null;
        target.tvShdz = null;
        target.ivRightccc = null;
        target.rlAddress = null;
        target.tvSj = null;
        target.ivRightcc = null;
        target.rlSj = null;
        target.edtRs = null;
        target.rlJcrs = null;
        target.edtCh = null;
        target.rlCh = null;
        target.edtCjsl = null;
        target.tvPsf = null;
        target.rlPsf = null;
        target.tvBz = null;
        target.ivRight1 = null;
        target.tvHj = null;
        target.rl_tjdd = null;
        target.rlBz = null;
        target.rbDyjNouse = null;
        target.tvTitle = null;
        target.edtNumDyj = null;
        target.rlDyj = null;
        target.edtPhone = null;
        target.xdList = null;
        target.unpaid = null;
        target.alredyXd = null;

        // Each listener captures target, so a view that outlives this binding would otherwise
        // still call onClickView on the activity. The stored reference is then nulled too.
        view7f0806d6.setOnClickListener(null);
        view7f0806d6 = null;
        view7f08091a.setOnClickListener(null);
        view7f08091a = null;
        view7f08091b.setOnClickListener(null);
        view7f08091b = null;
        view7f080917.setOnClickListener(null);
        view7f080917 = null;
        view7f080919.setOnClickListener(null);
        view7f080919 = null;
        view7f080927.setOnClickListener(null);
        view7f080927 = null;
        view7f080914.setOnClickListener(null);
        view7f080914 = null;
    }
}
