/*
 * Shows a screen with one bound TextView. On creation it requests data for a fixed id and only
 * logs the outcome, and tapping the text shows a toast.
 */
package com.gartedor.polo.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.http.bean.ABean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.ToastUtil;
import com.gartedor.polo.utils.UploadUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainActivityHome extends BaseHomeActivity {


    @BindView(R.id.tv)
    TextView textView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        // Binding must follow setContentView so that the annotated view can be found in the
        // inflated layout.
        ButterKnife.bind(this);

        // The response is only logged, and a code error is ignored. onSuccess reads getData()
        // without a null check.
        RetrofitFactory.getInstence().API()
                .getData("2018071316191096110000")
                .compose(setThread())
                .subscribe(new BaseObserver<ABean>() {
                    @Override
                    protected void onSuccess(BaseEntity<ABean> baseEntity) throws Exception {
                        LogUtils.d("sdddddddddonSuccees"+baseEntity.getData().getGridname());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure"+e.getMessage());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<ABean> baseEntity) {

                    }
                });
    }

    /**
     * ButterKnife wires this handler to the view with id tv when bind runs in onCreate.
     */
    @OnClick({R.id.tv})
    public void clickView(View view) {
        switch (view.getId()){
            case R.id.tv:
                ToastUtil.showToast(this,"wwwww");
                break;

        }

    }
    /**
     * Starts a single-image upload and a multi-image upload one after the other, with "0" and null
     * as inputs. Both observers ignore every callback, so results and errors are dropped.
     */
    public void upload(){
        UploadUtil.uploadImage("0", new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        UploadUtil.uploadImages(null, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }
}
