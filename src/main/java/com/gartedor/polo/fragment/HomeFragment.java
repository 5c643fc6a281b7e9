/*
 * Hosts the mall web page in a WebView and bridges it to native screens. getData configures the
 * WebView and loads HttpConfig.Mall_SHOP. After each page on the mall's scheme, host and port
 * finishes, it calls the page's getUserInfo function with the token, userId and trade-password
 * flag from the "file_config" preferences. The page calls back through the object registered as
 * "Android" to open native screens or launch a WeChat mini program. onActivityResult handles the
 * trade-password return and a scanned URL, fetching it with OkHttp and opening RestaurantActivity
 * from the JSON reply.
 */
package com.gartedor.polo.fragment;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.activity.RestaurantActivity;
import com.gartedor.polo.base.BaseFragment;
import com.gartedor.polo.bean.home.MtttBackBean;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.AccountSafeActivity;
import com.gartedor.polo.me.MineOrderActivity;
import com.gartedor.polo.me.MineWithdrawActivity;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.MPermissionUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.f1_webview)
    WebView f1Webview;
    boolean blockLoadingNetworkImage = false;
    boolean canGoBack;
    List<MtttBackBean> mtttBackBeanList;
    /**
     * Lets onCreateAnimation reload the page only on the first entering animation, until onPause
     * or a non-entering animation clears it.
     */
    private boolean isGetData = false;
    private int REQUEST_CODE = 0x001;
    /**
     * Compared with resultCode in onActivityResult to detect a scan result; this is 0xA1 (161),
     * not Activity.RESULT_OK.
     */
    private int RESULT_OK = 0x00A1;
    private String userId;

    int pageNum = 1;
    int pageSize = 10;
    int indexMttt = 0;
    /**
     * Set from the scanned URL in onActivityResult and forwarded to RestaurantActivity once the
     * reply arrives.
     */
    String taskId;
    GuideView guideView=null;
    /**
     * Created in initViews and read in onPageFinished and onResume, so initViews must run before
     * either of those.
     */
    SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    protected void managerArgument() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.f1;
    }

    @Override
    public void initViews(View v) {
        // The same "file_config" store also holds the token and the "tradPassword" flag read
        // later.
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
        userId = sharedPreferencesHelper.getString("userId", "");
        ButterKnife.bind(v);
    }

    /**
     * Uses f1Webview, so the view must already be bound; the loading dialog shown here is
     * dismissed in onPageFinished.
     */
    public void getData() {
        showDialog(true);
        WebSettings settings = f1Webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        f1Webview.getSettings().setBlockNetworkImage(true);


        blockLoadingNetworkImage = true;

        if (blockLoadingNetworkImage) {
            f1Webview.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage = false;
        }

        f1Webview.loadUrl(HttpConfig.Mall_SHOP);
        f1Webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts any load that hits a certificate error rather than proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Produces e.g. {"token":"…","userId":"…","tradPassword":true}; the flag is true
                // only when the stored string is exactly "true".
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("token", sharedPreferencesHelper.getString("token", ""));
                    jsonObject.put("userId", sharedPreferencesHelper.getString("userId", ""));
                    if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                        jsonObject.put("tradPassword", true);
                    }else {
                        jsonObject.put("tradPassword", false);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only pages that match the mall URL receive the user info, so pages reached
                // through links to other hosts never get the token.
                if (f1Webview != null && isMallPage(url)) {
                    // The JSON text sits inside single quotes, so the page's getUserInfo receives
                    // it as a string to parse.
                    f1Webview.loadUrl("javascript:getUserInfo('" + jsonObject +  "')");
                }
                showDialog(false);
            }

        });

        // Page scripts call these as Android.toWithdrawal() and so on; WebView invokes them on a
        // background thread, not the UI thread.
        f1Webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void finish() {
            }

            @JavascriptInterface
            public void toWithdrawal() {
                Intent intent = new Intent(getActivity(), MineWithdrawActivity.class);
                startActivity(intent);
            }

            @JavascriptInterface
            public void toMallOrder() {
                Intent intent = new Intent(getActivity(), MineOrderActivity.class);
                startActivity(intent);
            }

            @JavascriptInterface
            public void toSetTradePwd() {
                Intent intent = new Intent(getActivity(), AccountSafeActivity.class);
                intent.putExtra("from", 1);
                // Request code 5000 is matched in onActivityResult to tell the page the trade
                // password changed.
                startActivityForResult(intent, 5000);
            }

            @JavascriptInterface
            public void wxPay(String str) {
                final IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = str;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            }
        }, "Android");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getData runs as soon as the base class has built the view, so the WebView field must be
        // bound by then.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        getData();
        return view;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private static boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri mall = Uri.parse(HttpConfig.Mall_SHOP);
        return mall.getHost() != null && mall.getHost().equalsIgnoreCase(page.getHost())
                && mall.getScheme() != null && mall.getScheme().equalsIgnoreCase(page.getScheme())
                && mall.getPort() == page.getPort();
    }

    /**
     * Returns whether there was history to pop, so the caller handles the back press itself only
     * when this is false.
     */
    public boolean goBack() {
        canGoBack = f1Webview.canGoBack();
        if (canGoBack) {
            f1Webview.goBack();
        }
        return canGoBack;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == 5000) {
                // Only when AccountSafeActivity returns the extra "ok" as 1 is the page's
                // modifyTransactionPassword called.
                if (data.getIntExtra("ok", 0) == 1) {
                    if (f1Webview != null) {
                        f1Webview.loadUrl("javascript:modifyTransactionPassword()");
                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);

        //利用回调的结果，分离出结果处理的方法。
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("qr_scan_result");
            // Only results containing "https" are fetched; type=1 and the current latitude and
            // longitude from ConfigRH are appended.
            if (scanResult.indexOf("https") != -1) {
                String url = scanResult + "&type=1&lat=" + ConfigRH.current_lat + "&lng=" + ConfigRH.current_lang;
                int taskIdEnd = scanResult.indexOf("&");
                taskId = scanResult.substring(scanResult.indexOf("=") + 1, taskIdEnd == -1 ? scanResult.length() : taskIdEnd);

                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .get()//默认就是GET请求，可以不写
                        .build();
                Call call = client.newCall(request);
                // enqueue runs the request off the main thread, and both callbacks arrive on an
                // OkHttp worker thread.
                call.enqueue(new Callback() {
                                 @Override
                                 public void onFailure(Call call, IOException e) {
                                     Log.d("AAAA", "onFailure: " + e);
                                 }

                                 @Override
                                 public void onResponse(Call call, Response response) throws IOException {
                                     // The body can be read only once, so its text is captured
                                     // here and passed on.
                                     String str = response.body().string();
                                     jsonJXdata(str);
                                 }
                             }

                );
            }
        }

    }

    /**
     * Unwraps replies where arrays arrive as quoted strings: "\"[{" becomes "[{", "}]\"" becomes
     * "}]", escaped quotes are unescaped and any remaining backslashes are dropped, so nested
     * lists parse directly.
     */
    private void jsonJXdata(String str) {

        if (str != null) {
            try {
                str = str.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\\"", "\"").replace("\\", "");
                // 返回值含“距离太远”时提示用户
                if (str.indexOf("距离太远") != -1) {
                    ToastUtil.showToast(getActivity(), "扫码距离太远了");
                } else {
                    // nextValue may yield an object, array or plain value; only an object with a
                    // "data" member opens the restaurant screen, and any parse error is caught and
                    // logged.
                    Object storyJson = new JSONTokener(str).nextValue();
                    if (storyJson instanceof JSONObject) {
                        System.out.println("==我是JSONObject==");
                        JSONObject jsonObject = (JSONObject) storyJson;
                        if (jsonObject.has("data")) {
                            Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                            // data must hold restaurantId and orderId; if either is missing,
                            // getJSONObject or getString throws and no screen opens.
                            intent.putExtra("restaurantId", jsonObject.getJSONObject("data").getString("restaurantId"));
                            intent.putExtra("rname", "");
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("rlogo", "");
                            intent.putExtra("jumpFrom", 1);
                            intent.putExtra("orderId", jsonObject.getJSONObject("data").getString("orderId"));
                            getActivity().startActivity(intent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public interface SendBtnListener {
        void sendBtnClick();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // An entering animation reloads the page once; any exit animation resets the flag so the
        // next entry reloads again.
        if (enter && !isGetData) {
            isGetData = true;
            getData();
            showDialog(false);
        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onResume() {
        if (f1Webview != null) {
            // While the stored flag is "true", each resume tells the page to refresh its
            // trade-password state.
            if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                f1Webview.loadUrl("javascript:modifyTransactionPassword()");
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so the next entering animation reloads the page.
        isGetData = false;
    }

    /**
     * From API 19 reads LOCATION_MODE, treating a missing setting as disabled; older versions
     * count location as on when any provider is listed in LOCATION_PROVIDERS_ALLOWED.
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= 19) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else
            return !TextUtils.isEmpty(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
    }
}
