/*
 * Hosts the web card page of the app's web root inside a WebView. onCreate shows a loading dialog,
 * and initData sets up the view, loads ROOT + "#/card" and installs a client. The client keeps
 * same-site http(s) links in the view, opens other sites in an external app and cancels loads with
 * SSL errors. After each finished page, the client pushes the token, the user id and the trade
 * password flag into the page's getUserInfo function, but only for same-site URLs, and then hides
 * the dialog. An object named "Android" lets page scripts close the screen and read the token and
 * user id. The back key walks the web history before it closes the activity.
 */
package com.gartedor.polo.me;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.utils.CommonUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * vue的界面
 */
public class MineZFBVueActivity extends AbsActivity {

    @BindView(R.id.webView_shop)
    WebView webView;
    SharedPreferencesHelper sharedPreferencesHelper;
    String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_web);
        ButterKnife.bind(this);
        showDialog(true);
        initData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    private void initData() {
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");
        // Read with an empty default. The page gets its user id again from preferences in
        // onPageFinished and from UserUtils in the bridge.
        userId = sharedPreferencesHelper.getString("userId", "");
        //开启JavaScript支持
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Image blocking is turned on here, and the flag check below turns it off again right
        // away, so images end up loading normally.
        webSettings.setBlockNetworkImage(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);/*自适应屏幕*/
        blockLoadingNetworkImage = true;

        if (blockLoadingNetworkImage) {
            webView.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage = false;
        }

        // The hash path selects the card view of the single page app at the web root.
        webView.loadUrl(HttpConfig.ROOT + "#/card");
        Log.i(TAG, "initData: alipay?userId=" + UserUtils.getUserId());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http schemes return false, so the WebView handles them itself rather than
                // this client.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Pages of other sites open in the browser, away from the bridge and the user info.
                    if (!CommonUtils.isSameSite(url, HttpConfig.ROOT)) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    // Loads same-site links in this view and reports the URL as handled, so the
                    // client stays in charge of navigation.
                    view.loadUrl(url);
                    webView.stopLoading();
                    return true;
                }
                return false;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error, so the page never shows
                // over a failed TLS check.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("token", sharedPreferencesHelper.getString("tokenTwo", ""));
                    obj.put("userId", sharedPreferencesHelper.getString("userId", ""));
                    // The flag is saved as the string "true", so only that exact string becomes
                    // JSON true, and a missing value becomes false.
                    if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                        obj.put("tradPassword", true);
                    } else {
                        obj.put("tradPassword", false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The user info goes only to pages of the card site.
                if (webView != null && CommonUtils.isSameSite(url, HttpConfig.ROOT)) {
                    // The JSON text is inserted inside single quotes as the argument, so the page
                    // receives it as a string that it must parse.
                    webView.loadUrl("javascript:getUserInfo('" + obj + "')");
                }
                // Runs for every finished page, even one that got no user info, so the loading
                // dialog always closes.
                showDialog(false);
            }
        });

        //添加一个对象给JavaScript脚本来访问
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void finish() {
                MineZFBVueActivity.this.finish();
            }

            @JavascriptInterface
            public String getToken() {
                String data = sharedPreferencesHelper.getString("tokenTwo", "");
                return data;
            }

            @JavascriptInterface
            public String getUserId() {
                return UserUtils.getUserId();
            }

        }, "Android");

    }

    boolean blockLoadingNetworkImage = false;


    /**
     * 点击软件里的后退键时，网页也返回上一个页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never closes the screen while the web view has history. Other keys return false and
        // are not handled here.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack(); // goBack()表示返回WebView的上一页面
            } else {
                finish();
            }
            return true;
        }
        return false;
    }
}
