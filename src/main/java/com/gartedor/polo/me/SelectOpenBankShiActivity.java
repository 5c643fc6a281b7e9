/*
 * Shows the cities of a province passed in by the caller and passes a selection from a follow-up
 * screen back with result code 16. onCreate binds views, builds the list and adapter, reads the
 * intent extras, and then requests the cities using the province's code. The response replaces the
 * shared list and refreshes the adapter; an empty body leaves it untouched. Each request first
 * re-initialises the global OkGo client so the currently saved token is attached.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.gartedor.polo.MyApplication;
import com.gartedor.polo.R;
import com.gartedor.polo.bean.ShengBean;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.adapter.SelectOpenBankAddressAdapter;
import com.gartedor.polo.utils.GsonUtils;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class SelectOpenBankShiActivity extends AppCompatActivity {
    private static final String TAG = "SelectOpenBankShiActivity";
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rv)
    RecyclerView mRv;

    private List<ShengBean.DataBean> mAddrs;
    private SelectOpenBankAddressAdapter mAdapter;
    private ShengBean.DataBean mBean;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_open_bank_shi);

        ButterKnife.bind(this);
        initView();
        initRv();
        initData();
        // Needs initData to have run and the caller to have sent a "bean" extra; without one mBean
        // is null and this line throws.
        loadShi(mBean.code);
    }

    private void initView() {
        mTvTitle.setText("选择市");
    }

    private void initData() {
        mBean = (ShengBean.DataBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", -1);
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mAddrs = new ArrayList<>();
        mRv.setLayoutManager(layoutManager);
        // The adapter gets 1 here, whereas the province screen passes 0.
        mAdapter = new SelectOpenBankAddressAdapter(this, mAddrs, 1);
        mRv.setAdapter(mAdapter);
    }

    private void loadShi(String provinceId) {
        // Re-reads the token from preferences and resets OkGo's shared headers and parameters
        // before this post.
        SelectOpenBankShiActivity.initOkgo();
        Bean bean = new Bean();
        bean.id = provinceId;
        // With provinceId "11" the body is {"id":"11"}; Gson leaves out a null id, giving {}.
        String jsonStr = new Gson().toJson(bean);
        OkGo.<String>post(HttpConfig.BASE_URL + "api/area/getCitys")
                .upJson(jsonStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Empty or null body: nothing is shown and the list keeps its contents.
                        if (!TextUtils.isEmpty(response.body())) {
                            try {
                                LogUtils.i(TAG + "加载市 = " + response.body());
                                ShengBean shengBean = GsonUtils.parseJson(response.body(), ShengBean.class);
                                mAddrs.clear();
                                // A null data field makes addAll throw, which the catch turns into
                                // the "加载市失败" toast after the list was already cleared.
                                mAddrs.addAll(shengBean.data);
                                mAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                LogUtils.i(TAG + "加载市失败 = " + e);
                                Toast.makeText(SelectOpenBankShiActivity.this, "加载市失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    class Bean {
        String id;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null returned intent is forwarded regardless of request and result code; 16
        // tells the caller this came from the city screen, where the province screen uses 17.
        if (data != null) {
            ShengBean.DataBean bean = (ShengBean.DataBean) data.getSerializableExtra("bean");
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(16, intent);
            finish();
        }
    }

    @OnClick(R.id.iv_layout_back)
    public void onViewClicked(View view) {
        // Only the back image is bound to this method, so the default branch is not reached
        // through the binding.
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Same global setup as SelectOpenBankAddressActivity.initOkgo: a missing token is read as null
     * and sent as the Authorization header and parameter, each later OkGo request inherits these
     * values, caching is off and the retry count is three.
     */
    public static void initOkgo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //获取保存的token
        SharedPreferencesHelper helper = new SharedPreferencesHelper(MyApplication.getContext(), "file_config");
        String token = helper.getString("token", null);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept-Encoding", "gzip");
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "text/plain;charset=UTF-8");
        headers.put("Authorization", token);

        HttpParams httpParams = new HttpParams();
        httpParams.put("Authorization", token);
        httpParams.put("Accept-Encoding", "gzip");
        httpParams.put("Accept", "application/json");
        httpParams.put("Content-Type", "text/plain;charset=UTF-8");

        OkGo.getInstance().init(MyApplication.getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)                     //设置通用的缓存时间
                .setRetryCount(3)       //设置通用的超时重试次数
                .addCommonHeaders(headers)
                .addCommonParams(httpParams);
    }
}
