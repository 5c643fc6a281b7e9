/*
 * Finds PosActivity's pos_back image, stores it in posBack and makes its taps call onViewClicked,
 * which finishes the screen. unbind later clears both the field and the listener, and only once.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class PosActivity_ViewBinding implements Unbinder {
    private PosActivity target;

    /**
     * Kept so unbind can detach the listener after posBack has been nulled.
     */
    private View viewPosBack;

    @UiThread
    public PosActivity_ViewBinding(PosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosActivity_ViewBinding(final PosActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.pos_back, "field 'posBack' and method 'onViewClicked'");
        target.posBack = Utils.castView(view, R.id.pos_back, "field 'posBack'", ImageView.class);
        this.viewPosBack = view;
        // The debouncing base drops taps that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewId) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PosActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.posBack = null;

        this.viewPosBack.setOnClickListener(null);
        this.viewPosBack = null;
    }
}
