/*
 * Converts an amount entered by the user into mall points. Each edit of the amount field requests
 * a preview from paidanbibili and shows it in mTvShoppingCount, or shows "0" when the field is
 * empty. The OK button sends the amount to convertingShopIntegral and closes the screen when the
 * server accepts it. Both requests run on the io scheduler and report back on the main thread.
 */
package com.gartedor.polo.me.form;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.base.BaseResp;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.listener.SimpleTextWatcher;
import com.gartedor.polo.me.bean.DataBackBean;
import com.gartedor.polo.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExchangeMallIntegralActivity extends AbsActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;

    @BindView(R.id.etCount)
    EditText mEtCount;
    @BindView(R.id.tvShoppingCount)
    TextView mTvShoppingCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_mall_integral);
        ButterKnife.bind(this);


        mTvTitle.setText("兑换商城积分");

        // Fires on every keystroke, so typing "123" sends three preview requests, for "1", "12"
        // and "123".
        mEtCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())){
                    paidanbibili(s.toString());
                }else {
                    // Clearing the field resets the preview locally without sending a request.
                    mTvShoppingCount.setText("0");
                }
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
                // Only emptiness is checked here; the text goes to the server unparsed, so the
                // server decides whether it is a valid number.
                String convertingCount = getViewText(mEtCount);
                if(TextUtils.isEmpty(convertingCount)){
                    showToast("请输入兑换数量");
                    return;
                }
                convertingShopIntegral(convertingCount);
                break;
            default:
                break;
        }
    }

    public void convertingShopIntegral(String convertingCount) {


        showLoading();
        RetrofitFactory.getInstence5().API5().convertingShopIntegral(convertingCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp bean) {
                        hideLoading();

                        LogUtils.e("结果 onSuccess");

                        // The server message is shown for every response. Only status 0 closes the
                        // screen, so a rejected amount leaves the input in place for correction.
                        showToast(bean.getMsg());

                        if(bean.getStatus() == 0){
                            finish();
                        }

                    }

                    @Override
                    public void onFailed(int status, String msg) {
                        hideLoading();

                        showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }


    /**
     * Shows no loading indicator, so typing is not interrupted while previews are in flight.
     */
    public void paidanbibili(String convertingCount) {


        RetrofitFactory.getInstence5().API5().paidanbibili(convertingCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<DataBackBean>() {
                    @Override
                    public void onSuccess(DataBackBean bean) {

                        LogUtils.e("结果 onSuccess");

                        // Replies can arrive out of order, so a reply is applied only if the
                        // amount it was asked for still equals the field text. For example, a late
                        // reply for "12" is dropped once the field reads "123".
                        if(bean.getStatus() == 0 && convertingCount.equals(mEtCount.getText().toString())){
                            mTvShoppingCount.setText(bean.getData());
                            if (TextUtils.isEmpty(getViewText(mEtCount))) {
                                mTvShoppingCount.setText("0");
                            }
                        }

                    }

                    @Override
                    public void onFailed(int status, String msg) {

                        // Each failed preview shows a toast, so a network outage can produce one
                        // toast per keystroke.
                        showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }
}
