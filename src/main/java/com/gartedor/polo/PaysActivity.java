/*
 * Hosts the mall payment page in a WebView and links it to native screens, the camera and the
 * gallery. onCreate builds the page URL from saved preferences, loads it and routes link clicks.
 * It also exposes an object named "Android" whose methods the page calls to open orders, take a
 * photo, pick a picture or set a trade password. Images come back through onActivityResult, are
 * compressed with Luban, turned into Base64 by fileToBase64 and passed to the page's JavaScript
 * function wave2. takePhoto must set tempFilePath and tempFileName before the camera result
 * arrives.
 */
package com.gartedor.polo;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.fragment.RestaurantFragment;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.AccountSafeActivity;
import com.gartedor.polo.me.MineOrderActivity;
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

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PaysActivity extends BaseActivity {


    @BindView(R.id.webView_pays)
    WebView webViewPays;
    @BindView(R.id.iv_pays_back)
    ImageView ivPaysBack;
    @BindView(R.id.pays_title)
    TextView paysTitle;
    boolean blockLoadingNetworkImage = false;
    boolean canGoBack;
    /**
     * Set on the first onPageFinished so the payment URL is reloaded exactly once; later page
     * finishes only hide the loading dialog.
     */
    private boolean payPageReloaded;

    private String sdPath;
    private String picPath;
    SharedPreferencesHelper sharedPreferencesHelper;
    private String picturePath;
    private String path;

    /**
     * Request codes for the gallery pick and the camera; onActivityResult tells them apart from
     * 5000, which toSetTradePwd uses.
     */
    private final int RESULT_LOAD_IMAGE = 1000, RESULT_CAMERA_IMAGE = 1001;
    private String takePhotoPath;
    /**
     * Folder and name of the camera's output file, filled by takePhoto and joined again in
     * onActivityResult to find the photo.
     */
    private String tempFilePath = null;
    private String tempFileName = null;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

        sdPath = Environment.getExternalStorageDirectory().getPath();
        picPath = sdPath + "/temps.png";

        sharedPreferencesHelper = new SharedPreferencesHelper(this, "file_config");
        OkGo.getInstance().init(getApplication());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pays);
        ButterKnife.bind(this);

        // The loading dialog stays up until onPageFinished hides it.
        showDialog(true);

        WebSettings webSettings = webViewPays.getSettings();
        // 支持js
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        //	支持内置缩放功能
        webSettings.setBuiltInZoomControls(true);
        //设置优化渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //当webview初始化后，先动态或者静态设置不加载网络图片
        webSettings.setBlockNetworkImage(true);
        blockLoadingNetworkImage = true;
        // The flag was set just above, so this branch always runs and network images are unblocked
        // before the first load.
        if (blockLoadingNetworkImage) {
            //恢复加载网络图片
            webViewPays.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage = false;
        }
        // Each of the five preference values is URL-encoded, and a missing key becomes an empty
        // string; avatar and givenTheAmountOf are sent empty and hasCertified is fixed at 1.
        // sharedPreferencesHelper is only assigned in initViews, so initViews must have run before
        // this line.
        final String payUrl = HttpConfig.Mall_Pay + "accessToken=" + Uri.encode(sharedPreferencesHelper.getString("tokenTwo", "")) + "&accountName=" + Uri.encode(sharedPreferencesHelper.getString("accountName", "")) + "&accountType=" + Uri.encode(sharedPreferencesHelper.getString("accountType", "")) + "&avatar=&givenTheAmountOf=&hasCertified=1&phoneNo=" + Uri.encode(sharedPreferencesHelper.getString("phoneNo", "")) + "&userId=" + Uri.encode(sharedPreferencesHelper.getString("userIdTwo", ""));
        webViewPays.loadUrl(payUrl);

        // 为WebView设置一个WebViewClient对象

            webViewPays.setWebViewClient(new WebViewClient() {
                // 当用户点击商城网页上的链接时，不用系统浏览器打开网页；其他链接交给系统处理
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every branch returns true, so the WebView never navigates on its own: links
                    // on the mall host and scheme are loaded here, and all others are handed to
                    // whatever app handles ACTION_VIEW, or dropped silently if none does.
                    if (isMallUrl(url)) {
                        view.loadUrl(url);
                        return true;
                    }
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // SSL 证书出错时取消加载
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                               SslError error) {
                    handler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The first completed load triggers one more load of the same payment URL;
                    // payPageReloaded keeps the second finish from starting another.
                    if (webViewPays != null && !payPageReloaded) {
                        payPageReloaded = true;
                        webViewPays.loadUrl(payUrl);
                    }
                    showDialog(false);
                }
            });

            // Registered under the name "Android", so page scripts call these as
            // Android.toMallOrder() and so on; only methods marked @JavascriptInterface are
            // reachable from the page.
            webViewPays.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void toMallOrder() {

                    Intent intent = new Intent(PaysActivity.this, MineOrderActivity.class);
                    startActivity(intent);

                }

                @JavascriptInterface
                public void paizhao() {

                    // Opens the camera at once if permissions are already granted, otherwise asks
                    // for them.
                    checkPermission();


                }

                @JavascriptInterface
                public void pic() {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    // The chosen image returns to onActivityResult under RESULT_LOAD_IMAGE.
                    startActivityForResult(intent, RESULT_LOAD_IMAGE);

                }

                @JavascriptInterface
                public void toSetTradePwd() {

                    Intent intent = new Intent(PaysActivity.this, AccountSafeActivity.class);
                    // from=1 is passed to AccountSafeActivity; its reply, under request code 5000,
                    // is read in onActivityResult through the "ok" extra.
                    intent.putExtra("from", 1);
                    startActivityForResult(intent, 5000);

                }


            }, "Android");




    }





    /**
     * Treats a link as part of the mall only when its host and scheme match those of
     * HttpConfig.Mall_Pay, ignoring case; port and path are not compared. For example, the same
     * host reached over http when the base uses https gives false. A null URL, or a base without
     * host or scheme, also gives false.
     */
    private static boolean isMallUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(HttpConfig.Mall_Pay);
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(target.getScheme());
    }

    private void checkPermission() {
        //检查拍照及存储权限是否已授权
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // When any of the three permissions is missing, all are requested under code 0 and no
        // photo is taken from this call.
        if (EasyPermissions.hasPermissions(this, permission)) {
            //已经打开权限
            takePhoto();
        } else {
            //没有打开相机权限、申请权限
            EasyPermissions.requestPermissions(this, "请允许授权拍照权限", 0, permission);
        }

    }

    private void takePhoto() {
        //用于打开手机自带的相机进行拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); //录制视频的清晰度


        //如果需要获取原图
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Creates a single folder level at the storage root; if storage is not mounted,
            // tempFilePath keeps its earlier value.
            File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "gartedor_folder");
            if (!folder.exists()) {
                folder.mkdir();
            }
            tempFilePath = folder.getPath();
        }
        // The name is the 14-digit timestamp from getCurrDate followed by the epoch milliseconds,
        // so two photos taken in the same second still get distinct names.
        tempFileName = getCurrDate() + System.currentTimeMillis() + ".jpg";
        // The camera writes the full-size image to this file instead of returning it in the result
        // Intent, which is why onActivityResult accepts camera results without one.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(tempFilePath + "/" + tempFileName)));

        startActivityForResult(intent, RESULT_CAMERA_IMAGE);

    }

    public static String getCurrDate() {
        // Formats in the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(new Date());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // A result that arrives without an Intent is ignored, except from the camera, which
        // writes the photo to a file.
        if (intent != null || requestCode == RESULT_CAMERA_IMAGE) {
            // Only a 5000 result whose "ok" extra equals 1 tells the page, through
            // modifyTransactionPassword, that the trade password changed; other results from that
            // screen are ignored.
            if (requestCode == 5000 && intent != null) {
                if (intent.getIntExtra("ok", 0) == 1) {
                    if (webViewPays != null) {
                        webViewPays.loadUrl("javascript:modifyTransactionPassword()");
                    }
                }
            } else {
                if (resultCode == RESULT_OK) {


                    if (requestCode == RESULT_LOAD_IMAGE && intent != null) {
                        // Resolves the gallery content URI to a file path; if that fails, the
                        // method hands off to the superclass and stops.
                        picturePath = CommonUtils.imagePath(this, intent.getData());
                        LogUtils.d("asssssdd 本地相片路径" + picturePath);
                        if (picturePath == null) {
                            super.onActivityResult(requestCode, resultCode, intent);
                            return;
                        }
                        setPath(picturePath);
                        //压缩图片
                        final String besturl = getPath();

                        // Luban calls back with the compressed file; ignoreBy(80) passes files of
                        // 80 KB or less through uncompressed.
                        Luban.with(this).load(besturl).ignoreBy(80).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                LogUtils.d("asxxxxxddddd===00000bitmaponStart");
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                String img = fileToBase64(file);
                                // NO_WRAP output has no line breaks and standard Base64 uses no
                                // quotes, so the text fits inside this single-quoted JavaScript
                                // string; the image goes in wave2's second argument with the first
                                // left empty.
                                webViewPays.loadUrl("javascript:wave2('','" + img + "')");

                            }

                            @Override
                            public void onError(Throwable e) {

                                LogUtils.d("asxxxxxddddd===00000bitmaponError" + e.toString());
                            }
                        }).launch();


                    }
                    if (requestCode == RESULT_CAMERA_IMAGE) {
                        // Rebuilds the path given to the camera in takePhoto from the same two
                        // fields.
                        takePhotoPath = tempFilePath + "/" + tempFileName;
                        setPath(takePhotoPath);
                        LogUtils.d("asssssdd 本地拍照路径" + takePhotoPath);

                        //压缩图片
                        final String bestutl = getPath();
                        Luban.with(this).load(bestutl).ignoreBy(80).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                LogUtils.d("asxxxxxddddd===00000bitmaponStart");
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                String img = fileToBase64(file);
                                // Same hand-off to the page as the gallery branch.
                                webViewPays.loadUrl("javascript:wave2('','" + img + "')");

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

        // Reached for every result except a gallery pick whose path could not be resolved, which
        // returned earlier.
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * Reads the whole file into memory and returns Base64 text on one line (NO_WRAP). Returns
     * null if opening or reading fails.
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // Sizes the buffer from available() and encodes only the bytes that one read call
            // returned.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.NO_WRAP);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * Holds the last image path set in onActivityResult, read back there just before compression.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public static RestaurantFragment newInstance() {
        return new RestaurantFragment();
    }

    /**
     * Steps back in the WebView history when possible and reports whether it did, so a caller can
     * fall back to other handling when it returns false.
     */
    public boolean goBack() {

        canGoBack = webViewPays.canGoBack();
        if (canGoBack) {
            webViewPays.goBack();
        }

        return canGoBack;
    }

    @Override
    public void onResume() {
        if (webViewPays!=null){
            // Every resume while the "tradPassword" preference reads "true" calls the page's
            // modifyTransactionPassword again; the flag is not cleared here.
            if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                webViewPays.loadUrl("javascript:modifyTransactionPassword()");
            }
        }
        super.onResume();
    }

    @OnClick(R.id.iv_pays_back)
    public void onViewClicked() {
        // The back arrow closes the screen; the click is wired in PaysActivity_ViewBinding.
        finish();
    }
}
