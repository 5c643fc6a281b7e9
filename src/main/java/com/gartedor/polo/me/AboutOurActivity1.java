/*
 * Shows the about screen with the installed version code and, when the version label is tapped,
 * runs an update check. The stored mobile and password are posted as JSON to the login endpoint,
 * and the response carries a version string and an update URL. If that version differs from the
 * installed version name, the URL is downloaded while a horizontal progress dialog shows progress.
 * The package installer is opened only when the downloaded archive has this app's package name and
 * signatures. Download callbacks post messages to a main-thread Handler that drives the dialog,
 * and onDestroy clears that queue and nulls the dialog.
 */
package com.gartedor.polo.me;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.Login;
import com.gartedor.polo.bean.LoginBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.utils.DownloadFilesUtil;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import java.io.File;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class AboutOurActivity1 extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    /**
     * Read once in onCreate from the "file_config" preferences, null when the key was never
     * stored, and reused as the request body by checkVersion.
     */
    private String mobile, password;
    private SharedPreferencesHelper preferencesHelper;
    private ProgressDialog dialog = null;
    private int progress;
    private OkHttpClient okHttpClient;
    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * every message is handled there. Message 0 sets progress from arg1, 1 dismisses the dialog
     * and 2 shows it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once onDestroy has set dialog to null, any message still arriving is dropped here.
            if (dialog == null) {
                return;
            }
            // arg1 is applied against the max of 100 set in onCreate, so a value of 42 fills 42 of
            // 100.
            if (msg.what == 0) {
                int progress = msg.arg1;
                LogUtils.d("addcccddddd====" + progress);
                dialog.setProgress(progress);
            }
            // Each download outcome sends this (success, rejected signature, failure), which is
            // the only way the non-cancellable dialog closes before onDestroy.
            if (msg.what == 1) {//下载结束
                dialog.dismiss();
            }
            if (msg.what == 2) {
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_our);
        ButterKnife.bind(this);
        tvTitle.setText("关于");
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        mobile = preferencesHelper.getString("mobile", null);
        password = preferencesHelper.getString("password", null);
        // Shows the numeric versionCode with a "V" prefix; versionCode 12 gives "V12", and a
        // failed lookup gives "V0".
        tvVersionCode.setText("V"+getSystemVersion());
        // Built once here but only shown by message 2; setCancelable(false) means the back key
        // cannot close it.
        dialog = new ProgressDialog(mContext);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("进度提示");
        dialog.setMessage("文件下载中...");
        dialog.setMax(100);
        dialog.setCancelable(false);
    }

    @OnClick({R.id.iv_layout_back,R.id.tv_version_name})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_version_name:
                checkVersion();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the login call as the version source: its response data supplies the server version
     * name and the download URL. Nothing is shown when the versions match.
     */
    private void checkVersion() {
        Gson gson = new Gson();
        LoginBean loginBean = new LoginBean();
        loginBean.setMobile(mobile);
        loginBean.setPassword(password);
        String json = gson.toJson(loginBean);
        LogUtils.d("asdddddddd");
        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API()
                .login(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<Login>() {
                    @Override
                    protected void onSuccess(BaseEntity<Login> baseEntity) throws Exception {
                        String version = baseEntity.getData().getVersion();
                        final String url = baseEntity.getData().getUpdateUrl();
                        String versionName = getVersionName();
                        // Plain string inequality, not an ordering, so any difference in the name
                        // starts a download.
                        if(!version.equals(versionName)) {

                        okHttpClient = new OkHttpClient();

                        // Showing the dialog before the download starts lets the first progress
                        // message update a visible bar.
                        handler.sendEmptyMessage(2);
                        DownloadFilesUtil.get().download(url, "miao_tong_apk", new DownloadFilesUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess() {
                                // DownloadFilesUtil.path is read as the saved file location; if
                                // the archive fails the check, the installer is skipped and only
                                // the dialog is closed.
                                if (!isSignedLikeThisApp(DownloadFilesUtil.path)) {
                                    handler.sendEmptyMessage(1);
                                    return;
                                }
                                // ACTION_VIEW with the APK MIME type hands the downloaded file to
                                // the system installer.
                                Intent i = new Intent();
                                i.setAction(Intent.ACTION_VIEW);
                                i.setDataAndType(Uri.fromFile(new File(DownloadFilesUtil.path)),
                                        "application/vnd.android.package-archive");
                                startActivity(i);
                                handler.sendEmptyMessage(1);
                            }

                            @Override
                            public void onDownloading(int progress) {
                                // Progress is wrapped as message 0 with the value in arg1, so the
                                // dialog is changed on the handler's thread rather than the
                                // callback's.
                                Message msg = new Message();
                                msg.what = 0;
                                msg.arg1 = progress;
                                LogUtils.d("asdddddd===="+progress);
                                handler.sendMessage(msg);
                            }

                            @Override
                            public void onDownloadFailed() {
                                handler.sendEmptyMessage(1);
                            }
                        });
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // On this path the progress dialog was never shown; only showDialog(false)
                        // is called.
                        showDialog(false);
                        LogUtils.d("sdddddddddonFailure" + isNetWorkError);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Login> baseEntity) throws Exception {
                        LogUtils.d("sdddddddddonCodeError" + baseEntity.getMsg());
                    }
                });
    }

    /**
     * True only when the file parses as a package whose name equals this app's and whose signature
     * array equals the installed one element by element, in order. A null parse result, a missing
     * or empty signature list, another package name, or this app not being found all give false.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int getSystemVersion() {
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),   0).versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }
    public String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        return version;
    }

    @Override
    protected void onDestroy() {
        // Clearing the queue first drops pending progress updates; nulling the dialog afterwards
        // makes any later message return early. Dismissing before super.onDestroy keeps the dialog
        // window from outliving the activity.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }
}
