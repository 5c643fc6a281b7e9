/*
 * Lets a user confirm a restaurant order, pick how it is served, apply a coupon and an allowance,
 * submit it and pay for it. It works either as a new order from the cart or, when the orderId
 * extra is non-empty, as an addition to an existing order. Setup runs a chain of requests: the
 * cart loads first (for an existing order, its unpaid sub-orders load before the cart), then the
 * serving types, then the payment methods, while coupons and the allowance balance load alongside.
 * The amounts live in shared fields (xj, yhq, psf, double_dyj, num) that the radio groups, the
 * allowance text watcher, the coupon popup and the delivery-fee request each read and redraw into
 * the 小计 and 合计 texts. Submitting sets ifSubmitOrder and then either pays at once or shows a
 * password popup whose input starts the payment, which ends by launching a WeChat mini program or
 * by opening the order list.
 */
package com.gartedor.polo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.adapter.XdOrderAdapter;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.AllowanceBackBean;
import com.gartedor.polo.bean.AllowanceBean;
import com.gartedor.polo.bean.CanclePayRequestBean;
import com.gartedor.polo.bean.OrderMealBean;
import com.gartedor.polo.bean.restaurant.CartDetailBackBean;
import com.gartedor.polo.bean.restaurant.CountCartRequestBean;
import com.gartedor.polo.bean.restaurant.PayBackBean;
import com.gartedor.polo.bean.restaurant.PayMethodBackBean;
import com.gartedor.polo.bean.restaurant.PayMethodRequestBean;
import com.gartedor.polo.bean.restaurant.PayRequestBean;
import com.gartedor.polo.bean.restaurant.PsfBackBean;
import com.gartedor.polo.bean.restaurant.PsfRequestBean;
import com.gartedor.polo.bean.restaurant.RestaurantInfoBackBean;
import com.gartedor.polo.bean.restaurant.RestaurantInfoRequestBean;
import com.gartedor.polo.bean.restaurant.SubmitOrderRequestBean;
import com.gartedor.polo.bean.restaurant.TypeOfUseBackBean;
import com.gartedor.polo.bean.restaurant.TypeOfUseRequestBean;
import com.gartedor.polo.bean.restaurant.YhqBean;
import com.gartedor.polo.bean.restaurant.YhqOuterBean;
import com.gartedor.polo.bean.restaurant.YhqRequestBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.me.MineAddressListActivity;
import com.gartedor.polo.me.MineYcOrderActivity;
import com.gartedor.polo.util.DoubleUtil;
import com.gartedor.polo.util.MessageEvent;
import com.gartedor.polo.util.MessageIntegerEvent;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.GlideCircleTransform;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;
import com.gartedor.polo.view.WrapContentListView;
import com.gartedor.polo.widgets.PopupwindowPwdR;
import com.gartedor.polo.widgets.PopupwindowYhq;
import com.gartedor.polo.widgets.PopupwindowZffs;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps all order state in mutable fields that network callbacks and UI listeners update in turn,
 * so the 合计 text shows whatever the last of them to run computed. EventBus "close" events finish
 * the screen, and onResume after a submit either cancels the payment or leaves for the order list,
 * depending on the payment method.
 */
