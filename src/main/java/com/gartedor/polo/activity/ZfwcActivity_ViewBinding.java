/*
 * Fills ZfwcActivity's six view fields from its layout and sends clicks on the rl_fhsy row and the
 * back image to the activity's onClickView. Both clickable views are kept here so unbind can
 * detach their listeners. unbind clears the fields and listeners, and throws if called a second
 * time.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class ZfwcActivity_ViewBinding implements Unbinder {
    private ZfwcActivity target;

    /**
     * Kept only so unbind can remove their listeners. Each is assigned once in the constructor.
     */
    private View view7f08091b;
    private View view7f0806d6;

    @UiThread
    public ZfwcActivity_ViewBinding(ZfwcActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or mismatched view type makes Utils throw IllegalStateException with the
     * given description. The layout must therefore contain all seven ids.
     */
    @UiThread
    public ZfwcActivity_ViewBinding(final ZfwcActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_zfjg = Utils.findRequiredViewAsType(source, R.id.tv_zfjg, "field 'tv_zfjg'", TextView.class);
        target.tv_ddbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tv_ddbh'", TextView.class);
        target.tv_zfje = Utils.findRequiredViewAsType(source, R.id.tv_zfje, "field 'tv_zfje'", TextView.class);
        target.tv_jysj = Utils.findRequiredViewAsType(source, R.id.tv_jysj, "field 'tv_jysj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_fhsy, "field 'rl_fhsy' and method 'onClickView'");
        target.rl_fhsy = Utils.castView(view, R.id.rl_fhsy, "field 'rl_fhsy'", RelativeLayout.class);
        view7f08091b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The back image has no field in the activity, so it is looked up only to attach the click
        // listener. Its description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
        view7f0806d6 = view;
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
        ZfwcActivity target = this.target;
        // Nulling target first means a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_zfjg = null;
        target.tv_ddbh = null;
        target.tv_zfje = null;
        target.tv_jysj = null;
        target.rl_fhsy = null;

        // The listeners capture target, so removing them stops these views from calling back into
        // the activity after unbinding.
        view7f08091b.setOnClickListener(null);
        view7f08091b = null;
        view7f0806d6.setOnClickListener(null);
        view7f0806d6 = null;
    }
}
