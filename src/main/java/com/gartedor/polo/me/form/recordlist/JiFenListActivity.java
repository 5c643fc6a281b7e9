/*
 * Shows a vertical list of records loaded from the balanceRecord endpoint. onCreate binds the
 * views, sets the title and attaches a JiFenAdapter over mList before any data exists, then calls
 * initData. initData posts the user id with the token header and parses the JSON body by hand.
 * When status is 0 it converts each element of "data" into a DataBean and appends it to the shared
 * list. The back icon finishes the activity.
 */
package com.gartedor.polo.me.form.recordlist;

import android.os.Bundle;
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
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.bean.JiFenListBean;
import com.gartedor.polo.me.form.adapter.JiFenAdapter;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JiFenListActivity extends AbsActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.mall_list)
    RecyclerView mallList;
    /**
     * Shared by reference with the adapter, so rows added here appear once the adapter is
     * notified. initData only appends, so each call adds its rows after those already present.
     */
    private List<JiFenListBean.DataBean> mList = new ArrayList<>();
    JiFenAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_list);
        // Must run before tvTitle and mallList are used, since the bound fields are null until
        // then.
        ButterKnife.bind(this);
        tvTitle.setText("记录列表");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mallList.setLayoutManager(linearLayoutManager);
        mAdapter = new JiFenAdapter(JiFenListActivity.this, mList);
        mallList.setAdapter(mAdapter);
        initData();
    }

    public void initData() {


        // The dialog is shown here and hidden in both callbacks, before the body is looked at.
        showDialog(true);

        // Tagged with the activity so OkGo can find or cancel the request by that tag.
        OkGo.<String>post(HttpConfig.BASE_URL_2 + "api/app/sc/purchase/balanceRecord")
                .tag(this)
                .headers("Authentication", UserUtils.getToken())
                .params("userId", UserUtils.getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        showDialog(false);
                        JSONObject jsonObject = null;
                        String json = response.body();
                        try {
                            jsonObject = new JSONObject(json);

                            // Only status 0 reads "data". A missing key or non-JSON body throws
                            // JSONException, which is printed, and the list stays as it was.
                            if (jsonObject.getInt("status") == 0) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // A null or empty array adds nothing and sends no notification.
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    Gson gson = new Gson();
                                    // Each element is taken as a JSON string and parsed by Gson.
                                    // The adapter is notified after every append, so 3 elements
                                    // cause 3 full refreshes and the list grows by 3.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JiFenListBean.DataBean bean = gson.fromJson(jsonArray.getString(i), JiFenListBean.DataBean.class);
                                        mList.add(bean);
                                        mAdapter.notifyDataSetChanged();
                                    }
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
                        // On an error the dialog is closed and the error body is only logged; the
                        // user sees no message.
                        LogUtils.d("asddddddxxxxxxd====onError" + response.body());
                    }
                });
    }

    @OnClick(R.id.iv_layout_back)
    public void onViewClicked() {
        finish();
    }
}
