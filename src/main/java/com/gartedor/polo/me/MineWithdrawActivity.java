/*
 * Shows a withdrawal form: it reads the user id from the "file_config" preferences and the balance
 * from the launching intent, then loads the user's bank cards. Each card fills two lists that
 * share indexes: the server objects in data and the "name(last four)" labels in mList. The bank
 * label opens a picker built from mList, and the chosen index looks up the card id in data. If
 * there are no cards yet, it opens the bank management screen and reloads the cards when that
 * screen returns. The Next button checks the card and the amount, asks for a password in a popup,
 * and only that popup's callback sends the withdrawal request through initData.
 */
package com.gartedor.polo.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.me.bean.AddBank;
import com.gartedor.polo.me.bean.Balance;
import com.gartedor.polo.me.bean.BankManger;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;
import com.gartedor.polo.view.PopupwindowPwdM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineWithdrawActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_yu_e)
    TextView tvYue;
    @BindView(R.id.tv_select_bank)
    TextView tvBankName;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Read once in onCreate and sent in both the card list request and the withdrawal request; it
     * is null when the preference is missing.
     */
    private String userId;
    private String money;
    /**
     * Server card objects in the same order as the labels in mList, so a picker index selects the
     * matching card here.
     */
    private List<BankManger> data;
    /**
     * Display labels for the picker. Each card in data adds exactly one label here, which keeps
     * the indexes of the two lists aligned.
     */
    private ArrayList<String> mList;
    private SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Id of the chosen card, set only by the picker. While it is empty, both the Next button and
     * initData refuse to continue.
     */
    private String id;
    private String withDrawMoney;
    /**
     * Filled by the password popup callback just before initData runs, so the request carries the
     * password the user just typed.
     */
    private String password;

    private PopupwindowPwdM pwdPopup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_withdraw);
        ButterKnife.bind(this);
        tvTitle.setText("提现");
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");
        userId = sharedPreferencesHelper.getString("userId", null);
        // The balance comes as a string extra. When the extra is absent, the balance label keeps
        // its layout text.
        money = getIntent().getStringExtra("money");
        LogUtils.d("dfffffffffff===" + money);
        if (money != null) {
            tvYue.setText("余额￥" + money);
        }

        // Starts the card request right away, so the picker usually has labels by the time the
        // user taps it.
        bankList();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    /**
     * Builds a Balance JSON body from the user id, the trimmed amount, the chosen card id, the
     * fixed type "0" and the password, then PUTs it through putForward. It repeats the amount and
     * card checks so it never sends without them.
     */
    private void initData() {
        withDrawMoney=etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(withDrawMoney)){
            ToastUtil.showToast(mContext, "请输入提现金额!");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast(mContext, "请选择您的银行卡!");
            return;
        }
        Gson gson = new Gson();
        Balance bean = new Balance();
        bean.setUserId(userId);
        bean.setMoney(withDrawMoney);
        bean.setBankId(id);
        bean.setType("0");
        bean.setPassword(password);
        String values = gson.toJson(bean);
        // Shows the loading dialog before the request; success, code error and failure each hide
        // it again.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), values);
        RetrofitFactory.getInstence().API().putForward(body).compose(setThread())
                .subscribe(new BaseObserver<Balance>() {
                    @Override
                    protected void onSuccess(BaseEntity<Balance> baseEntity) throws Exception {
                        showDialog(false);
                        String msg = baseEntity.getMsg();
                        // Only statuses 0 and -1 show the server message. Any other status on this
                        // path closes the dialog silently.
                        if (baseEntity.getStatus() == 0) {
                            ToastUtil.showToast(MineWithdrawActivity.this, msg);
                        }
                        if (baseEntity.getStatus() == -1) {
                            ToastUtil.showToast(MineWithdrawActivity.this, msg);
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Balance> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineWithdrawActivity.this, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                    }
                });
    }

    @OnClick({R.id.iv_layout_back,R.id.tv_select_bank,R.id.btn_next})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_select_bank:
                showBankDialog();
                break;
            case R.id.btn_next:
                // Checks the card first and then the amount, the reverse of initData's order, so
                // with neither filled in the user sees the card prompt.
                withDrawMoney=etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(id)){
                    ToastUtil.showToast(mContext, "请选择您的银行卡!");
                    return;
                }
                if (TextUtils.isEmpty(withDrawMoney)){
                    ToastUtil.showToast(mContext, "请输入提现金额!");
                    return;
                }
                // The popup is anchored to the Next button. The withdrawal waits until the user
                // finishes entering the password.
                PopupwindowPwdM pwdPopup = new PopupwindowPwdM(mActivity,btnNext);
                pwdPopup.setPwdInputListener(new PopupwindowPwdM.PwdInputListener() {
                    @Override
                    public void pwdInputed(String pwd) {
                        password = pwd;
                        LogUtils.d("adfffffff===");
                        initData();
                    }
                });
                pwdPopup.showPop();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the user id to BankList2. On status 0 it fills data and builds one label per card.
     * Other statuses leave mList empty, which sends the next bank tap to the bank management
     * screen.
     */
    private void bankList() {
        Gson gson = new Gson();
        AddBank bean = new AddBank();
        bean.setUserId(userId);
        String values = gson.toJson(bean);
        // Replaced before each request, so a reload after returning from the bank screen starts
        // from an empty list and does not duplicate labels.
        mList = new ArrayList<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), values);
        RetrofitFactory.getInstence().API().BankList2(body).compose(setThread())
                .subscribe(new BaseObserver<List<BankManger>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<BankManger>> baseEntity) throws Exception {
                        int status = baseEntity.getStatus();
                        if (status == 0) {
                            data = baseEntity.getData();
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).getId();
                                String name = data.get(i).getBankName();
                                String bankNumber = data.get(i).getBankNumber();
                                // Keeps the last four characters of the card number:
                                // "6222020012345678" gives "5678", and the label becomes name +
                                // "(5678)".
                                String last4Str = bankNumber.substring(bankNumber.length() - 4, bankNumber.length());
                                mList.add(name+"("+last4Str+")");
                                LogUtils.d("asdffffff===" + name);
                            }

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
     * With no labels loaded, it opens the bank screen with request code 1000. Otherwise it shows a
     * cancelable list dialog of the labels.
     */
    private void showBankDialog() {
        if (mList == null || mList.size() <= 0) {
            Intent intent = new Intent(mContext, MineBankActivity.class);
            startActivityForResult(intent,1000);
        } else {
            final String[] bankNames = new String[mList.size()];
            mList.toArray(bankNames);
            LogUtils.d("asdddsssdd==---" + bankNames.length);

            AlertDialog.Builder builder = new AlertDialog.Builder(MineWithdrawActivity.this);
            builder.setTitle("选择开户行");
            builder.setCancelable(true);
            builder.setItems(bankNames, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tvBankName.setText(bankNames[which]);
                    // The dialog index matches data's index only because both lists are filled in
                    // the same loop.
                    id = data.get(which).getId();
                    LogUtils.d("asdddsssdd==---0)" + id);
                }
            });
            builder.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 1000 reloads the cards, whatever the result code, so cards added
        // on that screen appear in the picker.
        if (requestCode == 1000) {
            bankList();
        }
    }

}
