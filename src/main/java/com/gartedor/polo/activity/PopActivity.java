/*
 * Hosts the mall web page in a WebView and connects it to the native app. After each page load,
 * the token, user id and trade-password flag from the file_config preferences go to the page's
 * getUserInfo function, but only when the page's scheme, host and port match the mall address.
 * Pages call back through an object exposed as Android to open a WeChat mini program, the mall
 * order list or the trade-password screen. The back key moves through the WebView history before
 * leaving.
 */
package com.gartedor.polo.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.gartedor.polo.me.AccountSafeActivity;
import com.gartedor.polo.me.MineOrderActivity;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class PopActivity extends BaseActivity {
    @BindView(R.id.webView_restaurant)
    WebView webView;
    /**
     * Created in initData before the page client is set, since onPageFinished reads token, userId
     * and tradPassword from it.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    String userId;

    @Override
    public void initContentView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_shop);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Sets up preferences, WebView settings, the page client and the JavaScript bridge; the
     * progress dialog shown here is hidden in onPageFinished.
     */
    private void initData() {
        sharedPreferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = sharedPreferencesHelper.getString("userId", "");
        showDialog(true);
        //加载Url
        WebSettings setting = webView.getSettings();
        // Uses cached content whenever it exists, even if it has expired, and goes to the network
        // only when nothing is cached.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // JavaScript must be on for the injected getUserInfo call and for the page to reach the
        // Android bridge.
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        webView.loadUrl(HttpConfig.Mall_Sale);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Missing preference values become empty strings; tradPassword is stored as text,
                // and only the exact string true becomes boolean true, while anything else,
                // including an absent value, becomes false.
                JSONObject object = new JSONObject();
                try {
                    object.put("token", sharedPreferencesHelper.getString("token",""));
                    object.put("userId", sharedPreferencesHelper.getString("userId",""));
                    if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                        object.put("tradPassword", true);
                    } else {
                        object.put("tradPassword", false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A link to a page on another host still loads but gets no getUserInfo call; the
                // JSON text sits inside single quotes, so the page receives it as one string.
                if (webView != null && isMallPage(url)) {
                    webView.loadUrl("javascript:getUserInfo('" + object + "')");
                }
                showDialog(false);
            }
        });
        // Page JavaScript can call these as Android.wxPay, Android.toMallOrder and
        // Android.toSetTradePwd; WebView runs them on its own background thread, not the main
        // thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void wxPay(String path) {
                String appId = "YOUR_WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }

            @JavascriptInterface
            public void toMallOrder() {
                Intent intent = new Intent(mActivity, MineOrderActivity.class);//去商城订单
                startActivity(intent);
            }

            @JavascriptInterface
            public void toSetTradePwd() {
                // Opens the account security screen with extra from=1, expecting a result under
                // request code 5000.
                Intent intent = new Intent(mActivity, AccountSafeActivity.class);//设置密码
                intent.putExtra("from", 1);
                startActivityForResult(intent, 5000);
            }


        }, "Android");//类对象映射到js的Android对象
    }

    /**
     * Same-origin test against Mall_Sale: scheme and host are compared ignoring case, ports must
     * be equal and the path is ignored. Uri.getPort gives -1 when no port is written, so a URL on
     * the same host in other letter case with another path matches, while a different scheme or a
     * different explicit port does not. A null url, or a Mall_Sale with no scheme or host, gives
     * false.
     */
    private static boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri mall = Uri.parse(HttpConfig.Mall_Sale);
        return mall.getScheme() != null && mall.getScheme().equalsIgnoreCase(page.getScheme())
                && mall.getHost() != null && mall.getHost().equalsIgnoreCase(page.getHost())
                && mall.getPort() == page.getPort();
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only when there is none does it fall through
        // to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
