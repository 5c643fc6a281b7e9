/*
 * Lets the user search places by keyword within the current city and pick one, either returning it
 * to the caller or broadcasting it. Every change to the search box starts a fresh Baidu POI city
 * search. The results are converted into BaiduLocationBean rows in lbl, the list that backs the
 * adapter. Tapping a row finishes the screen, either with the chosen bean as a result or with
 * events posted and coordinates stored in ConfigRH, depending on the "where" extra. The city row
 * opens a province, city and county picker read from an asset file; the pick replaces
 * ConfigRH.city and clears the shown results.
 */
package com.gartedor.polo.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.bean.home.BaiduLocationBean;
import com.gartedor.polo.home.adapter.BaiduLocationAdapter;
import com.gartedor.polo.util.MessageEvent;
import com.gartedor.polo.util.MessageIntegerEvent;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationSeachActivity extends BaseActivity {

    @BindView(R.id.lv_baidulocation)
    ListView lv_baidulocation;

    @BindView(R.id.edt_location)
    EditText edt_location;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_city)
    TextView tv_city;


    @BindView(R.id.rl1)
    RelativeLayout rl1;

    BaiduLocationAdapter baiduLocationAdapter;

    /**
     * Backing list for the adapter. It is cleared and refilled in place, so every change must be
     * followed by notifyDataSetChanged.
     */
    List<BaiduLocationBean> lbl = new ArrayList<>();


    BaiduLocationBean baiduLocationBean;
    /**
     * Holds the current search. A newer keyword destroys and replaces it.
     */
    List<PoiInfo> poiInfos;


    PoiSearch poiSearch;


    @Override
    public void initContentView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_location_search);

        ButterKnife.bind(this);
        //在使用 SDK 各组件之前初始化 context 信息，传入 ApplicationContext
        SDKInitializer.initialize(getApplicationContext());

        tvTitle.setText("选择收货地址");

        lv_baidulocation.setDividerHeight(0);

        initView();

    }

    @Override
    public void initViews() {


    }


    private void initView() {


        // ConfigRH.city is shared static state, and findByKeyword uses the same value as the
        // search city.
        tv_city.setText(ConfigRH.city);

        baiduLocationAdapter = new BaiduLocationAdapter(this, lbl);
        lv_baidulocation.setAdapter(baiduLocationAdapter);

        lv_baidulocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // A "where" extra of 0 returns the tapped bean under "addrall" with result code 2.
                // A missing extra (read as -1) or any other value takes the event branch.
                if (getIntent().getIntExtra("where", -1) == 0) {

                    Intent intent = new Intent();
                    intent.putExtra("addrall", lbl.get(i));
                    setResult(2, intent); // 设置为onActivityForResult返回
                    finish();
                } else {
                    EventBus.getDefault().post(new MessageEvent(lbl.get(i).getName()));
                    // The coordinates are stored as strings in shared config, with longitude under
                    // lang, before the second event is posted.
                    ConfigRH.lat = String.valueOf(lbl.get(i).getLat());
                    ConfigRH.lang = String.valueOf(lbl.get(i).getLang());
                    EventBus.getDefault().post(new MessageIntegerEvent(0));
                    finish();
                }
            }
        });


        edt_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i(TAG, "afterTextChanged: " + s);
                // Each edit triggers a new search. Typing "abc" issues three searches, and only
                // the last one's results are shown.
                findByKeyword(s.toString());
            }
        });
    }


    @OnClick({R.id.iv_layout_back, R.id.rl1})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.rl1:
                getAddressR();
                break;
        }
    }

    void findByKeyword(String keyword) {

        // An empty keyword returns early and leaves the previous results on screen, for example
        // after the box is cleared.
        if (keyword.length() == 0) return;

        // The old instance is destroyed before it is replaced. The identity check in the listener
        // also ignores any result from an instance that is no longer current.
        if (poiSearch != null)
            poiSearch.destroy();
        poiSearch = PoiSearch.newInstance();
        // Captured so the listener can tell whether it still belongs to the newest search.
        final PoiSearch search = poiSearch;
        PoiCitySearchOption option = new PoiCitySearchOption();
        option.keyword(keyword);
        option.city(ConfigRH.city);
        // Requests at most 30 POIs per page, with addresses included.
        option.pageCapacity(30);
        option.isReturnAddr(true);

        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Drops the results of a search that has since been replaced, so a slow earlier
                // reply cannot overwrite newer rows.
                if (search != poiSearch) return;
                lbl.clear();
                poiResult.getAllAddr();
                poiInfos = poiResult.getAllPoi();

                // Without a POI list the rows stay cleared and a not-found toast is shown.
                if (poiInfos == null) {
                    baiduLocationAdapter.notifyDataSetChanged();
                    ToastUtil.showToast(getApplicationContext(), "没有找到呢");
                    return;
                }

                for (int i = 0; i < poiInfos.size(); i++) {
                    // POIs without coordinates are skipped, because each row carries a latitude
                    // and a longitude.
                    if (poiInfos.get(i).location == null) continue;
                    String address = poiInfos.get(i).address == null ? "" : poiInfos.get(i).address;
                    baiduLocationBean = new BaiduLocationBean();

                    // The full address gets province, city and district prefixes only when the raw
                    // address lacks the matching marker: 省, 市, or 区/县. For example, an address
                    // that contains 市 and 区 but not 省 becomes province + raw address.
                    if (address.indexOf("省") == -1) {
                        baiduLocationBean.setAddress(poiInfos.get(i).province);
                    }
                    if (address.indexOf("市") == -1) {
                        baiduLocationBean.setAddress(baiduLocationBean.getAddress() + poiInfos.get(i).city);
                    }

                    if (address.indexOf("区") == -1 && address.indexOf("县") == -1) {
                        baiduLocationBean.setAddress(baiduLocationBean.getAddress() + poiInfos.get(i).area);
                    }

                    String addr = baiduLocationBean.getAddress() + poiInfos.get(i).address;

                    // Java writes a null operand as the text null when concatenating, for example
                    // a missing city name. Every occurrence of that text is removed here.
                    addr = addr.replaceAll("null", "");

                    baiduLocationBean.setAddress(addr);
                    baiduLocationBean.setLang(poiInfos.get(i).location.longitude);
                    baiduLocationBean.setLat(poiInfos.get(i).location.latitude);
                    baiduLocationBean.setName(poiInfos.get(i).getName());
                    baiduLocationBean.setProvince(poiInfos.get(i).getProvince());
                    baiduLocationBean.setCity(poiInfos.get(i).getCity());
                    baiduLocationBean.setDistrict(poiInfos.get(i).getArea());
                    lbl.add(baiduLocationBean);
                }

                baiduLocationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                Log.i("AAAA", "onGetPoiDetailResult");
            }


            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                Log.i("AAAA", "onGetPoiDetailResult");

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                Log.i("AAAA", "onGetPoiIndoorResult");

            }
        });


        poiSearch.searchInCity(option);

    }

    /**
     * Releases the current search before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (poiSearch != null)
            poiSearch.destroy();
        super.onDestroy();
    }

    private void getAddressR() {
        try {
            ArrayList<Province> data = new ArrayList<>();
            // Reads the province tree from assets. Any exception here or below is caught, and the
            // picker is then not shown.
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
                    //业务处理
                    province.getAreaName();
                    String city1 = city.getAreaName();
                    String c = county.getAreaName();

                    LogUtils.d("00000000==" + province + ", city: " + city + ", county: " + county);
                    // An empty city name falls back to the county name as the search city.
                    if (city1.equals("") || city1 == null) {

                        ConfigRH.city = c;
                    } else {
                        ConfigRH.city = city1;
                    }
                    tv_city.setText(ConfigRH.city);
                    // The old results belong to the previous city, so the list is emptied.
                    lbl.clear();
                    baiduLocationAdapter.notifyDataSetChanged();

                }

            });
            picker.show();
        } catch (Exception e) {

        }
    }

}
