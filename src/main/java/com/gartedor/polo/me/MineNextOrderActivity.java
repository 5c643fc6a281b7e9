/*
 * Shows a web view: onCreate binds the layout, reads and logs the "yun_can_id" intent extra and
 * turns on JavaScript for the view. yunCan replaces that id with the value it receives and logs
 * it.
 */
package com.gartedor.polo.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.utils.LogUtils;

public class MineNextOrderActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Set from the "yun_can_id" extra in onCreate and overwritten each time yunCan runs.
     */
    private String yun_can_id;

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

   @SuppressLint("JavascriptInterface") @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_order);
        ButterKnife.bind(this);
        yun_can_id = getIntent().getStringExtra("yun_can_id");
        LogUtils.d("asddddddd===="+ yun_can_id);
        // Only JavaScript is enabled here, and onCreate loads no URL into the view.
        webView.getSettings().setJavaScriptEnabled(true);
    }
    @JavascriptInterface
    public void yunCan(String userId){
       yun_can_id=userId;
       LogUtils.d("asdddddd==="+userId);
    }
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context mContext) {
            this.mContext = mContext;
        }

    }
}
