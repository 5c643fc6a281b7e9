/*
 * Opens the shop's order page for a shopping-card purchase in a WebView and passes the page the
 * user's credentials. initData takes the order id from the extras and picks an item id from the
 * "money" amount. initWebView then builds the order URL and loads it. After each finished page on
 * the shop's scheme, host and port, it calls the page's getUserInfo with the token, user id and
 * item id as JSON. The page can close the activity through the "Android" bridge.
 */
package com.gartedor.polo.me.form;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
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
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyShoppingCardWebViewActivity extends AbsActivity {
    @BindView(R.id.webview)
    WebView mWebView;

    private String mOrderId;
    boolean blockLoadingNetworkImage = false;
    /**
     * Read when the activity object is constructed, before onCreate runs.
     */
    String mToken = UserUtils.getToken();
    String mUserId = UserUtils.getUserId();
    /**
     * Stays null unless money is 500 or 1000; Android's JSONObject.put then drops the "id" key
     * from the JSON sent to the page.
     */
    String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_shopping_card_web_view);
        ButterKnife.bind(this);

        // initData must run first, because the URL uses mOrderId and onPageFinished uses mId.
        initData();
        initWebView();
    }

    private void initData() {

        // A missing "money" extra defaults to 0 and matches neither case.
        int money = getIntent().getIntExtra("money", 0);
        mOrderId = getIntent().getStringExtra("orderId");
        // 购物卡商品 id:五百元 / 一千元
        if(500 == money){
            mId = "2c9af3006e25d98e016e2b25a6ea003c";
        }else if(1000 == money){
            mId = "2c9af3006e25d98e016e2b2358970039";
        }
    }

    private void initWebView() {
        // The loading dialog shown here is hidden in onPageFinished.
        showDialog(true);

        WebSettings settings = mWebView.getSettings();
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);

        //开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setBlockNetworkImage(true);
        blockLoadingNetworkImage = true;
        if (blockLoadingNetworkImage) {
            // make sure to enable network here
            mWebView.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage = false;
        }

        // The token and user id are percent-encoded with Uri.encode; the log line below prints the
        // URL without them.
        String urlShopping = HttpConfig.Mall_SHOP+"order?token="+Uri.encode(mToken)+"&orderId=" + mOrderId+"&userId=" + Uri.encode(mUserId)+"&type=1";
        LogUtils.e("Shop 地址 = " + HttpConfig.Mall_SHOP + "order?orderId=" + mOrderId + "&type=1");

        //加载需要显示的网页
        mWebView.loadUrl(urlShopping);
        //设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link, whatever its host, is loaded inside this WebView rather than handed
                // to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError er) {
                handler.cancel(); // 证书无效时中止加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Credentials are injected only when the page matches the shop base, and the call
                // repeats on every matching finished load, including reloads.
                if (isShopPage(url)) {
                    JSONObject jb = new JSONObject();
                    try {
                        jb.put("token", mToken);
                        jb.put("userId", mUserId);
                        jb.put("id", mId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (null != mWebView) {
                        mWebView.loadUrl("javascript:getUserInfo('" + jb + "')");
                    }
                }
                // Runs for every finished page, matching or not, so the dialog is dismissed either
                // way.
                showDialog(false);
            }
        });


        // Page script calls Android.finish() to close this activity.
        mWebView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void finish() {
                BuyShoppingCardWebViewActivity.this.finish();
            }
        }, "Android");

    }

    /**
     * Compares scheme and host case-insensitively and the port exactly, and ignores the path.
     * Uri.getPort returns -1 when no port is written, so a page URL with an explicit default port
     * such as :443 does not match a base without one.
     */
    private boolean isShopPage(String url) {
        if (url == null) return false;
        Uri page = Uri.parse(url);
        Uri shop = Uri.parse(HttpConfig.Mall_SHOP);
        return shop.getHost() != null && shop.getHost().equalsIgnoreCase(page.getHost())
                && shop.getScheme() != null && shop.getScheme().equalsIgnoreCase(page.getScheme())
                && shop.getPort() == page.getPort();
    }
}
