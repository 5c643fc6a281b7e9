/*
 * Lets the user exchange a gold-bean amount for shopping vouchers. The user picks a mode with the
 * rbZfb and rbYhk radio buttons, may pick a method in spinnerType, types an amount and taps
 * btn_ok. convertingRenminbi turns those choices into the type code and sends the purchase. On
 * success it passes the returned data string to initMess, which fetches the payment details and
 * shows a MessDialog with a copy button. The fields type and mPayMethod are written by the click
 * and spinner handlers and read later inside network callbacks, so a change made before a response
 * arrives affects how that response is handled. The three list loaders fill spinnerZfb with a
 * prompt entry followed by one account per returned row.
 */
package com.gartedor.polo.me.form;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.dialog.MessDialog;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.listener.SpinnerOnItemSelectedListener;
import com.gartedor.polo.me.bean.AddBank;
import com.gartedor.polo.me.bean.BankListBean;
import com.gartedor.polo.me.bean.BankManger;
import com.gartedor.polo.me.bean.DataStrBean;
import com.gartedor.polo.me.bean.QuanDialogBean;
import com.gartedor.polo.me.bean.ZfbListBean;
import com.gartedor.polo.me.form.recordlist.MallListActivity;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Name:ShopQuanActivity
 * 兑换购物券页面
 *
 */
