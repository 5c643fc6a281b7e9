/*
 * Loads three independent pieces of data for a RecruitCenterView. Asset data and "underway" data
 * come through the Retrofit service with RxJava, running on an io thread and reporting on the main
 * thread. Mall points come from an OkGo POST whose string body is parsed by hand. Each method
 * shows the loading state before its request and hides it in every callback before passing the
 * result on or showing a failure toast. The methods keep no state between calls besides the view.
 */
package com.gartedor.polo.me.form.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.gartedor.polo.http.AppUrl;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.DataStrBean;
import com.gartedor.polo.me.bean.MallIntegrationBean;
import com.gartedor.polo.me.bean.MyAssesstesBean;
import com.gartedor.polo.me.form.view.RecruitCenterView;
import com.gartedor.polo.utils.GsonUtils;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 招财中心
 */

public class RecruitCenterPresenter {

    /**
     * View given in the constructor that receives every result, loading change and toast from the
     * three requests.
     */
    private RecruitCenterView mView;

    public RecruitCenterPresenter(RecruitCenterView mView) {
        this.mView = mView;
    }

    /**
     * Same request and handling as the assets call used elsewhere: it hides loading, then passes
     * the bean to getMyAssetsResp or shows the failure message.
     */
    public void getMyAssets() {
        String userID = UserUtils.getUserId2();
        mView.showLoading();
        RetrofitFactory.getInstence5().API5()
                .myAssesstes(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<MyAssesstesBean>() {
                    @Override
                    public void onSuccess(MyAssesstesBean result) {
                        mView.hideLoading();
                        LogUtils.e("结果 onSuccess");
                        mView.getMyAssetsResp(result);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }

    //查询用户商城积分
    public void getMallIntegration() {
        // Unlike the other two methods, this reads UserUtils.getUserId rather than getUserId2.
        String userID = UserUtils.getUserId();
        mView.showLoading();

        // Sent as a form POST with the login token in the Authentication header and the user id as
        // a parameter.
        OkGo.<String>post(AppUrl.mallIntegration)
                .headers("Authentication", UserUtils.getToken())
                .params("userId", userID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mView.hideLoading();
                        // A missing response or body ends here. Loading is already hidden, and the
                        // view gets neither a result nor a toast.
                        if (response == null || response.body() == null) {
                            return;
                        }
                        // A parse failure is logged and shown to the user.
                        try {
                            LogUtils.e("结果 查询用户商城积分  onSuccess" + response.body());
                            // A parse error, or an exception thrown from the view's handler, lands
                            // in the catch below and is logged and shown as a toast.
                            MallIntegrationBean bean = GsonUtils.parseJson(response.body(), MallIntegrationBean.class);
                            mView.getMallIntegrationResp(bean);
                        } catch (Exception e) {
                            LogUtils.e("结果 查询用户商城积分  onSuccess" + e.getMessage());
                            mView.showToast("请求失败," + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base class's error handling runs first, then loading is hidden and
                        // the HTTP message and code are shown and logged.
                        super.onError(response);
                        mView.hideLoading();
                        mView.showToast("请求失败," + response.message());
                        LogUtils.e("结果 onFailed" + response.message());
                        LogUtils.e("结果 onFailed" + response.code());
                    }
                });
    }

    /**
     * 招财中心 正在进行
     */
    public void underway() {
        // Uses getUserId2 like the assets call, and passes the parsed DataStrBean to underwayResp.
        String userID = UserUtils.getUserId2();
        mView.showLoading();
        RetrofitFactory.getInstence5().API5()
                .underway(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<DataStrBean>() {
                    @Override
                    public void onSuccess(DataStrBean result) {
                        mView.hideLoading();
                        LogUtils.e("结果 onSuccess");
                        mView.underwayResp(result);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }
}
