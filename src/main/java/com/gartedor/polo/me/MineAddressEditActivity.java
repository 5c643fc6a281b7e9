/*
 * Lets the user create or edit a delivery address from a receiver name, a phone number, a
 * province/city/county region and a detail line, with a toggle for whether it is the default
 * address. onCreate fills the fields from the starting intent's extras, and a non-null "id" extra
 * makes the save click run upDataAddress instead of saveAddress. Both methods serialize an
 * AddressSetting to a JSON body, post it through RetrofitFactory, and on success set result code
 * 100 and finish. Otherwise they hide the dialog and show a toast. The toggle state lives in both
 * flag and isDefault, which select() flips together.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gartedor.polo.bean.mine.AddressSetting;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineAddressEditActivity extends BaseActivity{


    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightText;
    @BindView(R.id.ll_address_edit)
    LinearLayout llAddressEdit;
    @BindView(R.id.tv_address_edit)
    TextView tvAddress;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.et_receiver_edit_name)
    EditText etReceiveName;
    @BindView(R.id.et_phone_edit)
    EditText etPhone;
    @BindView(R.id.et_detail_address)
    EditText etAddressDetail;

    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * True while the address is not the default. Must stay the inverse of isDefault, because
     * select() reads flag to decide which way to switch.
     */
    private boolean flag = true;
    // 0 marks the address as the default one, 1 as not default
    private int isDefault = 1;
    private String userId;
    /**
     * Server id of the address being edited. Null means a new address, which selects saveAddress
     * instead of upDataAddress on save.
     */
    private String id;
    /**
     * Only ever set to 100, and only after a successful save, just before setResult and finish.
     */
    private int RESULT_CODE;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_address_edit);
        ButterKnife.bind(this);
        tvTitle.setText("收货地址");
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText("保存");

        sharedPreferencesHelper = new SharedPreferencesHelper(mContext,"file_config");
        // Null when nothing is stored under "userId". Only saveAddress sends this value.
        userId = sharedPreferencesHelper.getString("userId",null);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String phone = intent.getStringExtra("phone");
        // Falls back to 1 (not default) when the extra is absent. This value picks the icon below
        // and sets the toggle state, so select() starts from it.
        isDefault = intent.getIntExtra("is_default",1);
        // Derived here so the first tap of select() moves away from the starting state: for
        // example, is_default 0 gives flag false, and one tap sets isDefault to 1.
        flag = isDefault != 0;
        String address = intent.getStringExtra("address");
        id = intent.getStringExtra("id");

        etReceiveName.setText(name);
        etPhone.setText(phone);
        // The "address" extra fills the detail field. tvAddress is not set from any extra, so it
        // keeps the layout's text until the picker writes a region.
        etAddressDetail.setText(address);

        // The same id check decides the save path in onClickView.
        if(id!= null){
            tvRightText.setText("修改");
        }

        if(isDefault == 0){
            ivSelect.setBackgroundResource(R.mipmap.btn_new_select);
        }else {
            ivSelect.setBackgroundResource(R.mipmap.btn_new_unselect);

        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    /**
     * The binding class routes clicks on all four ids here. The switch picks the action by view
     * id.
     */
    @OnClick({R.id.iv_layout_back,R.id.ll_address_edit,R.id.iv_select,R.id.tv_right_titles})
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.ll_address_edit:
                getAddress();
                break;
            case R.id.iv_select:
                select();
                LogUtils.d("adddddd==="+isDefault);
                break;
            case R.id.tv_right_titles:
                // The loading dialog is shown before the request starts, and each of the three
                // callbacks in both save methods hides it again.
                showDialog(true);
                if(id != null){
                    upDataAddress();
                }else {
                    saveAddress();
                }

                break;
        }
    }

    /**
     * Sends the id and isdell 0 with the edited fields but no userId, unlike saveAddress. The
     * region comes from tvAddress's text as shown, untrimmed, while the other fields are trimmed.
     */
    private void upDataAddress() {
        String name = etReceiveName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = tvAddress.getText().toString();
        String detail = etAddressDetail.getText().toString().trim();

        Gson gson = new Gson();
        AddressSetting addressSetting = new AddressSetting();
        addressSetting.setId(id);
        addressSetting.setIsdell(0);
        addressSetting.setAddressee(name);
        addressSetting.setPhone(phone);
        addressSetting.setAddress(address);
        addressSetting.setDetailed(detail);
        addressSetting.setIsDefault(isDefault);

        String jsonStr = gson.toJson(addressSetting);
        // Gson output is wrapped as a UTF-8 JSON request body, so the server receives
        // AddressSetting's field names as JSON keys.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonStr);

        RetrofitFactory.getInstence().API().updateMemAddress(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) throws Exception {
                        showDialog(false);
                        String s = t.getData();
                        LogUtils.d("12333333==="+t.getMsg());

                        // The toast shows the response's data string, not its msg.
                        ToastUtil.showToast(MineAddressEditActivity.this,s);
                        RESULT_CODE =100;
                        // This code reaches the starting activity's onActivityResult when the
                        // screen was opened for a result.
                        setResult(RESULT_CODE);
                        finish();

                    }

                    @Override
                    protected void onCodeError(BaseEntity<String> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressEditActivity.this,t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressEditActivity.this,"地址保存失败！");
                    }
                });
    }

    /**
     * Builds a new address with the userId read in onCreate, without id or isdell, and posts it to
     * addMineAddress. The callbacks behave the same as in upDataAddress.
     */
    private void saveAddress() {
        String name = etReceiveName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = tvAddress.getText().toString();
        String detail = etAddressDetail.getText().toString().trim();

        Gson gson = new Gson();
        AddressSetting addressSetting = new AddressSetting();
        addressSetting.setUserId(userId);
        addressSetting.setAddressee(name);
        addressSetting.setPhone(phone);
        addressSetting.setAddress(address);
        addressSetting.setDetailed(detail);
        addressSetting.setIsDefault(isDefault);

        String jsonStr = gson.toJson(addressSetting);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonStr);

        RetrofitFactory.getInstence().API().addMineAddress(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) throws Exception {
                        showDialog(false);
                        String s = t.getData();
                        LogUtils.d("12333333==="+t.getMsg());

                        ToastUtil.showToast(MineAddressEditActivity.this,s);
                        RESULT_CODE =100;
                        setResult(RESULT_CODE);
                        finish();

                    }

                    @Override
                    protected void onCodeError(BaseEntity<String> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressEditActivity.this,t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressEditActivity.this,"地址保存失败！");
                    }
                });
    }

    /**
     * Flips the default toggle: from flag true / isDefault 1 it goes to flag false / isDefault 0
     * with the selected icon, and back again on the next tap.
     */
    private void select() {
        if(flag){
            flag = false;
            ivSelect.setBackgroundResource(R.mipmap.btn_new_select);
            isDefault = 0;
        }else {
            flag =true;
            ivSelect.setBackgroundResource(R.mipmap.btn_new_unselect);
            isDefault = 1;
        }
    }

    /**
     * Reads city.json from the assets, parses it with fastjson into Province objects, and opens an
     * AddressPicker on that list. If reading or parsing throws, the catch ends the method without
     * showing a picker.
     */
    private void getAddress() {
        try {
            InputStream input = this.getAssets().open("city.json");
            String json = ConvertUtils.toString(input);
            ArrayList<Province> data = new ArrayList<>();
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
                    String pro = province.getAreaName();
                    String cit = city.getAreaName();
                    String cou = county.getAreaName();
                    LogUtils.d("00000000=="+province + ", city: " + city + ", county: " + county);
                    // Joins the three area names with single spaces, for example "P C D". Both
                    // save methods send this text as the address.
                    tvAddress.setText(pro+" "+cit+" "+cou);
                }
            });
            picker.show();
        } catch (Exception e) {
        }
    }
}
