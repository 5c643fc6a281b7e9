/*
 * Signs a user in and stores the resulting session data in the "file_config" preferences before
 * opening MainActivity. The phone-and-password path runs in two steps: loginData posts to the
 * login2 endpoint and saves the "Two" token and account details, and only on a zero status does it
 * call login(). login() then posts to the login endpoint and saves the main token, user id and
 * related values. The WeChat path sends an authorization request through the SDK; the reply comes
 * back as a MessageJsonEvent on the main thread, and loginWx turns it into a request to the same
 * login endpoint. The fields account and newPassword are set by the login click and read later by
 * both network callbacks.
 */
package com.gartedor.polo.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.Login;
import com.gartedor.polo.bean.LoginBean;
import com.gartedor.polo.bean.LoginEntity;
import com.gartedor.polo.bean.WxLoginBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.util.MessageJsonEvent;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.MPermissionUtils;
import com.gartedor.polo.utils.RegexpUtils;
import com.gartedor.polo.utils.Sh256;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen-level controller for the login flows. It depends on BaseActivity for mContext, mActivity,
 * showDialog, setThread and enterActivity.
 */
public class LoginActivity extends BaseActivity {


    @BindView(R.id.et_login_account)
    EditText etAccount;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_login_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    @BindView(R.id.iv_login_qq)
    ImageView ivQQ;
    @BindView(R.id.iv_login_weixin)
    ImageView ivWeiXin;

