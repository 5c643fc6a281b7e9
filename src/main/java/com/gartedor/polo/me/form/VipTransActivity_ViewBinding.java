/*
 * Binds a VipTransActivity's views. Seven views are looked up by id in the source view and stored
 * on the activity. Clicks on the back icon, the right title and the ok button go to onViewClicked,
 * while the three text inputs get no listener. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. A missing id or a wrong view type throws.
 * unbind clears fields and listeners and may run only once.
 */
package com.gartedor.polo.me.form;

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

public class VipTransActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private VipTransActivity target;
    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    private View view2131231082;
    private View view2131231705;
    private View view2131230835;

    @UiThread
    public VipTransActivity_ViewBinding(VipTransActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipTransActivity_ViewBinding(final VipTransActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
        target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
        view2131231082 = view;
        // Debouncing ignores further taps until the main thread re-enables clicks. A fast double
        // tap on ok therefore starts one transfer, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_titles, "field 'tvRightTitles' and method 'onViewClicked'");
        target.tvRightTitles = Utils.castView(view, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
        view2131231705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        target.etPass = Utils.findRequiredViewAsType(source, R.id.etPass, "field 'etPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        view2131230835 = view;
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
        VipTransActivity target = this.target;
        // The null check turns a second unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLayoutBack = null;
        target.tvTitle = null;
        target.tvRightTitles = null;
        target.etPhone = null;
        target.etNumber = null;
        target.etPass = null;
        target.btnOk = null;

        // Detaching the listeners keeps the stored views from calling back into an activity whose
        // fields are already null.
        view2131231082.setOnClickListener(null);
        view2131231082 = null;
        view2131231705.setOnClickListener(null);
        view2131231705 = null;
        view2131230835.setOnClickListener(null);
        view2131230835 = null;
    }
}
