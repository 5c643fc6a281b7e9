/*
 * Shows the shop as a web page. The WebView loads the base address with JavaScript and DOM storage
 * on. After every page load whose scheme, host and port match that address, it calls the page's
 * getUserInfo function with the stored token and user id as a JSON string. Both values come from
 * the "file_config" preferences, and a JavaScript object is also exposed to the page under the
 * name Android.
 */
package com.gartedor.polo.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MallActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView_restaurant)
    WebView webView;

    String userId;//用户id

    SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    public void initContentView() {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);

        ButterKnife.bind(this);

        tvTitle.setText("商城");

        initView();
    }

    @Override
    public void initViews() {

    }

    private void initView() {
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "file_config");
        //用户id
        userId = sharedPreferencesHelper.getString("userId", "");


        WebSettings webSettings = webView.getSettings();
        // Uses cached content whenever it is present, even if stale, and goes to the network only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
// 支持js
        webSettings.setJavaScriptEnabled(true);
// 设置适应Html5 的一些方法
        webSettings.setDomStorageEnabled(true);

        webView.loadUrl(HttpConfig.BASE_VUE);

        // 页面加载完成后把 token 和 userId 传给页面
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                // Pages from another origin get no credentials, and their finished loads are
                // ignored.
                if (!isMallPage(url)) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    // The values are read again at each page finish, so a token saved later is
                    // sent, and an empty string is sent when nothing is stored.
                    jsonObject.put("token", sharedPreferencesHelper.getString("token", ""));
                    jsonObject.put("userId", sharedPreferencesHelper.getString("userId", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The JSON text is placed inside single quotes, so the page receives it as one
                // string argument, e.g. getUserInfo('{"token":"…","userId":"…"}').
                webView.loadUrl("javascript:getUserInfo('"+jsonObject+"')");
            }
        });

        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void pay() {
            }
        }, "Android");

    }

    private boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(HttpConfig.BASE_VUE);
        Uri page = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    @OnClick({R.id.iv_layout_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:

                finish();
                break;
        }
    }

}
