/*
 * Loads the current user's asset data and reports it to a MyAssetsView. getMyAssets shows the
 * loading state and sends the request off the main thread with the user id. On success or failure
 * it hides the loading first, then passes the result to getMyAssetsResp or shows a failure toast
 * with the message.
 */
package com.gartedor.polo.me.form.presenter;

import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.MyAssesstesBean;
import com.gartedor.polo.me.form.view.MyAssetsView;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的资产
 */

public class MyAssetsPresenter {

    /**
     * View set once in the constructor that receives the loading state, the result and the toasts.
     */
    private MyAssetsView mView;

    public MyAssetsPresenter(MyAssetsView mView) {
        this.mView = mView;
    }

    /**
     * Each call starts its own request with nothing cancelled, so overlapping calls each report
     * back to the view.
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

}
