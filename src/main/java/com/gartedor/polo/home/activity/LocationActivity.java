/*
 * Lets the user choose the working location: the current fix, a place returned by
 * LocationSeachActivity, a city from a picker, or a saved address. Choices are passed on through
 * the static fields of ConfigRH and through EventBus. A MessageEvent carries a place's text, and a
 * MessageIntegerEvent with flag 0 announces new coordinates. The activity is itself subscribed
 * while alive and redraws its labels on flag 0. Saved addresses are loaded from getMineAddress
 * into a list that backs the ListView, and are reloaded after the add screen returns.
 */
package com.gartedor.polo.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.home.BaiduLocationBean;
import com.gartedor.polo.bean.mine.AddressSetting;
import com.gartedor.polo.bean.mine.AddressSettingListBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.me.MineAddressEditActivity;
import com.gartedor.polo.util.MessageEvent;
import com.gartedor.polo.util.MessageIntegerEvent;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chooses the place the app works from: the located position, a searched place or one of the
 * user's saved addresses. The choice is published the way LocationSeachActivity publishes one.
 */
public class LocationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.lv_myaddress)
    ListView lv_myaddress;
    @BindView(R.id.tv_currentloation)
    TextView tv_currentloation;
    @BindView(R.id.rl_cxdw)
    RelativeLayout rl_cxdw;

    /**
     * Paired in onActivityResult with result code 2, which the search screen must set when it
     * returns a place.
     */
    private static final int REQUEST_SEARCH = 2;
    /**
     * Paired with result code 100 from MineAddressEditActivity; only that result triggers a reload
     * of the saved addresses.
     */
    private static final int REQUEST_ADD = 100;
    /**
     * null means no stored user; it blocks both loading saved addresses and opening the add
     * screen.
     */
    private String userId;
    /**
     * The same list instance is given to addressAdapter and refilled in place. Click positions
     * index straight into it, so it must change only together with notifyDataSetChanged.
     */
    private List<String> addressList = new ArrayList<>();
    private ArrayAdapter<String> addressAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        // Registered before anything can post, so a flag-0 event that arrives while this screen is
        // open reaches onLocation.
        EventBus.getDefault().register(this);
        tvTitle.setText("选择地址");
        userId = new SharedPreferencesHelper(mContext, "file_config").getString("userId", null);
        showLocation();

        addressAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, addressList);
        lv_myaddress.setAdapter(addressAdapter);
        lv_myaddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A saved address publishes only its text. ConfigRH.lat and lang stay as they were
                // and no flag-0 event is posted.
                EventBus.getDefault().post(new MessageEvent(addressList.get(i)));
                finish();
            }
        });
        getAddressList();
    }

    @OnClick({R.id.rl_cxdw, R.id.iv_layout_back, R.id.rl_search_location, R.id.rl_now, R.id.rl_add_new, R.id.rl1})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.rl_cxdw:
                // The placeholder stays until a flag-0 event makes showLocation rewrite it.
                tv_currentloation.setText("定位中...");
                EventBus.getDefault().post(new MessageIntegerEvent(ConfigRH.restartLoc));
                break;
            case R.id.rl_now:
                // An empty current_lat means no fix has arrived yet, so there is nothing to copy.
                if (TextUtils.isEmpty(ConfigRH.current_lat)) {
                    ToastUtil.showToast(mContext, "正在定位，请稍候");
                    return;
                }
                // The current fix becomes the working coordinates before flag 0 is posted, so
                // subscribers read the new values.
                ConfigRH.lat = ConfigRH.current_lat;
                ConfigRH.lang = ConfigRH.current_lang;
                EventBus.getDefault().post(new MessageIntegerEvent(0));
                finish();
                break;
            case R.id.rl_search_location:
                Intent intent = new Intent(mContext, LocationSeachActivity.class);
                intent.putExtra("where", 0);
                startActivityForResult(intent, REQUEST_SEARCH);
                break;
            case R.id.rl_add_new:
                if (userId == null) {
                    ToastUtil.showToast(mContext, "请先登录");
                    return;
                }
                startActivityForResult(new Intent(mContext, MineAddressEditActivity.class), REQUEST_ADD);
                break;
            case R.id.rl1:
                pickCity();
                break;
        }
    }

    private void showLocation() {
        tv_city.setText(ConfigRH.city);
        // Both labels show ConfigRH.city, so a city picked with the picker also appears as the
        // current location once a fix exists.
        tv_currentloation.setText(TextUtils.isEmpty(ConfigRH.current_lat) ? "定位中..." : ConfigRH.city);
    }

    /**
     * A new fix or a chosen place (flag 0) refreshes the shown city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocation(MessageIntegerEvent event) {
        // Other flags, such as the restart request posted above, are ignored here.
        if (event.getFlag() == 0) {
            showLocation();
        }
    }

    private void getAddressList() {
        // Without a user no request is made and the list stays empty.
        if (userId == null) {
            return;
        }
        AddressSetting requestBean = new AddressSetting();
        requestBean.setUserId(userId);
        // The body is AddressSetting serialised by Gson with only userId set.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestBean));
        RetrofitFactory.getInstence().API().getMineAddress(body)
                .compose(this.<BaseEntity<List<AddressSettingListBean>>>setThread())
                .subscribe(new BaseObserver<List<AddressSettingListBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<AddressSettingListBean>> t) throws Exception {
                        // Clearing first keeps a reload after adding an address from listing
                        // entries twice. A null data field leaves the list empty.
                        addressList.clear();
                        if (t.getData() != null) {
                            for (AddressSettingListBean bean : t.getData()) {
                                // The two parts are joined with no separator; for example, "Main
                                // St" and " No. 5" show as "Main St No. 5". A null part appears as
                                // the text null.
                                addressList.add(bean.getAddress() + bean.getDetailed());
                            }
                        }
                        // Runs after every successful load, so an empty answer also clears the
                        // rows on screen.
                        addressAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<AddressSettingListBean>> t) throws Exception {
                        // The server answered but rejected the request, and its own message is
                        // shown.
                        ToastUtil.showToast(mContext, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(mContext, "网络访问异常！");
                    }
                });
    }

    private void pickCity() {
        try {
            ArrayList<Province> data = new ArrayList<>();
            // city.json is read from the app assets and parsed again on each call. A missing file
            // or bad JSON lands in the catch block, and then no picker appears.
            String json = ConvertUtils.toString(getAssets().open("city.json"));
            data.addAll(JSON.parseArray(json, Province.class));
            AddressPicker picker = new AddressPicker(this, data);
            picker.setShadowVisible(true);
            picker.setTextSizeAutoFit(false);
            picker.setCancelTextColor(Color.parseColor("#999999"));
            picker.setSubmitTextColor(Color.parseColor("#999999"));
            picker.setTextColor(Color.parseColor("#999999"));
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    String cityName = city.getAreaName();
                    // When the chosen city has an empty name, the county's name is used instead.
                    // Only ConfigRH.city and its label change: the coordinates stay the same and
                    // no event is posted.
                    ConfigRH.city = TextUtils.isEmpty(cityName) ? county.getAreaName() : cityName;
                    tv_city.setText(ConfigRH.city);
                }
            });
            picker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must match and an Intent must come back; a cancelled
        // search returns none of these.
        if (requestCode == REQUEST_SEARCH && resultCode == 2 && data != null) {
            BaiduLocationBean bean = (BaiduLocationBean) data.getSerializableExtra("addrall");
            // The coordinates are stored as text through String.valueOf, in the same form
            // current_lat and current_lang are read.
            ConfigRH.lat = String.valueOf(bean.getLat());
            ConfigRH.lang = String.valueOf(bean.getLang());
            // The place name is posted before flag 0, so subscribers see the new name before they
            // react to the new coordinates.
            EventBus.getDefault().post(new MessageEvent(bean.getName()));
            EventBus.getDefault().post(new MessageIntegerEvent(0));
            finish();
        }
        if (requestCode == REQUEST_ADD && resultCode == 100) {
            getAddressList();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the register call in onCreate, so EventBus keeps no reference to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
