/*
 * Profile screen that loads the signed-in user's details, lets the user edit nickname, sex and
 * avatar, and links to related account screens. Each onStart calls getPersonData, which posts the
 * user id read from the file_config preferences. The reply fills the views and keeps the phone,
 * real name and idcard that the certification screen is later given. Saving goes through
 * upDateInfo, which rebuilds the request from what the views currently show. A picked photo is
 * compressed and uploaded with OkGo by getImagePath, and a successful upload stores the returned
 * image address in data and saves the profile again.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.gartedor.polo.R;
import com.gartedor.polo.activity.LoginActivity;
import com.gartedor.polo.base.BaseCameraActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.dialog.ExitDialog;
import com.gartedor.polo.dialog.ShareDialog;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.bean.MineInfo;
import com.gartedor.polo.utils.GlideCircleTransform;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;
import com.gartedor.polo.utils.UserUtils;
import com.gartedor.polo.utils.WxShareUtils;
import com.gartedor.polo.widgets.ActionSheetDialog;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineInfoActivity extends BaseCameraActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightText;
    @BindView(R.id.iv_mine_photo)
    ImageView ivHead;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_ni_chen)
    EditText etNiCheng;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.rl_mine_info_phone)
    RelativeLayout rlMineInfoPhone;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    @BindView(R.id.rl_bankCar)
    RelativeLayout rlBankCar;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rlZhifu;
    @BindView(R.id.rl_tuandui)
    RelativeLayout rlTuandui;
    @BindView(R.id.rl_certification)
    RelativeLayout rlCertification;
    @BindView(R.id.tv_name_status)
    TextView tvNameStatus;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.rl_fenxiang)
    RelativeLayout rlFenxiang;
    /**
     * Backed by the file_config preference file; it supplies the user id in onCreate and is
     * cleared by the exit dialog.
     */
    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    private String phone;
    private String realName;
    private String idcard;
    private String username;
    /**
     * Local path of the last image handed to the camera callback; getImagePath reads it back
     * through getPath.
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        ButterKnife.bind(this);
        tvTitle.setText("个人信息");
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText("保存");
        preferencesHelper = new SharedPreferencesHelper(mContext,"file_config");
        // Read once per creation; if nothing is stored under userId the requests carry a null id.
        userId = preferencesHelper.getString("userId", null);
        setCameraCallback(new CameraCallback() {
            @Override
            public void onCameraCallback(String path, int cameraChooseFlag) {
                // The path is stored before getImagePath runs because that method reads it through
                // getPath instead of taking it as an argument.
                setPath(path);
                getImagePath();
            }
        });

        // OkGo has to be initialised before getImagePath uses it for the upload; the other
        // requests here go through the Retrofit client instead.
        OkGo.getInstance().init(getApplication());


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart refreshes the profile every time the screen comes back to the
        // foreground, for example on return from the certification screen.
        getPersonData();
    }

    /**
     * Posts the user id as JSON to getUserInfo with the loading dialog shown; each callback branch
     * closes the dialog again.
     */
    private void getPersonData() {
        Gson gson = new Gson();
        MineInfo mineInfo = new MineInfo();
        mineInfo.setId(userId);
        String json = gson.toJson(mineInfo);
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API()
                .getUserInfo(body)
                .compose(setThread())
                .subscribe(new BaseObserver<MineInfo>() {
                    @Override
                    protected void onSuccess(BaseEntity<MineInfo> t) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd===="+t.getMsg());
                        // Only status 0 fills the views; realName and idcard are kept in fields
                        // because the certification click passes them on.
                        if (t.getStatus() == 0){
                            String headImageUrl = t.getData().getHeadImageUrl();
                            phone = t.getData().getPhone();
                            realName = t.getData().getRealName();
                            idcard = t.getData().getIdcard();
                            String nickName = t.getData().getNickName();
                            username = t.getData().getUsername();
                            int sex = t.getData().getSex();
                            Glide.with(MineInfoActivity.this)
                                    .load(headImageUrl)
                                    .transform(new GlideCircleTransform(MineInfoActivity.this)).into(ivHead);
                            etNiCheng.setText(nickName);
                            tvMinePhone.setText(phone);
                            // Sex 1 shows 男 (male) and 0 shows 女 (female); any other value leaves
                            // the previous text, and upDateInfo maps the same two labels back to 1
                            // and 0.
                            if (sex==1){
                                tvSex.setText("男");
                            } else if (sex==0){
                                tvSex.setText("女");
                            }

                            nameStatus = t.getData().getRealNameInfo();
                            // The label first falls back to 完善信息 (complete your info) and is then
                            // replaced only for status 1 (verified) or -1 (not verified, which
                            // also enables the certification row).
                            tvNameStatus.setText("完善信息");
                            LogUtils.e("实名状态："+nameStatus);
                            if(nameStatus.equals("1")){
                                tvNameStatus.setText("实名成功");
                            }
                            if(nameStatus.equals("-1")){
                                tvNameStatus.setText("未实名");
                                rlCertification.setEnabled(true);
                            }
                        }
                        // Status -1 shows the server message; other non-zero statuses close the
                        // dialog without any message.
                        if (t.getStatus() == -1) {
                            ToastUtil.showToast(MineInfoActivity.this,t.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<MineInfo> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineInfoActivity.this, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean network) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd===="+e.toString());

                    }
                });


    }

    private Intent intent;
    /**
     * Starts as 0 and is overwritten by each successful profile load.
     */
    private String nameStatus="0";
    /**
     * One handler serves every clickable row. The password, bank card, Alipay and team rows open
     * their screens without extras, while the address list gets whoJump 1. Certification gets
     * realName and idcard from the last profile load, which are null if no load has succeeded yet.
     */
    @OnClick({R.id.iv_layout_back, R.id.btn_exit, R.id.tv_sex, R.id.rl_photo, R.id.tv_right_titles,
            R.id.rl_address,R.id.rl_pass, R.id.rl_bankCar, R.id.rl_zhifu, R.id.rl_tuandui, R.id.rl_certification,R.id.rl_fenxiang,
            R.id.rl_mine_info_phone})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_exit:
                showDialog();
                break;
            case R.id.tv_sex:
                showMySexDialog();
                break;
            case R.id.rl_photo:
                showImgPicker(33);
                break;
            // The title bar's right text, set to 保存 (save) in onCreate, submits the nickname and
            // sex currently on screen.
            case R.id.tv_right_titles:
                upDateInfo();
                break;
            case R.id.rl_address://地址管理
                intent = new Intent(mContext, MineAddressListActivity.class);
                intent.putExtra("whoJump", 1);
                startActivity(intent);
                break;
            case R.id.rl_pass://修改密码
                enterActivity(MineSettingActivity.class);
                break;
            case R.id.rl_bankCar://银行卡
                enterActivity(BankListActivity.class);
                break;
            case R.id.rl_zhifu://支付宝
                enterActivity(ZFBAduteActivity.class);
                break;
            case R.id.rl_tuandui://我的团队
                startActivity(new Intent(this,TeamInfoActivity.class));
                break;
            case R.id.rl_certification://我的实名认证
                    intent = new Intent(mContext, MineCertificationActivity.class);
                    intent.putExtra("realName",realName);
                    intent.putExtra("idcard",idcard);
                    startActivity(intent);
                break;
            case R.id.rl_fenxiang://分享
                // Both share options send the same link, built from the user's own recommend code,
                // title, description and logo; they differ only in calling shareWeb or shareWeb2,
                // and each dismisses the dialog afterwards.
                ShareDialog dialog = new ShareDialog(mContext);
                dialog.show();
                dialog.setOnClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void onClick() {
                        String selfRecommend = UserUtils.getSelfRecommend();
                        WxShareUtils.shareWeb(mContext,"YOUR_WECHAT_APP_ID",
                                "http://share.example:8083/?parentRecommend="+selfRecommend+"&nsukey=YOUR_NSUKEY#/",
                                "欢迎您使用乐享购",
                                "乐享购APP涵盖家电、服饰、日用、餐厨、生鲜等十余个品类，严格把控品质源头的同时，精简同品类产品数量，真正做到“好东西不用挑！"
                                ,BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.logo));

                        dialog.dismiss();
                    }
                });
                dialog.setOnClickListener2(new ShareDialog.OnShareClickListener2() {
                    @Override
                    public void onClick() {
                        String selfRecommend = UserUtils.getSelfRecommend();
                        WxShareUtils.shareWeb2(mContext,"YOUR_WECHAT_APP_ID",
                                "http://share.example:8083/?parentRecommend="+selfRecommend+"&nsukey=YOUR_NSUKEY#/",
                                "欢迎您使用乐享购",
                                "乐享购APP涵盖家电、服饰、日用、餐厨、生鲜等十余个品类，严格把控品质源头的同时，精简同品类产品数量，真正做到“好东西不用挑！"
                                ,BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.logo));

                        dialog.dismiss();
                    }
                });
        }
    }

    /**
     * Asks for confirmation before logging out; cancelling only closes the dialog.
     */
    private void showDialog() {
        final ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.setNoOnclickListener("取消", new ExitDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                exitDialog.cancel();
            }
        });
        exitDialog.setYesOnclickListener("确认", new ExitDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                preferencesHelper.remove("tokenTwo");
                preferencesHelper.remove("userIdTwo");
                preferencesHelper.clear();
                // isdele is written after clear so the clear does not remove it.
                preferencesHelper.putString("isdele","1");
                startActivity(new Intent(MineInfoActivity.this, LoginActivity.class));
                exitDialog.dismiss();
                // Finishing keeps this screen off the back stack once the login screen is open.
                MineInfoActivity.this.finish();
            }
        });
    }
    /**
     * Image address returned by the upload endpoint. It stays empty until an upload succeeds, and
     * once set it is sent with every later save.
     */
    private  String data;
    /**
     * Builds the request from what the screen shows rather than from the loaded fields. The sex
     * label is mapped back to 1 or 0 and left unset for any other text, and the avatar is included
     * only once an upload has set data.
     */
    private void upDateInfo() {
        String sex = tvSex.getText().toString();
        String nickName = etNiCheng.getText().toString();
        Gson gson = new Gson();
        MineInfo mineInfo = new MineInfo();
        mineInfo.setUserId(userId);

        if (sex.equals("男")) {
            mineInfo.setSex(1);
        } else if (sex.equals("女")) {
            mineInfo.setSex(0);
        }
        mineInfo.setNickName(nickName);
        if (!TextUtils.isEmpty(data)) {
            mineInfo.setHeadImageUrl(data);
        }

        String json = gson.toJson(mineInfo);
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API()
                .updateUserInfo(body)
                .compose(setThread())
                .subscribe(new BaseObserver<MineInfo>() {
                    @Override
                    protected void onSuccess(BaseEntity<MineInfo> t) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd====" + t.getMsg());
                        if (t.getStatus() == 0) {
                            // Reloading after a successful save makes the screen show the values
                            // the server now holds.
                            getPersonData();
                            ToastUtil.showToast(MineInfoActivity.this, "个人信息修改成功！");
                        }
                        if (t.getStatus() == -1) {
                            ToastUtil.showToast(MineInfoActivity.this, t.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<MineInfo> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineInfoActivity.this, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean network) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd====" + e.toString());

                    }
                });
    }


    /**
     * Compresses the picked image with Luban, leaving files under 80 KB uncompressed as ignoreBy
     * sets, and then uploads the result as the multipart field file.
     */
    private void getImagePath() {
        String path = getPath();
        LogUtils.d("asddddd===" + path);

        Luban.with(MineInfoActivity.this)
                .load(path)
                .ignoreBy(80)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("asxxxxxddddd===" + "00000" + "bitmaponStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("asxxxxxddddd===" + "00000" + "bitmaponSuccess" + file);

                        // The upload reply is parsed by hand as JSON. Status 0 stores data as the
                        // new avatar address and calls upDateInfo, so the nickname and sex on
                        // screen are saved along with it. Any other status, or a parse error,
                        // changes nothing.
                        PostRequest<String> post = OkGo.<String>post(HttpConfig.BASE_URL + "api/app/user/uploadFile");
                        post.tag(this)
                                .isMultipart(true)
                                .params("file", file)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        LogUtils.d("asddddd===" + "onSuccess" + response.body());

                                        String responsBody = response.body();
                                        try {
                                            JSONObject jsonObject = new JSONObject(responsBody);
                                            int status = jsonObject.getInt("status");

                                            if (status == 0) {
                                                String imgData = jsonObject.getString("data");
                                                data = imgData;
                                                upDateInfo();

                                                LogUtils.d("adfffffff===="+data);
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression is only logged, so neither the upload nor the save
                        // happens.
                        LogUtils.d("asxxxxxddddd===" + "00000" + "bitmaponError" + e.toString());
                    }
                }).launch();

    }


    /**
     * Choosing an option only changes the label; nothing is sent until the save text is tapped or
     * an avatar upload succeeds.
     */
    private void showMySexDialog() {//条件选择器
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvSex.setText("男");
                    }
                })
                .addSheetItem("女", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvSex.setText("女");
                            }
                        }).builder().show();
    }

}
