/*
 * Hosts the shop web page in a WebView and bridges it to native screens. onCreate configures and
 * loads the page, keeps navigation to the shop host inside the WebView and hands other links to
 * the system, and after each shop page finishes passes the saved token, user id and trade-password
 * flag to the page's getUserInfo function. Pages call back through the "Android" object to open a
 * WeChat mini program, open native screens or close this one. When the trade password is reported
 * as set, on resume or via request 5000's result, the page's modifyTransactionPassword function
 * runs.
 */
package com.gartedor.polo.me;

import android.content.ActivityNotFoundException;
import android.content.Intent;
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
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopWebActivity extends BaseActivity {
    SharedPreferencesHelper sharedPreferencesHelper;
    String userId;
    @BindView(R.id.webView_shop)
    WebView webViewShop;
    /**
     * Tracks whether network images are blocked; onCreate turns blocking on and straight back off.
     */
    boolean blockLoadingNetworkImage=false;//默认不开启无图模式
    boolean canGoBack;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

        sharedPreferencesHelper=new SharedPreferencesHelper(this,"file_config");
        userId=sharedPreferencesHelper.getString("userId","");

    }

    /*
    * 回调填写完密码的结果
    * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5000 is the request code toSetTradePwd uses; only an "ok" extra of 1 updates the page,
        // and a missing extra reads as 0.
        if (data != null && requestCode == 5000) {
            int i= data.getIntExtra("ok",0);
            if(i==1){
                if(webViewShop!=null){
                    webViewShop.loadUrl("javascript:modifyTransactionPassword()");//设置交易密码
                }

            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Steps back one page in the WebView history when there is one and reports whether it did,
     * leaving the false case to the caller.
     */
    public boolean goBack() {
        canGoBack = webViewShop.canGoBack();
        if (canGoBack) {
            webViewShop.goBack();
        }
        return canGoBack;
    }
    @Override
    public void onResume() {
        if(webViewShop!=null){
            // The flag is stored as the string "true", so any other or missing value skips the
            // call; it repeats on every resume while the value stays "true".
            if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {   //设置交易密码

                webViewShop.loadUrl("javascript:modifyTransactionPassword()");
            }
        }

        super.onResume();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_web);
        ButterKnife.bind(this);
        showDialog(true);
        WebSettings webSettings = webViewShop.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Replaced by LOAD_NO_CACHE below, so the later setting is the one in force.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);


        //开启无图模式
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染优先级
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setBlockNetworkImage(true);
        blockLoadingNetworkImage=true;
        //关闭无图模式
        if (blockLoadingNetworkImage){
            //解除设置此属性
            webViewShop.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage=false;

        }
        webViewShop.loadUrl(HttpConfig.Shop_Web);
        //限制在WebView中打开网页，而不是默认浏览器
        webViewShop.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request) {
                if (isShopUrl(request)) {
                    view.loadUrl(request);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时不加载页面
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Off-host pages only get the loading dialog hidden; user data goes to shop pages
                // only.
                if (!isShopUrl(url)) {
                    showDialog(false);
                    return;
                }
                JSONObject userInfo = new JSONObject();
                try {
                    userInfo.put("token",sharedPreferencesHelper.getString("token",""));
                    userInfo.put("userId",sharedPreferencesHelper.getString("userId",""));
                    // A stored "true" gives {"token":…,"userId":…,"tradPassword":true}; any other
                    // value gives false.
                    if (sharedPreferencesHelper.getString("tradPassword","").equals("true")) {   //设置交易密码
                        userInfo.put("tradPassword",true);
                    }else {
                        userInfo.put("tradPassword",false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(webViewShop!=null){
                    // The JSON text is wrapped in single quotes, so getUserInfo receives it as one
                    // string argument.
                    webViewShop.loadUrl("javascript:getUserInfo('"+userInfo+"')");//把用户信息传给页面

                }

                showDialog(false);
            }
        });

        //实现js本地交互
        webViewShop.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void wxPay(String path) {
                // Creates a new WeChat API handle on each call and opens the release mini program
                // at the path the page supplies.
                IWXAPI api = WXAPIFactory.createWXAPI(ShopWebActivity.this, "WECHAT_APP_ID"); //AppID

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ORIGINAL_ID"; //原始ID
                req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;// 正式版
                api.sendReq(req);
            }

            //去设置交易密码页面
            @JavascriptInterface
            public void toSetTradePwd() {
                    Intent intent0 = new Intent(ShopWebActivity.this, AccountSafeActivity.class);
                    intent0.putExtra("from",1);
                    // The "from" value 1 and request code 5000 tie this screen's result back to
                    // onActivityResult above.
                    startActivityForResult(intent0,5000);
            }
            //去我的(提现页)
            @JavascriptInterface
            public void toWithdrawal(){
                Intent intent = new Intent(ShopWebActivity.this, MineWithdrawActivity.class);
                startActivity(intent);
            }

            @JavascriptInterface
            public void  toMallOrder(){
                Intent intent1 = new Intent(ShopWebActivity.this, MineOrderActivity.class);
                startActivity(intent1);
            }
            @JavascriptInterface
            public void finish() {
                // The bridge object's own method is named finish, so the activity must be named to
                // close the screen rather than call this method again.
                ShopWebActivity.this.finish();

            }

        }, "Android");
    }

    /**
     * Accepts only http or https URLs whose host equals the host of HttpConfig.Shop_Web, ignoring
     * case; null input, other schemes such as tel:, or a Shop_Web with no host all give false.
     */
    private static boolean isShopUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        String host = Uri.parse(HttpConfig.Shop_Web).getHost();
        String scheme = target.getScheme();
        return host != null && host.equalsIgnoreCase(target.getHost())
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }

}
