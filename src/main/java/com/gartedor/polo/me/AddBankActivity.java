/*
 * Adds a bank card in two steps. Tapping the code button checks the phone, card number, ID number
 * and name, then calls agreeApply. If that returns status 0, the returned thpinfo is stored and a
 * 60-second countdown locks the button. Tapping OK runs the same checks and calls agreeConfirm
 * with the typed code and the stored thpinfo, then closes the screen on status 0. So OK depends on
 * an earlier successful code request: before one, thpinfo is still null when it is sent.
 */
package com.gartedor.polo.me;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.AddBankBean;
import com.gartedor.polo.me.bean.QuanListBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.RegexpUtils;
import com.gartedor.polo.utils.ToastUtil;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddBankActivity extends AbsActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tvChangeName)
    TextView tvChangeName;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btnCode)
    TextView btnCode;

    /**
     * ButterKnife.bind must come after setContentView, because it looks the bound views up in the
     * layout that call inflates; the title text needs tvTitle to be bound already.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbank);
        ButterKnife.bind(this);
        tvTitle.setText("添加银行卡");
    }

    /**
     * Stops the countdown so that no later tick or finish callback writes to btnCode after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        mTimer.cancel();
        super.onDestroy();
    }

    /**
     * Runs the confirm step when OK is tapped. It reads the trimmed phone, card, ID and name,
     * stops at the first failing check with a toast, and otherwise sends them with the code and
     * thpinfo.
     */
    private void initData() {
        String phone = etPhone.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        String id = etIdCard.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String userId = UserUtils.getUserId2();

        // The phone is checked first, so with several fields wrong only the phone message appears.
        // An empty phone gets its own message before the format check.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext, "请输入您的手机号！");
            return;
        } else if (!RegexpUtils.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号！");
            return;
        }

        if (TextUtils.isEmpty(number)) {
            ToastUtil.showToast(mContext, "请输入银行卡号！");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast(mContext, "请输入身份证号！");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mContext, "请输入真实姓名！");
            return;
        }
        Log.e(TAG, "initD12312313213232131131ata: " + thpinfo);
        showLoading();
        // The code field is sent without trimming or an emptiness check, unlike the four fields
        // above. The fixed "00" is passed in the same position as in agreeApply.
        RetrofitFactory.getInstence5().API5().agreeConfirm(userId,"00",number,id,name,phone,etCode.getText().toString(),thpinfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<QuanListBean>() {


            @Override
            public void onSuccess(QuanListBean result) {
                hideLoading();
                showToast(result.getMsg());
                // The server message is shown for every response; only status 0 closes the screen,
                // so on any other status the user keeps the filled form and can correct it.
                if (result.getStatus()==0) {
                    finish();
                }

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                hideLoading();
                showToast("请求失败," + msg);
                LogUtils.e("结果 onFailed");
            }
        });
    }

    @OnClick({R.id.iv_layout_back,R.id.btn_ok,R.id.btnCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_ok:
                initData();

                break;
            case R.id.btnCode:
                // The phone is checked here before getCode, which checks it again along with the
                // other fields, so a bad phone is caught before the other fields.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtil.showToast(mContext, "请输入您的手机号！");
                    return;
                } else if (!RegexpUtils.isMobileNumber(etPhone.getText().toString().trim())) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号！");
                    return;
                }
                getCode();
                break;
        }
    }

    /**
     * Value returned by a successful code request. It stays null until then and is overwritten by
     * each later successful request, so confirm always sends the latest one.
     */
    String thpinfo;
    /**
     * Requests a code once all four fields pass the same checks as confirm. On status 0 it stores
     * thpinfo and starts mTimer; on any other status or a failure it only shows the message, so
     * the button stays usable.
     */
    private void getCode() {
        String phone = etPhone.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        String id = etIdCard.getText().toString().trim();
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext, "请输入您的手机号！");
            return;
        } else if (!RegexpUtils.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号！");
            return;
        }

        if (TextUtils.isEmpty(number)) {
            ToastUtil.showToast(mContext, "请输入银行卡号！");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast(mContext, "请输入身份证号！");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mContext, "请输入真实姓名！");
            return;
        }
        // The dialog opened here is closed on both the success and the failure path.
        showDialog(true);
        RetrofitFactory.getInstence5().API5().agreeApply(UserUtils.getUserId2(),"00",number,id,name,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(setThread())
                .subscribe(new SimpleObserver<AddBankBean>() {
                    @Override
                    public void onSuccess(AddBankBean result) {
                        showDialog(false);
                        if (result.getStatus()==0){
                            thpinfo=result.getData().getThpinfo();
                            mTimer.start();
                            showToast(result.getMsg());
                        }else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        showDialog(false);
                        showToast(msg);
                    }
                });
    }

    /**
     * Counts 60000 ms in 1000 ms steps while the code button is locked. Each tick shows the whole
     * seconds left: 42500 ms gives 42500 / 1000 = 42, shown with the seconds suffix.
     */
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setText((millisUntilFinished / 1000) + "秒");
            // The button is disabled again on every tick, so it cannot be tapped for a new code
            // while the countdown runs.
            btnCode.setEnabled(false);
            btnCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            btnCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            mTimer.cancel();
            btnCode.setEnabled(true);
            btnCode.setText("再次获取验证码");
            btnCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
        }
    };
}
