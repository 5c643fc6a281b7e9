/*
 * Fetches the logged-in user's dining orders of one type through the Retrofit API and shows them
 * in a RecyclerView. init reads userId from the "file_config" preferences and sets up the list.
 * Each lazyLoad builds a YcOrder with the subclass's type, that userId and take-out origin "3",
 * then posts it as JSON to mysecOrder. The BaseObserver callbacks show the list, the empty state,
 * a server message or the error state, and each one closes the progress dialog.
 */
package com.gartedor.polo.me.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.base.BaseMineFragment;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.layout.LoadingLayout;
import com.gartedor.polo.me.adapter.MineYunCaiOrderAdapter2;
import com.gartedor.polo.me.bean.YcOrder;
import com.gartedor.polo.me.bean.YcOrderBean2;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 云餐订单 tab of one type: the stored user's dining orders of {@link #getType()}, fetched with
 * mysecOrder on each lazy load. Subclasses bind the views and give the layout.
 */
public abstract class YunCanOrderFragment extends BaseMineFragment {

    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    /**
     * Replaced by a new adapter on every non-empty reply.
     */
    private MineYunCaiOrderAdapter2 mAdapter2;

    /** The order type sent to mysecOrder. */
    protected abstract int getType();

    protected abstract RecyclerView getRecyclerView();

    protected abstract LoadingLayout getLoadingLayout();

    @Override
    protected void init() {
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        // Read once in init, whereas the mall order tabs read it on every load; the value is null
        // if nothing was stored.
        userId = preferencesHelper.getString("userId", null);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        getRecyclerView().setLayoutManager(manager);
        getRecyclerView().setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void lazyLoad() {
        // Each lazy load sends a fresh request; no list is kept between loads.
        getData();
    }

    private void getData() {
        showDialog(true);
        YcOrder ycOrder = new YcOrder();
        ycOrder.setType(getType());
        ycOrder.setMemberId(userId);
        ycOrder.setTakeOutOrigin("3");
        // Gson serialises the YcOrder into the JSON body, which is sent with the application/json;
        // charset=utf-8 media type.
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(ycOrder));

        RetrofitFactory
                .getInstence()
                .API()
                .mysecOrder(formBody)
                .compose(setThread())
                .subscribe(new BaseObserver<List<YcOrderBean2>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<YcOrderBean2>> data1) throws Exception {
                        showDialog(false);
                        List<YcOrderBean2> data = data1.getData();
                        // Null and empty data are treated alike: a toast, the list hidden and the
                        // empty image shown.
                        if (data == null || data.size() == 0) {
                            ToastUtil.showToast(getActivity(), "尚无新数据！");
                            getRecyclerView().setVisibility(View.GONE);
                            getLoadingLayout().setEmptyImage(R.mipmap.empty);
                            getLoadingLayout().showEmpty();
                            return;
                        }
                        // Made visible again because an earlier empty reply may have set it to
                        // GONE.
                        getRecyclerView().setVisibility(View.VISIBLE);
                        mAdapter2 = new MineYunCaiOrderAdapter2(getActivity(), data);
                        getRecyclerView().setAdapter(mAdapter2);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<YcOrderBean2>> data) throws Exception {
                        // A server error code only shows the server's message; the list and the
                        // loading layout keep what they showed before.
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), data.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        // Failures of any kind get the same toast and the error image.
                        ToastUtil.showToast(getActivity(), "网络请求异常！");
                        getLoadingLayout().setErrorImage(R.mipmap.error);
                        getLoadingLayout().showError();
                    }
                });
    }
}
