/*
 * Loads the logged-in user's mall orders of one state into a list, showing a progress dialog while
 * the request runs. init sets up the RecyclerView returned by the subclass. lazyLoad reads userId
 * and token from the "file_config" preferences, starts a fresh list and posts to
 * showLogisticsByState with the subclass's state. The reply leaves the LoadingLayout in one of
 * three states: content with an adapter from createAdapter, the empty image, or the error image.
 * The getters return bound fields, so they are null until the subclass's views are bound.
 */
package com.gartedor.polo.me.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseMineFragment;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.layout.LoadingLayout;
import com.gartedor.polo.me.bean.ShoppingOrder;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城订单 tab of one state: the stored user's mall orders in {@link #getState()}, fetched on lazy
 * load with OkGo. Subclasses bind the views and say which adapter lists the orders.
 */
public abstract class MallOrderStateFragment extends BaseMineFragment {
    /**
     * Holds the adapter made for the latest non-empty reply.
     */
    private RecyclerView.Adapter<?> mAdapter;

    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    private String token;
    /**
     * Replaced by a new empty list on each lazyLoad, so orders from an earlier load are not
     * appended a second time.
     */
    private List<ShoppingOrder> mList;

    /** The "state" sent to showLogisticsByState. */
    protected abstract String getState();

    protected abstract RecyclerView getRecyclerView();

    protected abstract LoadingLayout getLoadingLayout();

    protected abstract RecyclerView.Adapter<?> createAdapter(List<ShoppingOrder> list);

    @Override
    protected void init() {
        LinearLayoutManager m = new LinearLayoutManager(mActivity);
        getRecyclerView().setLayoutManager(m);
        getRecyclerView().setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void lazyLoad() {
        // userId and token are read again on every lazy load; a missing key yields null.
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);
        token = preferencesHelper.getString("token", null);
        mList = new ArrayList<>();
        initData();
    }

    private void initData() {
        showDialog(true);
        // The token goes in the Authentication header, while userId and state go as form
        // parameters.
        OkGo.<String>post(HttpConfig.BASE_URL_2 + "api/app/sc/my/logistics/showLogisticsByState")
                .tag(this)
                .headers("Authentication", token)
                .params("userId", userId)
                .params("state", getState())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        showDialog(false);
                        try {
                            // Example: a body of {"status":0,"data":[a,b]} adds two ShoppingOrder
                            // objects and shows the list; a non-zero status changes nothing on
                            // screen apart from closing the dialog.
                            JSONObject obj = new JSONObject(response.body());
                            if (obj.getInt("status") == 0) {
                                JSONArray d = obj.getJSONArray("data");
                                if (d.length() > 0) {
                                    Gson gson = new Gson();
                                    for (int i = 0; i < d.length(); i++) {
                                        // Each array element is read back as a JSON string, and
                                        // Gson parses that string into a ShoppingOrder.
                                        mList.add(gson.fromJson(d.getString(i), ShoppingOrder.class));
                                    }
                                    getLoadingLayout().showContent();
                                    // The adapter receives mList itself, the same list that the
                                    // loop just filled.
                                    mAdapter = createAdapter(mList);
                                    getRecyclerView().setAdapter(mAdapter);
                                } else {
                                    // An empty data array hides the list and shows the empty image
                                    // instead.
                                    getRecyclerView().setVisibility(View.GONE);
                                    getLoadingLayout().setEmptyImage(R.mipmap.empty);
                                    getLoadingLayout().showEmpty();
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed body, or a missing status or data key, ends here and
                            // shows the same error image as a failed request.
                            e.printStackTrace();
                            getLoadingLayout().setErrorImage(R.mipmap.error);
                            getLoadingLayout().showError();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // OkGo's default handling runs first; the log line then records the
                        // concrete fragment class and the HTTP code.
                        super.onError(response);
                        showDialog(false);
                        getLoadingLayout().setErrorImage(R.mipmap.error);
                        getLoadingLayout().showError();
                        LogUtils.d(MallOrderStateFragment.this.getClass().getSimpleName() + " onError " + response.code());
                    }
                });
    }
}
