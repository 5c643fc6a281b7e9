/*
 * Hosts the shop's shopping-cart page in a WebView and lets that page get images from the device.
 * initData configures and loads the page; after each page finishes on the shop host, the stored
 * token, user id and trade-password flag are passed to the page's getUserInfo. The page calls
 * Android.paizhao() to take a photo, behind a permission check, or Android.pic() to pick one from
 * the gallery. onActivityResult then compresses the chosen image with Luban, encodes it as Base64
 * and passes it to the page's wave2 function. takePhoto and onActivityResult share the photo's
 * folder and file name through the tempFilePath and tempFileName fields.
 */
package com.gartedor.polo.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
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
import com.gartedor.polo.utils.CommonUtils;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @ Description : 集享购fragment
 */

public class SaleFragment extends BaseFragment {

    @BindView(R.id.webView_sale)
    WebView webViewPays;
    /**
     * Created in initViews before initData runs, because the page callbacks and onResume read the
     * token, user id and trade-password flag from it.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    boolean canGoBack;

    boolean blockLoadingNetworkImage=false;

    @Override
    protected void managerArgument() {
    }

    @Override
    public void initViews(View view) {
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
        // Overwrites any stored "isdele" value with "0" each time the views are built.
        sharedPreferencesHelper.putString("isdele","0");
        ButterKnife.bind(view);
        showDialog(true);
        initData();
    }

    public void initData() {
        WebSettings webSettings = webViewPays.getSettings();
        // Stops script running in file URLs from reading content of any origin.
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //设置WebViewClinet，保证其在WebView内部加载
        webViewPays.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // Only http and https URLs are loaded here. Any other scheme returns false, so the
                // WebView carries on with that URL itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {//加载的url是http/https协议
                    webView.loadUrl(url);
                    webViewPays.stopLoading();

                    return true;
                }
                else {
                    return false;
                }

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // A certificate error cancels the load instead of proceeding.
                handler.cancel();

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                JSONObject object = new JSONObject();

                try {
                    object.put("token", sharedPreferencesHelper.getString("token", ""));
                    object.put("userId", sharedPreferencesHelper.getString("userId", ""));
                    // Only the exact stored string "true" becomes JSON true; an absent or any
                    // other value gives false.
                    if (sharedPreferencesHelper.getString("tradPassword","").equals("true")){
                        object.put("tradPassword", true);
                    }else {
                        object.put("tradPassword", false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The host check uses the shop base URL, so pages from other hosts reached by
                // redirect or link never receive the token. The dialog still closes below for
                // every page.
                if (webViewPays != null && isSameHost(url, HttpConfig.Mall_SHOP)) {
                    webViewPays.loadUrl("javascript:getUserInfo('" + object + "')");
                }
                showDialog(false);

            }


        });

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Unlike the restaurant page, nothing is read from cache, so the cart is fetched fresh on
        // each load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(true);
        blockLoadingNetworkImage=true;
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);//安卓缓存数据库文件ht ml5需要 app
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //适配
        webSettings.setUseWideViewPort(true);
        // Network images were blocked just above and are unblocked here at once, so images load
        // normally.
        if (blockLoadingNetworkImage) {
            webViewPays.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage=false;
        }
        // The cart address is built by appending "shoppingCart" to the shop base URL, so the base
        // is expected to end with a slash.
        webViewPays.loadUrl(HttpConfig.Mall_SHOP+"shoppingCart");

        //调用JavaScript交互
        webViewPays.addJavascriptInterface(new Object() {

                                               // Both methods run on a WebView background thread
                                               // when page script calls Android.paizhao() or
                                               // Android.pic().
                                               @JavascriptInterface
                                               public void paizhao() {
                                                   SaleFragment.this.checkPermission();
                                               }

                                               @JavascriptInterface
                                               public void pic() {
                                                   Intent intent = new Intent(Intent.ACTION_PICK,
                                                           MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                                   // The picked image comes back to onActivityResult
                                                   // with request code 1000, with its content Uri in
                                                   // the result data.
                                                   startActivityForResult(intent, RESULT_LOAD_IMAGE);
                                               }


                                           },

                "Android");

    }

    /**
     * 检查权限
     */
    private void checkPermission() {

        // All three permissions must already be held. If any is missing, they are requested with
        // code 0 and this call takes no photo.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {

            takePhoto();

        } else {
            EasyPermissions.requestPermissions(this, "请允许授权拍照权限", 0, perms);
        }

    }

    private void takePhoto() {

        // 调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        // The photo folder under external storage is created and recorded only when storage is
        // mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File mediaFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "gartedor_folder");
            if (!mediaFile.exists()) {
                mediaFile.mkdir();
            }

            tempFilePath = mediaFile.getPath();
        }

        // A 14-digit timestamp followed by the epoch milliseconds gives a new name on each call.
        // It is kept in a field so onActivityResult can rebuild the same path.
        tempFileName = getCurrDate() + System.currentTimeMillis() + ".jpg";

        // With EXTRA_OUTPUT set, the camera writes the full image to this file and may return a
        // null Intent, which onActivityResult allows for request code 1001.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(tempFilePath + "/" + tempFileName)));

        startActivityForResult(intent, RESULT_CAMERA_IMAGE);
    }

    //获取当前时间
    public static String getCurrDate() {
        // The pattern yields 14 digits for year, month, day, hour, minute and second, in the
        // default time zone.
        SimpleDateFormat dff= new SimpleDateFormat("yyyyMMddHHmmss");
        String format = dff.format(new Date());
        return format.toString();
    }

    private String picturePath;
    private String picPath;

    /**
     * Request codes for gallery picks and camera captures, matched in onActivityResult; code 5000
     * for the trade-password screen is handled there too.
     */
    private final int RESULT_LOAD_IMAGE = 1000;
    private final int RESULT_CAMERA_IMAGE = 1001;


    private String takePhotoPath;
    /**
     * Set by takePhoto and read back when the capture result arrives; both stay null until a photo
     * is taken.
     */
    private String tempFilePath=null;
    private String tempFileName=null;
    private String sdPath;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // the camera may return no data when EXTRA_OUTPUT is set
        if (data != null || requestCode == RESULT_CAMERA_IMAGE) {
            if (requestCode == 5000) {
                int isok = data.getIntExtra("ok", 0);
                if (isok == 1) {
                    if (webViewPays != null) {
                        webViewPays.loadUrl("javascript:modifyTransactionPassword()");

                    }
                }
            } else {
                // Cancelled or failed results fall through to the super call without touching the
                // page.
                if (resultCode == Activity.RESULT_OK) {
                    if (requestCode == RESULT_LOAD_IMAGE && null != data) {
                        // Resolves the returned content Uri to a file path. A null path ends
                        // handling early, calling super first.
                        picturePath = CommonUtils.imagePath(getActivity(), data.getData());
                        LogUtils.d("asssssdd 本地相片路径" + picturePath);
                        if (picturePath == null) {
                            super.onActivityResult(requestCode, resultCode, data);
                            return;
                        }
                        setPath(picturePath);
                        // The path passes through the shared path field; the camera branch below
                        // takes the same setPath/getPath route.
                        String path = getPath();
                        Luban.with(getActivity())
                                .load(path)                                   //传人要压缩的图片
                                .ignoreBy(80)                                  //忽略不压缩图片的大小
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                        LogUtils.d("asxxxxxddddd===00000bitmaponStart");
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // Sends the compressed file as the second argument of the
                                        // page's wave2, with an empty string as the first.
                                        String s = SaleFragment.fileToBase64(file);
                                        webViewPays.loadUrl("javascript:wave2('','" + s + "')");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        LogUtils.d("asxxxxxddddd===00000bitmaponError" + e.toString());
                                    }
                                }).launch();
                    }
                    if (requestCode == RESULT_CAMERA_IMAGE) {
                        // Rebuilds the path from the fields set in takePhoto, since the camera
                        // result carries no file location.
                        takePhotoPath = tempFilePath + "/" + tempFileName;
                        setPath(takePhotoPath);
                        LogUtils.d("asssssdd 本地拍照路径" + takePhotoPath);
                        String path = getPath();
                        Luban.with(getActivity())
                                .load(path)                                   //传人要压缩的图片
                                .ignoreBy(80)                                  //忽略不压缩图片的大小
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                        LogUtils.d("asxxxxxddddd===00000bitmaponStart");
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        String s = SaleFragment.fileToBase64(file);
                                        webViewPays.loadUrl("javascript:wave2('','" + s + "')");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        LogUtils.d("asxxxxxddddd===00000bitmaponError" + e.toString());
                                    }
                                }).launch();

                    }

                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }




    /**
     * Reads the file into a buffer sized by available(), encodes only the bytes actually read, and
     * returns null if opening or reading fails. NO_WRAP keeps the output on one line so it fits
     * inside a JavaScript string literal. For example, a 3-byte file becomes 4 Base64 characters.
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.NO_WRAP);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null){
                    // Closed in finally so the stream is released after both success and failure.
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }

    @Override
    public void onResume() {
        if (webViewPays != null) {
            // Repeats on every resume while the stored flag is "true".
            if (sharedPreferencesHelper.getString("tradPassword","").equals("true")){
                webViewPays.loadUrl("javascript:modifyTransactionPassword()");
            }


        }
        super.onResume();
    }


    /**
     * Returns the image path most recently set in onActivityResult, which the compression step
     * reads.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private String path;


    public static SaleFragment newInstance() {
        return new SaleFragment();
    }

    /**
     * Compares hosts only, case-insensitively; a null argument or a URL with no host gives false.
     */
    private static boolean isSameHost(String url, String base) {
        if (url == null || base == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(base).getHost();
        return host != null && baseHost != null && host.equalsIgnoreCase(baseHost);
    }



    /**
     * Returns true after stepping the WebView back one page, false when there is no history.
     */
    public boolean goBack(){
        canGoBack = webViewPays.canGoBack();
        if (canGoBack) {
            webViewPays.goBack();
        }
        return canGoBack;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.f3;
    }

}
