/*
 * Lets the user trade gold beans for RMB. On create it loads and shows the exchange rate, and each
 * edit of the amount field asks the server for the RMB value. Checking the Alipay or bank card
 * radio button clears the chosen account and loads that account list into the one shared spinner,
 * with a prompt row at position 0; the spinner's selection listener stores the picked account in
 * mAliNum. Submitting checks name, payout type, account and amount in that order before sending
 * the exchange request, and a zero status closes the screen. Calls built with subscribeOn and
 * observeOn here work on the IO scheduler and deliver on the main thread, so their callbacks can
 * touch views directly.
 */
package com.gartedor.polo.me.form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.listener.SimpleTextWatcher;
import com.gartedor.polo.listener.SpinnerOnItemSelectedListener;
import com.gartedor.polo.me.bean.AddBank;
import com.gartedor.polo.me.bean.BankListBean;
import com.gartedor.polo.me.bean.BankManger;
import com.gartedor.polo.me.bean.DataStrBean;
import com.gartedor.polo.me.bean.ZfbListBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExchangeMoneyActivity extends AbsActivity implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.tvHuiLv)
    TextView mTvHuiLv;
    @BindView(R.id.etRealName)
    EditText mEtRealName;
    @BindView(R.id.rb_zfb)
    RadioButton mRbZfb;
    @BindView(R.id.rb_yhk)
    RadioButton mRbYhk;
    /**
     * Single spinner shared by both payout types; seekAlipay and getBankList each swap in a new
     * adapter, so its rows show whichever list loaded last.
     */
    @BindView(R.id.etZfb)
    Spinner mEtZfb;
    @BindView(R.id.etJinE)
    EditText mEtJinE;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindView(R.id.tvChangeName)
    TextView mTvChangeName;
    /**
     * Account picked in the spinner and sent as the payee account; it starts null and is reset to
     * an empty string by the prompt row or a radio switch, and TextUtils.isEmpty treats both as
     * missing at submit time.
     */
    private String mAliNum;
    private ArrayAdapter<String> mArrayAdapter;
    /**
     * Rows behind the Alipay spinner entries; the entry at spinner position p maps to index p - 1
     * here because of the prompt row.
     */
    private List<ZfbListBean.DataBean.RowsBean> mZfbList = new ArrayList<>();
    /**
     * Filled only by bankList, which appends to it without clearing.
     */
    private List<BankManger> mbankList  = new ArrayList<>();

    /**
     * Rows behind the bank card spinner entries, replaced on each successful getBankList.
     */
    private List<BankListBean.DataBean> mBankList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_money);
        ButterKnife.bind(this);
        mTvTitle.setText("兑换人民币");

        mRbZfb.setOnCheckedChangeListener(this);
        mRbYhk.setOnCheckedChangeListener(this);
        mEtZfb.setOnItemSelectedListener(this);
        // Every text change sends its own request, so fast typing can leave several in flight;
        // computingRenminbi drops replies whose amount no longer matches the field.
        mEtJinE.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)){
                    computingRenminbi(s.toString());
                }else {
                    // Empty input shows zero locally without a server call.
                    mTvMoney.setText("0");
                }
            }
        });

        // The rate is loaded once per creation and only displayed; the RMB figure itself always
        // comes from computingRenminbi.
        meijintixianhuilv();
    }


    /**
     * 美金提现汇率转换接口
     */
    public void meijintixianhuilv() {
        // The loading indicator is hidden in both the success and failure callbacks.
        showLoading();
        RetrofitFactory.getInstence5().API5().meijintixianhuilv()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<DataStrBean>() {
            @Override
            public void onSuccess(DataStrBean dataStrBean) {
                hideLoading();
                LogUtils.e("结果 onSuccess");
                // Only status 0 counts as success; any other status leaves the rate text unchanged
                // with no message.
                if (dataStrBean.getStatus() == 0){
                    mTvHuiLv.setText(String.valueOf(dataStrBean.getData()));
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                hideLoading();
                showToast("请求失败," + msg);
                LogUtils.e("结果 onFailed");
            }
        });
    }


    /**
     * 计算人民币数据
     */
    public void computingRenminbi(final String money){
        RetrofitFactory.getInstence5().API5().computingRenminbi(money)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<DataStrBean>() {
                    @Override
                    public void onSuccess(DataStrBean dataStrBean) {
                        LogUtils.e("结果 onSuccess");
                        // Replies can arrive out of order, so one whose amount differs from the
                        // current text is ignored. Example: typing "1" then "12" sends two
                        // requests; if the "1" reply lands while the field reads "12", it is
                        // dropped.
                        if (!money.equals(mEtJinE.getText().toString())) {
                            return;
                        }
                        if (dataStrBean.getStatus() == 0){
                            mTvMoney.setText(String.valueOf(dataStrBean.getData()));
                            if (TextUtils.isEmpty(getViewText(mEtJinE))){
                                mTvMoney.setText("0");
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // A failure shows a toast but keeps the previous RMB figure on screen.
                        showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }
                });

    }




    /**
     * 兑换
     */
    public void convertingRenminbi(){
        // Checks run in this order and each stops at the first missing value with its own toast,
        // so one tap shows at most one message.
        String realName = getViewText(mEtRealName);
        if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名!");
            return;
        }
        if (!mRbZfb.isChecked() && !mRbYhk.isChecked()) {
            showToast("请选择收款方式");
            return;
        }
        // Payout type code sent to the server: "1" for Alipay, "0" for bank card. The initial "1"
        // is overwritten whenever a radio is checked, and the case with neither checked has
        // already returned.
        String cash = "1";
        if (mRbZfb.isChecked()) {
             cash = "1";
        } else if (mRbYhk.isChecked()) {
             cash = "0";
        }
        // mAliNum stays empty until a non-prompt spinner row is picked after the latest radio
        // switch.
        if (TextUtils.isEmpty(mAliNum)) {
            showToast("请选择账号");
            return;
        }
        String input = getViewText(mEtJinE);
        if (TextUtils.isEmpty(input)) {
            showToast("请输入兑换的金豆数量!");
            return;
        }

        showLoading();
        // The amount is passed as the raw text typed, with no numeric check here.
        RetrofitFactory.getInstence5().API5().convertingRenminbi(realName,cash,mAliNum,input)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<DataStrBean>() {
                    @Override
                    public void onSuccess(DataStrBean dataStrBean) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess");
                        // The server message is shown for both outcomes; only status 0 finishes
                        // the activity, so a rejected request leaves the form filled in for
                        // another try.
                        showToast(dataStrBean.getMsg());
                        if (dataStrBean.getStatus() == 0){
                            finish();
                        }

                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        hideLoading();
                        showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }


    @OnClick({R.id.iv_layout_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_ok:
                convertingRenminbi();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checking one radio in the group unchecks the other, so this can fire twice per switch;
        // the isChecked tests let only the newly checked button act.
        if (buttonView.getId() == mRbZfb.getId()) {
            if (isChecked) {
                // Clearing first stops an account of the previous type from being submitted while
                // the new list loads.
                mAliNum = "";
                mTvChangeName.setText("支付宝号");
                seekAlipay();

            }

        } else if (buttonView.getId() == mRbYhk.getId()) {
            if (isChecked) {
                mAliNum = "";
                mTvChangeName.setText("银行卡号");
                getBankList();
            }

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the prompt row added by the list loaders, so it clears the choice; real
        // rows start at 1 and map to list index position - 1, e.g. position 3 reads element 2.
        if (position == 0) {
            mAliNum = "";
            return;
        }
        // The size bound keeps a position from a longer, previously shown list from indexing past
        // mBankList.
        if (mRbYhk.isChecked() && position <= mBankList.size()) {
            mAliNum = mBankList.get(position - 1).getAcctNo();
        }
        if (mRbZfb.isChecked()) {
            mAliNum = mZfbList.get(position - 1).getAlipayAccount();
        }
    }

    /**
     * Nothing to do; mAliNum keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }




    // 查询支付宝数据 seekAlipay
    public void seekAlipay() {
        String userId = UserUtils.getUserId2();
        showLoading();
        RetrofitFactory.getInstence5().API5().seekAlipay(userId,"0","100").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ZfbListBean>() {
                    @Override
                    public void onSuccess(ZfbListBean zfbListBean) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess");
                        if (zfbListBean.getStatus() == 0) {

                            // The prompt goes first so spinner positions run one ahead of mZfbList
                            // indexes.
                            List<String> betas = new ArrayList<>();
                            betas.add("请选择支付宝账号");
                            for (int i = 0; i < zfbListBean.getData().getRows().size(); i++) {
                                betas.add(zfbListBean.getData().getRows().get(i).getAlipayAccount());
                            }

                            // The list is replaced rather than appended so its indexes stay
                            // aligned with the new adapter.
                            mZfbList.clear();
                            mZfbList.addAll(zfbListBean.getData().getRows());
                            mArrayAdapter = new ArrayAdapter<String>(ExchangeMoneyActivity.this, android.R.layout.simple_list_item_1, betas.toArray(new String[]{}));
                            // the bank card list may have replaced the selection listener
                            mEtZfb.setOnItemSelectedListener(ExchangeMoneyActivity.this);
                            mEtZfb.setAdapter(mArrayAdapter);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        hideLoading();
                        showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }
                });

    }


    // 查询银行卡数据 banklist   acctno
    public void getBankList() {
        // Loads the user's bank cards through getAgree; full rows go into mBankList and their
        // account numbers into the spinner.
        String userId = UserUtils.getUserId2();
        showLoading();
        RetrofitFactory.getInstence5().API5().getAgree(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BankListBean>() {
                    @Override
                    public void onSuccess(BankListBean bankListBean) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess");
                        if (bankListBean.getStatus() == 0) {

                            List<String> betas = new ArrayList<>();
                            betas.add("请选择银行卡号");
                            for (int i = 0; i < bankListBean.getData().size(); i++) {
                                betas.add(bankListBean.getData().get(i).getAcctNo());
                            }
                            mBankList.clear();
                            mBankList.addAll(bankListBean.getData());
                            ArrayAdapter arrayAdapter = new ArrayAdapter<String>(ExchangeMoneyActivity.this, android.R.layout.simple_list_item_1, betas.toArray(new String['\0']));
                            // While bank cards are shown, this listener replaces the activity as
                            // the spinner listener; it reads only mBankList and does not check the
                            // radio state, and seekAlipay puts the activity back.
                            mEtZfb.setOnItemSelectedListener(new SpinnerOnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (position == 0) {
                                        mAliNum = "";
                                        return;
                                    }

                                    // An empty list leaves mAliNum unchanged.
                                    if (mBankList.size() > 0) {
                                        mAliNum = mBankList.get(position - 1).getAcctNo();
                                    }

                                }
                            });
                            mEtZfb.setAdapter(arrayAdapter);
                        }

                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        hideLoading();
                        showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }


                });


    }




 /**
     * 查询银行卡数据
     */
    private void bankList() {
        // Builds a JSON body holding only the user id and posts it through the other Retrofit
        // instance; unlike getBankList it appends to mbankList and keeps whatever spinner listener
        // is current.
        Gson gson = new Gson();
        AddBank add = new AddBank();
        add.setUserId(UserUtils.getUserId2());

        String addBank = gson.toJson(add);
        // showDialog(false) is called in the success, code error and failure paths to close this
        // dialog.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), addBank);
        RetrofitFactory.getInstence().API().BankList2(body).compose(this.setThread()).subscribe(new BaseObserver<List<BankManger>>() {
            @Override
            protected void onSuccess(BaseEntity<List<BankManger>> baseEntity) throws Exception {

                showDialog(false);
                if (baseEntity.getStatus() == 0) {


                    List<String> betas = new ArrayList<>();
                    betas.add("请选择银行卡号");
                    for (int i = 0; i < baseEntity.getData().size(); i++) {
                        // The spinner text here comes from getBankNumber, while mbankList receives
                        // the full rows.
                        betas.add(baseEntity.getData().get(i).getBankNumber());
                    }

                    mbankList.addAll(baseEntity.getData());
                    mArrayAdapter = new ArrayAdapter<String>(ExchangeMoneyActivity.this, android.R.layout.simple_list_item_1, betas.toArray(new String[]{}));
                    mEtZfb.setAdapter(mArrayAdapter);
                }

            }

            @Override
            protected void onCodeError(BaseEntity<List<BankManger>> baseEntity) throws Exception {

                showDialog(false);
            }

            @Override
            protected void onFailure(Throwable e, boolean b) throws Exception {

                showDialog(false);
            }
        });


    }


}
