/*
 * Shows a vertical list of provinces fetched from the server and passes a selection made on a
 * follow-up screen back to its caller. onCreate binds views, then initRv creates the shared list
 * and adapter that loadSheng's callback later refills, then initData decides whether to fetch. The
 * list is only replaced when a response arrives, so it stays empty until then. Any non-null result
 * reaching onActivityResult is forwarded with result code 17 and closes the screen. initOkgo
 * rebuilds the global OkGo client with the saved token.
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

public class SelectOpenBankAddressActivity extends AppCompatActivity {
    private static final String TAG = "SelectOpenBankAddressActivity";

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rv)
    RecyclerView mRv;

    private List<ShengBean.DataBean> mAddrs;
    private SelectOpenBankAddressAdapter mAdapter;
    private ShengBean.DataBean mBean;
    /**
     * -1 when the caller passes no "type" extra.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_open_bank_address);

        ButterKnife.bind(this);
        initView();
        // initRv must run before initData, because a fetch started there writes into mAddrs and
        // mAdapter.
        initRv();
        initData();
    }

    private void initView() {
        mTvTitle.setText("选择");
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mAddrs = new ArrayList<>();
        mRv.setLayoutManager(layoutManager);
        mAdapter = new SelectOpenBankAddressAdapter(this, mAddrs, 0);
        mRv.setAdapter(mAdapter);
    }

    private void initData() {
        mBean = (ShengBean.DataBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", -1);

        // Provinces load when no "bean" extra was sent, or when one was sent with type 0; a bean
        // with any other type, such as -1 from a missing extra, leaves the list empty.
        if (mBean != null) {
            if (mType == 0) {
                loadSheng();
            }
        } else {
            //加载省
            loadSheng();
        }
    }

    private void loadSheng() {
        OkGo.<String>post(HttpConfig.BASE_URL + "/api/area/getProvince")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty or null body is ignored with no message; only a parse or copy
                        // failure shows the toast.
                        if (!TextUtils.isEmpty(response.body())) {
                            try {
                                LogUtils.i(TAG + "加载省 = " + response.body());
                                ShengBean shengBean = GsonUtils.parseJson(response.body(), ShengBean.class);
                                mAdapter.setType(0);
                                mAddrs.clear();
                                // If shengBean.data is null, addAll throws after the list was
                                // cleared, and the catch shows "加载失败".
                                mAddrs.addAll(shengBean.data);
                                mAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                LogUtils.i(TAG + "加载省失败 = " + e);
                                Toast.makeText(SelectOpenBankAddressActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    class Bean {
        String id;
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // Only the back image is handled; title clicks fall to the default branch and do nothing.
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked, so any returned intent is forwarded; a missing
        // "bean" extra is passed on as null.
        if (data != null) {
            ShengBean.DataBean bean = (ShengBean.DataBean) data.getSerializableExtra("bean");
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(17, intent);
            finish();
        }
    }
    /**
     * Changes process-wide OkGo state: every later request gets these headers and the same values
     * as common parameters, with no caching and a retry count of three. A token absent from
     * "file_config" is read as null and placed in both.
     */
    public static void initOkgo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //获取保存的token
        SharedPreferencesHelper helper = new SharedPreferencesHelper(MyApplication.getContext(),"file_config");
        String token = helper.getString("token", null);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept-Encoding", "gzip");
        headers.put("Accept","application/json");
        headers.put("Content-Type","text/plain;charset=UTF-8");
        headers.put("Authorization",token);

        HttpParams httpParams = new HttpParams();
        httpParams.put("Authorization",token);
        httpParams.put("Accept-Encoding","gzip");
        httpParams.put("Accept","application/json");
        httpParams.put("Content-Type","text/plain;charset=UTF-8");

        OkGo.getInstance().init(MyApplication.getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)                     //设置通用的缓存时间
                .setRetryCount(3)       //设置通用的超时重试次数
                .addCommonHeaders(headers)
                .addCommonParams(httpParams);
    }
}
