/*
 * Lists the signed-in user's addresses through service A. getAddressList fills the list read by
 * the adapter; a tap either hands an address back to the checkout or opens the edit screen, and a
 * confirmed long press deletes the address and reloads. The four "latest" address keys in
 * "file_config" are written when an address is chosen here and cleared when that same address is
 * deleted. Adding and editing both start the edit screen with REQUEST_EDIT, and the list reloads
 * when that screen finishes with result code 100.
 */
package com.gartedor.polo.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.mine.AddressSetting;
import com.gartedor.polo.bean.mine.AddressSettingListBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.me.adapter.MineAddressListAdapter;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 收货地址: the user's saved addresses. With "whoJump" 0 (checkout) a tapped address is handed back
 * to the caller as extras address, username, id and phone; otherwise a tap opens it for editing.
 * A long press deletes an address.
 */
public class MineAddressListActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    /**
     * One request code serves both adding and editing, so onActivityResult cannot tell which of
     * the two finished; in both cases it just reloads.
     */
    private static final int REQUEST_EDIT = 100;
    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    private int whoJump;
    /**
     * Cleared and refilled in place by getAddressList, and read by position in both click
     * listeners.
     */
    private List<AddressSettingListBean> mList = new ArrayList<>();
    private MineAddressListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_address_list);
        ButterKnife.bind(this);
        tvTitle.setText("收货地址");
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = preferencesHelper.getString("userId", null);
        // Defaults to 1 when the caller passes no "whoJump", so only an explicit 0 turns a tap
        // into a return to the checkout.
        whoJump = getIntent().getIntExtra("whoJump", 1);

        rvAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAddress.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new MineAddressListAdapter(mContext, mList);
        mAdapter.setClickListener(new MineAddressListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AddressSettingListBean bean = mList.get(position);
                if (whoJump == 0) {
                    backToOrder(bean);
                } else {
                    // Passes the id, name, phone, detailed text and default flag as extras. Here
                    // "address" carries only getDetailed(), whereas backToOrder joins getAddress()
                    // and getDetailed().
                    Intent intent = new Intent(mContext, MineAddressEditActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("name", bean.getAddressee());
                    intent.putExtra("phone", bean.getPhone());
                    intent.putExtra("address", bean.getDetailed());
                    intent.putExtra("is_default", bean.getIsDefault());
                    startActivityForResult(intent, REQUEST_EDIT);
                }
            }
        });
        mAdapter.setOnItemClickListener(new MineAddressListAdapter.OnItemLoneClickListener() {
            @Override
            public void onLongItemClick(View view, int position) {
                // Declared final so the dialog's button listener can read it later. The bean is
                // captured when the dialog opens, so a reload while the dialog is shown does not
                // change which id is deleted.
                final AddressSettingListBean bean = mList.get(position);
                new AlertDialog.Builder(mContext)
                        .setMessage("确定删除该收货地址吗?")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteAddress(bean.getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
        rvAddress.setAdapter(mAdapter);
        getAddressList();
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_add_address})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_add_address:
                startActivityForResult(new Intent(mContext, MineAddressEditActivity.class), REQUEST_EDIT);
                break;
        }
    }

    /**
     * Returns the chosen address to the checkout and keeps it as the latest one used.
     */
    private void backToOrder(AddressSettingListBean bean) {
        // Prefers the member name and falls back to the addressee only when member is null; an
        // empty member string is still used.
        String name = bean.getMember() == null ? bean.getAddressee() : bean.getMember();
        // Joins the two parts with no separator, so for example "X City" and "Y Road 5" give "X
        // CityY Road 5".
        String address = bean.getAddress() + bean.getDetailed();
        // deleteAddress removes these same four keys when this address is deleted.
        preferencesHelper.putString("latestaddressId", bean.getId());
        preferencesHelper.putString("latestaddress", address);
        preferencesHelper.putString("latestName", name);
        preferencesHelper.putString("latestaddressPhone", bean.getPhone());
        Intent intent = new Intent();
        intent.putExtra("id", bean.getId());
        intent.putExtra("address", address);
        intent.putExtra("username", name);
        intent.putExtra("phone", bean.getPhone());
        // The extras name the person "username", while the extras sent to the edit screen use
        // "name".
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getAddressList() {
        AddressSetting requestBean = new AddressSetting();
        // When no userId is stored, null goes into the request as it is, and Gson by default
        // leaves null fields out of the JSON.
        requestBean.setUserId(userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestBean));
        showDialog(true);
        RetrofitFactory.getInstence().API().getMineAddress(body)
                .compose(this.<BaseEntity<List<AddressSettingListBean>>>setThread())
                .subscribe(new BaseObserver<List<AddressSettingListBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<AddressSettingListBean>> t) throws Exception {
                        showDialog(false);
                        // Clears the list before adding, so a reload replaces rather than appends.
                        // A null data leaves the list empty and triggers the empty toast below.
                        mList.clear();
                        if (t.getData() != null) {
                            mList.addAll(t.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            ToastUtil.showToast(mContext, "暂无收货地址，请新增");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<AddressSettingListBean>> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext, "网络访问异常！");
                    }
                });
    }

    private void deleteAddress(final String id) {
        AddressSetting addressSetting = new AddressSetting();
        addressSetting.setId(id);
        // Deletion goes through updateMemAddress with the id and isdell set to 1; no other setter
        // is called on this request.
        addressSetting.setIsdell(1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(addressSetting));
        showDialog(true);
        RetrofitFactory.getInstence().API().updateMemAddress(body)
                .compose(this.<BaseEntity<String>>setThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext, t.getMsg());
                        // Example: if id "7" was the address last chosen, the four latest keys are
                        // removed, so a later read does not return the deleted address. Any other
                        // id leaves those keys alone.
                        if (id != null && id.equals(preferencesHelper.getString("latestaddressId", null))) {
                            preferencesHelper.remove("latestaddressId");
                            preferencesHelper.remove("latestaddress");
                            preferencesHelper.remove("latestName");
                            preferencesHelper.remove("latestaddressPhone");
                        }
                        // Reloads from the server instead of removing the item locally, so the
                        // list shows what the server returns after the delete.
                        getAddressList();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<String> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        // Network and non-network errors show the same fixed text here, unlike in
                        // the list load.
                        ToastUtil.showToast(mContext, "删除失败！");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares with 100, not RESULT_OK (which is -1), so the edit screen must finish with
        // result code 100 for the list to reload. A back press, which gives RESULT_CANCELED,
        // leaves the list unchanged.
        if (requestCode == REQUEST_EDIT && resultCode == 100) {
            getAddressList();
        }
    }
}
