/*
 * Shows a mall deal page in a WebView and passes the user's session to it. getData builds the URL
 * from the stored token, the user id and a fixed deal id, enables JavaScript and DOM storage, and
 * loads the page. When a page on the mall host finishes, the same values go to the page's
 * getUserInfo. The page can close this activity through the Android interface.
 * sharedPreferencesHelper is assigned only in initViews, which must run before getData or
 * onResume.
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
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class WuBaiActivity extends BaseActivity {

    SharedPreferencesHelper sharedPreferencesHelper;
    @BindView(R.id.wubai_webview)
    WebView wubaiWebview;
    boolean canGoBack;
    private boolean isGetData = false;
    private String userId;

    boolean blockLoadingNetworkImage = false;

    @Override
    public void initViews() {
        sharedPreferencesHelper = new SharedPreferencesHelper(this,
                "file_config");
        userId = sharedPreferencesHelper.getString("userId", "");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wu_bai);
        ButterKnife.bind(this);
        getData();


    }

    @Override
    public void initContentView() {

    }

    public void getData() {
        showDialog(true);
        // Token and user id are URI-encoded so characters such as & or = cannot break the query. A
        // missing preference becomes an empty parameter.
        String url = HttpConfig.Mall_SHOP + "dealDetail?token=" + Uri.encode(sharedPreferencesHelper.getString("token", ""))
                + "&userId=" + Uri.encode(sharedPreferencesHelper.getString("userId", ""))+"&id="+"2c9af3006e25d98e016e2b25a6ea003c";
        final WebSettings webSettings = wubaiWebview.getSettings();
        //如果访问的页面中要与页面交互，必须让它支持JS，默认webView是不支持JS的
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        //设置渲染优先级为最高
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(true);
        // The flag is set and then cleared at once by the check below, so network images end up
        // unblocked before the load starts.
        blockLoadingNetworkImage = true;

        if (blockLoadingNetworkImage) {
            wubaiWebview.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage = false;
        }
        wubaiWebview.loadUrl(url);

        //设置Web视图
        wubaiWebview.setWebViewClient(new WebViewClient() {
            //证书无效时中止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error){

                handler.cancel();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//捕获webview点击的链接,这样就不会跳到系统的浏览器里
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The JSON text is wrapped in single quotes in a javascript: URL, so getUserInfo
                // receives it as one string argument.
                JSONObject paramObject = new JSONObject();
                try {
                    paramObject.put("token", sharedPreferencesHelper.getString("token", ""));
                    paramObject.put("userId", sharedPreferencesHelper.getString("userId", ""));
                    paramObject.put("id", "2c9af3006e25d98e016e2b25a6ea003c");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Links are followed inside this same WebView and may leave the mall. Only pages
                // whose scheme, host and port match the mall base receive the token.
                if (wubaiWebview != null && isMallPage(url)) {
                    wubaiWebview.loadUrl("javascript:getUserInfo('" + paramObject + "')");
                }
                // This runs after every finished page, including ones that get no data, so the
                // dialog opened in getData is closed.
                showDialog(false);

            }
        });
        // A page script calling Android.finish() closes this activity.
        wubaiWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void finish() {
                WuBaiActivity.this.finish();
            }

        }, "Android");
    }
    /**
     * Compares scheme and host ignoring case, plus the port, and ignores paths. Uri.getPort
     * returns -1 when no port is written, so one URL with :8080 and one without differ and give
     * false. A base URL with no host or scheme always gives false.
     */
    private static boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri mall = Uri.parse(HttpConfig.Mall_SHOP);
        return mall.getHost() != null && mall.getScheme() != null
                && mall.getHost().equalsIgnoreCase(page.getHost())
                && mall.getScheme().equalsIgnoreCase(page.getScheme())
                && mall.getPort() == page.getPort();
    }

    //网页可后退时后退一页，返回是否已后退
    public boolean goBack() {
        canGoBack = wubaiWebview.canGoBack();
        if (canGoBack) {
            wubaiWebview.goBack();
        }
        return canGoBack;
    }

    //已设置交易密码时通知网页修改交易密码
    @Override
    public void onResume() {
        // equals("true") means the empty default or any other stored value skips the script call.
        if (wubaiWebview != null && sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
            wubaiWebview
                    .loadUrl("javascript:modifyTransactionPassword()");
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 改变是否获取数据的状态
        isGetData = false;

    }

}
