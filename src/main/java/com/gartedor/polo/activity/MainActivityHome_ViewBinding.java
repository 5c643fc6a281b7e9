/*
 * Binds MainActivityHome's view with id tv to its textView field and sends that view's clicks to
 * clickView, following ButterKnife's Unbinder contract; unbind undoes both and may run only once.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MainActivityHome_ViewBinding implements Unbinder {
    private MainActivityHome target;

    /**
     * Kept apart from target.textView so unbind can still detach the listener after that field is
     * cleared.
     */
    private View viewTv;

    @UiThread
    public MainActivityHome_ViewBinding(MainActivityHome target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivityHome_ViewBinding(final MainActivityHome target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv, "field 'textView' and method 'clickView'");
        target.textView = Utils.castView(view, R.id.tv, "field 'textView'", TextView.class);
        this.viewTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewId) {
                target.clickView(viewId);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivityHome target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;

        this.viewTv.setOnClickListener(null);
        this.viewTv = null;
    }
}
