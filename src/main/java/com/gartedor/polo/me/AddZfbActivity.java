/*
 * Adds an account for the user. OK checks the account, the phone format and the name, then sends
 * them with the user id to addAlipay. The screen closes only when the response has status 0;
 * otherwise the form stays filled. Back simply closes it.
 */
package com.gartedor.polo.me;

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

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.ZfbListBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.RegexpUtils;
import com.gartedor.polo.utils.ToastUtil;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddZfbActivity extends AbsActivity {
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

    /**
     * Views are bound after the layout is inflated, and only then can the title be set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addzfb);
        ButterKnife.bind(this);
        tvTitle.setText("添加支付宝");
    }

    /**
     * The fields are read without trimming, so a value made only of spaces passes the emptiness
     * checks and is sent as typed. The checks stop at the first failure with a toast, in order:
     * account, phone, name.
     */
    private void initData() {
        if (TextUtils.isEmpty(etNumber.getText().toString())) {
            ToastUtil.showToast(mContext, "请输入您的账号！");
            return;
        }
        // The phone has no separate emptiness check; an empty value is judged by isMobileNumber
        // alone.
        if (!RegexpUtils.isMobileNumber(etPhone.getText().toString())) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.showToast(mContext, "请输入您的姓名！");
            return;
        }
        // The user id is read only after every check has passed.
        String userId = UserUtils.getUserId2();
        showLoading();
        RetrofitFactory.getInstence5().API5().addAlipay(userId, etNumber.getText().toString(), etName.getText().toString(),etPhone.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<ZfbListBean>() {


            @Override
            public void onSuccess(ZfbListBean result) {
                hideLoading();
                LogUtils.e("结果 onSuccess" + result);
                showToast(result.getMsg());
                // The message is shown for every response; only status 0 closes the screen.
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

    @OnClick({R.id.iv_layout_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_ok:
                initData();

                break;
        }
    }
}
