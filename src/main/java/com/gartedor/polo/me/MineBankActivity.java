/*
 * Lists the user's bank cards and lets the user remove one or add another. On create, two requests
 * start. bankList fetches the cards into a RecyclerView and falls back to an empty image when
 * there are none. getPersonData fetches the real-name status into nameStatus. A long press on a
 * card asks for confirmation, and then unBindBank posts that card's id. The list is reloaded after
 * a status-0 reply, an error reply or a failure. Adding a card opens MineAddBankCardActivity when
 * nameStatus is "1" and MineCertificationActivity otherwise; returning with request code 1000
 * reloads the list.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.gartedor.polo.dialog.SelfDialog;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.layout.LoadingLayout;
import com.gartedor.polo.me.adapter.BankMangerAdapter;
import com.gartedor.polo.me.bean.AddBank;
import com.gartedor.polo.me.bean.BankInfo;
import com.gartedor.polo.me.bean.BankManger;
import com.gartedor.polo.me.bean.MineInfo;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的-银行卡管理
 */

public class MineBankActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_manage)
    RecyclerView rvBank;
    @BindView(R.id.tv_add_bank)
    TextView tvAddBank;
    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;
    private BankMangerAdapter mAdapter;
    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    private List<BankInfo> mList;
    private BankManger bankManger;
    /**
     * Cards from the latest status-0 list reply. unBindBank indexes into it by adapter position,
     * and the positions match because the adapter is built from this same list.
     */
    private List<BankManger> data;
    /**
     * Real-name status. It stays "0" until getPersonData succeeds, so a tap on add card before
     * then goes to certification.
     */
    private String nameStatus = "0";

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bank_mannger);
        ButterKnife.bind(this);
        tvTitle.setText("银行卡管理");
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        // A null default means both requests send a null user id when none is stored.
        userId = preferencesHelper.getString("userId", null);


        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvBank.setLayoutManager(manager);
        rvBank.setItemAnimator(new DefaultItemAnimator());
        // The two requests start without waiting on each other, so their replies may arrive in
        // either order.
        bankList();

        getPersonData();

    }

    private void getPersonData() {

        Gson gson = new Gson();
        MineInfo requestBean = new MineInfo();
        requestBean.setId(userId);
        String json = gson.toJson(requestBean);
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API().getUserInfo(body).compose(this.<BaseEntity<MineInfo>>setThread()).
                subscribe(new BaseObserver<MineInfo>() {
                    @Override
                    protected void onSuccess(BaseEntity<MineInfo> t) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd====" + t.getMsg());
                        if (t.getStatus() == 0) {
                            MineInfo data = t.getData();

                            // Only the value "1" is checked later, in onClickView; any other
                            // value, e.g. "0" or "2", counts as not verified.
                            nameStatus = data.getRealNameInfo();


                        }
                        // A status of -1 shows the server's message; any other non-zero status is
                        // passed over silently.
                        if (t.getStatus() == -1) {
                            ToastUtil.showToast(MineBankActivity.this, t.getMsg());


                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<MineInfo> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineBankActivity.this, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd====" + e.toString());
                    }
                });

    }

    private void bankList() {

        Gson gson = new Gson();
        AddBank requestBean = new AddBank();
        requestBean.setUserId(userId);
        String json = gson.toJson(requestBean);
        mList = new ArrayList<>();
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API().BankList2(body).compose(this.<BaseEntity<List<BankManger>>>setThread()).
                subscribe(new BaseObserver<List<BankManger>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<BankManger>> t) throws Exception {
                        showDialog(false);

                        if (t.getStatus() == 0) {

                            data = t.getData();
                            // An empty list shows the empty image, and the adapter is still set
                            // below with that empty list.
                            if (data.size() == 0) {
                                loadingLayout.setEmptyImage(R.drawable.bank_empty);
                                loadingLayout.showEmpty();
                            }

                            // rvBank becomes visible only when at least one card came back; with
                            // zero cards the loop body never runs.
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).getId();
                                rvBank.setVisibility(View.VISIBLE);
                            }
                            // A new adapter is built on each successful load, which is why the
                            // listeners are attached again below.
                            mAdapter = new BankMangerAdapter(MineBankActivity.this, data);
                            rvBank.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        }

                        // 首次加载失败时还没有适配器
                        if (mAdapter != null) {
                            mAdapter.setClickListener(new BankMangerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    ToastUtil.showToast(MineBankActivity.this, "0000");

                                    setImageSelect();
                                }
                            });
                            // A long press passes the adapter position to the confirmation dialog
                            // and, if the user confirms, on to unBindBank.
                            mAdapter.setOnItemClickListener(new BankMangerAdapter.OnItemLoneClickListener() {

                                @Override

                                public void onLongItemClick(View v, int pos) {
                                    ToastUtil.showToast(MineBankActivity.this, "1233");

                                    isDeleteBank(pos);
                                }
                            });
                        }

                    }


                    @Override
                    protected void onCodeError(BaseEntity<List<BankManger>> baseEntity) throws Exception {
                        showDialog(false);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                    }
                });
    }

    /**
     * Only the confirm button leads to unbinding; cancel just closes the dialog.
     */
    private void isDeleteBank(final int position) {
        final SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.show();
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                unBindBank(position);

            }
        });
    }

    private void unBindBank(int i) {
        Gson gson = new Gson();
        AddBank requestBean = new AddBank();
        // The position must be a valid index into data. The server receives the card's id, not the
        // position.
        requestBean.setId(data.get(i).getId());
        String json = gson.toJson(requestBean);
        mList = new ArrayList<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API().UpdateBank(body).compose(setThread()).
                subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseEntity t) throws Exception {

                        LogUtils.d("asdddxxxxxsssdd====" + t.getData() + "00000====" + t.getStatus());
                        if (t.getStatus() == 0) {
                            // On status 0 the reply's data is cast to String and shown as the
                            // toast text, and the list is then reloaded so the removed card drops
                            // out.
                            String data = (String) t.getData();
                            ToastUtil.showToast(MineBankActivity.this, data);
                            bankList();


                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity baseEntity) throws Exception {
                        // Error replies and failures reload too, so the list shows the server's
                        // current state either way.
                        ToastUtil.showToast(MineBankActivity.this, baseEntity.getMsg());
                        bankList();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("asdddxxxxxsssdd====" + e.toString());
                        ToastUtil.showToast(MineBankActivity.this, "解绑失败");
                        bankList();
                    }
                });
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_add_bank})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_add_bank:
                // Both branches use request code 1000, which onActivityResult answers with a
                // reload.
                if (nameStatus.equals("1")) {
                    startActivityForResult(new Intent(mContext, MineAddBankCardActivity.class), 1000);
                    finish();
                } else {
                    ToastUtil.showToast(this, "未实名，请先实名");
                    startActivityForResult(new Intent(mContext, MineCertificationActivity.class), 1000);

                }

                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, a cancel included, triggers the reload; the returned "name" extra is
        // only logged.
        if (requestCode == 1000) {
            if (data != null) {
                LogUtils.d("asdffffffff====" + data.getStringExtra("name"));
            }
            bankList();
        }
    }

    private void setImageSelect() {
    }

}
