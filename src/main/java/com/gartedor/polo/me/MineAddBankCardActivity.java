/*
 * Lets a user add a bank card. On creation it loads the user's real name, ID number and a bank
 * list, and typing a card number triggers a lookup that fills in the bank. The bank can also be
 * picked by hand, the card type from an action sheet, and the address from another screen whose
 * result arrives in onActivityResult. getCode validates the form, requests an SMS code and keeps
 * the returned thpinfo. confirm validates again and submits the values the earlier steps stored in
 * fields. Each request builds a Gson JSON body from an AddBank object and runs through
 * RetrofitFactory with setThread.
 */
package com.gartedor.polo.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.Register;
import com.gartedor.polo.bean.ShengBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.me.bean.AddBank;
import com.gartedor.polo.me.bean.BankInfo;
import com.gartedor.polo.me.bean.BankNameListBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.RegexpUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;
import com.gartedor.polo.widgets.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新增银行卡
 */
public class MineAddBankCardActivity extends BaseActivity {

    /**
     * Form values copied from the views by getCode and confirm just before each request.
     */
    private String userId, name, idCard, bankCard, bankName, phone, verifyCode, bankAddress;
    /**
     * Filled only by a successful card lookup in queryCode. confirm sends it as the id field,
     * while codeId goes out as bankCode.
     */
    private String bankCode;//银行编码；
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Both lists are recreated at the start of getBankAll, before the request is sent, so they are
     * empty rather than null until the response arrives.
     */
    private List<String> mBankTypeList;
    private List<String> mBankIdList;
    /**
     * Array copy of mBankTypeList, made each time the picker opens. The click listener reads names
     * from it.
     */
    private String[] bankNames;
    /**
     * Set by queryCode or the picker, cleared when the card text is shorter than 9 characters, and
     * sent by confirm as bankCode.
     */
    private String codeId;
    /**
     * Area id returned by the address screen. confirm refuses to submit while it is empty, even if
     * the address text is filled.
     */
    private String mOpenBankAddrId;
    /**
     * Card type code sent as accttype by getCode and as bankType by confirm. The action sheet sets
     * "00" for its first item and "02" for its second, and only those two listeners change it
     * after this initial value.
     */
    private String mBankMold = "00";

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_bank_id_card)
    EditText etBankIdCard;
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.et_bank_type)
    TextView etBankType;//开户行
    @BindView(R.id.et_bank_address)
    EditText etBankAddress;//开户行地址
    @BindView(R.id.et_bank_phone)
    EditText etBankPhone;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_bank_branch)
    EditText etBranchBankInfo;//支行信息
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_bank_mold)
    TextView mTvBankMold;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_bank_card);

        ButterKnife.bind(this);
        tvTitle.setText("新增银行卡");
        etBankType.clearFocus();

        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        // Read once here and reused by getBankAll, getCode and confirm.
        userId = preferencesHelper.getString("userId", null);//获取userid

        etBankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d("输入的问题 = "+s);
                // The lookup fires only when the length becomes exactly 9. Typing the 9th digit
                // queries, typing a 10th does not, and deleting from 10 back to 9 queries again.
                // Going below 9 clears the bank text and codeId, so the manual picker can be
                // opened again.
                if (s.length() == 9) {
                    //银行卡查询接口
                    queryCode();
                }else if (s.length() < 9){
                    etBankType.setText("");
                    codeId = "";
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();


            }
        });
        // Runs after the watcher is attached. The name and ID fields it fills are set later, when
        // the response arrives.
        getBankAll();

    }

    //获取银行开户行类型
    private void getBankAll() {
        Gson gson = new Gson();
        AddBank addBank = new AddBank();
        addBank.setId(userId);
        String json = gson.toJson(addBank);
        mBankTypeList = new ArrayList<>();
        mBankIdList = new ArrayList<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Sends only the user id. The one response carries both the profile fields and the bank
        // list.
        RetrofitFactory.getInstence().API().getBankAll(body)
                .compose(this.<BaseEntity<BankNameListBean>>setThread())
                .subscribe(new BaseObserver<BankNameListBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<BankNameListBean> bankNameListBeanBaseEntity) throws Exception {
                        // Only status 0 fills the form and the lists. Any other status leaves them
                        // untouched.
                        if (bankNameListBeanBaseEntity.getStatus() == 0) {
                            BankNameListBean bean = bankNameListBeanBaseEntity.getData();
                            String name = bean.getRealName();
                            etRealName.setText(name);
                            String bankId = bean.getIdcard();//获取身份证号
                            etBankIdCard.setText(bankId);
                            List<BankNameListBean.ListArrayBean> bankNameCodeList = bankNameListBeanBaseEntity.getData().getListArray();
                            if (bankNameCodeList != null && bankNameCodeList.size() > 0) {
                                // Each entry's id is kept at the same index as its name, so the
                                // picker can look up the chosen bank's id.
                                for (int i = 0; i < bankNameCodeList.size(); i++) {
                                    String bankName = bankNameCodeList.get(i).getBankName();
                                    mBankIdList.add(bankNameCodeList.get(i).getId());//开户行id
                                    mBankTypeList.add(bankName);
                                }
                            }
                            // An empty ID number sends the user to MineCertificationActivity and
                            // finishes this screen, after the fields and lists have already been
                            // filled.
                            if ("".equals(bean.getIdcard())) {
                                ToastUtil.showToast(MineAddBankCardActivity.this, "请先完成实名认证!");
                                Intent intent = new Intent(MineAddBankCardActivity.this, MineCertificationActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {


                    }

                    @Override
                    protected void onCodeError(BaseEntity<BankNameListBean> bankNameListBeanBaseEntity) throws Exception {

                    }

                });

    }

    //弹出dialog
    private void showBankDialog() {
        // If getBankAll has not answered yet, the list is empty and the dialog opens with no
        // entries.
        bankNames = new String[mBankTypeList.size()];
        mBankTypeList.toArray(bankNames);
        LogUtils.d("asdddsssdd==---" + bankNames.length);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择开户行");
        builder.setCancelable(true);
        //指定下拉列表的显示数据
        builder.setItems(bankNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes bankNames, which keeps the order of mBankTypeList. Picking a name
                // sets the text and codeId to the matching id.
                etBankType.setText(bankNames[which]);
                codeId = mBankIdList.get(which);
            }
        });
        builder.show();
    }

    //银行卡查询
    private void queryCode() {
        Gson gson = new Gson();
        AddBank addBank = new AddBank();
        addBank.setBankNumber(etBankCard.getText().toString().trim());
        String json = gson.toJson(addBank);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Sends only the trimmed card number, which has 9 characters when the watcher triggers
        // this.
        RetrofitFactory.getInstence().API().queryBankCode(body)
                .compose(this.<BaseEntity<BankInfo>>setThread())
                .subscribe(new BaseObserver<BankInfo>() {
                    @Override
                    protected void onSuccess(BaseEntity<BankInfo> bankInfoBaseEntity) throws Exception {
                        LogUtils.d("银行卡" + bankInfoBaseEntity.getData().toString());
                        LogUtils.d("asdddsssdd====" + String.valueOf(bankInfoBaseEntity.getData()));
                        // Only status 0 applies the lookup. bankCode, codeId and the bank text all
                        // come from the same response.
                        if (bankInfoBaseEntity.getStatus() == 0) {
                            bankCode = bankInfoBaseEntity.getData().getBankCode();
                            codeId = bankInfoBaseEntity.getData().getId();
                            LogUtils.d("asdddsssdd====" + bankCode);
                            etBankType.setText(bankInfoBaseEntity.getData().getBankName());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }

                    @Override
                    protected void onCodeError(BaseEntity<BankInfo> bankInfoBaseEntity) throws Exception {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.d("银行卡1" + e.getMessage());
                    }
                });

    }

    /**
     * et_bank_type and et_bank_address are clickable fields. The second one starts the address
     * picker with request code 10, and its result is handled in onActivityResult.
     */
    @OnClick({R.id.iv_layout_back, R.id.et_bank_address, R.id.et_bank_type, R.id.tv_bank_mold, R.id.tv_send_code, R.id.btn_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.et_bank_type:
                // The manual list opens only while codeId is empty, so it stays closed after a
                // successful card lookup or a manual pick.
                if (TextUtils.isEmpty(codeId)) {
                    showBankDialog();
                }
                break;
            case R.id.et_bank_address:
                startActivityForResult(new Intent(this, SelectOpenBankAddressActivity.class), 10);
                break;
            case R.id.tv_send_code:
                getCode();
                break;
            case R.id.tv_bank_mold:
                showBankMold();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    private void showBankMold() {
        new ActionSheetDialog(this)
                .addSheetItem("借记卡", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mBankMold = "00";
                        mTvBankMold.setText("借记卡");
                    }
                })
                .addSheetItem("贷记卡", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mBankMold = "02";
                        mTvBankMold.setText("贷记卡");
                    }
                })
                .builder()
                .show();
    }

    /**
     * Runs for 60 seconds with one tick per second. With 59000 ms left the button reads "59秒" and
     * stays disabled until onFinish re-enables it with the resend label.
     */
    CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            tvSendCode.setEnabled(false);
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
        }
    };

    /**
     * Verification token from the last successful code request. It keeps its initial value until
     * getCode succeeds, and confirm sends it as thpinfo.
     */
    private String thpinfo = "";

    /**
     * 获取验证码
     */
    public void getCode() {
        phone = etBankPhone.getText().toString().trim();
        name = etRealName.getText().toString().trim();
        idCard = etBankIdCard.getText().toString().trim();
        bankCard = etBankCard.getText().toString().trim();
        bankName = etBankType.getText().toString().trim();
        phone = etBankPhone.getText().toString().trim();
        // Checks run in this order and stop at the first failure with a toast: phone present,
        // phone format, name, ID number, card number, card type.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext, "请输入您的手机号码！");
            return;
        }
        if (!RegexpUtils.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mContext, "请输入您的真实姓名！");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showToast(mContext, "请输入您的身份证号！");
            return;
        }
        if (TextUtils.isEmpty(bankCard)) {
            ToastUtil.showToast(mContext, "请输入您的银行卡号！");
            return;
        }
        if (TextUtils.isEmpty(mBankMold)){
            ToastUtil.showToast(mContext,"请选择银行卡类型！");
            return;
        }

        // The code request fills acctno, accttype, meruserid, idno, acctname and mobile, not the
        // field names confirm uses.
        Gson gson = new Gson();
        AddBank addBank = new AddBank();
        addBank.setAcctno(bankCard);
        addBank.setAccttype(mBankMold);
        addBank.setMeruserid(userId);
        addBank.setIdno(idCard);//身份证号
        addBank.setAcctname(name);
        addBank.setMobile(phone);

        String json = gson.toJson(addBank);
        LogUtils.d("asdddddddd" + json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().agreeApply(body).compose(this.<BaseEntity<Register>>setThread()).subscribe(new BaseObserver<Register>() {

            @Override
            protected void onSuccess(BaseEntity<Register> bean) throws Exception {

                LogUtils.d("sdddddddddonSuccees" + bean.getMsg());
                String msg = bean.getMsg();
                Toast.makeText(MineAddBankCardActivity.this, msg, Toast.LENGTH_SHORT).show();
                // The server message is shown whatever the status, but the countdown and thpinfo
                // are set only for status 0.
                if (bean.getStatus() == 0) {
                    mTimer.start();
                    thpinfo = bean.getData().getData().getThpinfo();//验证码校验字段
                }

            }

            @Override
            protected void onCodeError(BaseEntity<Register> bean) throws Exception {
                String msg = bean.getData().getMsg();
                LogUtils.d("sdddddddddonCodeError" + msg);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                LogUtils.d("sdddddddddonFailure" + e.getMessage());

            }
        });
    }

    /**
     * 添加银行卡
     */
    private void confirm() {
        // Reads every field again rather than reusing getCode's values, so edits made after
        // requesting the code are what gets submitted.
        name = etRealName.getText().toString().trim();
        idCard = etBankIdCard.getText().toString().trim();
        bankCard = etBankCard.getText().toString().trim();
        bankName = etBankType.getText().toString().trim();
        phone = etBankPhone.getText().toString().trim();
        verifyCode = etVerifyCode.getText().toString().trim();
        String bankBranch = etBranchBankInfo.getText().toString().trim();//支行信息
        bankAddress = etBankAddress.getText().toString().trim();//所在地址
        //判断输入框是否为空
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mContext, "请输入您的真实姓名！");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showToast(mContext, "请输入您的身份证号！");
            return;
        }
        if (TextUtils.isEmpty(bankCard)) {
            ToastUtil.showToast(mContext, "请输入您的银行卡号！");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtil.showToast(mContext, "请输入您的开户行！");
            return;
        }
        if (TextUtils.isEmpty(mBankMold)){
            ToastUtil.showToast(mContext,"请选择银行卡类型！");
            return;
        }
        if (TextUtils.isEmpty(bankAddress)) {
            ToastUtil.showToast(mContext, "请选择您的开户行地址！");
            return;
        }
        if (TextUtils.isEmpty(mOpenBankAddrId)){
            ToastUtil.showToast(mContext,"请选择您的开户行地址！");
            return;
        }


        // The branch text goes in others and the address area id in bankArea, alongside the token
        // and code from the SMS step.
        Gson gson = new Gson();
        AddBank addBank = new AddBank();
        addBank.setUserId(userId);
        addBank.setRealName(name);
        addBank.setIdcard(idCard);
        addBank.setName(bankName);
        addBank.setBankNumber(bankCard);
        addBank.setAddress(bankAddress);
        addBank.setPhone(phone);
        addBank.setId(bankCode);
        addBank.setThpinfo(thpinfo);
        addBank.setCode(verifyCode);
        addBank.setBankCode(codeId);
        addBank.setBankType(mBankMold);
        addBank.setOthers(bankBranch);
        addBank.setBankArea(mOpenBankAddrId);

        String json = gson.toJson(addBank);
        // The progress dialog is hidden again in onSuccess, onFailure and onCodeError.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence()
                .API()
                .AddBank(body)
                .compose(this.<BaseEntity>setThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseEntity entity) throws Exception {
                        // Status 0 and -1 both set result code 1000 with the same extra and
                        // finish. Any other status only hides the dialog and stays on the screen.
                        showDialog(false);
                        // For status 0 the toast text comes from data, cast to String. Status -1
                        // shows msg instead.
                        String msg = (String) entity.getData();
                        if (entity.getStatus() == 0) {
                            ToastUtil.showToast(MineAddBankCardActivity.this, msg);
                            Intent intent = new Intent();
                            intent.putExtra("name", "name");
                            setResult(1000, intent);
                            finish();
                        } else if (entity.getStatus() == -1) {
                            String msgs = entity.getMsg();
                            ToastUtil.showToast(MineAddBankCardActivity.this, msgs);
                            Intent intent = new Intent();
                            intent.putExtra("name", "name");
                            setResult(1000, intent);
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                    }

                    @Override
                    protected void onCodeError(BaseEntity entity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddBankCardActivity.this, entity.getMsg());
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise keep updating tvSendCode after the
        // activity is destroyed.
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void initContentView() {
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent is treated as an address pick, whatever the request or result code.
        // The area id is stored for confirm and the area name is shown in the field.
        if (data != null) {
            ShengBean.DataBean bean = (ShengBean.DataBean) data.getSerializableExtra("bean");
            ToastUtil.showToast(this, bean.areaName);
            mOpenBankAddrId = bean.id;
            etBankAddress.setText(bean.areaName);
        }
    }
}
