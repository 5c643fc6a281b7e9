/*
 * Looks up the WebView with id wubai_webview in the source view and stores it on WuBaiActivity.
 * The one-argument constructor searches the activity's decor view. A missing or wrongly typed view
 * throws. unbind nulls that field and throws if it is called a second time.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class WuBaiActivity_ViewBinding implements Unbinder {
    private WuBaiActivity target;

    @UiThread
    public WuBaiActivity_ViewBinding(WuBaiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WuBaiActivity_ViewBinding(WuBaiActivity target, View source) {
        this.target = target;

        target.wubaiWebview = Utils.findRequiredViewAsType(source, R.id.wubai_webview, "field 'wubaiWebview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WuBaiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wubaiWebview = null;
    }
}
