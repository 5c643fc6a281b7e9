/*
 * Hosts a WebView that opens one of several web pages, chosen by the intent's "where" extra, and
 * connects it to native features. initContentView reads the stored user id, builds the start url,
 * registers a JavaScript object named "Android", loads the page, and then installs a page client
 * and a chrome client. currentPageUrl is updated by the page client and decides whether the dialer
 * call and the user-info push are allowed, which happens only for pages on the start url's origin.
 * File picks started by the chrome client come back through onActivityResult, which also forwards
 * results to the Umeng share API, and onKeyDown maps the back key to WebView history or to
 * finishing.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.databinding.ActivityVueCommonBinding;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.QRCodeUtil;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONException;
import org.json.JSONObject;

public class VueCommonActivity extends BaseActivity {

    ActivityVueCommonBinding activityVueCommonBinding;
    /**
     * Start url chosen in initContentView; it is also the origin reference for isSameOrigin and
     * the exit test in onKeyDown.
     */
    String url;
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Pending single-Uri file callback from openFileChooser; onActivityResult completes it once
     * and then clears it.
     */
    private ValueCallback<Uri> mUploadMessage;
    String userId;
    String userId2;
    String token;
    /**
     * Pending multi-Uri callback from onShowFileChooser; because that method returns true, each
     * launch needs exactly one onReceiveValue call, which onActivityResult makes.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code used by both chooser launches and matched in onActivityResult.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Written by the page client on the UI thread and read by bridge methods, which WebView runs
     * on its own background thread; volatile makes the latest write visible there.
     */
    private volatile String currentPageUrl;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();

    }


    @Override
    public void initViews() {


    }

    @Override
    public void initContentView() {
        // The dialog opened here is closed in onPageFinished.
        showDialog(true);
        activityVueCommonBinding = DataBindingUtil.setContentView(this, R.layout.activity_vue_common);
        // Values come from the "file_config" preferences and default to empty strings, so a
        // missing userId gives urls ending in "userId=".
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "file_config");
        userId = sharedPreferencesHelper.getString("userId", "");
        userId2 = sharedPreferencesHelper.getString("userIdTwo", "");
        token = sharedPreferencesHelper.getString("tokenTwo", "");
        // JavaScript must be on for the bridge object and for the javascript: call made in
        // onPageFinished; LOAD_NO_CACHE makes each load skip the cache.
        activityVueCommonBinding.webView.getSettings().setJavaScriptEnabled(true);
        activityVueCommonBinding.webView.getSettings().setDomStorageEnabled(true);
        activityVueCommonBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        activityVueCommonBinding.webView.getSettings().setAllowFileAccess(true);

        int where = getIntent().getIntExtra("where", 0);
        // Each branch compares the same "where" extra, which defaults to 0. A value with no
        // branch, such as 8, leaves url null, which makes isSameOrigin return false and makes the
        // back key finish.
        if (getIntent().getIntExtra("where", 0) == 0) {
            url = HttpConfig.BASE_VUE + "recommend?userId=" + userId;
        }
        if (getIntent().getIntExtra("where", 0) == 1) {
            url = HttpConfig.Mall_SHOP + "voucher";
        }
        if (getIntent().getIntExtra("where", 0) == 2) {
            url = HttpConfig.BASE_VUE + "share?userId=" + userId;
        }
        if (getIntent().getIntExtra("where", 0) == 3) {
            url = HttpConfig.BASE_VUE + "couponList?userId=" + userId;
        }
        if (getIntent().getIntExtra("where", 0) == 4) {
            url = HttpConfig.BASE_VUE + "customerService";
        }
        if (getIntent().getIntExtra("where", 0) == 5) {
            url = HttpConfig.BASE_VUE + "helpFeedback?userId=" + userId;
        }
        if (getIntent().getIntExtra("where", 0) == 6) {
            url = HttpConfig.BASE_VUE + "protocolSpecificationList";
        }
        if (getIntent().getIntExtra("where", 0) == 7) {
            // Only this case replaces the LOAD_NO_CACHE mode set above.
            activityVueCommonBinding.webView.getSettings().setCacheMode(-1);
            url = HttpConfig.Mall_Sale + "apply";
        }

        if (getIntent().getIntExtra("where", 0) == 10) {
            // The "id" extra is appended as given; if it is absent, string concatenation writes
            // "id=null".
            url = HttpConfig.BASE_VUE + "headlinesDetails?userId=" + userId + "&id=" + getIntent().getStringExtra("id");
        }
        if (getIntent().getIntExtra("where", 0) == 11) {
            url = HttpConfig.Mall_SHOP + "dealDetail?id=" + getIntent().getStringExtra("id") + "&mark=0";
        }
        if (getIntent().getIntExtra("where", 0) == 12) {
            // Cases 11 and 12 build the same url; case 12 also logs it.
            url = HttpConfig.Mall_SHOP + "dealDetail?id=" + getIntent().getStringExtra("id") + "&mark=0";
            LogUtils.d("asddfffff=====" + url);
        }

        // The bridge object is added before loadUrl below, because an injected object only
        // appears in JavaScript after the next page load.
        activityVueCommonBinding.webView.addJavascriptInterface(new Object() {
            /**
             * 添加银行卡
             */
            @JavascriptInterface
            public void addcard() {
                Intent intent = new Intent(VueCommonActivity.this, MineAddBankCardActivity.class);
                startActivity(intent);
            }

            // back and finish both close this activity, so a page may call either Android.back()
            // or Android.finish().
            @JavascriptInterface
            public void back() {
                VueCommonActivity.this.finish();
            }

            @JavascriptInterface
            public void finish() {
                VueCommonActivity.this.finish();
            }

            @JavascriptInterface
            public void callPhone(String phone) {
                // Dials only when the page now shown shares the start url's origin; a null number
                // is ignored. ACTION_DIAL opens the dialer with the number and needs no run-time
                // permission.
                if (phone == null || !isSameOrigin(currentPageUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.fromParts("tel", phone, null);
                intent.setData(data);
                startActivity(intent);
            }

            @JavascriptInterface
            public void doSharePic(String url) {
                // The shared url is encoded into a 200 by 200 QR bitmap that serves as the link's
                // thumbnail; the share sheet offers only the two WEIXIN targets and reports back
                // through shareListener.
                Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(url, 200, 200); // 生成二维码图片
                UMImage image = new UMImage(mContext, bitmap);
                UMWeb web = new UMWeb(url);
                web.setTitle("欢迎使用悦橙优选");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("悦橙优选手机版是一款便民惠民的点餐应用软件，能够帮助用户快速找到想要的餐厅资讯，并且通过手机版进行线上点餐、叫外卖，排队，预订餐台等操作，线上实时下单...");

                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .open();
            }


        }, "Android");

        activityVueCommonBinding.webView.loadUrl(url);

        /**
         * 添加WebViewClient的监听，监听加载页面结束
         */
        activityVueCommonBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded when loading starts, so a bridge call made while a new page loads is
                // checked against that page rather than the previous one.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including later navigations, not only the first
                // load.
                showDialog(false);
                currentPageUrl = url;
                // For where 1 or 7, and only on the start url's origin, the stored token, userId
                // and a tradPassword flag are pushed into the page after each load. tradPassword
                // is true only when the stored string is exactly "true"; anything else, including
                // the empty default, gives false.
                if ((getIntent().getIntExtra("where", 0) == 1 || getIntent().getIntExtra("where", 0) == 7)
                        && isSameOrigin(url)) {
                    JSONObject jsonObject = new JSONObject();

                    try {
                        // Reads the "token" key, not the "tokenTwo" value held in the token field.
                        jsonObject.put("token", sharedPreferencesHelper.getString("token", ""));
                        jsonObject.put("userId", sharedPreferencesHelper.getString("userId", ""));
                        if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                            jsonObject.put("tradPassword", true);
                        } else {
                            jsonObject.put("tradPassword", false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The JSON text is wrapped in single quotes, so getUserInfo receives a string,
                    // not an object.
                    activityVueCommonBinding.webView.loadUrl("javascript:getUserInfo('" + jsonObject + "')");//调用js中的方法
                }
                super.onPageFinished(view, url);
            }
        });

        activityVueCommonBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.i("AAAA", "88888888");
                // Returning true takes ownership of filePathCallback; onActivityResult must later
                // call it once, with null on cancel.
                mUploadCallbackAboveL = filePathCallback;
                Intent i = new Intent(Intent.ACTION_PICK, null);
                i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(i, FILECHOOSER_RESULTCODE);
                return true;
            }


            // Has no @Override annotation. It stores a single-Uri callback that onActivityResult
            // completes with the picked Uri.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, FILECHOOSER_RESULTCODE);
            }

        });


    }

    private boolean isSameOrigin(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    /**
     * Created together with the activity, so it exists before any page can call doSharePic; every
     * outcome except start shows a long toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption  分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext,"分享成功了!"+platform,Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext,"分享失败!"+t.getMessage(),Toast.LENGTH_LONG).show();

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext,"分享取消了!"+platform,Toast.LENGTH_LONG).show();

        }
    };



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Share results are forwarded before the chooser check, so the Umeng SDK sees every result
        // whatever its request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // A result that arrives with no pending callback is dropped.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // On cancel or failure, each pending callback gets null and is cleared, so neither can
            // be answered twice.
            if (resultCode != RESULT_OK) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;

                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
            if (resultCode == RESULT_OK) {
                Uri result = null;
                if (requestCode == FILECHOOSER_RESULTCODE) {
                    // With no intent, result stays null, and the multi-Uri callback then receives
                    // a one-element array that holds null.
                    if (null != intent) {
                        result = intent.getData();
                    }
                }

                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                    mUploadCallbackAboveL = null;
                }

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String currentNavTitle = activityVueCommonBinding.webView.getUrl();
            //当现在位置不等于最开始进来时位置
            Log.i("AAAA", String.valueOf(this.url));
            // Finishes when either url is unknown or the start url contains the current one, e.g.
            // start "…recommend?userId=5" and the same url shown; otherwise steps back in WebView
            // history.
            if (this.url == null || currentNavTitle == null || this.url.contains(currentNavTitle)) {
                finish();//直接结束当前Activity
            } else {
                activityVueCommonBinding.webView.goBack();
            }
            // The back key is always consumed; every other key returns false without reaching
            // super.onKeyDown.
            return true;
        }

        return false;
    }

}
