/*
 * Shows a mall deal page in a WebView, in the same way as the wubai screen but with its own layout
 * and fixed deal id. getData enables JavaScript and DOM storage and loads the deal URL built from
 * the stored token and user id. When a page on the mall host finishes, it calls the page's
 * getUserInfo with those values. onResume asks the page to change the transaction password when
 * the preference is set. Every preference read goes through sharedPreferencesHelper, which only
 * initViews assigns.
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

public class YiQianActivity extends BaseActivity {
    SharedPreferencesHelper sharedPreferencesHelper;
    @BindView(R.id.qian_webview)
    WebView qianWebview;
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
        setContentView(R.layout.activity_yi_qian);
        ButterKnife.bind(this);
        getData();


    }

    @Override
    public void initContentView() {

    }

    public void getData() {
        showDialog(true);
        final WebSettings webSettings = qianWebview.getSettings();
        //如果访问的页面中要与页面交互，必须让它支持JS，默认webView是不支持JS的
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        //设置渲染优先级为最高
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(true);
        // Setting the flag and clearing it in the check below leaves network images unblocked for
        // the load that follows.
        blockLoadingNetworkImage = true;

        if (blockLoadingNetworkImage) {
            qianWebview.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage = false;
        }
        // Encoding keeps a token containing & or = from splitting the query. Missing values become
        // empty parameters.
        qianWebview.loadUrl(HttpConfig.Mall_SHOP + "dealDetail?token=" + Uri.encode(sharedPreferencesHelper.getString("token", ""))
                + "&userId=" + Uri.encode(sharedPreferencesHelper.getString("userId", ""))+"&id="+"2c9af3006e25d98e016e2b2358970039");

        qianWebview.setWebViewClient(new WebViewClient() {
            //证书无效时中止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error){

                handler.cancel();
            }
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                JSONObject paramObject = new JSONObject();
                try {
                    paramObject.put("token", sharedPreferencesHelper.getString("token", ""));
                    paramObject.put("userId", sharedPreferencesHelper.getString("userId", ""));
                    paramObject.put("id", "2c9af3006e25d98e016e2b2358970039");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Session data goes only to pages on the mall's scheme, host and port, since
                // followed links may lead elsewhere.
                if (qianWebview != null && isMallPage(url)) {
                    qianWebview.loadUrl("javascript:getUserInfo('" + paramObject + "')");
                }
                // This runs for every finished page, whether or not it got data, so the dialog
                // shown in getData is closed.
                showDialog(false);


            }
        });
        // finish has an empty body, so a page calling Android.finish() leaves this screen open.
        qianWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void finish() {

            }
        }, "Android");
    }
    /**
     * Matches scheme and host ignoring case, and requires an equal port, with -1 meaning no
     * explicit port. An explicit :443 against an implicit one therefore gives false. A null url or
     * a base without host or scheme gives false.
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

    /**
     * Steps the WebView back one page when its history allows, stores that answer in canGoBack and
     * returns it, so false means nothing happened.
     */
    public boolean goBack() {
        canGoBack = qianWebview.canGoBack();
        if (canGoBack) {
            qianWebview.goBack();
        }
        return canGoBack;
    }
    @Override
    public void onResume() {
        // Only the exact stored string "true" triggers modifyTransactionPassword. The empty
        // default skips it.
        if (qianWebview != null && sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
            qianWebview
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
