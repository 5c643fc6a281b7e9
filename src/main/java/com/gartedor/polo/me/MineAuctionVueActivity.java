/*
 * Shows the user's auction list in a WebView page loaded from the HttpConfig.Mall_Sale base, with
 * JavaScript and DOM storage on and caching off. A loading dialog opens before the load and closes
 * in onPageFinished. After each finished page on that site, the stored token, userId and
 * tradPassword flag are handed to the page's getUserInfo function. The page can close the activity
 * through the injected Android.back(). The back key walks back through the WebView history before
 * it closes the screen.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.utils.CommonUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的拍卖
 */

public class MineAuctionVueActivity extends BaseActivity{

    @BindView(R.id.webView)
    WebView webView;
    SharedPreferencesHelper preferencesHelper;
    String userId;
    boolean ifFinished = false;

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order_vue);
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        showDialog(true);
        // Opened once here, but onPageFinished reads token, userId and tradPassword again on every
        // finish, so values stored in the meantime are the ones sent.
        preferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");
        userId = preferencesHelper.getString("userId","");
        //支持javascript

        WebSettings webSettings = webView.getSettings();

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        // Exposed to the page's scripts as window.Android, so a script call to Android.back()
        // closes this activity.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void back() {
                finish();
            }

        }, "Android");

        webView.loadUrl(HttpConfig.Mall_Sale+"auctionList");
        webView.setWebViewClient(new WebViewClient() {

            // onPageFinished can fire for every page the WebView finishes loading, so the user
            // info is pushed only to pages of the auction site.
            @Override
            public void onPageFinished(WebView view, String url) {

                if (!CommonUtils.isSameSite(url, HttpConfig.Mall_Sale)) {
                    showDialog(false);
                    return;
                }

                JSONObject data = new JSONObject();

                try {

                    data.put("token", preferencesHelper.getString("token", ""));
                    data.put("userId", preferencesHelper.getString("userId", ""));

                    // Only the exact stored string "true" becomes true; a missing key returns ""
                    // and so becomes false.
                    if (preferencesHelper.getString("tradPassword", "").equals("true")) {

                        data.put("tradPassword", true);

                    } else {

                        data.put("tradPassword", false);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The JSON text sits inside single quotes, so getUserInfo receives it as a string,
                // e.g. {"token":"…","userId":"7","tradPassword":false}.
                webView.loadUrl("javascript:getUserInfo('" + data + "')");
                showDialog(false);
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键时，网页能后退则后退，否则关闭界面
        if(keyCode == KeyEvent.KEYCODE_BACK){
            //这个判断是该界面是否还有上一个页面
            if(webView.canGoBack()){
                //返回上一个页面
                webView.goBack();
            }else {
                finish();
            }
            // Back is consumed in both cases; any other key returns false without reaching the
            // superclass handler.
            return true;
        }
        return false;
    }

}
