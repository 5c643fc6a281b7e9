/*
 * Finds the WebView with id qian_webview in the source view, or in the decor view for the
 * one-argument constructor, and assigns it to YiQianActivity. A missing or wrongly typed view
 * throws. unbind nulls the field and throws if bindings were already cleared.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class YiQianActivity_ViewBinding implements Unbinder {
    private YiQianActivity target;

    @UiThread
    public YiQianActivity_ViewBinding(YiQianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YiQianActivity_ViewBinding(YiQianActivity target, View source) {
        this.target = target;

        target.qianWebview = Utils.findRequiredViewAsType(source, R.id.qian_webview, "field 'qianWebview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YiQianActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qianWebview = null;
    }
}
