/*
 * Hosts the app's main screen: a four-tab bottom bar that swaps fragments in one container, plus
 * startup work such as starting location, tagging the push agent, asking for permissions and
 * checking for a newer app version. initContentView must run before initViews, because initViews
 * uses the binding and the location helper that it creates. The version check posts a JSON
 * request. When the server's version code is higher than the installed one, an update dialog
 * offers a download, which asks for storage permission if needed, checks the package's signatures
 * against the installed app and only then starts the installer. ConfigRH.whichFragment records the
 * shown tab, so the back key can let that tab's fragment go back first and otherwise uses a
 * press-twice-to-exit rule.
 */
package com.gartedor.polo.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.gson.Gson;
import com.gartedor.polo.MyApplication;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.CanclePayRequestBean;
import com.gartedor.polo.bean.UpdateVersionBean;
import com.gartedor.polo.databinding.MainLayoutBinding;
import com.gartedor.polo.fragment.HomeFragment;
import com.gartedor.polo.fragment.MineFragment;
import com.gartedor.polo.fragment.OrderFragment;
import com.gartedor.polo.fragment.RestaurantFragment;
import com.gartedor.polo.fragment.SaleFragment;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.util.MessageIntegerEvent;
import com.gartedor.polo.utils.BDLocationUtils;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, HomeFragment.SendBtnListener {

    /**
     * Created in initViews over the "file_config" store. checkVersion, showLatestDealFragment and
     * iffourZeroOne read or clear it, so they need initViews to have run first.
     */
    private SharedPreferencesHelper preferencesHelper;
    private String token = "";
    BDLocationUtils bdLocationUtils;

    MainLayoutBinding mainLayoutBinding;
    HomeFragment homeFragment;
    RestaurantFragment restaurantFragment;
    SaleFragment saleFragment;
    OrderFragment orderFragment;
    MineFragment mineFragment;

    /**
     * True for two seconds after the first back press that reaches exit(); mHandler2 sets it back
     * to false.
     */
    boolean isExit;

    private String userId;


    private FragmentManager fragmentManager;

    /**
     * Every non-null entry sees each touch event in dispatchTouchEvent before normal dispatch; the
     * listeners' return values are ignored.
     */
    private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>(10);

    /**
     * Holds the "isdele" preference, read each time the cart tab is shown; the value "1" makes
     * that tab rebuild its fragment.
     */
    private String mIsDele = "0";

    /**
     * Starts the location client before the layout is inflated. The EventBus registration here is
     * paired with the unregister in onDestroy.
     */
    @Override
    public void initContentView() {
        //开启定位
        bdLocationUtils = new BDLocationUtils(this);

        bdLocationUtils.doLocation();
        bdLocationUtils.mLocationClient.start();
        // Later code reaches the bottom bar and fragment container through this binding, so it
        // must be set before initViews or sendBtnClick run.
        mainLayoutBinding = DataBindingUtil.setContentView(this, R.layout.main_layout);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Called by HomeFragment through SendBtnListener. Selecting tab 1 on the bar goes through the
     * bar's tab-selected listener, which shows the restaurant fragment.
     */
    @Override
    public void sendBtnClick() {
        mainLayoutBinding.bottomNavBar.selectTab(1);
    }

    /**
     * 检查版本
     */
    private void checkVersion() {
        Gson gson = new Gson();
        CanclePayRequestBean requestBean = new CanclePayRequestBean();
        // A missing "userId" is sent as an empty id rather than as null. The request type is
        // always "1".
        userId = preferencesHelper.getString("userId", null);
        if (userId == null) {
            requestBean.setId("");
        } else {
            requestBean.setId(userId);
        }
        requestBean.setType("1");
        String str = gson.toJson(requestBean);

        // The body is the Gson JSON of the request bean, sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        RetrofitFactory.getInstence().API()
                .getVersion(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<UpdateVersionBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpdateVersionBean> baseEntity) throws Exception {
                        int localVer = getCurrentVersionCode(getApplicationContext());
                        // Compares the server's version code with the installed one. For example,
                        // server 12 against installed 11 opens the dialog, while 11 or lower does
                        // nothing. Code errors and network failures are ignored without any
                        // message.
                        if (baseEntity.getData().getVersion() > localVer) {
                            updateVer(baseEntity.getData());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<UpdateVersionBean> baseEntity) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Null data is ignored. The URL is kept in a field so that the permission callback and
     * onActivityResult can start the download later, after the dialog's own click has finished.
     */
    private void updateVer(UpdateVersionBean data) {
        if (data == null) {
            return;
        }
        mDownloadUrl = data.getUpdateUrl();
        showUpdateDialog(data);
    }

    private String mDownloadUrl;
    /**
     * Built once and then reused, so later update checks only show it again. The cancel button's
     * listener reads this field to dismiss it.
     */
    private Dialog mDownloadDialog;

    private void showUpdateDialog(UpdateVersionBean data) {
        if (mDownloadDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示更新");
            builder.setMessage("检测到新版本,是否需要更新?");
            builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both storage permissions are needed because the package is written to
                    // external storage.
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE};
                    // Downloads when both storage permissions are held and the URL is non-empty.
                    // Otherwise the permissions are requested first.
                    if (EasyPermissions.hasPermissions(MainActivity.this, perms)) {
                        if (!TextUtils.isEmpty(mDownloadUrl)) {
                            downloadNewApk(mDownloadUrl);
                        }
                    } else {
                        EasyPermissions.requestPermissions(MainActivity.this, "需要存储权限才能下载更新", REQUEST_STORAGE, perms);
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mDownloadDialog.isShowing()) {
                        mDownloadDialog.dismiss();
                    }
                }
            }).setCancelable(false);
            mDownloadDialog = builder.create();
        }
        mDownloadDialog.show();
    }

    private ProgressDialog mProgressDialog;

    private static final int REQUEST_STORAGE = 1001;

    private void downloadNewApk(String apkUrl) {
        // Each call makes a new non-cancelable progress dialog. It stays on screen until onError
        // or onResponse dismisses it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        dialog.show();

        // The "green" folder sits at the external storage root. The result of mkdirs is not
        // checked, so a failure only shows up later as a download error.
        File dir = new File(Environment.getExternalStorageDirectory().toString(), "green");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Every download is saved under the same directory and the fixed file name "gartedor".
        OkHttpUtils.get().url(apkUrl).build().execute(new FileCallBack(dir.toString(), "gartedor") {
            @Override
            public void inProgress(float progress, long total, int id) {
                // The callback gives progress as a fraction from 0 to 1. For example, 0.375
                // becomes 37, which matches ProgressDialog's default maximum of 100.
                int curProgress = (int) (progress * 100);
                dialog.setProgress(curProgress);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("下载失败---" + e.toString());
                ToastUtil.showToast(MainActivity.this, "下载失败, 请稍后再试");
                dialog.dismiss();
            }

            @Override
            public void onResponse(File file, int id) {
                // Installation is offered only when the signature check passes. Otherwise the
                // downloaded file is deleted and a failure toast is shown. The progress dialog is
                // dismissed in both cases.
                if (isSignedLikeThisApp(MainActivity.this, file)) {
                    installApk(MainActivity.this, file);
                } else {
                    LogUtils.e("下载失败---安装包签名不一致");
                    ToastUtil.showToast(MainActivity.this, "下载失败, 请稍后再试");
                    file.delete();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Parses the downloaded archive and returns false if it cannot be read, has no signatures, or
     * declares a package name other than this app's. Otherwise it compares the archive's
     * signatures with those of the installed package.
     */
    private boolean isSignedLikeThisApp(Context context, File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // The comparison uses sets, so order and duplicates do not matter. For example, {A}
            // against {A} passes, and {A, B} against {A} fails.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system screen for allowing app installs from unknown sources, with request code
     * 10086. The action exists only from API 26, hence the RequiresApi annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, 10086);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Starts the download again only for RESULT_OK with request code 1; every other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            downloadNewApk(mDownloadUrl);
        }
    }

    /**
     * @param apkPath 保存路径
     */
    private void installApk(Context context, File apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri contentUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(apkPath), "application/vnd.android.package-archive");
        } else {
            // 7.0 及以上通过 FileProvider 提供安装包
            contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkPath);
            // Without this read grant, the installer could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }
        // NEW_TASK is needed because the intent is started from the base context rather than from
        // the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getBaseContext().startActivity(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied. This also applies to the location request made with code 1000.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Checks both storage permissions again, because the granted callback can also fire when
        // only part of the request was granted.
        if (requestCode == REQUEST_STORAGE && !TextUtils.isEmpty(mDownloadUrl)
                && EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downloadNewApk(mDownloadUrl);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Runs for a denial on any request code, including the location request, so the toast can
        // appear outside the update flow. The update dialog is closed if it is showing.
        ToastUtil.showToast(this, "您必须同意权限才能使用全部功能! ");
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public void initViews() {
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        // The token is read only so it can be logged below.
        token = preferencesHelper.getString("token", null);
        String tag = "13800000000";
        // Adds one fixed tag to the push agent's tags. The outcome is only logged.
        PushAgent.getInstance(this).getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                LogUtils.d("123ddd333"+isSuccess+"==="+result.toString());
            }
        }, tag);
        LogUtils.d("4566666==" + !TextUtils.isEmpty(token));
        MyApplication.getInstance().addActivity(this);
        // Runs the version check 500 ms later on the main thread, through mHandler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVersion();
            }
        }, 500);
        // Location needs all three permissions. If any one is missing, all three are requested
        // under code 1000. Otherwise the location client is restarted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 1000);
        } else {
            bdLocationUtils.mLocationClient.restart();
        }
        fragmentManager = getBaseFragmentManager();

        // Shows the home fragment before the bar is built. The bar's initial tab 0 matches this
        // fragment.
        switchToFragment(0);
        mainLayoutBinding.bottomNavBar.setMode(BottomNavigationBar.MODE_FIXED);
        mainLayoutBinding.bottomNavBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mainLayoutBinding.bottomNavBar.setBarBackgroundColor(R.color.white);
        // Hides and shows the bar without animation, which leaves it visible.
        mainLayoutBinding.bottomNavBar.hide(false);
        mainLayoutBinding.bottomNavBar.show(false);
        // Adds four items at positions 0 to 3, matching the cases in switchToFragment. Position 2,
        // labelled as the cart, shows SaleFragment, and position 3 shows MineFragment.
        mainLayoutBinding.bottomNavBar
                .addItem(new BottomNavigationItem(R.mipmap.nav_home_unpress, "首页")
                        .setActiveColorResource(R.color.colorRed)
                        .setInactiveIconResource(R.mipmap.nav_home_press)
                        .setInActiveColorResource(R.color.gray_color_Ho))
                .addItem(new BottomNavigationItem(R.mipmap.r_unrestaurant, "商城")
                        .setActiveColorResource(R.color.colorRed)
                        .setInactiveIconResource(R.mipmap.r_restaurant)
                        .setInActiveColorResource(R.color.gray_color_Ho))
                .addItem(new BottomNavigationItem(R.drawable.shoping2, "购物车")
                        .setActiveColorResource(R.color.colorRed)
                        .setInactiveIconResource(R.drawable.shoping1)
                        .setInActiveColorResource(R.color.gray_color_Ho))
                .addItem(new BottomNavigationItem(R.mipmap.nav_mine_press, "我的")
                        .setActiveColorResource(R.color.colorRed)
                        .setInactiveIconResource(R.mipmap.nav_mine_unpress)
                        .setInActiveColorResource(R.color.gray_color_Ho))
                .initialise();
        // Must come after initialise(), which creates the tab views it resizes. Here icons are 20
        // dp and labels 10 dp.
        setBottomNavigationItem(mainLayoutBinding.bottomNavBar, 8, 20, 10);
        mainLayoutBinding.bottomNavBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {

            @Override
            public void onTabSelected(int position) {
                switchToFragment(position);

            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * Hides every fragment that exists, then shows or creates the one for the index. An index
     * outside 0 to 3 hides everything and leaves ConfigRH.whichFragment unchanged.
     */
    public void switchToFragment(int index) {
        //隐藏所有的Fragment
        hideAllFragment();
        switch (index) {
            case 0:
                ConfigRH.whichFragment = 0;
                showHomeFragment();
                break;
            case 1:
                ConfigRH.whichFragment = 1;
                showClassifyFragment();
                break;
            case 2:
                ConfigRH.whichFragment = 2;
                showLatestDealFragment();
                break;
            case 3:
                ConfigRH.whichFragment = 3;
                showmineFragment();
                break;
        }
    }

    //隐藏所有的Fragment
    private void hideAllFragment() {
        if (homeFragment != null) {
            hideFragment(homeFragment);
        }
        if (restaurantFragment != null) {
            hideFragment(restaurantFragment);
        }
        if (saleFragment != null) {
            hideFragment(saleFragment);
        }
        if (orderFragment != null) {
            hideFragment(orderFragment);
        }
        if (mineFragment != null) {
            hideFragment(mineFragment);
        }
    }

    /*首页*/
    private void showHomeFragment() {
        // The first visit creates and adds the fragment; later visits show the same instance,
        // keeping its state.
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            addFragment(R.id.framelayout_mains, homeFragment);
        } else {
            showFragment(homeFragment);
        }

    }

    /*分类*/
    private void showClassifyFragment() {
        if (restaurantFragment == null) {
            restaurantFragment = RestaurantFragment.newInstance();
            addFragment(R.id.framelayout_mains, restaurantFragment);
        } else {
            showFragment(restaurantFragment);
        }
    }

    /*最新交易*/
    private void showLatestDealFragment() {
        // Reads the preference on each visit, with "" as the default, so a missing key counts as
        // not "1".
        mIsDele = preferencesHelper.getString("isdele", "");
        if (saleFragment == null) {
            saleFragment = SaleFragment.newInstance();
            addFragment(R.id.framelayout_mains, saleFragment);
        } else {
            // When the flag is "1", the old fragment is removed and a fresh one is added. This
            // method never resets the preference.
            if (mIsDele == "1" || mIsDele.equals("1")) {
                fragmentManager.beginTransaction().remove(saleFragment).commit();
                saleFragment = SaleFragment.newInstance();
                addFragment(R.id.framelayout_mains, saleFragment);
            } else {
                showFragment(saleFragment);
            }
        }

    }

    /*订单*/
    private void showLatestOrderFragment() {
        if (orderFragment == null) {
            orderFragment = OrderFragment.newInstance();
            addFragment(R.id.framelayout_mains, orderFragment);
        } else {
            showFragment(orderFragment);
        }
    }

    /*我的*/
    private void showmineFragment() {
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
            addFragment(R.id.framelayout_mains, mineFragment);
        } else {
            showFragment(mineFragment);
        }

    }

    /**
     * Lets a component receive every raw touch event the activity dispatches; its return value is
     * ignored.
     */
    public interface MyOnTouchListener {
        boolean onTouch(MotionEvent ev);
    }

    /**
     * Each listener is called before the normal dispatch, and the normal dispatch always runs
     * afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyOnTouchListener listener : onTouchListeners) {
            if (listener != null) {
                listener.onTouch(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses reflection to find the field named mTabContainer declared on the bar's own class. Each
     * tab's container becomes 50 dp high with 20 dp side padding. The label gets text_size dp with
     * a 2 dp bottom padding, and the icon becomes an icon_size square, centered with a 2 dp top
     * margin. It relies on the fixed-mode view ids, matching MODE_FIXED set in initViews.
     */
    private void setBottomNavigationItem(BottomNavigationBar navigationBar, int top_padding, int icon_size,
                                         int text_size) {
        Field[] mtabContainer = navigationBar.getClass().getDeclaredFields();
        for (int i = 0; i < mtabContainer.length; i++) {
            Field field = mtabContainer[i];
            field.setAccessible(true);
            String fieldName = field.getName();
            if (fieldName.equals("mTabContainer")) {
                try {
                    LinearLayout tabContainer = (LinearLayout) field.get(navigationBar);
                    int bottomNavNum = tabContainer.getChildCount();
                    for (int j = 0; j < bottomNavNum; j++) {
                        View view = tabContainer.getChildAt(j);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                dip2px(50));
                        FrameLayout container = (FrameLayout) view
                                .findViewById(R.id.fixed_bottom_navigation_container);
                        container.setLayoutParams(layoutParams);
                        container.setPadding(dip2px(20), dip2px((float) 0), dip2px(20), dip2px((float) 0));
                        TextView labelView = (TextView) view.findViewById(R.id.fixed_bottom_navigation_title);
                        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, text_size);
                        labelView.setIncludeFontPadding(false);
                        labelView.setPadding(0, 0, 0, dip2px((float) 2));
                        ImageView iconView = (ImageView) view.findViewById(R.id.fixed_bottom_navigation_icon);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                dip2px((float) icon_size), dip2px((float) icon_size));
                        params.setMargins(0, dip2px((float) 2), 0, 0);
                        params.gravity = Gravity.CENTER;
                        iconView.setLayoutParams(params);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Converts dp to pixels using the display density, rounding half up. For example, 2 dp at
     * density 1.75 gives 3.5 + 0.5 = 4.0, which is 4 px.
     */
    public int dip2px(float dipValue) {
        float scale = getApplication().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    //两次退出操作的判断代码
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ConfigRH.whichFragment == 1 && restaurantFragment != null) {
                if (restaurantFragment.goBack()) {
                    return true;
                } else {
                    exit();
                    return false;
                }

            } else if (ConfigRH.whichFragment == 2 && saleFragment != null) {
                if (saleFragment.goBack()) {
                    return true;
                } else {
                    exit();
                    return false;
                }
            } else {
                exit();
            }
        }

        return false;
    }

    /**
     * The first press sets the flag, shows a toast and schedules a reset in 2000 ms. A second
     * press inside that window ends the process. For example, presses at 0 s and 1.5 s exit, while
     * presses at 0 s and 2.5 s only show the toast again.
     */
    void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.showToast(getApplicationContext(), "再按一次退出");
            mHandler2.sendEmptyMessageDelayed(0, 2000);
        } else {
            System.exit(0);
        }
    }

    /**
     * Runs the delayed version check posted in initViews.
     */
    Handler mHandler = new Handler();

    /**
     * Any message it receives clears isExit, ending the double-press window.
     */
    Handler mHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * 重连百度地图定位
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ifClose(MessageIntegerEvent event) {
        if (event.getFlag() == ConfigRH.restartLoc) {
            bdLocationUtils.mLocationClient.restart();
        }
    }

    /**
     * 重登录
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void iffourZeroOne(MessageIntegerEvent event) {
        if (event.getFlag() == ConfigRH.fzo) {
            ToastUtil.showToast(getApplicationContext(), "登陆信息验证失败，需重新登陆");
            // Clears the whole "file_config" store, including token and userId, not just the login
            // data.
            preferencesHelper.clear();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and stops location, undoing what initContentView started.
        EventBus.getDefault().unregister(this);
        bdLocationUtils.mLocationClient.stop();
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 获取当前版本号
     *
     * @param context
     * @return
     */
    public static int getCurrentVersionCode(Context context) {
        int versionCode = 1;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the action "HOME" is handled: it shows the home fragment and also marks tab 0 on
        // the bar. Other or missing actions are ignored.
        String action = intent.getStringExtra("action");
        if (!TextUtils.isEmpty(action)) {
            switch (action){
                case "HOME":
                    switchToFragment(0);
                    mainLayoutBinding.bottomNavBar.selectTab(0);
                    break;

            }
        }
    }
}
