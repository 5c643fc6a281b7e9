/*
 * Loads the logistics orders for the stored user and shows them in a RecyclerView, or shows an
 * empty or error state in a LoadingLayout. init only sets the list's layout manager and animator.
 * lazyLoad reads userId and token from the file_config preferences, starts a fresh mList and calls
 * initData. initData posts to showAllLogistics with the token in an Authentication header, parses
 * the body as JSON and converts each data element to a ShoppingOrder with Gson. The progress
 * dialog opens before the request and is closed in both callbacks.
 */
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

public class AllFragment extends BaseMineFragment {
    private MineAllAdapter2 mAdapter;

    @BindView(R.id.rv_mine_all)
    RecyclerView rvAll;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    private String token;
    /**
     * Recreated in every lazyLoad before the request, so a repeated load starts from an empty
     * list.
     */
    private List<ShoppingOrder> mList;


    @Override
    protected void init() {
        LinearLayoutManager m = new LinearLayoutManager(mActivity);
        rvAll.setLayoutManager(m);
        rvAll.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    protected void lazyLoad() {
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        // Both values are null when nothing is stored under the key, and they are sent as read.
        userId = preferencesHelper.getString("userId", null);
        token = preferencesHelper.getString("token", null);
        mList = new ArrayList<>();
        initData();


    }

    private void initData() {

        showDialog(true);
        // tag(this) labels the request with this fragment, so OkGo can cancel it by that tag.
        OkGo.<String>post(HttpConfig.BASE_URL_2 + "api/app/sc/my/logistics/showAllLogistics")
                .tag(this)
                .headers("Authentication", token)
                .params("userId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        showDialog(false);
                        String json = response.body();
                        try {
                            // A malformed body or a missing "status" throws JSONException. That is
                            // printed, the dialog is closed and the error state is shown.
                            JSONObject obj = new JSONObject(json);
                            // Only status 0 reaches the list. Any other status closes the dialog
                            // and leaves the layout unchanged.
                            if (obj.getInt("status") == 0){
                                JSONArray d = obj.getJSONArray("data");
                                // An empty array such as "data": [] hides the list and shows the
                                // empty image instead.
                                if (d != null && d.length() > 0) {
                                    Gson gson = new Gson();
                                    for (int i = 0; i < d.length(); i++) {
                                        // Each element is turned back into a JSON string and
                                        // parsed by Gson, so its keys must match ShoppingOrder's
                                        // Gson field mapping.
                                        ShoppingOrder bean = gson.fromJson(d.getString(i), ShoppingOrder.class);
                                        mList.add(bean);
                                        mAdapter = new MineAllAdapter2(mActivity, mList);
                                        rvAll.setAdapter(mAdapter);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    rvAll.setVisibility(View.GONE);
                                    loadingLayout.setEmptyImage(R.mipmap.empty);
                                    loadingLayout.showEmpty();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingLayout.setErrorImage(R.mipmap.error);
                            loadingLayout.showError();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass handler runs first. Then the dialog closes, the error
                        // image is shown, and the body and HTTP code are logged.
                        super.onError(response);
                        showDialog(false);
                        loadingLayout.setErrorImage(R.mipmap.error);
                        loadingLayout.showError();
                        LogUtils.d("asddddddxxxxxxd====onError" + response.body() + response.code());
                    }
                });
    }

    /**
     * Supplies the layout id. That layout must contain rv_mine_all and loading_layout, because
     * AllFragment_ViewBinding requires both.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_mine_all;
    }
}
