/*
 * Binds a ShopVourActivity's views. The constructor looks up six views by id in a source view and
 * stores them on the activity's fields. It sends clicks from four of them to the activity's
 * onViewClicked, and unbind undoes all of this. The one-argument constructor searches the window's
 * decor view, so the content view must already be set or the lookups throw.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class ShopVourActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are already
     * gone, which unbind reports by throwing.
     */
    private ShopVourActivity target;
    /**
     * These four fields hold the clickable views so unbind can detach their listeners after the
     * activity's own fields are nulled.
     */
    private View view2131231082;
    private View view2131231705;
    private View view2131230842;
    private View view2131230845;

    @UiThread
    public ShopVourActivity_ViewBinding(ShopVourActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopVourActivity_ViewBinding(final ShopVourActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
        target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
        view2131231082 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables them. A
        // fast repeated tap therefore reaches onViewClicked only once.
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
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_shop_voucher, "field 'btnShopVoucher' and method 'onViewClicked'");
        target.btnShopVoucher = Utils.castView(view, R.id.btn_shop_voucher, "field 'btnShopVoucher'", Button.class);
        view2131230842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_vip, "field 'btnVip' and method 'onViewClicked'");
        target.btnVip = Utils.castView(view, R.id.btn_vip, "field 'btnVip'", Button.class);
        view2131230845 = view;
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
        ShopVourActivity target = this.target;
        // Reading and clearing target first makes a second unbind fail at once instead of nulling
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLayoutBack = null;
        target.tvTitle = null;
        target.tvRightTitles = null;
        target.tvBalance = null;
        target.btnShopVoucher = null;
        target.btnVip = null;

        // Removing each listener stops the stored views from keeping callbacks that reference the
        // released activity.
        view2131231082.setOnClickListener(null);
        view2131231082 = null;
        view2131231705.setOnClickListener(null);
        view2131231705 = null;
        view2131230842.setOnClickListener(null);
        view2131230842 = null;
        view2131230845.setOnClickListener(null);
        view2131230845 = null;
    }
}
