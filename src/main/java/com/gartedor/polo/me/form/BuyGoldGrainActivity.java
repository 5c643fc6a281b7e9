/*
 * Collects a payout method, real name and amount, sends an exchange request, then loads that
 * order's payment details and shows them in a dialog. The pay-method spinner sets mType: position
 * 1 gives 1 (Alipay), position 2 gives 0 (bank card), and the prompt row gives -1. balanceRecharge
 * checks mType before posting, and initMess reads it again to choose which account fields the
 * dialog shows and which number it copies. A status 0 reply from balanceRecharge passes its data
 * string to initMess, which fetches the details with getbyIds. seekAlipay and getBankList fill the
 * Alipay and bank-card spinners, each with a prompt row at index 0, so list position p maps to row
 * p - 1. Every request runs on the io scheduler, delivers on the main thread, and calls
 * hideLoading in both callbacks.
 */
package com.gartedor.polo.me.form;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.dialog.MessDialog;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.listener.SpinnerOnItemSelectedListener;
import com.gartedor.polo.me.bean.BankListBean;
import com.gartedor.polo.me.bean.BuyDialogBean;
import com.gartedor.polo.me.bean.DataStrBean;
import com.gartedor.polo.me.bean.ZfbListBean;
import com.gartedor.polo.me.form.recordlist.JinZzListActivity;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the selection listener of the Alipay spinner (registered in onCreate), so the
 * onItemSelected below handles only that spinner.
 */
