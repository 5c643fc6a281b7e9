/*
 * Shows an order's detail page in a WebView and lets that page trigger native actions. onCreate
 * reads the order id from the launching Intent and opens the web page for that id behind a loading
 * dialog, which the WebViewClient closes when the page finishes. It exposes a JavaScript object
 * named Android whose methods open the restaurant screen, dial a number and close the activity.
 * Meanwhile getBusinessInfo posts the same id to the againOrder endpoint and stores the returned
 * restaurant id, which getNext needs before it will navigate.
 */
package com.gartedor.polo.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.activity.RestaurantActivity;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.bean.MineInfo;
import com.gartedor.polo.me.bean.NextOrder;
import com.gartedor.polo.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineDetailOrderActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;


    /**
     * Order id taken from the Intent extra of the same name; it becomes both the web page's query
     * parameter and the id sent to againOrder.
     */
    private String yun_can_id;
    /**
     * Set only by an againOrder reply with status 0; it stays null after a failure or any other
     * status, and getNext then does not navigate.
     */
    private String restaurantId;
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_detail_order);
        ButterKnife.bind(this);

        yun_can_id = getIntent().getStringExtra("yun_can_id");
        LogUtils.d("asddddddd===="+yun_can_id);

        // The dialog opened here is closed only in onPageFinished, so it stays up until the page
        // has loaded.
        showDialog(true);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);  //设置java中js消息支持
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        // Example: with an id of 42 the page requested is BASE_VUE followed by orderDetails?id=42;
        // a missing extra puts the literal text null in the query.
        String webUrl = HttpConfig.BASE_VUE+"orderDetails?id="+yun_can_id;
        webView.loadUrl(webUrl);

        webView.addJavascriptInterface(new JsInterface(mContext), "Android");

        // Methods marked @JavascriptInterface are callable from page script as Android.getNext,
        // Android.callPhone and Android.back; WebView delivers these calls on a background thread,
        // not the UI thread.
        webView.addJavascriptInterface(new Object(){
            private String yun_can_id;

            @JavascriptInterface
            public void getNext(String yun_can_id){
                this.yun_can_id = yun_can_id;
                LogUtils.d("asddddddd==="+yun_can_id);
                if (restaurantId!=null) {
                    Intent intent = new Intent(mActivity, RestaurantActivity.class);
                    intent.putExtra("restaurantId", restaurantId);
                    intent.putExtra("rname", "");
                    intent.putExtra("rlogo", "");
                    startActivity(intent);
                }
            }
            @JavascriptInterface
            public void callPhone(String phone){
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.fromParts("tel", phone, null);
                intent.setData(data);
                startActivity(intent);
            }
            @JavascriptInterface
            public void back(){
                finish();

            }
            }, "Android");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showDialog(false);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

        });
        getBusinessInfo();
    }

    /**
     * Wraps the order id in a NextOrder, serializes it with Gson and posts it as a JSON body,
     * composing the call with setThread before subscribing.
     */
    private void getBusinessInfo() {
        Gson gson = new Gson();
            NextOrder nextOrder = new NextOrder();
            nextOrder.setId(yun_can_id);
            String json = gson.toJson(nextOrder);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            RetrofitFactory.getInstence().API()
                    .againOrder(body)
                    .compose(setThread())
                    .subscribe(new BaseObserver<MineInfo>() {
                        @Override
                        protected void onSuccess(BaseEntity<MineInfo> t) throws Exception {
                            String msg = t.getMsg();
                            // Status 0 is the only case that records the restaurant id; every
                            // other status leaves restaurantId unchanged.
                            if (t.getStatus() == 0) {
                                restaurantId = t.getData().getRestaurantId();
                                LogUtils.d("asdfffff==="+restaurantId);
                            } else {
                                t.getStatus();
                            }

                        }

                        @Override
                        protected void onCodeError(BaseEntity<MineInfo> t) throws Exception {
                            Toast.makeText(mContext, t.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean network) throws Exception {
                            Toast.makeText(mContext, "网络访问异常！", Toast.LENGTH_SHORT).show();
                        }
                    });
    }


    @JavascriptInterface
    public void yunCan(String yun_can_id){
        this.yun_can_id = yun_can_id;

    }
        private class JsInterface {

            private Context mContext;

            public JsInterface(Context mContext) {
                this.mContext = mContext;
            }
        }
    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

}
