/*
 * Collects a recipient phone number, an amount and a secondary password, and rejects the request
 * if any of them is empty. Otherwise it sends all three with the user id to the transferAccounts
 * endpoint. The request runs on an io thread, and its result is handled on the main thread, which
 * hides the loading indicator and shows the response message. Only a status of 0 closes the
 * screen. Fields are filled by ButterKnife.bind in onCreate and are null before it.
 */
package com.gartedor.polo.me.form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.DataStrBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VipTransActivity extends AbsActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etPass)
    EditText etPass;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_trans);
        ButterKnife.bind(this);
        tvTitle.setText("会员互转");

    }

    /**
     * tv_right_titles is wired to this handler but has no case here, so its clicks have no effect.
     */
    @OnClick({R.id.iv_layout_back, R.id.tv_right_titles, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_ok:
                VipZhuan();
                break;
        }
    }

    public void VipZhuan() {

        // Fields are checked in the order phone, amount, password. The first empty one shows its
        // toast and returns before showLoading, so no request is sent. The amount is passed on as
        // text with no numeric check.
        String number = getViewText(etPhone);
        if (TextUtils.isEmpty(number)) {
            showToast("请输入对方手机号!");
            return;
        }

        String content = getViewText(etNumber);
        if (TextUtils.isEmpty(content)) {
            showToast("请输入数量!");
            return;
        }

        String pass = getViewText(etPass);
        if (TextUtils.isEmpty(pass)) {
            showToast("请输入二级密码!");
            return;
        }

        showLoading();
        RetrofitFactory.getInstence5().API5().transferAccounts(UserUtils.getUserId2(), number, content, pass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<DataStrBean>() {
                    @Override
                    public void onSuccess(DataStrBean dataStrBean) {
                        VipTransActivity.this.hideLoading();
                        LogUtils.e("结果 onSuccess");
                        VipTransActivity.this.showToast(dataStrBean.getMsg());
                        // Any non-zero status leaves the screen open with the inputs kept, so the
                        // user can correct them and retry.
                        if (dataStrBean.getStatus() == 0) {
                            VipTransActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailed(int status, String message) {
                        // A failure also hides the loading indicator. The failure message is
                        // appended to the toast text.
                        VipTransActivity.this.hideLoading();
                        VipTransActivity.this.showToast("请求失败," + message);
                        LogUtils.e("结果 onFailed");
                    }
                });


    }
}