public class ShopQuanActivity extends AbsActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Code sent as the last argument of buyShoppingVoucher. It is "1" or "0", copied from
     * mPayMethod, when rbZfb is checked, and "3" when rbYhk is checked. If neither is checked it
     * keeps its previous value, which starts empty. initMess skips the dialog for "3", and
     * onItemSelected uses this code to choose which list to read.
     */
    String type = "";
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.rb_zfb)
    RadioButton rbZfb;
    @BindView(R.id.rb_yhk)
    RadioButton rbYhk;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.etJinE)
    EditText etJinE;
    /** spinner切换 */
    @BindView(R.id.spinner_zfb)
    Spinner spinnerZfb;
    @BindView(R.id.ln_zfb)
    LinearLayout lnZfb;
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.ln_type)
    LinearLayout lnType;

    /**
     * Account text chosen in spinnerZfb. It is set to empty when the prompt entry is selected,
     * when rbYhk is clicked and just before each purchase request.
     */
    private String mAliNum;
    /**
     * Adapter shared by seekAlipay and bankList; getBankList builds its own local adapter instead.
     */
    private ArrayAdapter<String> mArrayAdapter;
    /**
     * Alipay rows from seekAlipay, in the same order as spinner entries 1 onward, so spinner
     * position p maps to index p - 1.
     */
    private List<ZfbListBean.DataBean.RowsBean> mZfbList = new ArrayList<>();
    /**
     * Bank rows from bankList, appended after each successful response with status 0.
     */
    private List<BankManger> mbankList = new ArrayList<>();
    /** 支付方式: 1 支付宝, 0 银行卡, -1 未选择 */
    private int mPayMethod = -1;
    /**
     * Bank rows from getBankList. The list is cleared before each refill so that spinner position
     * p keeps matching index p - 1.
     */
    private List<BankListBean.DataBean> mBankList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_quan);
        ButterKnife.bind(this);
        tvTitle.setText("兑换购物券");
        tvRightTitles.setText("明细记录");
        // The activity itself starts as the listener for spinnerZfb; getBankList later replaces it
        // with a listener of its own.
        spinnerZfb.setOnItemSelectedListener(this);
    }

    /**
     * 初始化 支付方式
     */
    private void initStateData() {
        // Entry 0 is a prompt; positions 1 and 2 are turned into method codes by the listener
        // below.
        List<String> stateLists = new ArrayList<>();
        stateLists.add("请选择支付方式");
        stateLists.add("支付宝");
        stateLists.add("银行卡");

        final String[] states = {"", "1", "2"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, stateLists.toArray(new String[0]));
        spinnerType.setAdapter(adapter);
        spinnerType.setOnItemSelectedListener(new SpinnerOnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    // Choosing the prompt leaves mPayMethod unchanged, so an earlier choice still
                    // counts. Only if no method was ever chosen does it stay -1, and then
                    // convertingRenminbi rejects the click.
                    case 0: //请选择支付方式

                        break;
                    case 1: // 支付宝
                        mPayMethod = 1;
                        break;
                    case 2: // 银行卡
                        // Position 2 is stored as code 0, not 2, following the codes listed on
                        // mPayMethod.
                        mPayMethod = 0;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 查询支付宝账户列表
     */
    public void seekAlipay() {
        //获取UserId
        String userId = UserUtils.getUserId2();
        // Both callbacks call hideLoading first, so the indicator clears on success and on
        // failure.
        showLoading();
        //发送请求
        RetrofitFactory.getInstence5().API5().seekAlipay(userId, "0", "100")
                .subscribeOn(Schedulers.io())//订阅
                .observeOn(AndroidSchedulers.mainThread())//回调线程
                .subscribe(new SimpleObserver<ZfbListBean>() {
                    @Override
                    public void onSuccess(ZfbListBean payMoneyBean) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess");
                        // A non-zero status leaves the spinner and the list unchanged and shows no
                        // message.
                        if (payMoneyBean.getStatus() == 0) {
                            List<String> strList = new ArrayList<>();
                            strList.add("请选择支付宝账号");
                            // For two rows the spinner shows three entries: the prompt, then row 0
                            // at position 1 and row 1 at position 2.
                            for (int i = 0; i < payMoneyBean.getData().getRows().size(); i++) {
                                String payWay = payMoneyBean.getData().getRows().get(i).getAlipayAccount();
                                strList.add(payWay);
                            }
                            mZfbList.addAll(payMoneyBean.getData().getRows());
                            mArrayAdapter = new ArrayAdapter<String>(ShopQuanActivity.this, android.R.layout.simple_list_item_1, strList.toArray(new String[0]));
                            spinnerZfb.setAdapter(mArrayAdapter);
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
     * 查询银行卡列表
     */
    public void getBankList() {
        //获取UserId
        String userId = UserUtils.getUserId2();
        // Same request pattern as seekAlipay, but it reads account numbers from getAcctNo and
        // installs its own selection listener.
        showLoading();
        //发送请求
        RetrofitFactory.getInstence5().API5().getAgree(userId)
                .subscribeOn(Schedulers.io())//订阅
                .observeOn(AndroidSchedulers.mainThread())//回调线程
                .subscribe(new SimpleObserver<BankListBean>() {
                    @Override
                    public void onSuccess(BankListBean payMoneyBean) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess");
                        if (payMoneyBean.getStatus() == 0) {
                            List<String> strList = new ArrayList<>();
                            strList.add("请选择银行卡号");
                            for (int i = 0; i < payMoneyBean.getData().size(); i++) {
                                String payWay = payMoneyBean.getData().get(i).getAcctNo();
                                strList.add(payWay);
                            }
                            mBankList.clear();
                            mBankList.addAll(payMoneyBean.getData());
                            ArrayAdapter<String> mArrayAdapter = new ArrayAdapter<String>(ShopQuanActivity.this, android.R.layout.simple_list_item_1, strList.toArray(new String[0]));
                            // This listener replaces whatever was registered on spinnerZfb,
                            // including the activity. From then on, every selection reads
                            // mBankList whatever type holds.
                            spinnerZfb.setOnItemSelectedListener(new SpinnerOnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    switch (position) {
                                        case 0:
                                            mAliNum = "";
                                            break;
                                        default:
                                            if (mBankList.size() > 0) {
                                                // Position 2 reads mBankList index 1, the second
                                                // card.
                                                mAliNum = mBankList.get(position - 1).getAcctNo();
                                            }
                                            break;
                                    }
                                }
                            });
                            // The listener is set before the adapter, so the selection reported
                            // for the new adapter reaches this listener.
                            spinnerZfb.setAdapter(mArrayAdapter);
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
     * Loads bank cards from a different service. The user id is wrapped in an AddBank object,
     * serialised to JSON and posted as the request body, and showDialog marks progress instead of
     * showLoading.
     */
    private void bankList() {
        Gson gson = new Gson();
        AddBank addBank = new AddBank();
        addBank.setUserId(UserUtils.getUserId2());
        String json2 = gson.toJson(addBank);
        showDialog(true);
        RequestBody body2 = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json2);
        RetrofitFactory.getInstence().API().BankList2(body2)
                .compose(setThread())
                .subscribe(new BaseObserver<List<BankManger>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<BankManger>> model) throws Exception {
                        showDialog(false);
                        if (model.getStatus() == 0) {
                            List<String> strList = new ArrayList<>();
                            strList.add("请选择银行卡号");
                            for (int i = 0; i < model.getData().size(); i++) {
                                // Numbers here come from getBankNumber, not from getAcctNo as in
                                // getBankList.
                                String payWay = model.getData().get(i).getBankNumber();
                                strList.add(payWay);
                            }
                            mbankList.addAll(model.getData());
                            mArrayAdapter = new ArrayAdapter<String>(ShopQuanActivity.this, android.R.layout.simple_list_item_1, strList.toArray(new String[0]));
                            spinnerZfb.setAdapter(mArrayAdapter);
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<BankManger>> model) throws Exception {
                        // Both error paths only close the progress dialog; no message is shown.
                        showDialog(false);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkErr) throws Exception {
                        showDialog(false);
                    }
                });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_layout_back, R.id.tv_right_titles, R.id.rb_zfb, R.id.rb_yhk, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back: //返回
                finish();
                break;
            case R.id.tv_right_titles: //明细记录
                enterActivity(MallListActivity.class);
                break;
            case R.id.rb_zfb:
                // Checking rbZfb shows lnType and rebuilds spinnerType's adapter and listener on
                // every click. mPayMethod keeps any earlier value.
                lnType.setVisibility(View.VISIBLE);
                initStateData();
                break;
            case R.id.rb_yhk:
                // Checking rbYhk clears the chosen account and hides both spinner rows. mPayMethod
                // is left as it was, but convertingRenminbi sends "3" in this case.
                mAliNum = "";
                lnZfb.setVisibility(View.GONE);
                lnType.setVisibility(View.GONE);
                break;
            case R.id.btn_ok: // 兑换
                convertingRenminbi();
                break;
        }
    }

    /**
     * Maps a spinnerZfb position back to an account. Position 0 is the prompt and clears mAliNum;
     * otherwise p - 1 indexes the list chosen by type. Only "2" and "1" select a list, so any
     * other type leaves mAliNum unchanged. Example: type "1" and position 3 read mZfbList index 2.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            mAliNum = "";
            return;
        }
        if (type.equals("2")) {
            mAliNum = mBankList.get(position - 1).getAcctNo();
        }
        if (type.equals("1")) {
            mAliNum = mZfbList.get(position - 1).getAlipayAccount();
        }
    }

    /**
     * Required by the listener interface; no selection state changes here.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * 兑换购物券
     */
    public void convertingRenminbi() {
        // Only rbZfb needs a method; with rbYhk checked this check is skipped. Example: rbZfb
        // checked with mPayMethod still -1 shows the toast and sends nothing.
        if (rbZfb.isChecked() && (mPayMethod != 0 && mPayMethod != 1)) {
            showToast("请选择购买方式");
            return;
        }
        // With rbZfb and 银行卡 chosen, mPayMethod 0 gives type "0"; with 支付宝 chosen it gives "1".
        if (rbZfb.isChecked()) type = "" + mPayMethod;
        else if (rbYhk.isChecked()) type = "3";
        Log.e("LHF", "参数 = " + type);
        //获取输入金额
        String BuyQuanNumber = getViewText(etJinE);
        // Only emptiness is checked here; the text is sent exactly as typed.
        if (TextUtils.isEmpty(BuyQuanNumber)) {
            showToast("请输入兑换的金豆金额!");
            return;
        }
        //获取UserId
        String userId = UserUtils.getUserId2();
        showLoading();
        // mAliNum is cleared before sending and is not part of the request.
        mAliNum = "";
        //发送请求
        RetrofitFactory.getInstence5().API5().buyShoppingVoucher(userId, BuyQuanNumber, type)
                .subscribeOn(Schedulers.io())//订阅
                .observeOn(AndroidSchedulers.mainThread())//回调线程
                .subscribe(new SimpleObserver<DataStrBean>() {
                    @Override
                    public void onSuccess(DataStrBean payMoneyBean) {
                        hideLoading();
                        showToast(payMoneyBean.getMsg());
                        // The server message is shown whatever the status. Only status 0 goes on
                        // to the payment dialog, and the data string is passed to initMess as the
                        // id to look up.
                        if (payMoneyBean.getStatus() == 0) {
                            //呼叫Dialog
                            String data = payMoneyBean.getData();
                            initMess(data);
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
     * 查询打款信息并弹窗
     */
    public void initMess(String DataStr) {
        showLoading();
        //发送请求
        RetrofitFactory.getInstence5().API5().getbyId(DataStr)
                .subscribeOn(Schedulers.io())//订阅
                .observeOn(AndroidSchedulers.mainThread())//回调线程
                .subscribe(new SimpleObserver<QuanDialogBean>() {
                    @Override
                    public void onSuccess(QuanDialogBean payMoneyBean) {
                        hideLoading();
                        // With type "3", from rbYhk, no dialog is shown even though the lookup
                        // request has already completed.
                        if ("3".equals(type)) return;
                        if (payMoneyBean.getStatus() == 0) {
                            MessDialog dialog = new MessDialog(ShopQuanActivity.this);
                            dialog.setTitle1("您的打款编号为:" + payMoneyBean.getData().getOrderNumber());
                            dialog.setTitle2("请在打款时,将" + payMoneyBean.getData().getOrderNumber() + "添加到备注栏");
                            // mPayMethod decides which details appear. Code 0 shows the bank
                            // number and branch and hides the Alipay text; code 1 shows the Alipay
                            // number and hides the bank text. Payee, count and total are shown in
                            // both cases.
                            if (mPayMethod == 0) {
                                dialog.setTextHide(MessDialog.Type.ALI_PAY);
                                dialog.setTitle3("收款账号：" + payMoneyBean.getData().getBankNumber());
                                dialog.setTitle4("开户行：" + payMoneyBean.getData().getBankArea());
                            }
                            if (1 == mPayMethod) {
                                dialog.setTextHide(MessDialog.Type.BANK);
                                dialog.setTitle5("支付宝号：" + payMoneyBean.getData().getAlipayNumber());
                            }
                            dialog.setTitle6("收款人：" + payMoneyBean.getData().getBankName());
                            // The count is read from the input field when the dialog is built, so
                            // an edit made after sending changes the displayed number.
                            dialog.setTitle8("购买的购物券数量为： " + etJinE.getText().toString() + " 个");
                            dialog.setTitle7("需要给平台付款： ￥" + payMoneyBean.getData().getArrivalDollar() + " 元");
                            dialog.setNoOnclickListener("关闭", new MessDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    dialog.cancel();
                                }
                            });
                            dialog.setYesOnclickListener("复制", new MessDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    String str = null;
                                    // If mPayMethod is neither 0 nor 1, nothing is copied and
                                    // showToast receives null.
                                    if (mPayMethod == 1) {
                                        copyText(payMoneyBean.getData().getAlipayNumber());
                                        str = "复制支付宝账号成功";
                                    } else if (mPayMethod == 0) {
                                        copyText(payMoneyBean.getData().getBankNumber());
                                        str = "复制银行卡号成功";
                                    }
                                    showToast(str);
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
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
     * 粘贴板 用来复制文字
     *
     * @param text
     */
    public void copyText(String text) {
        // Empty or null text leaves the clipboard unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", text);
        cm.setPrimaryClip(mClipData);
    }
}
