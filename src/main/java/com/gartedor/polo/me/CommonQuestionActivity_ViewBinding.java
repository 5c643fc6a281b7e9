/*
 * Wires CommonQuestionActivity's annotated fields to views in its layout and sends back-button
 * clicks to onClickView, then undoes this on unbind. The one-argument constructor searches the
 * activity's decor view. The two-argument constructor performs the lookups and attaches a
 * debouncing click listener. unbind nulls the fields and removes the listener, and it can succeed
 * only once.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class CommonQuestionActivity_ViewBinding implements Unbinder {
    private CommonQuestionActivity target;

    /**
     * Kept here so unbind can still detach the back button's listener after the activity's ivBack
     * field has been set to null.
     */
    private View ivBackView;

    @UiThread
    public CommonQuestionActivity_ViewBinding(CommonQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonQuestionActivity_ViewBinding(final CommonQuestionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.elv_view, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonQuestionActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.expandableListView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
