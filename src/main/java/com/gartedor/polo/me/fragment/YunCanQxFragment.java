/*
 * Lists the member's orders of one fixed kind from the server. init reads the member id from
 * preferences and prepares the list view, and lazyLoad calls getData. getData posts a JSON query
 * and then shows either the returned YcOrderBean2 list through MineYunCaiOrderAdapter2 or the
 * empty state of loadingLayout. getData depends on init having set userId and the layout manager
 * first.
 */
package com.gartedor.polo.me.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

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
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YunCanQxFragment extends BaseMineFragment {


    /**
     * Filled in by YunCanQxFragment_ViewBinding from the rv_cancel and load_layout ids, and null
     * again after that binding is unbound.
     */
    @BindView(R.id.rv_cancel)
    RecyclerView rvCancel;
    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;
    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    private MineYunCaiOrderAdapter2 mAdapter2;

    @Override
    protected int setContentView() {
        return R.layout.fragment_yun_can_qx;
    }

    @Override
    protected void init() {
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        // If "file_config" has no "userId" key, this is null, and Gson by default then leaves
        // memberId out of the JSON body.
        userId = preferencesHelper.getString("userId", null);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // A RecyclerView lays out nothing without a layout manager, so this must be in place
        // before getData sets an adapter.
        rvCancel.setLayoutManager(manager);

        rvCancel.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    protected void lazyLoad() {
        // Each lazy load sends a fresh request; no earlier result is cached in this fragment.
        getData();
    }

    private void getData() {
        // The dialog is hidden again in onSuccess, onCodeError and onFailure.
        showDialog(true);
        Gson gson = new Gson();
        YcOrder ycOrder = new YcOrder();
        // The query is type 6, the member id, and take-out origin "3". Gson turns it into a string
        // that is posted as application/json in UTF-8.
        ycOrder.setType(6);
        ycOrder.setMemberId(userId);
        ycOrder.setTakeOutOrigin("3");
        String jsonAll = gson.toJson(ycOrder);
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonAll);

        RetrofitFactory
                .getInstence()
                .API()
                .mysecOrder(formBody)
                .compose(setThread())
                .subscribe(new BaseObserver<List<YcOrderBean2>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<YcOrderBean2>> data1) throws Exception {
                        showDialog(false);
                        // A null list and an empty list are handled the same way: a "No new data
                        // yet!" toast plus the empty image in loadingLayout.
                        List<YcOrderBean2> data = data1.getData();
                        LogUtils.d("12333333===" + (data == null ? 0 : data.size()));
                        if (data == null || data.size() == 0) {
                            ToastUtil.showToast(getActivity(), "尚无新数据！");
                            loadingLayout.setEmptyImage(R.mipmap.empty);
                            loadingLayout.showEmpty();
                        }
                        // Only a non-empty list reaches the adapter. The empty branch above does
                        // not clear an adapter already set on rvCancel.
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                YcOrderBean2 ycOrderBean = data.get(i);
                                mAdapter2 = new MineYunCaiOrderAdapter2(getActivity(), data);
                                rvCancel.setAdapter(mAdapter2);
                                mAdapter2.notifyDataSetChanged();
                            }

                        }
                    }


                    @Override
                    protected void onCodeError(BaseEntity<List<YcOrderBean2>> data) throws Exception {
                        showDialog(false);
                        loadingLayout.setEmptyImage(R.mipmap.empty);
                        loadingLayout.showEmpty();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络请求异常！");
                    }
                });
    }


}
