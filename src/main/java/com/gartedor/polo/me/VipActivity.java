/*
 * Lists the user's membership cards and opens a restaurant screen for a tapped card.
 * initContentView inflates the layout through data binding, binds the views, attaches an adapter
 * over the list field and starts getVip. The request's success handler refills that list and
 * refreshes the adapter, while the item click handler reads the same list by position, so this
 * list is the state both paths share.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.activity.RestaurantActivity;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.home.VipCardBean;
import com.gartedor.polo.bean.mine.VipRequestBean;
import com.gartedor.polo.databinding.ActivityVipBinding;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.me.adapter.VipAdapter;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VipActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_vip)
    ListView lv_vip;
    ActivityVipBinding activityVipBinding;
    VipAdapter vipAdapter;
    List<VipCardBean> list=new ArrayList<>();
    SharedPreferencesHelper sharedPreferencesHelper;
    @Override
    public void initContentView() {
        // Data binding inflates and sets the layout first, and ButterKnife then binds against that
        // same content so that tvTitle and lv_vip can be found.
        activityVipBinding = DataBindingUtil.setContentView(this, R.layout.activity_vip);
        ButterKnife.bind(this);
        tvTitle.setText("会员卡");
        // The adapter is built over the list field, which getVip later empties and refills before
        // calling notifyDataSetChanged.
        vipAdapter = new VipAdapter(this, list);
        lv_vip.setAdapter(vipAdapter);
        getVip();
        lv_vip.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(VipActivity.this, RestaurantActivity.class);
                // Three extras tell RestaurantActivity which restaurant to show: the id, name and
                // logo, all read from the card at the tapped position.
                intent.putExtra("restaurantId", list.get(position).getRestaurantId());
                intent.putExtra("rname", list.get(position).getName());
                intent.putExtra("rlogo", list.get(position).getLogo());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViews() {

    }

    // 获取会员卡
    private void getVip() {
        // The "file_config" preferences supply the stored mobile value, which is sent as the id in
        // the request.
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");

        Gson gson = new Gson();
        VipRequestBean yaoqingRequestBean = new VipRequestBean();
        yaoqingRequestBean.setId(sharedPreferencesHelper.getString("mobile", null));
        String gsonString = gson.toJson(yaoqingRequestBean);
        // The request object is turned into JSON with Gson and posted as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);
        RetrofitFactory.getInstence().API()
                .getVip(body)
                .compose(setThread())
                .subscribe(new BaseObserver<List<VipCardBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<VipCardBean>> baseEntity) throws Exception {
                        // Status 0 and status -1 are handled the same way: the list is emptied,
                        // refilled from getData() and the adapter is told to redraw. Other
                        // statuses leave the current cards in place. For example, a response with
                        // status -1 and two cards shows exactly those two cards.
                        if (baseEntity.getStatus() == 0)
                        {
                            list.clear();
                            for (int i = 0; i < baseEntity.getData().size(); i++) {
                                list.add(baseEntity.getData().get(i));
                            }
                            vipAdapter.notifyDataSetChanged();
                        }

                        if (baseEntity.getStatus() == -1)
                        {
                            list.clear();
                            for (int i = 0; i < baseEntity.getData().size(); i++) {
                                list.add(baseEntity.getData().get(i));
                            }
                            vipAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // Failures are only logged, and the list keeps whatever it showed before.
                        LogUtils.d("asdddsssdd====" + t.toString());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<VipCardBean>> t) throws Exception {

                    }
                });

    }





    @OnClick({R.id.iv_layout_back})
    void clickView(View view) {
        // Only the back button is registered, so the single case closes the screen.
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }


}