public class XdActivity extends BaseActivity {

    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.rl_dyj)
    RelativeLayout rlDyj;
    //确认下单按钮
    @BindView(R.id.rl_tjdd)
    RelativeLayout rl_tjdd;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_yhq)
    RelativeLayout rlYhq;
    @BindView(R.id.rl_zffs)
    RelativeLayout rlZffs;
    @BindView(R.id.rl_bz)
    RelativeLayout rlBz;
    //已经下单
    @BindView(R.id.alredy_xd)
    LinearLayout alredyXd;
    // 头部店铺logo
    @BindView(R.id.iv_shoplogo)
    ImageView ivShoplogo;
    //未支付
    @BindView(R.id.unpaid)
    TextView unpaid;
    //店铺名称
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.xd_list)
    WrapContentListView xdList;
    //未支付订单的金额
    double num;
    @BindView(R.id.ll_common_cart)
    LinearLayout llCommonCart;
    //小计
    @BindView(R.id.tv_xj)
    TextView tvXj;
    //合计
    @BindView(R.id.tv_hj)
    TextView tvHj;
    //优惠券
    @BindView(R.id.tv_yhqts)
    TextView tvYhqts;

    //配送费
    @BindView(R.id.tv_psf)
    TextView tvPsf;

    //送餐时间
    @BindView(R.id.tv_sj)
    TextView tvSj;

    //就餐方式
    @BindView(R.id.rg)
    RadioGroup rg;

    @BindView(R.id.rg_dyj)
    RadioGroup rgDyj;
    @BindView(R.id.rb_dyj_use)
    RadioButton rbDyjUse;
    @BindView(R.id.rb_dyj_nouse)
    RadioButton rbDyjNouse;

    @BindView(R.id.tv_zffs)
    TextView tvZffs;

    //就餐人数
    @BindView(R.id.edt_rs)
    EditText edtRs;
    //餐具数量
    @BindView(R.id.edt_cjsl)
    EditText edtCjsl;

    //抵用金数量
    @BindView(R.id.edt_num_dyj)
    EditText edtNumDyj;

    @BindView(R.id.tv_shdz)
    TextView tvShdz;
    //联系人
    @BindView(R.id.edt_ch)
    EditText edtCh;
    //电话号码
    @BindView(R.id.edt_phone)
    EditText edtPhone;


    @BindView(R.id.rl_jcrs)
    RelativeLayout rlJcrs;
    @BindView(R.id.rl_sj)
    RelativeLayout rlSj;
    @BindView(R.id.rl_psf)
    RelativeLayout rlPsf;
    @BindView(R.id.rl_ch)
    RelativeLayout rlCh;

    //备注
    @BindView(R.id.tv_bz)
    TextView tvBz;

    //头布局
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    //餐桌餐位
    @BindView(R.id.rl_zw)
    RelativeLayout rlZw;

    @BindView(R.id.tv_33)
    TextView tv33;

    /**
     * Address chosen for delivery. It is set from the last saved address when type 4 is picked, or
     * from the address list result, and it is sent with every submit and delivery-fee request.
     * Submitting with type 4 requires it to be non-null and non-empty.
     */
    String addressId;

    /**
     * True from a submit until it fails, and for good once it succeeds; it blocks a second submit
     * and changes what onResume does.
     */
    boolean ifSubmitOrder = false;

    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_rightc)
    ImageView ivRightc;
    @BindView(R.id.iv_rightcc)
    ImageView ivRightcc;
    @BindView(R.id.iv_rightccc)
    ImageView ivRightccc;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitle;

    /**
     * Serving type sent with the order. -1 means none is picked and blocks submit. An append order
     * starts at 1, so it can be submitted without a pick. Otherwise it holds the key of the
     * checked radio button, because getTypeOfUse uses each key as the button id. The value 4
     * brings in the address and the delivery fee.
     */
    int type = -1;

    /**
     * Read from the jumpFrom extra; only the value 1 makes the cart requests include orderId.
     */
    int jumpFrom = -1;
    /**
     * Empty for a new order from the cart, otherwise the existing order that items are added to.
     * It chooses the setup path, the submit method and what onResume does. It must be non-null,
     * because equals is called on it directly.
     */
    String orderId;

    /**
     * Allowance amount the user entered and the watcher accepted. It is 0 when the field is empty,
     * when the input is rejected or when the "not use" option is checked. It is sent as the
     * payment's integral and subtracted in payAmount.
     */
    double double_dyj = 0;

    /**
     * Allowance balance from getAllowance. It stays 0 when the balance is 0 or the request fails,
     * and then any entered amount above 0 is rejected.
     */
    double double_can_use = 0;



    /**
     * Delivery fee from getPsf. It keeps its value if the user later switches to another serving
     * type, so payAmount adds it only while type is 4.
     */
    double psf;

    /**
     * Rebuilt from orderMealBean in XdList to list the unpaid sub-orders of an existing order.
     */
    XdOrderAdapter xdAdapter;
    /**
     * Latest cart response; cartDetail, cartDetail1 and clearCartOther each overwrite it.
     */
    CartDetailBackBean cartDetailBackBean;
    OrderMealBean orderMealBean;
    /**
     * Payment options from getPayMethod. It is null until that request, the last step of the setup
     * chain, succeeds, and until then taps on the payment row do nothing.
     */
    List<PayMethodBackBean> payMethodBackBeanList;

    PopupwindowPwdR popupwindowPwdR;

    /**
     * Password from the popup. It is sent only for methods 1 and 2, or for method 4 when the
     * payable amount rounds to zero.
     */
    String jyPwd;

    /**
     * Row views reused as scratch while one cart row is inflated per food item; after the loop
     * they refer to the last row.
     */
    View item_xd;
    ImageView iv_xd;
    TextView tv_tjdd_num;
    TextView tv_tjdd_name;
    TextView tv_tjdd_price;
    String logo;
    String name;
    //店铺id
    String rid;

    SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * The password popup's back-key listener sets this flag. ifClose opens the order list only
     * while it is true, then sets it back to true for the next event.
     */
    boolean ifCloseXd = true;

    /**
     * Payment method code, 4 until the user picks another in showPopZf. After a submit, method 4
     * with a non-zero amount pays without a password. Every other method, and method 4 with a zero
     * amount, goes through the password popup first.
     */
    int payMethod = 4;

    //优惠券id
    String luckId = "";

    //小计金额
    double xj;

    //优惠券抵扣金额
    double yhq;

    /**
     * Id from the taskId extra; XdList sends it to fetch the existing order's sub-orders.
     */
    String taskId;


    /**
     * All coupons from getYhq or getYhq1. It stays null when the returned list is empty, so taps
     * on the coupon row do nothing.
     */
    List<YhqBean> yhqBeanList;

    /**
     * Position of the chosen coupon within c_yhqBeanList, passed back to the popup to mark the
     * selection; -1 before any choice.
     */
    int current_yhq_index = -1;
    /**
     * Coupons from yhqBeanList whose threshold is below xj - double_dyj, rebuilt each time showPop
     * runs.
     */
    List<YhqBean> c_yhqBeanList = new ArrayList<>();

    /**
     * Subtotal after coupon and allowance, passed to the coupon popup. Coupon selection and the
     * watcher set it to xj - yhq - double_dyj, or to xj - yhq when no allowance applies.
     */
    double double_new_xj;

    /**
     * Remark text returned by RemarkActivity; submit sends it as both description and remarks.
     */
    String bz = "";

    /**
     * Chosen delivery time as HH:mm:ss; it stays empty until a time later than now is picked.
     */
    String otime = "";

    int yhq_canuse = 0; //优惠券数量

    /**
     * Order id paid after the password popup: the submit response's id for a new order, orderId
     * for an append order.
     */
    String orderTempId;

    /**
     * Sets up the screen and starts every initial request. The rlogo, rname and orderId extras
     * must be present, because equals is called on each of them. setContentView and
     * ButterKnife.bind must come before any view field is used, and registering with EventBus here
     * pairs with the unregister in onDestroy.
     */
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_xd_r);
        EventBus.getDefault().register(this);
        rid = getIntent().getStringExtra("rid");
        sharedPreferencesHelper = new SharedPreferencesHelper(this.getApplicationContext(), "file_config");
        ButterKnife.bind(this);
        tvTitle.setText("下单");
        getIntent().getStringExtra("rname");
        getIntent().getStringExtra("rlogo");
        taskId = getIntent().getStringExtra("taskId");
        // Logo and name come from the extras only when both are non-empty; otherwise both are
        // fetched by rid.
        if (!getIntent().getStringExtra("rlogo").equals("") && !getIntent().getStringExtra("rname").equals("")) {
            Glide.with(this.getApplicationContext()).load(getIntent().getStringExtra("rlogo")).transform(new GlideCircleTransform(this.getApplicationContext())).error(R.mipmap.r_moren).into(ivShoplogo);
            tvShopname.setText(getIntent().getStringExtra("rname"));
        }else{
            Log.i("AAAA", "请求");
            getRestaurantInfo();
        }
        jumpFrom = getIntent().getIntExtra("jumpFrom", -1);
        orderId = getIntent().getStringExtra("orderId");
        // New order: show the table and contact rows, then load the cart and the first coupon
        // list. Append order: hide those rows and set type to 1 so submit does not demand a
        // serving type. It then loads the existing sub-orders, which in turn load the cart.
        if (orderId.equals("")) {
            rlZw.setVisibility(View.VISIBLE);
            rlCh.setVisibility(View.VISIBLE);
            cartDetail();
            getYhq();
        } else {
            type = 1;
            rlCh.setVisibility(View.GONE);
            rlZw.setVisibility(View.GONE);
            XdList();
            getYhq1();

        }

        // The allowance balance is fetched on both paths.
        getAllowance();


        // Checking "not use" before the listener is attached means the listener does not run for
        // this initial state.
        rbDyjNouse.setChecked(true);
        rgDyj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_dyj_use:
                        edtNumDyj.setVisibility(View.VISIBLE);
                        break;
                    // Turning the allowance off clears the field. The empty text then reaches the
                    // watcher, which also zeroes double_dyj and redraws both totals without an
                    // allowance.
                    case R.id.rb_dyj_nouse:
                        double_dyj = 0;
                        edtNumDyj.setText("");
                        edtNumDyj.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        edtNumDyj.addTextChangedListener(watcher);

        // Receives the checked button's id. getTypeOfUse set that id to the serving-type key, so
        // type takes the key directly.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int mType) {
                type = mType;
                if (type == 4) {
                    rlAddress.setVisibility(View.VISIBLE);
                    rlJcrs.setVisibility(View.GONE);
                    rlPsf.setVisibility(View.VISIBLE);

                    // Delivery total: with xj 50, yhq 5, psf 6, double_dyj 10 and num 0,
                    // getTwoDecimal is given 41.
                    tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj - yhq + psf - double_dyj + num));

                    rlSj.setVisibility(View.VISIBLE);
                    sharedPreferencesHelper.getString("latestaddressPhone", null);
                    sharedPreferencesHelper.getString("latestaddressId", null);
                    // The phone prefers the last delivery address's phone and falls back to the
                    // account's mobile.
                    if (sharedPreferencesHelper.getString("latestaddressPhone", null) == null) {
                        edtPhone.setText(sharedPreferencesHelper.getString("mobile", ""));
                    } else {
                        edtPhone.setText(sharedPreferencesHelper.getString("latestaddressPhone", ""));
                    }
                    // A saved address id is reused and its delivery fee is fetched at once.
                    // Without one, the user must pick an address before a type 4 submit passes.
                    if (sharedPreferencesHelper.getString("latestaddressId", null) != null) {
                        addressId = sharedPreferencesHelper.getString("latestaddressId", null);
                        getPsf();
                    }

                    if (sharedPreferencesHelper.getString("latestaddress", null) != null) {
                        tvShdz.setText(sharedPreferencesHelper.getString("latestaddress", null));
                    }
                    if (sharedPreferencesHelper.getString("latestName", null) != null) {
                        edtCh.setText(sharedPreferencesHelper.getString("latestName", null));
                        edtCh.setSelection(edtCh.getText().length());
                    }

                } else if (type == 5) {
                    // Every type other than 4 hides the address and fee rows and leaves psf out of
                    // the total. Type 5 and all other keys get the same layout.
                    edtPhone.setText(sharedPreferencesHelper.getString("mobile", ""));
                    rlJcrs.setVisibility(View.VISIBLE);
                    rlAddress.setVisibility(View.GONE);
                    rlPsf.setVisibility(View.GONE);
                    rlSj.setVisibility(View.VISIBLE);
                    tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj - yhq - double_dyj + num));
                } else {
                    edtPhone.setText(sharedPreferencesHelper.getString("mobile", ""));
                    rlJcrs.setVisibility(View.VISIBLE);
                    rlAddress.setVisibility(View.GONE);
                    rlPsf.setVisibility(View.GONE);
                    rlSj.setVisibility(View.VISIBLE);
                    tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj - yhq - double_dyj + num));
                }
            }
        });


    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        if (ifSubmitOrder) {
            // After a submit, coming back here does not leave the user on a used order screen. An
            // append order with method 4 has its payment cancelled through ifCanclePay; any other
            // case broadcasts close and opens the order list. Before a submit, ifSubmitOrder is
            // false and nothing extra happens.
            if (payMethod == 4 && !orderId.equals("")) {
                Log.i("AAAA", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
                ifCanclePay();
                Log.i("AAAA", "kkkkkkkkkkkkkkkkkkkkkkkkk");
            } else {
                EventBus.getDefault().post(new MessageEvent("close"));
                Intent intent = new Intent(this, MineYcOrderActivity.class);
                startActivity(intent);
            }

        }

        super.onResume();
    }

    //获取购物车详情
    void cartDetail() {
        // Loads the cart for rid and adds one row per food item under llCommonCart. It then sets
        // xj and the totals and continues the setup chain with getTypeOfUse. orderId is added to
        // the request only when jumpFrom is 1.
        Gson gson = new Gson();
        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        countCartRequestBean.setRestaurantId(rid);
        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }
        String json = gson.toJson(countCartRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().cartDetail(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<CartDetailBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            cartDetailBackBean = baseEntity.getData();
                            // Each row's price is num × unit_price; for example, 2 × 12.5 gives 25
                            // to getTwoDecimal. Rows are appended to whatever llCommonCart already
                            // holds.
                            for (int i = 0; i < cartDetailBackBean.getFoodList().size(); i++) {
                                item_xd = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tjdd, null);
                                iv_xd = (ImageView) item_xd.findViewById(R.id.iv_tjdd);
                                Glide.with(getApplicationContext()).load(cartDetailBackBean.getFoodList().get(i).getValues().getImage_url()).error(R.mipmap.r_moren).into(iv_xd);
                                tv_tjdd_name = (TextView) item_xd.findViewById(R.id.tv_tjdd_name);
                                tv_tjdd_name.setText(cartDetailBackBean.getFoodList().get(i).getValues().getName());
                                tv_tjdd_num = (TextView) item_xd.findViewById(R.id.tv_tjdd_num);
                                tv_tjdd_num.setText("" + cartDetailBackBean.getFoodList().get(i).getValues().getNum());
                                tv_tjdd_price = (TextView) item_xd.findViewById(R.id.tv_tjdd_price);
                                tv_tjdd_price.setText("¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getFoodList().get(i).getValues().getNum() * cartDetailBackBean.getFoodList().get(i).getValues().getUnit_price()));
                                llCommonCart.addView(item_xd);
                            }

                            // On this path num is still 0, because only XdList adds to it and
                            // XdList runs only for append orders, so 小计 equals the cart total.
                            tvXj.setText("¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getTatolPrice() - num));

                            // xj and double_new_xj start at the undiscounted cart total; the
                            // coupon and the allowance later subtract from them.
                            xj = cartDetailBackBean.getTatolPrice();
                            double_new_xj = cartDetailBackBean.getTatolPrice();
                            if (cartDetailBackBean.getFoodList().equals("") || cartDetailBackBean.getFoodList() == null) {
                                tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getTatolPrice() + num));
                            } else {
                                tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getTatolPrice()));
                            }
                            // Only a successful cart load moves on to the serving types and, after
                            // them, to the payment methods.
                            getTypeOfUse();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });


    }

    //获取购物车详情
    void cartDetail1(Double pri) {
        // pri is the unpaid sum num from XdList; 0 means there is no unpaid sub-order, so the
        // block listing them is hidden. The comparison unboxes pri, so it must not be null.
        if (pri == 0) {
            alredyXd.setVisibility(View.GONE);
        }
        Gson gson = new Gson();
        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        countCartRequestBean.setRestaurantId(rid);
        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }
        String json = gson.toJson(countCartRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Same flow as cartDetail, but through the cartDetail1 endpoint, and the subtotal and
        // total take pri into account.
        RetrofitFactory.getInstence().API().cartDetail1(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<CartDetailBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            cartDetailBackBean = baseEntity.getData();
                            for (int i = 0; i < cartDetailBackBean.getFoodList().size(); i++) {
                                item_xd = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tjdd, null);
                                iv_xd = (ImageView) item_xd.findViewById(R.id.iv_tjdd);
                                Glide.with(getApplicationContext()).load(cartDetailBackBean.getFoodList().get(i).getValues().getImage_url()).error(R.mipmap.r_moren).into(iv_xd);
                                tv_tjdd_name = (TextView) item_xd.findViewById(R.id.tv_tjdd_name);
                                tv_tjdd_name.setText(cartDetailBackBean.getFoodList().get(i).getValues().getName());
                                tv_tjdd_num = (TextView) item_xd.findViewById(R.id.tv_tjdd_num);
                                tv_tjdd_num.setText("" + cartDetailBackBean.getFoodList().get(i).getValues().getNum());
                                tv_tjdd_price = (TextView) item_xd.findViewById(R.id.tv_tjdd_price);
                                // Unlike cartDetail, this price is not passed through
                                // getTwoDecimal, so the raw double product is shown.
                                tv_tjdd_price.setText("¥" + (cartDetailBackBean.getFoodList().get(i).getValues().getNum() * cartDetailBackBean.getFoodList().get(i).getValues().getUnit_price()));
                                llCommonCart.addView(item_xd);
                            }
                            Log.i(TAG, "onSuccess: " + cartDetailBackBean.getTatolPrice());
                            // 小计 is the cart total minus the unpaid sum: a total of 80 with 30
                            // unpaid gives 50.
                            tvXj.setText("¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getTatolPrice() - pri));
                            xj = cartDetailBackBean.getTatolPrice();
                            double_new_xj = cartDetailBackBean.getTatolPrice();
                            // With food items the total shows the cart total alone. With none, it
                            // adds pri through add; for example, 0 and 30 give 合计: ¥ followed by
                            // 30 from getTwoDecimal.
                            if (cartDetailBackBean.getFoodList().size() > 0 && cartDetailBackBean.getFoodList() != null) {
                                tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getTatolPrice()));
                            } else {
                                tvHj.setText("合计: ¥" + DoubleUtil.getTwoDecimal(add(cartDetailBackBean.getTatolPrice(), pri)));
                            }
                            getTypeOfUse();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });
    }

    /**
     * Sums two Doubles through BigDecimals built from their string forms, so decimal inputs add
     * without binary noise. Adding 0.1 and 0.2 as doubles gives 0.30000000000000004, while this
     * returns 0.3. A null argument throws when toString is called on it.
     */
    public static Double add(Double d1, Double d2) {
        BigDecimal b1 = new BigDecimal(d1.toString());
        BigDecimal b2 = new BigDecimal(d2.toString());
        return new Double(b1.add(b2).doubleValue());
    }


    //订单列表
    void XdList() {
        // Fetches the existing order's sub-orders by taskId, keeps the unpaid ones, sums their
        // totalPrice into num and lists them, then loads the cart with cartDetail1(num).
        // cartDetail1 is reached only from onSuccess, so a code error or network failure stops the
        // setup chain here.
        Gson gson = new Gson();
        CountCartRequestBean cartRequestBean = new CountCartRequestBean();
        cartRequestBean.setId(taskId);
        String json = gson.toJson(cartRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().OrderDetailsList(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<OrderMealBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<OrderMealBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            orderMealBean = baseEntity.getData();
                        } else {
                            ToastUtil.showToast(XdActivity.this, baseEntity.getMsg());
                        }

                        // orderMealBean stays null when the status is not 0, which leads to the
                        // else branch and hides the unpaid block.
                        if (orderMealBean != null && orderMealBean.getList() != null && orderMealBean.getList().size() > 0 && !orderMealBean.getList().equals("")) {
                            // Paid entries are removed in place, and i is stepped back so the
                            // element that slides into slot i is still checked. With pay statuses
                            // [0, 1, 0] and totals 10 and 5 for the unpaid ones, the middle entry
                            // is removed and num ends at 15.
                            for (int i = 0; i <= orderMealBean.getList().size() - 1; i++) {
                                if (orderMealBean.getList().get(i).getPayStatus() == 0) {
                                    alredyXd.setVisibility(View.VISIBLE);
                                    // num is a field that is added to here and never reset, so its
                                    // value accumulates across calls.
                                    num = num + orderMealBean.getList().get(i).getTotalPrice();
                                } else {
                                    orderMealBean.getList().remove(i);
                                    i--;
                                }
                                unpaid.setText("未支付: " + DoubleUtil.getTwoDecimal(num));
                                // The adapter is rebuilt on every pass from the list as pruned so
                                // far; the one set on the last pass holds only unpaid entries.
                                xdAdapter = new XdOrderAdapter(XdActivity.this, orderMealBean);
                                xdList.setAdapter(xdAdapter);
                                xdAdapter.notifyDataSetChanged();
                            }
                        } else {
                            alredyXd.setVisibility(View.GONE);
                        }
                        cartDetail1(num);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<OrderMealBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg() + "434");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(XdActivity.this, "网络访问异常！");
                        Log.i(TAG, "onFailure: " + e);
                    }
                });
    }


    /**
     * Formats a picked time as 24-hour HH:mm:ss and drops the date; the picker limits choices to
     * today.
     */
    private String getTime(Date date) {//can use for showing time
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(date);
    }

    // Payable amount; the delivery fee counts only for type 4.
    private double payAmount() {
        // Unlike the 合计 text, this leaves out num. With xj 50, yhq 5, type 4, psf 6 and double_dyj
        // 10 it returns 41; the same values with type 5 give 35.
        return xj - yhq + (type == 4 ? psf : 0) - double_dyj;
    }

    // True when the amount sent to payment, rounded as getTwoDecimal rounds it, is zero.
    private boolean isPayZero() {
        // Comparing the parsed two-decimal string rather than the raw double lets a tiny remainder
        // left by double subtraction count as zero whenever it rounds to 0.00.
        return Double.parseDouble(DoubleUtil.getTwoDecimal(payAmount())) == 0;
    }


    //提交订单
    void submitOrder() {
        // Validates and sends a new order, then routes to payment. A missing address for type 4 is
        // checked first, then a missing serving type; either one shows a toast and returns before
        // ifSubmitOrder is touched.
        Gson gson = new Gson();
        SubmitOrderRequestBean submitOrderRequestBean = new SubmitOrderRequestBean();
        submitOrderRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        submitOrderRequestBean.setRestaurantId(rid);
        if (type == 4) {
            if (addressId == null || addressId.equals("")) {
                ToastUtil.showToast(getApplicationContext(), "还没有选择地址呢，亲");
                return;
            }
        }

        submitOrderRequestBean.setAddressId(addressId);

        if (type == -1) {
            ToastUtil.showToast(getApplicationContext(), "请选择就餐方式，亲");
            return;
        }

        submitOrderRequestBean.setType(type);
        int memberNum;
        // An empty count field sends 0. Any other text goes through Integer.valueOf, which throws
        // NumberFormatException on text that is not an integer.
        if (edtRs.getText().toString().equals("")) {
            memberNum = 0;
        } else {
            memberNum = Integer.valueOf(edtRs.getText().toString());
        }
        submitOrderRequestBean.setMemberNum(memberNum);

        int tablewareNum;

        if (edtCjsl.getText().toString().equals("")) {
            tablewareNum = 0;
        } else {
            tablewareNum = Integer.valueOf(edtCjsl.getText().toString());
        }

        submitOrderRequestBean.setTablewareNum(tablewareNum);
        submitOrderRequestBean.setDescription(bz);
        submitOrderRequestBean.setDistributionTime(otime);
        //订单来源
        submitOrderRequestBean.setComefrom(1);
        submitOrderRequestBean.setLuckId(luckId);
        submitOrderRequestBean.setMemberPhone(edtPhone.getText().toString());
        submitOrderRequestBean.setMemberName(edtCh.getText().toString());
        submitOrderRequestBean.setRemarks(bz);
        submitOrderRequestBean.setTakeOutOrigin(3);
        String json = gson.toJson(submitOrderRequestBean);
        // ifSubmitOrder is set before the request goes out and set back only when it fails, so a
        // tap while it runs or after it succeeded only shows the toast.
        if (ifSubmitOrder) {
            ToastUtil.showToast(getApplicationContext(), "订单正在处理中，请稍后...");
        } else {
            ifSubmitOrder = true;
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            RetrofitFactory.getInstence().API().submitOrder(requestBody)
                    .compose(this.setThread())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                            if (baseEntity.getStatus() == 0) {

                                // The response data is the new order's id. Method 4 with a
                                // non-zero amount pays right away. Method 4 with a zero amount,
                                // and every other method, first collects a password, and the id is
                                // kept in orderTempId for the popup callback.
                                if (payMethod == 4) {
                                    //应付金额为0时弹出密码框
                                    if (isPayZero()) {
                                        orderTempId = baseEntity.getData().toString();
                                        showPassWordPop();
                                    } else {

                                        payMethod(baseEntity.getData().toString(), payMethod);
                                    }
                                } else {
                                    orderTempId = baseEntity.getData().toString();
                                    showPassWordPop();
                                }
                            } else {
                                // Every failure path clears ifSubmitOrder so the user can submit
                                // again; success leaves it set.
                                ifSubmitOrder = false;
                                ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                            }


                        }

                        @Override
                        protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {
                            ifSubmitOrder = false;
                            ToastUtil.showToast(mContext, baseEntity.getMsg());
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            ifSubmitOrder = false;
                            ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                        }
                    });
        }


    }

    //追加下单
    void submitOrder1() {
        // Sends additional items for the existing orderId through the submitOrder1 endpoint, with
        // the same checks as submitOrder. Unlike submitOrder, it sets orderId on the request and
        // does not set comefrom.
        Gson gson = new Gson();
        SubmitOrderRequestBean submitOrderRequestBean = new SubmitOrderRequestBean();
        submitOrderRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        submitOrderRequestBean.setRestaurantId(rid);


        if (type == 4) {
            if (addressId == null || addressId.equals("")) {
                ToastUtil.showToast(getApplicationContext(), "还没有选择地址呢，亲");
                return;
            }
        }

        submitOrderRequestBean.setAddressId(addressId);

        if (type == -1) {
            ToastUtil.showToast(getApplicationContext(), "请选择就餐方式，亲");
            return;
        }

        submitOrderRequestBean.setType(type);
        int memberNum;
        if (edtRs.getText().toString().equals("")) {
            memberNum = 0;
        } else {
            memberNum = Integer.valueOf(edtRs.getText().toString());
        }
        submitOrderRequestBean.setMemberNum(memberNum);

        int tablewareNum;

        if (edtCjsl.getText().toString().equals("")) {
            tablewareNum = 0;
        } else {
            tablewareNum = Integer.valueOf(edtCjsl.getText().toString());
        }

        submitOrderRequestBean.setTablewareNum(tablewareNum);
        submitOrderRequestBean.setDescription(bz);
        submitOrderRequestBean.setDistributionTime(otime);
        submitOrderRequestBean.setLuckId(luckId);
        submitOrderRequestBean.setMemberPhone(edtPhone.getText().toString());
        submitOrderRequestBean.setMemberName(edtCh.getText().toString());
        submitOrderRequestBean.setRemarks(bz);
        submitOrderRequestBean.setTakeOutOrigin(3);
        submitOrderRequestBean.setOrderId(orderId);
        String json = gson.toJson(submitOrderRequestBean);

        // Shares the ifSubmitOrder guard with submitOrder, so only one submit of either kind can
        // be in flight.
        if (ifSubmitOrder) {
            ToastUtil.showToast(getApplicationContext(), "订单正在处理中，请稍后...");
        } else {
            ifSubmitOrder = true;
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            RetrofitFactory.getInstence().API().submitOrder1(requestBody)
                    .compose(this.setThread())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                            if (baseEntity.getStatus() == 0) {
                                Log.i("AAAA", "&&&&&&&" + baseEntity.getData().toString());
                                if (payMethod == 4) {
                                    //应付金额为0时弹出密码框
                                    if (isPayZero()) {
                                        // When a password is needed, the existing orderId is paid;
                                        // the direct method-4 path pays the id the response
                                        // returns.
                                        orderTempId = orderId;
                                        showPassWordPop();
                                    } else {

                                        payMethod(baseEntity.getData().toString(), payMethod);
                                    }
                                } else {
                                    orderTempId = orderId;
                                    showPassWordPop();
                                }
                            } else {
                                ifSubmitOrder = false;
                                ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                            }


                        }

                        @Override
                        protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {
                            ifSubmitOrder = false;
                            ToastUtil.showToast(mContext, baseEntity.getMsg());
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            ifSubmitOrder = false;
                            ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                        }
                    });
        }


    }

    /**
     * Builds a new password popup anchored on a freshly inflated copy of the layout. Entering the
     * password stores it in jyPwd and pays orderTempId with the current payMethod, so orderTempId
     * must be set before this is called. The back-key listener records in ifCloseXd whether
     * ifClose should leave for the order list.
     */
    void showPassWordPop() {
        popupwindowPwdR = new PopupwindowPwdR(XdActivity.this, LayoutInflater.from(XdActivity.this).inflate(R.layout.activity_xd_r, null));
        popupwindowPwdR.setPwdInputListener(new PopupwindowPwdR.PwdInputListener() {
            @Override
            public void pwdInputed(String jyPwd_No) {
                jyPwd = jyPwd_No;
                payMethod(orderTempId, payMethod);
            }
        });
        popupwindowPwdR.setKeyBackListener(new PopupwindowPwdR.KeyBackListener() {
            @Override
            public void keyBack(boolean ifClose) {
                ifCloseXd = ifClose;
            }
        });
        popupwindowPwdR.showPop();
    }


    //支付方式
    void getPayMethod() {

        // Last step of the setup chain: stores the restaurant's payment options for the
        // payment-method popup. On any error, payMethodBackBeanList keeps its previous value.
        Gson gson = new Gson();
        PayMethodRequestBean payMethodRequestBean = new PayMethodRequestBean();
        payMethodRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        payMethodRequestBean.setRestaurantId(rid);
        Log.i(TAG, "WWWgetPayMethod: " + rid);
        Log.i(TAG, "WWWgetPayMethod2: " + sharedPreferencesHelper.getString("userId", ""));
        String json = gson.toJson(payMethodRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getPayMethod(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<List<PayMethodBackBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<PayMethodBackBean>> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            payMethodBackBeanList = baseEntity.getData();

                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<PayMethodBackBean>> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });
    }


    //支付
    void payMethod(String orderNo, int payM) {
        // Pays orderNo for payAmount rounded by getTwoDecimal, with double_dyj as the allowance. A
        // progress dialog shows until a response or failure arrives.
        Log.i("AAAA", "支付时orderId" + orderNo);
        showDialog(true);
        Gson gson = new Gson();
        PayRequestBean payRequestBean = new PayRequestBean();
        payRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        payRequestBean.setOrderId(orderNo);
        payRequestBean.setMoney(DoubleUtil.getTwoDecimal(payAmount()));
        payRequestBean.setPayMethod(this.payMethod);
        // This second setPayMethod overrides the first, so the request carries payM. Every caller
        // passes the field payMethod, so the two agree.
        payRequestBean.setPayMethod(payM);
        // Methods 1 and 2 always send the password, and method 4 sends it only when the amount
        // rounds to zero; other methods send none.
        if (payMethod == 2 || payMethod == 1) {
            payRequestBean.setPassword(jyPwd);
        }
        //判断是不是抵用金全额支付
        if (payMethod==4){
            if (isPayZero()){
                payRequestBean.setPassword(jyPwd);
            }
        }
        payRequestBean.setIntegral(double_dyj);
        String json = gson.toJson(payRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().payMethod(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<PayBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            // The branch checks the field payMethod, not payM. For method 4, a
                            // missing reqPath means the payment is treated as done; a present
                            // reqPath opens the WeChat mini program at that path and finishes this
                            // screen.
                            if (payMethod == 4) {
                                if (baseEntity.getData().getReqPath() == null) {
                                    ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                                    // Posting close also finishes this screen, through
                                    // closeActivity, because it is registered for MessageEvent.
                                    Intent intent = new Intent(XdActivity.this, MineYcOrderActivity.class);
                                    startActivity(intent);
                                    EventBus.getDefault().post(new MessageEvent("close"));
                                } else {
                                    // Creates the WeChat API client and sends a launch request for
                                    // the release build of the mini program; the page path comes
                                    // from the server.
                                    IWXAPI api = WXAPIFactory.createWXAPI(XdActivity.this, "YOUR_WECHAT_APP_ID");
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
                                    req.path = baseEntity.getData().getReqPath(); //拉起小程序页面的可带参路径
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                    api.sendReq(req);
                                    XdActivity.this.finish();
                                }

                            } else {
                                ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                                Intent intent = new Intent(XdActivity.this, MineYcOrderActivity.class);
                                startActivity(intent);
                                EventBus.getDefault().post(new MessageEvent("close"));
                                XdActivity.this.finish();
                            }
                        } else {
                            // A non-zero status also shows the server message and leaves for the
                            // order list.
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                            Intent intent = new Intent(XdActivity.this, MineYcOrderActivity.class);
                            startActivity(intent);
                            EventBus.getDefault().post(new MessageEvent("close"));
                            XdActivity.this.finish();
                        }
                        // Hides the dialog after every success branch, including the ones that
                        // already called finish.
                        showDialog(false);

                    }

                    @Override
                    protected void onCodeError(BaseEntity<PayBackBean> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });
    }

    //选择支付方式
    void showPopZf(List<PayMethodBackBean> list) {
        // Shows the payment options with the current payMethod preselected. A pick replaces
        // payMethod with the chosen index and shows its label. It is reached only when
        // payMethodBackBeanList is non-null.
        PopupwindowZffs popupwindowZffs = new PopupwindowZffs(this, LayoutInflater.from(this).inflate(R.layout.activity_xd_r, null), list, payMethod);

        popupwindowZffs.setZfButtonLitener(new PopupwindowZffs.ZfButtonLitener() {
            @Override
            public void zfIndex(int m_index, String text) {
                payMethod = m_index;
                tvZffs.setText(text);
            }
        });

        popupwindowZffs.showPop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Remark result: bz keeps the full text, but only its first 7 characters are shown, so
        // 'abcdefghij' shows 'abcdefg'. resultCode is not checked: a null data skips the update,
        // and a non-null data must carry the bz extra, because length is called on it.
        if (requestCode == 100) {
            if (data != null) {
                bz = data.getStringExtra("bz");
                if (bz.length() >= 7) {
                    tvBz.setText(bz.substring(0, 7));
                } else {
                    tvBz.setText(bz);
                }
            }
        }

        // Address result: fills in the address, contact name and phone, moves both cursors to the
        // end and fetches the delivery fee again for the new addressId.
        if (requestCode == 1000) {
            if (data != null) {
                tvShdz.setText(data.getStringExtra("address"));
                edtCh.setText(data.getStringExtra("username"));
                edtCh.setSelection(edtCh.getText().length());
                addressId = data.getStringExtra("id");
                edtPhone.setText(data.getStringExtra("phone"));
                edtPhone.setSelection(edtPhone.getText().length());
                getPsf();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //重新获取购物车数据
    void clearCartOther() {

        // Fetches the cart again for rid and only replaces cartDetailBackBean, without redrawing
        // anything. The toolbar back button calls it just before finish.
        Gson gson = new Gson();
        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        countCartRequestBean.setRestaurantId(rid);
        String json = gson.toJson(countCartRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().cartDetail(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<CartDetailBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            cartDetailBackBean = baseEntity.getData();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });
    }

    //获取优惠券
    void getYhq() {
        // Loads coupons for a new order. An empty list shows 暂无优惠券 and leaves yhqBeanList null, so
        // taps on the coupon row do nothing.
        Gson gson = new Gson();
        YhqRequestBean yhqRequestBean = new YhqRequestBean();
        yhqRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        yhqRequestBean.setRestaurantId(rid);
        String json = gson.toJson(yhqRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getYhq(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<YhqOuterBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<YhqOuterBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            if (baseEntity.getData().getList().size() == 0) {
                                tvYhqts.setText("暂无优惠券");
                            } else {
                                tvYhqts.setText(baseEntity.getData().getList().size() + "张优惠券");
                                yhqBeanList = baseEntity.getData().getList();
                            }

                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<YhqOuterBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });
    }


    //获取优惠券
    void getYhq1() {
        // Same handling as getYhq, but through the getYhq1 endpoint; it is used for append orders.
        Gson gson = new Gson();
        YhqRequestBean yhqRequestBean = new YhqRequestBean();
        yhqRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        yhqRequestBean.setRestaurantId(rid);
        String json = gson.toJson(yhqRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getYhq1(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<YhqOuterBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<YhqOuterBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            if (baseEntity.getData().getList().size() == 0) {
                                tvYhqts.setText("暂无优惠券");
                            } else {
                                tvYhqts.setText(baseEntity.getData().getList().size() + "张优惠券");
                                yhqBeanList = baseEntity.getData().getList();
                            }

                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<YhqOuterBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });
    }

    //选择优惠券
    void showPop() {
        // Offers only coupons whose threshold is strictly below xj - double_dyj. With xj 50 and
        // double_dyj 10, a 满30减3 coupon qualifies and a 满40减5 one does not. If none qualifies, no
        // popup is shown.
        c_yhqBeanList.clear();
        for (int i = 0; i < yhqBeanList.size(); i++) {
            if (yhqBeanList.get(i).getFullReductionMoney()<xj-double_dyj){
                c_yhqBeanList.add(yhqBeanList.get(i));
            }
        }
        if (c_yhqBeanList.size() == 0) return;
        PopupwindowYhq popupwindowYhq = new PopupwindowYhq(this, LayoutInflater.from(this).inflate(R.layout.activity_xd_r, null), c_yhqBeanList, double_new_xj, current_yhq_index);
        popupwindowYhq.setYhqLitener(new PopupwindowYhq.YhqLitener() {
            @Override
            public void yhqIndex(int c_index) {
                current_yhq_index = c_index;
                tvYhqts.setText("您选择了:" + "满" + c_yhqBeanList.get(c_index).getFullReductionMoney() + "减" + c_yhqBeanList.get(c_index).getDiscounted());
                // A pick replaces luckId and yhq with the coupon's id and discount, and
                // double_new_xj becomes xj - yhq.
                luckId = c_yhqBeanList.get(c_index).getId();
                yhq = c_yhqBeanList.get(c_index).getDiscounted();
                double_new_xj = xj - yhq;
                // Clearing the allowance field runs the watcher on empty text, which zeroes
                // double_dyj. The lines after this then redraw the texts with the new yhq: with xj
                // 50, discount 5, psf 0 and num 0, both 小计 and 合计 get 45.
                edtNumDyj.setText("");
                tvXj.setText(DoubleUtil.getTwoDecimal(xj - yhq) + "");
                tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj - yhq + psf + num));
            }
        });
        popupwindowYhq.showPop();
    }

    //就餐方式
    void getTypeOfUse() {
        // Replaces the serving-type buttons with one per restaurant type. Each button's id and tag
        // are its key, so the rg listener receives the key as the checked id. No button starts
        // checked, so type stays -1 for a new order until the user picks. Success continues with
        // getPayMethod.
        Gson gson = new Gson();
        TypeOfUseRequestBean typeOfUseRequestBean = new TypeOfUseRequestBean();
        typeOfUseRequestBean.setId(rid);
        String json = gson.toJson(typeOfUseRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getTypeOfUse(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<TypeOfUseBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<TypeOfUseBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            // Removing all views first drops any buttons from an earlier load, so
                            // the list always matches the latest response.
                            rg.removeAllViews();
                            rg.setGravity(Gravity.RIGHT);
                            for (int i = 0; i < baseEntity.getData().getRestaurantTypeList().size(); i++) {
                                RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.item_rb_r, null);
                                rb.setText(baseEntity.getData().getRestaurantTypeList().get(i).getName() + " ");
                                rb.setId(baseEntity.getData().getRestaurantTypeList().get(i).getKey());
                                rb.setTag(Integer.valueOf(baseEntity.getData().getRestaurantTypeList().get(i).getKey()));
                                rg.addView(rb);
                            }
                            getPayMethod();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<TypeOfUseBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });
    }

    //点击事件
    @OnClick({R.id.iv_layout_back, R.id.rl_address, R.id.rl_yhq, R.id.rl_zffs, R.id.rl_sj, R.id.rl_bz, R.id.rl_tjdd})
    public void onClickView(View view) {
        switch (view.getId()) {
            // The toolbar back refreshes the cart before closing; the hardware back key goes
            // through onKeyDown and does not.
            case R.id.iv_layout_back:
                clearCartOther();
                finish();
                break;
            case R.id.rl_address:
                Intent intent = new Intent(getApplicationContext(), MineAddressListActivity.class);
                intent.putExtra("whoJump", 0);
                intent.putExtra("userId", sharedPreferencesHelper.getString("userId", ""));
                intent.putExtra("restaurantId", rid);
                startActivityForResult(intent, 1000);
                break;
            case R.id.rl_bz:
                Intent remarkIntent = new Intent(getApplicationContext(), RemarkActivity.class);
                remarkIntent.putExtra("bz", bz);
                startActivityForResult(remarkIntent, 100);
                break;
            case R.id.rl_yhq:
                // The coupon and payment popups open only after their lists have loaded.
                if (yhqBeanList != null && yhqBeanList.size() != 0)
                    showPop();
                break;
            case R.id.rl_zffs:
                if (payMethodBackBeanList != null)
                    showPopZf(payMethodBackBeanList);
                break;
            case R.id.rl_sj:

                Date nowDate = new Date(System.currentTimeMillis());
                new SimpleDateFormat("HH").format(nowDate);
                String nowMinute = new SimpleDateFormat("mm").format(nowDate);
                Double.parseDouble(nowMinute);

                // The picker range runs from the current second to 23:59:59 today. The type flags
                // show month, day, hour and minute, and hide the year and seconds.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);//从0开始，11结束
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int mHour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int mSecond = calendar.get(Calendar.SECOND);

                //起始时间
                Calendar startDate = Calendar.getInstance();
                startDate.set(year, month, day, mHour, minute, mSecond);

                Calendar endDate = Calendar.getInstance();
                endDate.set(year, month, day, 23, 59, 59);

                TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A pick that is not later than the current moment is rejected with a
                        // toast. The range starts when the picker opens, so a time chosen after it
                        // has stayed open a while can still fall behind now.
                        if (date.getTime() <= new Date().getTime()) {
                            ToastUtil.showToast(getApplicationContext(), "时间不得早于现在");
                        } else {
                            otime = getTime(date);
                            tvSj.setText(getTime(date));
                        }
                    }
                }).setRangDate(startDate, endDate).setType(new boolean[]{false, true, true, true, true, false}).build();
                timePickerView.show();
                break;
            case R.id.rl_tjdd:
                // An empty orderId submits a new order; otherwise the items are added to that
                // order.
                if (orderId.equals("")) {
                    submitOrder();
                } else {
                    submitOrder1();
                }
                break;
            default:
                break;
        }
    }

    //关闭当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(MessageEvent event) {
        // Finishes on any close event, whichever screen posted it. This class posts one itself
        // each time before or after opening the order list.
        if (event.getEventFlag().equals("close")) {
            finish();
        }
    }

    //关闭当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ifClose(MessageIntegerEvent event) {
        // On flag 200, opens the order list and broadcasts close, unless the password popup's back
        // key last set ifCloseXd to false. The flag is then reset, so a later event leaves again.
        if (event.getFlag() == 200) {
            if (ifCloseXd) {
                Intent intent = new Intent(this, MineYcOrderActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new MessageEvent("close"));
            }
            ifCloseXd = true;

        }
    }

    //取消支付订单
    void ifCanclePay() {
        // Cancels the payment for orderId behind a progress dialog; success broadcasts close and
        // opens the order list. onResume calls it only for append orders with method 4 after a
        // submit.
        showDialog(true);
        Gson gson = new Gson();
        CanclePayRequestBean payRequestBean = new CanclePayRequestBean();
        payRequestBean.setId(orderId);
        String json = gson.toJson(payRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().canclePayOrder(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            Log.i("AAAA", "取消支付后调用");
                            showDialog(false);

                            EventBus.getDefault().post(new MessageEvent("close"));

                            Intent intent = new Intent(XdActivity.this, MineYcOrderActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                        showDialog(false);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                        showDialog(false);
                    }
                });
    }

    //获取店铺信息
    void getRestaurantInfo() {
        // Fetches the logo and name by rid, sending the coordinates held in ConfigRH, when the
        // extras did not supply both.
        Gson gson = new Gson();
        RestaurantInfoRequestBean restaurantInfoRequestBean = new RestaurantInfoRequestBean();
        restaurantInfoRequestBean.setResId(rid);
        restaurantInfoRequestBean.setLatitude(ConfigRH.lat);
        restaurantInfoRequestBean.setLongitude(ConfigRH.lang);
        String json = gson.toJson(restaurantInfoRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getRestaurantInfo(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<RestaurantInfoBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            Glide.with(XdActivity.this).load(baseEntity.getData().getLogo()).transform(new GlideCircleTransform(getApplicationContext())).error(R.mipmap.r_moren).into(ivShoplogo);
                            tvShopname.setText(baseEntity.getData().getName());
                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is only logged here; the event still goes to super.onKeyDown, and clearCartOther is
        // not called on this path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ifSubmitOrder) {
                Log.i("AAAA", "a");
            } else {
                Log.i("AAAA", "b");
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in initContentView so the bus stops delivering events to
        // this screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //获取抵用金
    void getAllowance() {
        Gson gson = new Gson();
        AllowanceBean bean = new AllowanceBean();
        bean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getAllowance(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<AllowanceBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<AllowanceBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            Log.i("AAAA", "我的抵用金-" + baseEntity.getData().getRestaurantVoucher());
                            // A balance of 0 hides the allowance row. Otherwise the row shows the
                            // balance, and double_can_use caps what the watcher accepts.
                            if (baseEntity.getData().getRestaurantVoucher() == 0) {
                                rlDyj.setVisibility(View.GONE);
                            } else {
                                rlDyj.setVisibility(View.VISIBLE);
                                tv11.setText("抵用金" + baseEntity.getData().getRestaurantVoucher() + "元");
                                double_can_use = baseEntity.getData().getRestaurantVoucher();
                            }

                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<AllowanceBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });
    }


    /**
     * Checks the allowance field on each change and redraws 小计 and 合计. Every setText inside it
     * runs the watcher again on the new text, and each such branch returns right after, so the
     * rewritten text is checked from the top.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Empty field means no allowance. Both branches redraw with xj - yhq; only the branch
            // with no coupon also resets double_new_xj.
            if (s.toString().equals("")) {
                double_dyj = 0;
                if (luckId.equals("")) {
                    double_new_xj = xj - yhq;
                    tvXj.setText(DoubleUtil.getTwoDecimal(xj - yhq) + "");
                    tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj - yhq + psf + num));
                } else {
                    tvXj.setText(DoubleUtil.getTwoDecimal(xj - yhq) + "");
                    tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj - yhq + psf + num));
                }
                return;
            }

            //限制小数点后最多两位
            if (s.toString().contains(".")) {
                // The number of digits after the point is length - 1 - index. For '1.234' that is
                // 5 - 1 - 1 = 3, so the text becomes '1.23'.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    String temp_num = s.toString();
                    edtNumDyj.setText(temp_num.subSequence(0, temp_num.indexOf(".") + 3));
                    edtNumDyj.setSelection(edtNumDyj.getText().length());
                    return;
                }
            }

            //判断第一个是不是.
            if (s.toString().trim().substring(0).equals(".")) {
                // Reached when the whole text is '.'; it becomes '0.' with the cursor after the
                // point.
                edtNumDyj.setText("0" + s);
                edtNumDyj.setSelection(2);
                return;
            }

            //以0开头且后面不是小数点时只保留0
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                // '05' becomes '0', while '0.5' passes because its second character is the point.
                if (!s.toString().substring(1, 2).equals(".")) {
                    edtNumDyj.setText(s.subSequence(0, 1));
                    edtNumDyj.setSelection(1);
                    return;
                }
            }

            // The allowance may not exceed either the balance in double_can_use or the amount
            // after the coupon, xj - yhq. For example, with a balance of 20, xj 50 and yhq 5,
            // typing 30 is rejected because it exceeds 20, while 15 is accepted.
            double_dyj = Double.valueOf(s.toString());

            // Rejection clears the field, shows the limit xj - yhq as a hint in colorMain and
            // restores the totals without an allowance. The setText("") call runs the empty-text
            // branch before the lines after it.
            if (double_dyj > double_can_use || double_dyj > xj - yhq) {
                edtNumDyj.setHint("<" + String.valueOf(xj - yhq));
                edtNumDyj.setHintTextColor(getResources().getColor(R.color.colorMain));
                edtNumDyj.setText("");
                double_dyj = 0;
                double_new_xj = xj - yhq;
                tvXj.setText(DoubleUtil.getTwoDecimal(xj - yhq) + "");
                tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj - yhq + psf + num));
                return;
            } else {
                // Accepted input: with xj 50, yhq 5, double_dyj 15, psf 6 and num 0, getTwoDecimal
                // gets 30 for 小计 and 36 for 合计.
                double_new_xj = xj - double_dyj - yhq;

                tvXj.setText(DoubleUtil.getTwoDecimal(xj - yhq - double_dyj) + "");
                tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj - yhq - double_dyj + psf + num));
                if (luckId.equals("")) {
                    //判断输入抵用金后是否存在符合的优惠券
                    if (yhqBeanList != null) {
                        for (int i = 0; i < yhqBeanList.size(); i++) {
                            if (yhqBeanList.get(i).getFullReductionMoney() < double_new_xj) {
                                yhq_canuse++;
                            }
                        }
                        yhq_canuse = 0;
                    }
                }

            }


        }
    };


    /**
     * Fetches the delivery fee for rid and addressId, stores it in psf and redraws the fee and the
     * total. It runs when type 4 is chosen with a saved address and after an address is picked.
     * With xj 50, yhq 5, a logfee of 6, double_dyj 10 and num 0, the total gets 41.
     */
    void getPsf() {
        Gson gson = new Gson();
        PsfRequestBean psfRequestBean = new PsfRequestBean();
        psfRequestBean.setRestaurantId(rid);
        psfRequestBean.setAddressId(addressId);

        String json = gson.toJson(psfRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getPsf(requestBody)
                .compose(this.setThread())
                .subscribe(new BaseObserver<PsfBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<PsfBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            psf = baseEntity.getData().getLogfee();

                            tvPsf.setText("¥" + DoubleUtil.getTwoDecimal(psf));
                            tvHj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj - yhq + psf - double_dyj + num));
                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<PsfBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });
    }

}