    /**
     * Preferences store for session values. onCreate and initViews each build a fresh instance
     * over the same "file_config" file.
     */
    private SharedPreferencesHelper preferencesHelper;
    private String account;
    private String password;
    /**
     * SHA-256 hex of the trimmed password, produced by Sh256.getSHA256 in the login click. It is
     * both sent to the server and persisted as "password". loginWx also persists it, so there it
     * holds whatever the last password attempt left behind, or null if no attempt happened.
     */
    private String newPassword;
    /**
     * Umeng handle used by thirdLogin; it must exist before any platform-info request.
     */
    private UMShareAPI umShareAPI;
    /**
     * WeChat API handle built in initContentView. The WeChat button calls sendReq on it, so it
     * must be created before that click.
     */
    IWXAPI api;
    String appId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setLightMode();//设置状态栏颜色
        umShareAPI = UMShareAPI.get(this);//第三方授权登录
        // Registration lets eventBus receive MessageJsonEvent posts. onDestroy undoes it, so the
        // bus stops holding this activity.
        EventBus.getDefault().register(this);

        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        permissionAdd();
    }


    //动态权限请求
    private final int PERMISSION_CODE = 1;

    private void permissionAdd() {
        // Asks for all six runtime permissions in one request under PERMISSION_CODE. Granting
        // needs no action; a denial shows a tips dialog plus a toast asking the user to enable
        // them.
        MPermissionUtils.requestPermissionsResult(mActivity, PERMISSION_CODE, new String[]{Manifest.permission.CALL_PHONE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(LoginActivity.this.mActivity);
                        ToastUtil.showToast(mActivity, "请打开此应用的部分权限！");
                    }
                });

    }

    //动态权限请求
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the grant results to MPermissionUtils under PERMISSION_CODE, the same code
        // permissionAdd registered with, so the listener above can be resolved.
        MPermissionUtils.onRequestPermissionsResult(PERMISSION_CODE, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void initContentView() {
        appId = ConfigRH.APP_ID;   // 这是微信开放平台注册应用的APPID
        // Builds the IWXAPI handle from ConfigRH.APP_ID.
        api = WXAPIFactory.createWXAPI(this, appId);     //  这句代码就是用你的APPID实例化得到的IWXAPI的对象
    }

    @Override
    public void initViews() {
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        // Sets all four session keys, both the main and "Two" token and user id, to null. Any
        // earlier sign-in is discarded before a new one can write fresh values.
        preferencesHelper.putString("token", null);//清空Token
        preferencesHelper.putString("userId", null);//清空UserId
        preferencesHelper.putString("tokenTwo", null);//清空Token
        preferencesHelper.putString("userIdTwo", null);//清空UserId
    }

    @OnClick({R.id.btn_login, R.id.tv_login_register, R.id.tv_forget_password, R.id.iv_back,R.id.iv_login_weixin,R.id.iv_login_qq})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Reads and trims both fields into the shared fields, in case login() and
                // loginData need them after this click returns. Checks stop at the first failure,
                // in this order: empty account, account not matching RegexpUtils.isMobileNumber,
                // empty password. Each failure shows a toast and no request is sent.
                account = etAccount.getText().toString().trim();
                password = etLoginPassword.getText().toString().trim();

                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showToast(mContext, "请输入您的账号！");
                    return;
                }

                if (!RegexpUtils.isMobileNumber(account)) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast(mContext, "请输入您的密码！");
                    return;
                }
                // Hashing before loginData means the plain password never leaves this method. For
                // example, "abc" would travel as the 64-character hex digest returned by Sh256.
                newPassword = Sh256.getSHA256(password);
                //创建请求数据的实体，然后进行网络请求
                loginData();
                break;

            case R.id.tv_login_register:
                startActivity(new Intent(mContext, SettingPasswordActivity.class));
                break;

            case R.id.tv_forget_password:
                startActivity(new Intent(mContext, ForgetPassword.class));

                break;

            case R.id.iv_back://左上角返回
                finish();
                break;
            case R.id.iv_login_weixin://微信登录
                // Starts WeChat authorization with the "snsapi_userinfo" scope and a fixed state
                // string. Nothing comes back through this method; the user data arrives later as a
                // MessageJsonEvent handled by eventBus.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                api.sendReq(req);
                break;
            case R.id.iv_login_qq://QQ登录
                ToastUtil.showToast(mContext,"尚未开通");
                break;
            default:
                break;
        }

    }

    /**
     * Second step of password login, run only from loginData's success path. It sends the mobile
     * number and hashed password to the main login endpoint. The progress dialog opened by
     * loginData stays up until this callback hides it.
     */
    private void login() {
        Gson gson = new Gson();
        LoginBean loginBean = new LoginBean();
        loginBean.setMobile(account);
        loginBean.setPassword(newPassword);
        String strEntity = gson.toJson(loginBean);


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        RetrofitFactory.getInstence().API().login(body).
                compose(setThread()).

                subscribe(new BaseObserver<Login>() {
                    @Override
                    protected void onSuccess(BaseEntity<Login> baseEntity) throws Exception {
                        showDialog(false);
                        // On status 0, it stores the token, user id, mobile, recommend code, trade
                        // password, hashed password and update URL, then opens MainActivity and
                        // finishes. A non-zero status only hides the dialog, with no message. A
                        // null data object or other exception inside the try shows "登录失败！".
                        if (baseEntity.getStatus() == 0) {
                            try {
                                Login login = baseEntity.getData();

                                String accessToken = login.getAccessToken();
                                String userId = login.getUserId();
                                String mobile = login.getMobile();
                                String selfRecommend = login.getSelfRecommend();//存储自己的推荐码


                                //存储Token
                                preferencesHelper.putString("token", accessToken);
                                //存储UserId
                                preferencesHelper.putString("userId", userId);
                                //存储mobile
                                preferencesHelper.putString("mobile", mobile);
                                //存储推荐码
                                preferencesHelper.putString("selfRecommend", selfRecommend);
                                //存储交易密码
                                preferencesHelper.putString("tradPassword", login.getTradPassword());
                                //存储密码
                                preferencesHelper.putString("password", newPassword);
                                //存储下载App的链接,下载版本的
                                preferencesHelper.putString("download_apk", login.getUpdateUrl());

                                LogUtils.d("sdddddddddinit = " + !TextUtils.isEmpty(accessToken));
                                LogUtils.d("sdddddddddinit2 = " + !TextUtils.isEmpty(preferencesHelper.getString("tokenTwo", "")));
                                // Reads back the certification value loginData stored under this
                                // same key. Either branch of the check enters MainActivity and
                                // finishes.
                                String YseOrNo = preferencesHelper.getString("", "");
                                if (YseOrNo.equals("0")) {
                                    enterActivity(MainActivity.class);
                                    finish();
                                } else {
                                    enterActivity(MainActivity.class);
                                    finish();
                                }

                            } catch (Exception e) {
                                Toast.makeText(LoginActivity.this, "登录失败！", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<Login> baseEntity) throws Exception {
                        try {
                            showDialog(false);
                            LogUtils.d("sdddddddddonCodeError" + baseEntity.getMsg());
                            Toast.makeText(LoginActivity.this, "登录失败！", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        try {
                            showDialog(false);
                            LogUtils.d("sdddddddddonFailure" + isNetWorkError);
                            if (isNetWorkError) {
                                Toast.makeText(LoginActivity.this, "登录失败！", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(LoginActivity.this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception q) {
                        }
                    }

                });

    }

    /**
     * First step of password login. It shows the progress dialog, builds a LoginEntity with the
     * account, hashed password and logon mode 0, and posts it to login2 on the second Retrofit
     * factory.
     */
    private void loginData() {
        showDialog(true);
        Gson gson = new Gson();
        LoginEntity loginEntity = new LoginEntity();
        loginEntity.setAccountName(account);
        loginEntity.setAccountPwd(newPassword);
        loginEntity.setLogonMode(0);
        String strEntity = gson.toJson(loginEntity);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        RetrofitFactory.getInstence5().API5().login2(body).
                compose(setThread()).

                subscribe(new BaseObserver<Login>() {
                    @Override
                    protected void onSuccess(BaseEntity<Login> baseEntity) throws Exception {
                        // Status 0 stores the "Two" token and user id, account name, type, phone
                        // number and certification status, then chains into login(). The dialog is
                        // deliberately left open here. Any other status hides the dialog and shows
                        // the server's own message.
                        if (baseEntity.getStatus() == 0) {
                            try {
                                Login login = baseEntity.getData();
                                String accessToken = login.getAccessToken();
                                String userId = login.getUserId();
                                String accountName = login.getAccountName();
                                String accountType = login.getAccountType();
                                String phoneNo = login.getPhoneNo();

                                //存储2.0Token
                                preferencesHelper.putString("tokenTwo", accessToken);
                                //存储2.0UserId
                                preferencesHelper.putString("userIdTwo", userId);
                                preferencesHelper.putString("accountName", accountName);
                                preferencesHelper.putString("accountType", accountType);
                                preferencesHelper.putString("phoneNo", phoneNo);

                                //存储认证状态
                                preferencesHelper.putString("", login.getHasCertified());

                                //再调用login接口
                                login();
                            } catch (Exception e) {
                                showDialog(false);
                                Toast.makeText(LoginActivity.this, "登录失败！", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            showDialog(false);
                            Toast.makeText(LoginActivity.this,baseEntity.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Login> baseEntity) throws Exception {
                        try {
                            showDialog(false);
                            LogUtils.d("sdddddddddonCodeError" + baseEntity.getMsg());
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        try {
                            showDialog(false);
                            LogUtils.d("sdddddddddonFailure" + isNetWorkError);
                            if (isNetWorkError) {
                                Toast.makeText(LoginActivity.this, "登录失败！", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(LoginActivity.this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception q) {
                        }
                    }

                });


    }

    //状态栏设置
    private void setLightMode() {
        // 6.0以上
        if (Build.VERSION.SDK_INT >= 23) {
            // Applies only on API 23 and above. Clearing the translucent flag while drawing bar
            // backgrounds lets setStatusBarColor paint it white. The light-status-bar flag
            // switches the icons to dark so they stay visible on that white background.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    /**
     * Fetches a user profile from the given platform through Umeng. onComplete reads the returned
     * map. A non-null "iconurl" counts as success: it fills an Intent with the avatar URL and name
     * and toasts the user name. Errors and cancellation only toast.
     */
    private void authorization(SHARE_MEDIA share_media) {

        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d("assssssssaaaa", "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.d("assssssssaaaa", "onComplete 授权完成" + map.toString());
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String expires_in = map.get("expires_in");
                String screen_name = map.get("name");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");//头像地址

                if (iconurl != null) {//表示获取成功

                    Intent intent = new Intent();
                    intent.putExtra("qq_icon_url", iconurl);
                    intent.putExtra("qq_name", screen_name);

                    ToastUtil.showToast(LoginActivity.this, "用户:" + screen_name + "授权成功！");

                }

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d("assssssssaaaa", "onError 授权失败" + throwable.toString());
                ToastUtil.showToast(LoginActivity.this, "授权失败！");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d("assssssssaaaa", "onCancel 授权取消");
                ToastUtil.showToast(LoginActivity.this, "授权取消！");
            }
        });
    }

    /**
     * Starts a Umeng platform-info request for the given platform. When it completes, it fires a
     * second request for WeChat profile data with the nested listener, then finishes this activity
     * immediately. The second request therefore runs after the screen is closing.
     */
    public void thirdLogin(SHARE_MEDIA share_media) {
        umShareAPI.getPlatformInfo(mActivity, share_media, new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.e("$$$$$$", "onStart$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param data 用户资料返回
             */
            /*成功*/
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.e("$$$$$$", "onComplete$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
                //利用infos获取信息
                umShareAPI.getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);//此处为获取微信信息
                finish();

                LogUtils.d("asddddddd___" + data.toString());

            }

            // Listener for the follow-up WeChat request. On completion it logs every key/value
            // pair of the returned profile map; on error or cancel it toasts through the
            // application context, which outlives the finished activity.
            private UMAuthListener umAuthListener = new UMAuthListener() {

                @Override

                public void onStart(SHARE_MEDIA platform) {

                }
                //成功

                @Override

                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                    LogUtils.d("asddddddd===" + data.toString());

                    Set<Map.Entry<String, String>> entries = data.entrySet();

                    for (Map.Entry entry : entries            // 遍历
                            ) {                                                     //输出中包含所有详细信息
                        String Key = (String) entry.getKey();                             //解析获取各项信息
                        String Value = (String) entry.getValue();
                        Log.e("zzzzzzzzzzz","onComplete: " + Key + "---------Value:" + Value);
                    }

                }
                //失败

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    Toast.makeText(getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();

                }

                //取消

                @Override

                public void onCancel(SHARE_MEDIA platform, int action) {

                    Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();

                }
            };

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(LoginActivity.this.mActivity, "失败", Toast.LENGTH_LONG).show();
                Log.e("$$$$$$", "取消了$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(LoginActivity.this.mActivity, "取消了", Toast.LENGTH_LONG).show();
                Log.e("$$$$$$", "取消了$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");


            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng receives the activity result here. Its UMAuthListener callbacks depend on this
        // forwarding after the external authorization screen returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread because loginWx shows a dialog and toasts. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageJsonEvent jsonEvent) {
        if (jsonEvent != null) {
            loginWx(jsonEvent.getJsonEvent());
        }

    }



    /**
     * 微信登录接口
     */
    private void loginWx(JSONObject jsonObject){
        // Builds a WxLoginBean from the WeChat profile JSON. The four getString calls run in
        // order, so a missing key skips the rest: for example, a missing "nickname" leaves the
        // nickname, open id and union id unset. The request is still sent in that case.
        showDialog(true);
        Gson gson = new Gson();
        WxLoginBean wxLoginBean=new WxLoginBean();
        try {
            wxLoginBean.setHeadImageUrl(jsonObject.getString("headimgurl"));
            wxLoginBean.setNickName(jsonObject.getString("nickname"));
            wxLoginBean.setOpenId(jsonObject.getString("openid"));
            wxLoginBean.setWxUnionId(jsonObject.getString("unionid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String strEntity = gson.toJson(wxLoginBean);

        LogUtils.d("asdddddddd"+strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        // Posts to the same login endpoint that password login uses. Status 0 stores the token,
        // user id, mobile, trade password, newPassword and update URL, then starts MainActivity
        // and finishes; other statuses only hide the dialog. This path writes no "Two" keys and no
        // recommend code.
        RetrofitFactory.getInstence().API().login(body).
                compose(setThread()).

                subscribe(new BaseObserver<Login>() {
                    @Override
                    protected void onSuccess(BaseEntity<Login> baseEntity) throws Exception {
                        showDialog(false);
                        if (baseEntity.getStatus() == 0) {
                            LogUtils.d("sdddddddddonSuccees" + baseEntity.getMsg());

                            String  msg=baseEntity.getMsg();
                            Login login=baseEntity.getData();

                            String accessToken=login.getAccessToken();
                            String userId=login.getUserId();
                            String mobile=login.getMobile();

                            //存储Token
                            preferencesHelper.putString("token", accessToken);
                            //存储UserId
                            preferencesHelper.putString("userId", userId);
                            //存储mobile
                            preferencesHelper.putString("mobile", mobile);
                            //存储交易密码
                            preferencesHelper. putString("tradPassword", login.getTradPassword());
                            //存储密码
                            preferencesHelper. putString("password", newPassword);
                            //存储下载App的链接,下载版本的
                            preferencesHelper. putString("download_apk", login.getUpdateUrl());

                            LogUtils.d("sdddddddddonSuccees==" + !TextUtils.isEmpty(accessToken));

                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<Login> baseEntity) throws Exception {
                        showDialog(false);
                        LogUtils.d("sdddddddddonCodeError" + baseEntity.getMsg());
                        Toast.makeText(LoginActivity.this, "登录失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        LogUtils.d("sdddddddddonFailure" + isNetWorkError);
                        if (isNetWorkError) {
                            Toast.makeText(LoginActivity.this, "登录失败！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LoginActivity.this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; without it, later posts would still reach this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
}