public class BuyGoldGrainActivity extends AbsActivity implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.rl_root)
    RelativeLayout    mRlRoot;
    @BindView(R.id.tv_title)
    TextView          mTvTitle;
    @BindView(R.id.spinner_pay_method)
    Spinner           mSpinnerPayMethod;
    @BindView(R.id.spinner_select_zfb)
    Spinner           mSpinnerSelectZfb;
    @BindView(R.id.spinner_select_bank)
    Spinner           mSpinnerSelectBank;
    @BindView(R.id.etRealName)
    EditText          mEtRealName;
    @BindView(R.id.et_money)
    EditText          mEtMoney;
    @BindView(R.id.tv_right_titles)
    TextView          tvRightTitles;
    @BindView(R.id.ll_zfb_select_box)
    LinearLayout      mLlZfbBox;
    @BindView(R.id.ll_bank_num)
    LinearLayout      mLlBaanNumBox;
    @BindView(R.id.et_bank_num)
    EditText          mEtBackNum;
    /**
     * Holds the rows from the last successful seekAlipay, in the same order as the adapter entries
     * after the prompt row.
     */
    private List<ZfbListBean.DataBean.RowsBean> mZfbList   = new ArrayList<>();
    private List<BankListBean.DataBean>         mBankList  = new ArrayList<>();
    /**
     * Codes do not follow spinner order: position 1 (Alipay) stores 1 and position 2 (bank card)
     * stores 0.
     */
    private                int mType  = -1;// 0 银行卡  1 支付宝
    /**
     * Set by onItemSelected; it is the empty string when the prompt row is chosen and null before
     * any selection.
     */
    private                String mAliNum;// 支付宝账号
    /**
     * Set by the bank spinner listener that getBankList installs, with the same empty-string rule
     * for the prompt row.
     */
    private                String mBankNum;// 银行卡账号
    /**
     * Replaced on each successful seekAlipay.
     */
    private ArrayAdapter<String> mArrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_gold_grain);
        ButterKnife.bind(this);
        mLlZfbBox.setVisibility(View.GONE);
        mLlBaanNumBox.setVisibility(View.GONE);
        mRlRoot.setBackgroundColor(Color.parseColor("#D11C44"));
        mTvTitle.setText("金种子兑换");
        tvRightTitles.setText("明细记录");
        // The Alipay spinner is wired to this activity before it has any adapter, so every later
        // list it receives reports selections through onItemSelected.
        mSpinnerSelectZfb.setOnItemSelectedListener(this);
        initPayMethodData();
    }

    private void initPayMethodData() {
        List<String> strings = new ArrayList<>();
        strings.add("请选择付款方式");
        strings.add("支付宝");
        strings.add("银行卡");
        // Position 0 is the prompt row, which the listener treats as "no method chosen".
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, strings.toArray(new String[]{}));
        // The listener is set before the adapter, so the spinner's initial selection of position 0
        // also reaches it and leaves mType at -1.
        mSpinnerPayMethod.setOnItemSelectedListener(new SpinnerOnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the prompt again also hides both account boxes and clears the method,
                // which blocks submission in balanceRecharge.
                if (position == 0) {
                    mLlZfbBox.setVisibility(View.GONE);
                    mLlBaanNumBox.setVisibility(View.GONE);
                    mType = -1;
                } else if (position == 1) {
                    mType = 1;
                } else if (position == 2) {
                    mType = 0;
                }
                switch (mType) {
                    case -1:
                        break;
                    case 0:
                        break;
                    case 1:
                        break;
                }
            }
        });
        mSpinnerPayMethod.setAdapter(arrayAdapter);
    }

    /**
     * One handler for the back icon, the submit button and the right title; the binding class
     * routes all three clicks here.
     */
    @OnClick({R.id.iv_layout_back, R.id.btn_switch, R.id.tv_right_titles})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_switch:
                balanceRecharge();
                break;
            case R.id.tv_right_titles:
                enterActivity(JinZzListActivity.class);
                break;
        }
    }

    /*******************************************服务器请求***********************************************/

    public void seekAlipay() {
        String userId = UserUtils.getUserId2();
        showLoading();
        RetrofitFactory.getInstence5().API5()
                .seekAlipay(userId, "0", "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ZfbListBean>() {
                    @Override
                    public void onSuccess(ZfbListBean resp) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess");
                        // A non-zero status keeps the previous list and adapter without any
                        // message; only onFailed shows a toast.
                        if (resp.getStatus() == 0) {
                            List<String> strings = new ArrayList<>();
                            strings.add("请选择支付宝账号");
                            // Example: rows A and B give the entries [prompt, A, B], so picking
                            // position 2 later maps to mZfbList index 1 (B).
                            for (int i = 0; i < resp.getData().getRows().size(); i++) {
                                strings.add(resp.getData().getRows().get(i).getAlipayAccount());
                            }
                            // The list is cleared before refilling so that spinner positions still
                            // match row indexes after a reload.
                            mZfbList.clear();
                            mZfbList.addAll(resp.getData().getRows());
                            mArrayAdapter = new ArrayAdapter<String>(BuyGoldGrainActivity.this, android.R.layout.simple_list_item_1, strings.toArray(new String[]{}));
                            mSpinnerSelectZfb.setAdapter(mArrayAdapter);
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
     * 获取银行卡列表
     */
    public void getBankList() {
        String userId = UserUtils.getUserId2();
        showLoading();
        RetrofitFactory.getInstence5().API5()
                .getAgree(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BankListBean>() {
                    @Override
                    public void onSuccess(BankListBean resp) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess");
                        if (resp.getStatus() == 0) {
                            List<String> strings = new ArrayList<>();
                            strings.add("请选择银行卡号");
                            // Here getData() is the row list itself, unlike the Alipay response,
                            // which wraps its rows.
                            for (int i = 0; i < resp.getData().size(); i++) {
                                strings.add(resp.getData().get(i).getAcctNo());
                            }
                            mBankList.clear();
                            mBankList.addAll(resp.getData());
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(BuyGoldGrainActivity.this, android.R.layout.simple_list_item_1, strings.toArray(new String[]{}));
                            // A new listener is installed on each load, and it reads mBankList,
                            // which is refilled just above.
                            mSpinnerSelectBank.setOnItemSelectedListener(new SpinnerOnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (position == 0) {
                                        mBankNum = "";
                                    } else {
                                        // With an empty list only the prompt row exists, so this
                                        // guard leaves mBankNum unchanged.
                                        if (mBankList.size() > 0) {
                                            // Position 1 maps to mBankList index 0.
                                            mBankNum = mBankList.get(position - 1).getAcctNo();
                                        }
                                    }
                                }
                            });
                            mSpinnerSelectBank.setAdapter(arrayAdapter);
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
     * 金种子打款
     */
    public void balanceRecharge() {
        String userId = UserUtils.getUserId2();
        // Checks run in a fixed order (method, name, amount); the first failure shows a toast and
        // returns before the loading indicator appears.
        if (mType == -1) {
            showToast("请选择付款方式");
            return;
        }
        if (TextUtils.isEmpty(getViewText(mEtRealName))) {
            showToast("请输入真实姓名");
            return;
        }
        String money = getViewText(mEtMoney);
        // Only emptiness is checked; the amount text is sent to the server as typed.
        if (TextUtils.isEmpty(money)) {
            showToast("请输入兑换数量");
            return;
        }
        showLoading();
        String type = String.valueOf(mType);
        String alipayOrbank;
        if (mType == 0) {
            alipayOrbank = mBankNum;
        } else if (mType == 1) {
            alipayOrbank = mAliNum;
        }
        // The request carries only the user id, the amount text and the type code ("1" for Alipay,
        // "0" for bank card).
        RetrofitFactory.getInstence5().API5()
                .balanceRecharge(userId, money, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<DataStrBean>() {
                    @Override
                    public void onSuccess(DataStrBean resp) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess");
                        // The server's message is shown whatever the status; only status 0 goes on
                        // to load the order details.
                        showToast(resp.getMsg());
                        if (resp.getStatus() == 0) {
                            initMess(resp.getData());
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
     * Fetches the order details for the id string returned by balanceRecharge and shows them in a
     * MessDialog with close and copy buttons.
     */
    public void initMess(String ids) {
        showLoading();
        RetrofitFactory.getInstence5().API5()
                .getbyIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BuyDialogBean>() {
                    @Override
                    public void onSuccess(BuyDialogBean resp) {
                        hideLoading();
                        if (resp.getStatus() == 0) {
                            MessDialog dialog = new MessDialog(BuyGoldGrainActivity.this);
                            // The order number appears twice: once as the payment number and once
                            // as the text to put in the transfer remark.
                            dialog.setTitle1("您的打款编号为:" + resp.getData().getOrderNumber());
                            dialog.setTitle2("请在打款时,将" + resp.getData().getOrderNumber() + "添加到备注栏");
                            // mType is read when the reply arrives, not when the order was
                            // submitted, so a method changed in between decides which fields are
                            // shown.
                            if (mType == 1) {// 支付宝
                                dialog.setTextHide(MessDialog.Type.BANK);
                                dialog.setTitle5("支付宝号：" + resp.getData().getAlipayNumber());
                            }
                            if (mType == 0) {// 银行卡
                                dialog.setTextHide(MessDialog.Type.ALI_PAY);
                                dialog.setTitle3("收款账号：" + resp.getData().getBankNumber());
                                dialog.setTitle4("开户行：" + resp.getData().getBankArea());
                            }
                            // Payee, seed amount and the amount to pay are shown for both methods.
                            dialog.setTitle6("收款人：" + resp.getData().getBankName());
                            // The amount is reread from the input field, so an edit made after
                            // submitting shows here.
                            dialog.setTitle8("兑换金种子数量为： " + mEtMoney.getText().toString() + " 个");
                            dialog.setTitle7("需要给平台付款： ￥" + resp.getData().getArrivalDollar() + " 元");
                            dialog.setNoOnclickListener("关闭", new MessDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    dialog.cancel();
                                }
                            });
                            dialog.setYesOnclickListener("复制", new MessDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    // If the method was reset to the prompt before this click,
                                    // neither branch runs, nothing is copied and text stays null.
                                    String text = null;
                                    if (mType == 1) {// 支付宝
                                        copyText(resp.getData().getAlipayNumber());
                                        text = "复制支付宝账号成功";
                                    } else if (mType == 0) {// 银行卡
                                        copyText(resp.getData().getBankNumber());
                                        text = "复制银行卡号成功";
                                    }
                                    showToast(text);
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

    public void copyText(String text) {
        // A null or empty account number leaves the clipboard unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", text);
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the prompt row; any other position p reads mZfbList index p - 1, which
        // matches because seekAlipay fills the list before setting the adapter.
        if (position == 0) {
            mAliNum = "";
        } else {
            mAliNum = mZfbList.get(position - 1).getAlipayAccount();
        }
    }

    /**
     * Nothing is done here, so mAliNum keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
