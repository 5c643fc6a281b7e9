/*
 * Shows a restaurant web page in a WebView and bridges it to the app. initViews reads the saved
 * user id, configures the WebView and loads the start page. After each page finishes on the same
 * host as the start URL, the stored token, user id and trade-password flag are handed to the
 * page's getUserInfo function. The page calls back through an object registered as "Android" to
 * open a WeChat mini program or the native withdraw, order and account-safety screens. When the
 * account-safety screen reports success, or whenever the fragment resumes with the stored flag
 * set, the page's modifyTransactionPassword function is called.
 */
package com.gartedor.polo.fragment;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseFragment;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.AccountSafeActivity;
import com.gartedor.polo.me.MineOrderActivity;
import com.gartedor.polo.me.MineWithdrawActivity;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ Description : 实体餐饮fragment
 */

public class RestaurantFragment extends BaseFragment {

    @BindView(R.id.webView_restaurant)
    WebView webView;
    /**
     * Opened on the "file_config" preferences in initViews and read again by onPageFinished and
     * onResume.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    String userId;
    /**
     * Holds the last result of goBack.
     */
    boolean canGoBack;

    boolean blockLoadingNetworkImage=false;

    @Override
    protected void managerArgument() {
    }

    @Override
    public void initViews(View view) {
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
        userId = sharedPreferencesHelper.getString("userId", "");
        ButterKnife.bind(view);
        showDialog(true);
        WebSettings webSettings = webView.getSettings();
        // Cached copies are used when present, even if stale; the network is used only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(true);
        blockLoadingNetworkImage=true;

        // Network images are blocked and then unblocked straight away, so images load normally on
        // the first page.
        if (blockLoadingNetworkImage) {
            webView.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage=false;
        }
        webView.loadUrl(HttpConfig.Fragment2_Web);

        //添加WebViewClinet，默认WebViewClient会回调系统默认浏览器，这里保证其在WebView内部加载
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                //return true即表示自己处理，而不是由系统处理
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding with the page.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                JSONObject object = new JSONObject();
                try {
                    object.put("token", sharedPreferencesHelper.getString("token", ""));
                    object.put("userId", sharedPreferencesHelper.getString("userId", ""));
                    // The flag is stored as text. Only the exact string "true" becomes JSON true;
                    // a missing key (default "") gives false.
                    if (sharedPreferencesHelper.getString("tradPassword","").equals("true")){
                        object.put("tradPassword", true);
                    }else {
                        object.put("tradPassword", false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Credentials reach the page only when the finished URL's host matches the start
                // URL's host. The JSON is placed inside single quotes, so the page receives it as
                // a string.
                if (webView != null && isSameHost(url, HttpConfig.Fragment2_Web)) {
                    webView.loadUrl("javascript:getUserInfo('" + object + "')");

                }
                // Runs on every finished page, whatever its host, closing the dialog opened in
                // initViews.
                showDialog(false);

            }
        });


        //调用JavaScript交互
        webView.addJavascriptInterface(new Object() {

            // Each method below can be called from page script as Android.<name>(), and runs on a
            // WebView background thread rather than the main thread.
            @JavascriptInterface
            public void wxPay(String path) {
                // A new API instance is created on each call; the page supplies only the
                // mini-program page path.
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = path;                  //拉起小程序页面的路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }


            @JavascriptInterface
            public void toWithdrawal() {
                Intent intent = new Intent(getActivity(), MineWithdrawActivity.class);
                startActivity(intent);
            }

            @JavascriptInterface
            public void finish() {

            }

            @JavascriptInterface
            public void toSetTradePwd() {
                Intent intent = new Intent(getActivity(), AccountSafeActivity.class);
                intent.putExtra("from", 1);
                // Request code 5000 is matched in onActivityResult, which treats an int extra "ok"
                // equal to 1 as success.
                startActivityForResult(intent, 5000);
            }

            @JavascriptInterface
            public void toMallOrder() {
                Intent intent = new Intent(getActivity(), MineOrderActivity.class);
                startActivity(intent);
            }


        }, "Android");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result Intent skips the check, so the page is told only when the account-safety
        // screen returned data.
        if (data != null) {
            //设置交易密码返
            if (requestCode == 5000) {
                int isok = data.getIntExtra("ok", 0);

                if (isok == 1) {
                    if (webView != null) {
                        webView.loadUrl("javascript:modifyTransactionPassword()");
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    public static RestaurantFragment newInstance() {
        return new RestaurantFragment();
    }

    /**
     * Compares only hosts, case-insensitively, ignoring scheme, port and path. A null argument, or
     * a URL with no host such as about:blank, gives false.
     */
    private static boolean isSameHost(String url, String base) {
        if (url == null || base == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(base).getHost();
        return host != null && baseHost != null && host.equalsIgnoreCase(baseHost);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.f2;
    }


    /**
     * Returns true when the WebView had history and stepped back one page. Returns false when
     * there was nothing to go back to, leaving the WebView unchanged.
     */
    public boolean goBack(){
        canGoBack = webView.canGoBack();
        if (canGoBack) {
            webView.goBack();

        }
        return canGoBack;

    }

    @Override
    public void onResume() {
        if (webView != null) {
            // Calls modifyTransactionPassword on every resume while the stored flag is "true", not
            // only once after the password is set.
            if (sharedPreferencesHelper.getString("tradPassword","").equals("true")){
                webView.loadUrl("javascript:modifyTransactionPassword()");

            }

        }
        super.onResume();
    }
}
