package com.gartedor.polo.me.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseMineFragment;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.layout.LoadingLayout;
import com.gartedor.polo.me.adapter.MineAllAdapter2;
import com.gartedor.polo.me.bean.ShoppingOrder;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城订单-已完成: the stored user's mall orders in state 3, fetched on lazy load with OkGo.
 */
public class YiWanChengFragment extends BaseMineFragment {
    private MineAllAdapter2 mAdapter;

    @BindView(R.id.rv_done)
    RecyclerView rvDone;
    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;

    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    private String token;
    private List<ShoppingOrder> mList;

    @Override
    protected void init() {
        LinearLayoutManager m = new LinearLayoutManager(mActivity);
        rvDone.setLayoutManager(m);
        rvDone.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void lazyLoad() {
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);
        token = preferencesHelper.getString("token", null);
        mList = new ArrayList<>();
        initData();
    }

    private void initData() {
        showDialog(true);
        OkGo.<String>post(HttpConfig.BASE_URL_2 + "api/app/sc/my/logistics/showLogisticsByState")
                .tag(this)
                .headers("Authentication", token)
                .params("userId", userId)
                .params("state", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        showDialog(false);
                        try {
                            JSONObject obj = new JSONObject(response.body());
                            if (obj.getInt("status") == 0) {
                                JSONArray d = obj.getJSONArray("data");
                                if (d.length() > 0) {
                                    Gson gson = new Gson();
                                    for (int i = 0; i < d.length(); i++) {
                                        mList.add(gson.fromJson(d.getString(i), ShoppingOrder.class));
                                    }
                                    loadingLayout.showContent();
                                    mAdapter = new MineAllAdapter2(mActivity, mList);
                                    rvDone.setAdapter(mAdapter);
                                } else {
                                    rvDone.setVisibility(View.GONE);
                                    loadingLayout.setEmptyImage(R.mipmap.empty);
                                    loadingLayout.showEmpty();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showDialog(false);
                        loadingLayout.setErrorImage(R.mipmap.error);
                        loadingLayout.showError();
                        LogUtils.d("YiWanChengFragment onError " + response.code());
                    }
                });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_yi_wan_cheng;
    }
}
