/*
 * Finds the WebView with id webView_restaurant under the given root and assigns it to
 * PopActivity.webView; unbind nulls that field once and throws if called a second time.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class PopActivity_ViewBinding implements Unbinder {
    private PopActivity target;

    @UiThread
    public PopActivity_ViewBinding(PopActivity target) {
        // The decor-view root works only after setContentView, which PopActivity.onCreate calls
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PopActivity_ViewBinding(PopActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView_restaurant, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
