/*
 * Shows the shipping details of one order. onCreate binds the layout, reads the order id from the
 * launching intent and calls initData. initData reads the user id and token from the "file_config"
 * preferences and posts them with the order id to the logistics details endpoint. The response
 * callback fills the goods summary from the first entry of data.goods and builds the trace list
 * from data.logInf.data with Gson. It shows a fallback text instead of the list when there are no
 * trace entries or when parsing fails.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.adapter.TraceListAdapter;
import com.gartedor.polo.me.bean.Trace;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineLogisticsInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.iv_mine_order)
    ImageView ivOrder;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_postage)
    TextView tvPostage;
    @BindView(R.id.lvTrace)
    ListView lvTrace;
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_params)
    TextView tvParams;

    /**
     * id comes from the "mine_order_id" intent extra, and userId and token come from preferences.
     * Each of them is null when its source has no value.
     */
    private String id, token, userId;

    private List<Trace> traceList;

    private TraceListAdapter adapter;

    private SharedPreferencesHelper preferencesHelper;

    /**
     * This activity does all of its setup in onCreate, so these BaseActivity hooks stay empty.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logister_info);
        // Binding has to follow setContentView because it looks views up in the content view, and
        // tvTitle is used on the next line.
        ButterKnife.bind(this);
        tvTitle.setText("物流");
        // The id must be read before initData runs, because the request sends it as a parameter.
        id=getIntent().getStringExtra("mine_order_id");
        initData();
    }

    @OnClick(R.id.iv_layout_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }

    private void initData() {
       preferencesHelper=new SharedPreferencesHelper(mActivity,"file_config");
        userId=preferencesHelper.getString("userId",null);
        token=preferencesHelper.getString("token",null);

      // Tagging the request with this activity lets OkGo find it by that tag. The token travels in
      // the Authentication header, and the user id and order id travel as form parameters.
      OkGo.<String>post(HttpConfig.BASE_URL_2+"api/app/sc/my/logistics/details")
              .tag(this)
              .headers("Authentication",token)
              .params("userId",userId)
              .params("id",id)
              .execute(new StringCallback() {
                  @Override
                  public void onSuccess(Response<String> response) {
                      LogUtils.d("asdffffddddddd==="+response.body());
                      String body=response.body();
                      try {
                          JSONObject object=new JSONObject(body);
                          // Only status 0 is handled. Any other status leaves every view as the
                          // layout defined it and shows no message.
                          if (object.getInt("status")==0){
                              JSONObject jsonObject=object.getJSONObject("data");
                              // getJSONArray throws JSONException when "goods" is missing or is
                              // not an array, so that case ends up in the catch block.
                              JSONArray jsonArray=jsonObject.getJSONArray("goods");
                              if (jsonArray!=null&&jsonArray.length()>0){
                                  // Only the first goods entry is shown. With three goods, only
                                  // the first one's business name, name, time, price, postage and
                                  // logo appear. The logistics number is read from data itself
                                  // rather than from the entry.
                                  String businessName=jsonArray.getJSONObject(0).getString("businessName");
                                  String goodsLogo=jsonArray.getJSONObject(0).getString("goodsLogo");
                                  String goodsName=jsonArray.getJSONObject(0).getString("goodsName");
                                  String createTime=jsonArray.getJSONObject(0).getString("createTime");
                                  String goodsPrice=jsonArray.getJSONObject(0).getString("goodsPrice");
                                  String goodsPostage=jsonArray.getJSONObject(0).getString("goodsPostage");
                                  String logisticsNumber=jsonObject.getString("logisticsNumber");
                                  tvBusinessName.setText("商家名称："+businessName);
                                  tvOrderName.setText("商品名称:"+goodsName);
                                  tvOrderNum.setText("订单号："+logisticsNumber);
                                  tvOrderTime.setText("创建时间:"+createTime);
                                  tvOrderPrice.setText("价格："+goodsPrice);
                                  tvPostage.setText("邮费："+goodsPostage);
                                  // The placeholder shows until the logo loads.
                                  Glide.with(mActivity).load(goodsLogo).placeholder(R.mipmap.r_moren).into(ivOrder);
                              }
                              // logInf is read whether or not goods was empty. If it is missing,
                              // the catch block hides the list even though the goods summary may
                              // already be filled.
                              JSONArray jsonArray1=jsonObject.getJSONObject("logInf").getJSONArray("data");
                              Gson gson=new Gson();
                              traceList=new ArrayList<>();
                              for (int i=0;i<jsonArray1.length();i++){
                                  // Each entry is turned back into JSON text and mapped onto Trace
                                  // by Gson, so the entry's keys must match Trace's field names.
                                  Trace trace=gson.fromJson(jsonArray1.getJSONObject(i).toString(),Trace.class);
                                  traceList.add(trace);
                                  adapter=new TraceListAdapter(mActivity,traceList);
                                  lvTrace.setAdapter(adapter);
                              }
                              // The list is empty when logInf.data has no entries. The list view
                              // is then hidden and the message view takes its place.
                              if (traceList.size()==0){
                                  lvTrace.setVisibility(View.GONE);
                                  tvNoInfo.setVisibility(View.VISIBLE);
                                  tvNoInfo.setText("亲您还没有新消息！");
                              }
                          }

                      } catch (JSONException e) {
                          // Any parsing failure hides the trace list and shows the failure text.
                          e.printStackTrace();
                          lvTrace.setVisibility(View.GONE);
                          tvNoInfo.setVisibility(View.VISIBLE);
                          tvNoInfo.setText("物流信息加载失败");
                      }
                  }

                  @Override
                  public void onError(Response<String> response) {
                      // A network or HTTP error is only logged, and the views keep their layout
                      // defaults.
                      super.onError(response);
                      LogUtils.d("asdddddddd==="+response.body());
                  }
              });

    }
}
