/*
 * Shows a list of recharge records. onCreate binds the views, reads userId and token from the
 * "file_config" preferences, sets up a vertical RecyclerView and then calls initData. initData
 * posts a single request for the first page, with the token in an Authentication header and userId
 * as a form parameter. On success, each entry of the JSON body's data.rows is parsed into an
 * OrBean and shown through an OrderAdapter. A network error or a JSON parse error switches the
 * LoadingLayout to its error image. The loading dialog is shown before the request and hidden in
 * both callbacks.
 */
package com.gartedor.polo.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.bean.OrBean;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.layout.LoadingLayout;
import com.gartedor.polo.me.adapter.OrderAdapter;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//充值记录
public class RecodeActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.gv_collect)
    RecyclerView gvCollect;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Opened in onCreate over the "file_config" store and used only there, to read the user id and
     * token.
     */
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Read once in onCreate and sent unchanged in initData, so a value stored later is not seen
     * until the activity is created again.
     */
    private String userId, token;


    /**
     * Empty; all view setup happens in onCreate after ButterKnife.bind.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recode);
        // Must run before tvTitle or gvCollect are touched below, since those fields stay null
        // until bound.
        ButterKnife.bind(this);
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);
        token = preferencesHelper.getString("token", null);

        tvTitle.setText("充值记录");
        // The RecyclerView needs a layout manager before it can place any rows the adapter
        // supplies later.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        gvCollect.setLayoutManager(mLinearLayoutManager);
        gvCollect.setItemAnimator(new DefaultItemAnimator());
        // Called last, so the RecyclerView is fully configured when a response attaches the
        // adapter.
        initData();

    }

    public void initData() {
        // The dialog stays up until onSuccess or onError hides it.
        showDialog(true);
        // Only the first page is asked for: offset 0 with limit 10, so at most ten records, and
        // nothing here requests more.
        OkGo.<String>post(HttpConfig.BASE_URL_2 + "api/app/sc/capital/rechargeRecordShow")
                .tag(this)
                .headers("Authentication", token)
                .params("userId", userId)
                .params("offset", "0")
                .params("limit", "10")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        showDialog(false);
                        // The list is rebuilt from scratch on each response, so rows from an
                        // earlier load are not kept.
                        mList = new ArrayList<>();
                        String data = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Only status 0 is read as data; any other status leaves the list
                            // empty and attaches no adapter.
                            int status = jsonObject.getInt("status");
                            if (status == 0) {
                                JSONObject jsonData = jsonObject.getJSONObject("data");
                                // A missing data or rows key throws JSONException here, which
                                // lands in the catch below.
                                JSONArray jsonArray2 = jsonData.getJSONArray("rows");
                                // With zero rows no adapter is attached, so the list stays blank
                                // instead of showing the error view.
                                if (null != jsonArray2 && jsonArray2.length() > 0) {
                                    Gson gson = new Gson();
                                    for (int i = 0; i < jsonArray2.length(); i++) {
                                        // Each row is taken back as a JSON string and mapped by
                                        // Gson onto OrBean's fields.
                                        OrBean voucherBean = gson.fromJson(jsonArray2.getString(i), OrBean.class);
                                        mList.add(voucherBean);
                                        // After the last row, the attached adapter wraps the full
                                        // mList for this page.
                                        mAdapter = new OrderAdapter(mActivity, mList);
                                        gvCollect.setAdapter(mAdapter);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            // A malformed body is printed and shows the error view; the dialog is
                            // already hidden.
                            e.printStackTrace();
                            loadingLayout.setErrorImage(R.mipmap.error);
                            loadingLayout.showError();
                        }

                    }

                    // Hides the dialog, logs the body and shows the same error view used for a
                    // parse failure.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showDialog(false);
                        LogUtils.d("asddddddxxxxxxd====onError" + response.body());
                        loadingLayout.setErrorImage(R.mipmap.error);
                        loadingLayout.showError();
                    }
                });

    }

    /**
     * Both are set only inside onSuccess, so they are null until a response arrives.
     */
    private OrderAdapter mAdapter;
    private List<OrBean> mList;

    @OnClick(R.id.iv_layout_back)
    public void onViewClicked() {
        finish();

    }
}
