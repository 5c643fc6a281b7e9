/*
 * Collects a user's real name, ID card number, address and three photos, and submits them as one
 * real-name verification request. Each photo delivered to the camera callback set in onCreate is
 * compressed with Luban and uploaded with OkGo as a multipart file. The string the server returns
 * is stored in the three-slot mTotalPath list, at the index given by the request code. The next
 * button runs certification, which checks the text fields and the slots, copies everything into
 * the shared Certification object and posts it as JSON through the Retrofit API.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.gartedor.polo.activity.MainActivity;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseCameraActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.bean.Certification;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Relies on inherited helpers for the camera and picker flow, the progress dialog, toasts, text
 * reading, navigation and Rx threading: setCameraCallback, showImgPicker, showDialog, showToast,
 * getViewText, enterActivity and setThread.
 */
public class MineCertificationActivity extends BaseCameraActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_certification)
    ImageView ivCertification;
    @BindView(R.id.btn_certification_next)
    Button btnNext;
    @BindView(R.id.btn_certification_done)
    Button btnCertificationDone;
    @BindView(R.id.et_certification_name)
    EditText etCertificationName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.ll_image_list)
    LinearLayout llImageList;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.ll_certification_step_one)
    LinearLayout llCertificationStepOne;
    @BindView(R.id.ll_certification_done)
    LinearLayout llCertificationDone;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Read once in onCreate and copied into every submitted Certification.
     */
    private String userId;
    /**
     * The same instance is reused on every submit, and its fields are overwritten each time
     * certification passes validation.
     */
    Certification certification = new Certification();
    /**
     * Indexes 0, 1 and 2 match the request codes passed to showImgPicker. An empty string means
     * that slot has no uploaded path yet, and certification refuses to submit while any slot is
     * empty.
     */
    private List<String> mTotalPath = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_certification);
        ButterKnife.bind(this);
        tvTitle.setText("实名认证");
        userId = UserUtils.getUserId();
        // Prefills the form from intent extras. An absent extra gives null, and setText(null)
        // leaves the field blank.
        String realName = getIntent().getStringExtra("realName");
        String idcard = getIntent().getStringExtra("idcard");
        etCertificationName.setText(realName);
        etIdCard.setText(idcard);
        // one uploaded path slot per photo: front, back, hand-held
        mTotalPath.add("");
        mTotalPath.add("");
        mTotalPath.add("");

        // Each photo result shows the thumbnail row, hides the single placeholder image, starts
        // the upload and previews the local file in the thumbnail that matches the request code.
        setCameraCallback(new CameraCallback() {
            @Override
            public void onCameraCallback(String filePath, int reqCode) {
                llImageList.setVisibility(View.VISIBLE);
                ivCertification.setVisibility(View.GONE);
                // The preview is drawn from the local file whatever the upload outcome, so a
                // thumbnail can appear while its slot in mTotalPath is still empty.
                updateImg(filePath, reqCode);
                switch (reqCode) {
                    case 0:
                        Glide.with(MineCertificationActivity.this)
                                .load(filePath)
                                .into(ivOne);
                        break;
                    case 1:
                        Glide.with(MineCertificationActivity.this)
                                .load(filePath)
                                .into(ivTwo);
                        break;
                    case 2:
                        Glide.with(MineCertificationActivity.this)
                                .load(filePath)
                                .into(ivThree);
                        break;
                }
            }
        });

    }

    /**
     * Shows the progress dialog, then compresses the picture before uploading it. Every path out
     * of the compress and upload callbacks dismisses the dialog again.
     */
    public void updateImg(String picAddress, final int reqCode) {
        showDialog(true);
        String url = HttpConfig.BASE_URL + "api/app/user/uploadFile";

        Luban.with(this)
                .load(picAddress)
                .ignoreBy(80)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("asddddd=====onStartonStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("asddddd=====onSuccess" + file);

                        // Sends the compressed file as the multipart field "file" to the
                        // uploadFile endpoint.
                        OkGo.<String>post(url)
                                .tag(this)
                                .isMultipart(true)
                                .params("file", file)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        showDialog(false);

                                        String body = response.body();
                                        try {
                                            JSONObject jsonObject = new JSONObject(body);

                                            int status = jsonObject.getInt("status");
                                            // Only status 0 records the returned data string. Any
                                            // other status, or a body that cannot be parsed as
                                            // JSON, leaves the slot as it was.
                                            if (status == 0) {
                                                String url = jsonObject.getString("data");
                                                // Overwrites the slot, so retaking photo 1 replaces
                                                // the earlier back-side path rather than adding a
                                                // fourth entry.
                                                mTotalPath.set(reqCode, url);
                                                LogUtils.d("adfffffff====" + url);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        showDialog(false);
                                    }
                                });
                    }


                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("asddddd=====onError" + e.toString());
                        showDialog(false);
                    }
                }).launch();


    }


    /**
     * Receives clicks from all eight listeners attached by the generated binding and routes each
     * one by view id.
     */
    @OnClick({R.id.iv_layout_back, R.id.iv_certification, R.id.btn_certification_next, R.id.ll_certification_done, R.id.btn_certification_done, R.id.iv_one, R.id.iv_two, R.id.iv_three})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.ll_certification_done:
                showToast("认证完成");
                break;
            // The placeholder image and the first thumbnail both pick photo 0.
            case R.id.iv_certification:
            case R.id.iv_one:
                showImgPicker(0);
                break;
            case R.id.iv_two:
                showImgPicker(1);
                break;
            case R.id.iv_three:
                showImgPicker(2);
                break;


            case R.id.btn_certification_next:
                certification();

                break;


            // Leaves for MainActivity without submitting anything.
            case R.id.btn_certification_done:
                enterActivity(MainActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form, builds the request and posts it. The name and the ID card number are
     * required, but the address is sent even when it is empty.
     */
    private void certification() {
        String certificationName = getViewText(etCertificationName);
        String idCard = getViewText(etIdCard);

        if (TextUtils.isEmpty(certificationName)) {
            showToast("请输入您的真实姓名！");
            return;
        }

        if (TextUtils.isEmpty(idCard)) {
            showToast("请输入您的身份证号码！");
            return;
        }

        certification.setUserId(userId);
        certification.setRealName(certificationName);
        certification.setIdcard(idCard);
        certification.setAddress(etAddress.getText().toString());
        if (mTotalPath == null) {
            showToast("请您确认是否三张照片！");
        }

        boolean isEmpty = false;

        // Checks every slot. For example, if the front and back photos are uploaded but the
        // hand-held one is not, slot 2 is empty and the submit stops with a toast.
        for (int i = 0; i < mTotalPath.size(); i++) {
            if (TextUtils.isEmpty(mTotalPath.get(i))) {
                isEmpty = true;
            }
        }

        if (isEmpty) {
            showToast("请您确认是否三张照片！");
            return;
        }

        // Maps the slot order onto the request fields: slot 0 is the ID photo, slot 1 is the back
        // photo and slot 2 is the hand-held photo.
        certification.setIdcardPhoto(mTotalPath.get(0));
        certification.setIdcardBankPhoto(mTotalPath.get(1));
        certification.setIdcardHandPhoto(mTotalPath.get(2));

        Gson gson = new Gson();
        String json = gson.toJson(certification);

        LogUtils.d("123333333===" + json);

        showDialog(true);

        // The JSON string is wrapped as a request body with a UTF-8 JSON media type.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);

        // setThread supplies the Rx threading, and each of the observer's three callbacks
        // dismisses the progress dialog that was opened just above.
        RetrofitFactory
                .getInstence()
                .API()
                .realNameAuthentication(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Certification>() {
                    @Override
                    protected void onSuccess(BaseEntity<Certification> baseEntity) {
                        showDialog(false);

                        // Status 0 opens com.gartedor.polo.activity.MainActivity and closes this
                        // screen. Status -1 shows a failure toast, and any other status shows
                        // nothing.
                        if (baseEntity.getStatus() == 0) {
                            showToast("实名认证成功！");
                            enterActivity(com.gartedor.polo.activity.MainActivity.class);
                            finish();
                        } else if (baseEntity.getStatus() == -1) {
                            showToast("实名认证失败！");
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<Certification> baseEntity) {
                        showDialog(false);
                        showToast(baseEntity.getMsg());
                        LogUtils.e("返回值错误" + baseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        showDialog(false);

                    }
                });
    }
}
