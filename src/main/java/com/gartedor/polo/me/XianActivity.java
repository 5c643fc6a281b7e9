/*
 * Lets the user pick a district under the area passed in the "bean" extra. onCreate binds the
 * views, reads the extras, builds an empty list and adapter, and then posts the area's code to the
 * district endpoint. The response replaces the list contents and refreshes the adapter. initOkgo
 * runs before each request and configures OkGo's global client, headers and parameters with the
 * stored token.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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

public class XianActivity extends AppCompatActivity {

    private static final String TAG = "XianActivity";
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Backing list shared with the adapter; it is changed in place so the adapter keeps seeing the
     * same instance.
     */
    private List<ShengBean.DataBean> mAddrs;
    private SelectOpenBankAddressAdapter mAdapter;
    private ShengBean.DataBean mBean;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xian);
        ButterKnife.bind(this);
        initView();
        initData();
        initRv();
        // Must run after initData, which sets mBean, and after initRv, which creates the list and
        // adapter that the callback fills. A missing "bean" extra leaves mBean null at this point.
        loadXian(mBean.code);
    }

    private void initView() {
        mTvTitle.setText("选择区");

    }

    private void initData() {
        // The cast requires the extra to be a ShengBean.DataBean; "type" defaults to -1 when
        // absent.
        mBean = (ShengBean.DataBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", -1);
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAddrs = new ArrayList<>();
        mRv.setLayoutManager(manager);
        mAdapter = new SelectOpenBankAddressAdapter(this, mAddrs, 2);
        mRv.setAdapter(mAdapter);
    }
    /*************************
     * okgo
     *************************/
    private void loadXian(String id) {
        initOkgo();
        Bean bean = new Bean();
        bean.id = id;
        String json = new Gson().toJson(bean);
        // The body is the Bean as JSON; for example, code "A1" gives {"id":"A1"}, and a null code
        // gives {} because Gson skips null fields by default.
        OkGo.<String>post(HttpConfig.BASE_URL + "api/area/getDistrict")
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body is ignored. A parse error is logged and the previous
                        // list stays.
                        if (!TextUtils.isEmpty(response.body())) {
                            try {
                                LogUtils.i(TAG + "加载县 = " + response.body());
                                ShengBean shengBean = GsonUtils.parseJson(response.body(), ShengBean.class);
                                mAddrs.clear();
                                mAddrs.addAll(shengBean.data);
                                mAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                LogUtils.i(TAG + "加载县失败 = " + e);
                            }
                        }

                    }

                });
    }
    @OnClick({R.id.iv_layout_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // The binding also routes title clicks here, but there is no case for them, so tapping the
        // title does nothing.
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;

        }
    }
    /**
     * 初始化okgo
     */
    public static void initOkgo() {

        /*******************************头部信息返回来自己的token******************************************************/
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //HttpClient
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(MyApplication.getContext(), "file_config");
        // Defaults to null when no token is stored, and that null is then put into both the header
        // map and the parameter map.
        String token = sharedPreferencesHelper.getString("token", null);


        //全局的请求头信息
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept-Encoding", "gzip");
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "text/plain;charset=UTF-8");
        headers.put("Authorization", token);


        //全局的请求参数
        HttpParams params = new HttpParams();
        params.put("Authorization", token);
        params.put("Accept-Encoding", "gzip");
        params.put("Accept", "application/json");
        params.put("Content-Type", "text/plain;charset=UTF-8");

        // Configures the process-wide OkGo instance, so the headers and parameters added here also
        // go with later OkGo requests made elsewhere.
        OkGo.getInstance().init(MyApplication.getInstance())
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，默认不使用缓存，可以不传
                .setCacheTime(-1)//全局统一缓存时间，默认永不过期，可以不传
                .setRetryCount(3)                               //全局统一超时重连次数，默认为三次，那么最差的情况会请求4次(一次原始请求，三次重连请求)，不需要可以设置为0
                .addCommonHeaders(headers)                      //全局公共头
                .addCommonParams(params);                       //全局公共参数
    }

    /**
     * Request body holder; Gson writes its single field under the key "id".
     */
    class Bean {
        String id;
    }
}
