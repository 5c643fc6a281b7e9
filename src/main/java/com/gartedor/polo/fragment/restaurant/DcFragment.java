/*
 * Drives a restaurant ordering screen with a category list, a goods list for the selected
 * category, a cart badge with count and total, popups for cart and order details, and a checkout
 * button. Restaurant, task, entry mode and order id are copied from the host RestaurantActivity in
 * onAttach. Nearly every request is a JSON body posted through RetrofitFactory. An empty orderId
 * selects one set of endpoints and a non-empty one selects the "1"-suffixed set. When jumpFrom is
 * 1, a Handler polls counts, goods and cart details in a loop that onResume starts and checkout,
 * onDestroyView and onDestroy stop.
 */
package com.gartedor.polo.fragment.restaurant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.activity.LoginActivity;
import com.gartedor.polo.activity.RestaurantActivity;
import com.gartedor.polo.activity.XdActivity;
import com.gartedor.polo.adapter.RestGoodAdapter;
import com.gartedor.polo.adapter.RestaurantClassAdapter;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.base.BaseFragment;
import com.gartedor.polo.bean.OrderMealBean;
import com.gartedor.polo.bean.RestaurantClassBackBean;
import com.gartedor.polo.bean.RestaurantRequestBean;
import com.gartedor.polo.bean.restaurant.AddCartBackBean;
import com.gartedor.polo.bean.restaurant.AddCartRequestBean;
import com.gartedor.polo.bean.restaurant.CartDetailBackBean;
import com.gartedor.polo.bean.restaurant.CountCartBean;
import com.gartedor.polo.bean.restaurant.CountCartRequestBean;
import com.gartedor.polo.bean.restaurant.GoodListInRestaurantRequestBean;
import com.gartedor.polo.bean.restaurant.UnitGoodOuterBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.util.DoubleUtil;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;
import com.gartedor.polo.widgets.MyPopupwindowR;
import com.gartedor.polo.widgets.Popup_Order;
import com.gartedor.polo.widgets.PopupwindowFlavor;
import com.gartedor.polo.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements RestGoodAdapter.OperateListener so that plus, minus and flavor taps on goods rows
 * reach operateIndex with the row position and an action type.
 */
public class DcFragment extends BaseFragment implements RestGoodAdapter.OperateListener {


    /**
     * Shown only when jumpFrom is 1. Tapping it loads the order details popup through cartDetails.
     */
    @BindView(R.id.already)
    ImageView already;


    /**
     * This field and the next four are copied from the host activity in onAttach, before any view
     * or request code runs.
     */
    String rid;
    String rname;
    String rlogo;
    String taskId;
    /**
     * Stays -1 until onAttach replaces it. A value of 1 turns on polling and adds orderId to the
     * goods, count, detail and clear requests.
     */
    int jumpFrom = -1;


    @BindView(R.id.lv_r_good)
    ListView lv_r_good;

    @BindView(R.id.lv_class)
    ListView lv_class;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_money)
    TextView tv_money;


    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    /**
     * Empty-state view. The goods callbacks make it visible when a category returns zero goods and
     * hide it otherwise.
     */
    @BindView(R.id.rl_good_)
    RelativeLayout rl_good_;

    @BindView(R.id.rl_cart)
    RelativeLayout rl_cart;

    /**
     * Anchor view for both the cart popup and the order popup.
     */
    @BindView(R.id.rl_cart_pop)
    RelativeLayout rl_cart_pop;

    @BindView(R.id.rl_js)
    RelativeLayout rl_js;

    RestaurantClassAdapter restaurantClassAdapter;
    /**
     * Shared with restaurantClassAdapter. It is only appended to, and only by requestClassGood,
     * which the count callbacks call while the list is still empty.
     */
    List<RestaurantClassBackBean> restaurantClassBackBeanList;

    RestGoodAdapter restGoodAdapter;
    /**
     * Shared with restGoodAdapter. Each goods response clears and refills it, and cart operations
     * change each item's num in place, so the adapter must be notified after any change.
     */
    List<UnitGoodOuterBean> unitGoodOuterBeanList;
    Popup_Order pop_order;

    /**
     * The empty string means no order, so the first set of endpoints is used. onAttach overwrites
     * it with the activity's value.
     */
    String orderId = "";

    OrderMealBean orderMealBean;
    CartDetailBackBean cartDetailBackBean;

    MyPopupwindowR myPopupwindow;
    Unbinder unbinder;

    SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * groupId and restaurantId hold the currently selected category. They are set by the first
     * category load or by a click, and onResume and the poll reuse whatever they hold at that
     * moment.
     */
    String groupId;
    String restaurantId;
    String foodId;


    @Override
    protected void managerArgument() {


    }

    @Override
    public void initViews(View view) {

        // The "file_config" preferences hold the userId that every request sends; a missing userId
        // sends the user to login.
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");

        // Without a stored userId the screen redirects to login and finishes the activity, so the
        // lists and adapters below are never created in that case.
        if (sharedPreferencesHelper.getString("userId", null) == null){
            Toast.makeText(getActivity(), "请先登录!", Toast.LENGTH_LONG).show();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }else {
            restaurantClassBackBeanList = new ArrayList<>();

            restaurantClassAdapter = new RestaurantClassAdapter(getActivity(), restaurantClassBackBeanList);

            lv_class.setDividerHeight(0);
            // Highlights the first row before any data arrives, matching requestClassGood, which
            // loads the goods of the first category.
            restaurantClassAdapter.setSelectedIndex(0);
            lv_class.setAdapter(restaurantClassAdapter);


            lv_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    restaurantClassAdapter.setSelectedIndex(position);

                    // Storing the clicked category in fields lets later onResume calls and the
                    // poll reload this same category instead of the first one.
                    groupId = restaurantClassBackBeanList.get(position).getId();
                    restaurantId = restaurantClassBackBeanList.get(position).getRestaurantId();

                    if (orderId.equals("")){
                        requestGoodById(restaurantId, groupId);
                    }else {
                        requestGoodById1(restaurantId, groupId);
                    }

                    // Redraws the list so the highlight moves to the clicked row.
                    restaurantClassAdapter.notifyDataSetChanged();

                }
            });




            unitGoodOuterBeanList = new ArrayList<>();

            restGoodAdapter = new RestGoodAdapter(getBaseActivity(), unitGoodOuterBeanList);
            restGoodAdapter.setOperateListener(this);


            lv_r_good.setDividerHeight(0);
            lv_r_good.setAdapter(restGoodAdapter);
        }





    }



    /**
     * With jumpFrom 1, pending messages are removed first so repeated resumes do not stack extra
     * polling loops. Count polling then starts after 1 s and goods polling after 1.5 s. In any
     * other mode the count and cart detail are fetched once, with no popup. The goods of the
     * current category are reloaded either way.
     */
    @Override
    public void onResume() {
        super.onResume();



        if (jumpFrom == 1) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(0, 1000);
            handler.sendEmptyMessageDelayed(1, 1500);
            already.setVisibility(View.VISIBLE);
        } else {
            countCart();
            cartDetail(false);
            already.setVisibility(View.GONE);
        }

        // On the first resume no category may be loaded or clicked yet, so groupId and
        // restaurantId can still be null here.
        if (orderId.equals("")){
            requestGoodById(restaurantId, groupId);
        }else {
            requestGoodById1(restaurantId, groupId);
        }


    }

    /**
     * Posts rid to fetch the restaurant's categories. It appends them to the shared list, then
     * selects the first category and loads its goods through the endpoint that orderId selects.
     */
    private void requestClassGood() {

        Gson gson = new Gson();



        RestaurantRequestBean restaurantRequestBean = new RestaurantRequestBean();
        restaurantRequestBean.setRestaurantId(rid);
        String strEntity = gson.toJson(restaurantRequestBean);



        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().getClassGood(body)
                .compose(setThread())
                .subscribe(new BaseObserver<List<RestaurantClassBackBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<RestaurantClassBackBean>> t) throws Exception {
                        if (t.getStatus() == 0) {

                            // Appends without clearing. This relies on the callers invoking it
                            // only while restaurantClassBackBeanList is empty.
                            for (int i = 0; i < t.getData().size(); i++) {
                                restaurantClassBackBeanList.add(t.getData().get(i));
                            }

                            restaurantClassAdapter.notifyDataSetChanged();

                            // With no categories returned, groupId and restaurantId keep their old
                            // values and no goods request is made.
                            if (t.getData().size() != 0) {

                                groupId = t.getData().get(0).getId();

                                restaurantId = t.getData().get(0).getRestaurantId();



                                if (orderId.equals("")){
                                    requestGoodById(restaurantId, groupId);
                                }else {
                                    requestGoodById1(restaurantId, groupId);
                                }
                            }

                        } else {
                            ToastUtil.showToast(getActivity(), t.getMsg() + "178");
                        }


                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<RestaurantClassBackBean>> t) throws Exception {
                        ToastUtil.showToast(mContext, t.getMsg() + "184");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });

    }


    /**
     * Loads the goods of one category for the no-order case. orderId is attached only when
     * jumpFrom is 1, and the response replaces the whole goods list.
     */
    private void requestGoodById(String rid, String groupId) {

        Gson gson = new Gson();

        GoodListInRestaurantRequestBean goodListInRestaurantRequestBean = new GoodListInRestaurantRequestBean();



        goodListInRestaurantRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        goodListInRestaurantRequestBean.setRestaurantId(rid);
        goodListInRestaurantRequestBean.setGroupId(groupId);

        if (jumpFrom == 1) {
            goodListInRestaurantRequestBean.setOrderId(orderId);
        }

        String strEntity = gson.toJson(goodListInRestaurantRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);


        RetrofitFactory.getInstence().API().getGoodByClass(body)
                .compose(setThread())
                .subscribe(new BaseObserver<List<UnitGoodOuterBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<UnitGoodOuterBean>> t) throws Exception {
                        if (t.getStatus() == 0) {

                            // Clearing before refilling keeps goods from the previous category or
                            // an earlier poll out of the list.
                            unitGoodOuterBeanList.clear();

                            // Zero goods shows the empty-state view, and any other count hides it.
                            if (t.getData().size() == 0){
                                rl_good_.setVisibility(View.VISIBLE);
                            }else {
                                rl_good_.setVisibility(View.GONE);
                            }


                            for (int i = 0; i < t.getData().size(); i++) {
                                unitGoodOuterBeanList.add(t.getData().get(i));
                            }

                            restGoodAdapter.notifyDataSetChanged();


                        } else {
                            ToastUtil.showToast(getActivity(), t.getMsg() + "225");
                        }


                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<UnitGoodOuterBean>> t) throws Exception {
                        ToastUtil.showToast(mContext, t.getMsg() + "231");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });

    }


    /**
     * Same request and handling as requestGoodById but posts to getGoodByClass1. It is used when
     * orderId is set, and poll message 1 calls it every 3 s.
     */
    private void requestGoodById1(String rid, String groupId) {
        Gson gson = new Gson();

        GoodListInRestaurantRequestBean goodListInRestaurantRequestBean = new GoodListInRestaurantRequestBean();



        goodListInRestaurantRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        goodListInRestaurantRequestBean.setRestaurantId(rid);
        goodListInRestaurantRequestBean.setGroupId(groupId);

        if (jumpFrom == 1) {
            goodListInRestaurantRequestBean.setOrderId(orderId);
        }


        String strEntity = gson.toJson(goodListInRestaurantRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().getGoodByClass1(body)
                .compose(setThread())
                .subscribe(new BaseObserver<List<UnitGoodOuterBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<UnitGoodOuterBean>> t) throws Exception {
                        if (t.getStatus() == 0) {

                            unitGoodOuterBeanList.clear();

                            if (t.getData().size() == 0){
                                rl_good_.setVisibility(View.VISIBLE);
                            }else {
                                rl_good_.setVisibility(View.GONE);
                            }


                            for (int i = 0; i < t.getData().size(); i++) {
                                unitGoodOuterBeanList.add(t.getData().get(i));
                            }

                            restGoodAdapter.notifyDataSetChanged();


                        } else {
                            ToastUtil.showToast(getActivity(), t.getMsg() + "225");
                        }


                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<UnitGoodOuterBean>> t) throws Exception {
                        ToastUtil.showToast(mContext, t.getMsg() + "231");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });

    }



    /**
     * Casts the host to RestaurantActivity, so attaching to any other activity throws
     * ClassCastException. Every identifier the requests need is read here once.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        RestaurantActivity restaurantActivity = ((RestaurantActivity) activity);
        rid = restaurantActivity.getRestaurantId();
        rname = restaurantActivity.getRName();
        rlogo = restaurantActivity.getRLogo();
        taskId = restaurantActivity.getTask();
        jumpFrom = restaurantActivity.getRFrom();
        orderId = restaurantActivity.getROrderId();


    }

    /**
     * Takes no arguments, because all inputs come from the host activity in onAttach.
     */
    public static DcFragment newInstance() {
        DcFragment fragment = new DcFragment();

        return fragment;
    }

    /**
     * Row position of the last goods-row action. The flavor popup's callback reads it later, when
     * the user confirms a choice.
     */
    int currentGoodIndex = -1;

    /**
     * Type 2 opens the flavor picker, and types 0 and 1 send a cart delta of -1 or +1. isAdd is
     * true on every path, so the row count comes from the server's foodNum in the reply rather
     * than from a local change.
     */
    @Override
    public void operateIndex(int position, int type) {

        currentGoodIndex = position;


        if (type == 2) {//选择规格

            // The popup gets the item's flavor list, name and unit price as a string, with a
            // freshly inflated fragment_dc layout as its parent view.
            PopupwindowFlavor popupwindowflavor = new PopupwindowFlavor(getActivity(), LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dc, null), unitGoodOuterBeanList.get(position).getValues().getFoodFlavors(), unitGoodOuterBeanList.get(position).getValues().getName(), unitGoodOuterBeanList.get(position).getValues().getUnit_price() + "");

            popupwindowflavor.setAddCartLitener(new PopupwindowFlavor.AddCartLitener() {
                @Override
                public void addCart(String flavorId) {

                    // The food id is read at confirm time from currentGoodIndex, and the chosen
                    // flavorId is sent with a +1 delta.
                    foodId = unitGoodOuterBeanList.get(currentGoodIndex).getValues().getId();

                    if (orderId.equals("")){
                        addToCart(foodId, 1, "", flavorId, true);
                    }else {
                        addToCart1(foodId, 1, "", flavorId, true);
                    }



                }
            });

            popupwindowflavor.showPopCenter();


        }

        // The displayed count does not change until addToCart or addToCart1 returns and writes the
        // server's foodNum into the row.
        if (type == 0) {//点击减号

            foodId = unitGoodOuterBeanList.get(currentGoodIndex).getValues().getId();

            if (orderId.equals("")){
                addToCart(foodId, -1, "", "", true);
            }else {
                addToCart1(foodId, -1, "", "", true);
            }

        }

        if (type == 1) {//点击加号

            foodId = unitGoodOuterBeanList.get(currentGoodIndex).getValues().getId();

            if (orderId.equals("")){
                addToCart(foodId, 1, "", "", true);
            }else {
                addToCart1(foodId, 1, "", "", true);
            }




        }


    }


    /**
     * Handles taps on the order icon, the cart badge and the checkout button.
     */
    @OnClick({R.id.already, R.id.rl_cart, R.id.rl_js})
    public void onClickViewCustom(View view) {
        switch (view.getId()) {

            case R.id.rl_cart:
                if (orderId.equals("")){
                    // isFromCart true makes the detail callback open the cart popup, or show a
                    // toast when the cart is empty.
                    cartDetail(true);
                }else {
                    cartDetail1(true);
                }

                break;
            case R.id.already:

                // Loads the order lines for taskId, opens the order popup and recomputes num, the
                // unpaid total that checkout from an empty cart depends on.
                cartDetails(true);

                break;
            case R.id.rl_js:

                // The cart counts as empty when the badge text is "" or parses to 0. For example,
                // badge "0", a non-empty orderId and num 36.0 lead to XdActivity, while num 0
                // shows the no-unpaid-order toast.
                if ((tv_count.getText().equals("") || Integer.valueOf(tv_count.getText().toString()) == 0)) {//购物车空的情况下去结算

                    if (!orderId.equals("") && orderId != null) {

                        // num is only set by cartDetails, so it stays 0 unless the order popup has
                        // been opened with at least one unpaid line.
                        if (num > 0) {
                            Intent intent = new Intent(getActivity(), XdActivity.class);
                            intent.putExtra("rid", rid);
                            intent.putExtra("rname", rname);
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("rlogo", rlogo);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("jumpFrom", jumpFrom);
                            getActivity().startActivity(intent);

                            // Polling stops before leaving for checkout. onResume restarts it on
                            // return when jumpFrom is 1.
                            handler.removeMessages(0);
                            handler.removeMessages(1);

                        } else {
                            ToastUtil.showToast(getActivity(), "您没有未结账的订单!如有异常,请去收银台查看");
                        }


                    } else {
                        ToastUtil.showToast(getActivity(), "您还没选东西呢");
                    }

                } else {//购物车不为空的情况下去结算

                    if (!orderId.equals("") && orderId != null) {
                        Intent intent = new Intent(getActivity(), XdActivity.class);
                        intent.putExtra("rid", rid);
                        intent.putExtra("rname", rname);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("rlogo", rlogo);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("jumpFrom", jumpFrom);
                        getActivity().startActivity(intent);

                        handler.removeMessages(0);
                        handler.removeMessages(1);
                    } else {
                        // Without an order id the checkout intent omits taskId but still passes
                        // the empty orderId and jumpFrom.
                        Intent intent = new Intent(getActivity(), XdActivity.class);
                        intent.putExtra("rid", rid);
                        intent.putExtra("rname", rname);
                        intent.putExtra("rlogo", rlogo);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("jumpFrom", jumpFrom);
                        getActivity().startActivity(intent);

                        handler.removeMessages(0);
                        handler.removeMessages(1);
                    }


                }


                break;
        }
    }


    /**
     * Posts taskId as the id to OrderDetailsList and stores the result in orderMealBean. Only when
     * isFromCart is true does it open the order popup and total the unpaid lines into num.
     */
    void cartDetails(boolean isFromCart) {

        Gson gson = new Gson();

        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();

        countCartRequestBean.setId(taskId);


        String strEntity = gson.toJson(countCartRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().OrderDetailsList(body)
                .compose(setThread())
                .subscribe(new BaseObserver<OrderMealBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<OrderMealBean> t) throws Exception {

                        if (t.getStatus() == 0) {

                            orderMealBean = (t.getData());
                            Popup_Order pop_order = DcFragment.this.pop_order;

                            if (isFromCart) {
                                // num is reset so that reopening the popup recomputes the total
                                // instead of adding onto the last one.
                                num = 0;

                                if (orderMealBean.getList() != null && orderMealBean.getList().size() > 0 && !orderMealBean.getList().equals("")) {
                                    if (orderMealBean.getList().size() > 0) {
                                        showPop_Order();

                                        // Only lines with payStatus 0 count. For example, (price
                                        // 12, qty 2, payStatus 0) and (price 5, qty 1, payStatus
                                        // 1) give num = 24.0.
                                        for (int i = 0; i <= orderMealBean.getList().size()-1; i++) {
                                            if (orderMealBean.getList().get(i).getPayStatus() == 0){
                                                num = num + (orderMealBean.getList().get(i).getTotalPrice() * orderMealBean.getList().get(i).getFoodNum());
                                            }

                                        }

                                    }
                                } else {
                                    ToastUtil.showToast(getActivity(), "您还未点过菜");
                                }


                            }


                        } else {
                            ToastUtil.showToast(getActivity(), t.getMsg() + "428");
                        }


                    }

                    @Override
                    protected void onCodeError(BaseEntity<OrderMealBean> t) throws Exception {
                        ToastUtil.showToast(mContext, t.getMsg() + "434");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                        // Logs the failure under CaptureActivity's tag.
                        Log.i(CaptureActivity.TAG, "onFailure: " + e);
                    }
                });


    }

    /**
     * 加入购物车
     */
    void addToCart(String foodId, int num, String specificationsId, String flavorId, boolean isAdd) {

        // Builds the add-to-cart body for the no-order case. num is a signed delta, which callers
        // in this class pass as +1 or -1, and flavorId may be "" when no flavor applies.
        Gson gson = new Gson();

        AddCartRequestBean addCartRequestBean = new AddCartRequestBean();

        addCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        addCartRequestBean.setRestaurantId(rid);
        addCartRequestBean.setComefrom(3);
        addCartRequestBean.setFoodId(foodId);
        addCartRequestBean.setNum(num);
        addCartRequestBean.setOrderId(orderId);
        addCartRequestBean.setSpecificationsId(specificationsId);
        addCartRequestBean.setFlavorId(flavorId);

        String strEntity = gson.toJson(addCartRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().addGoodToCart(body)
                .compose(setThread())
                .subscribe(new BaseObserver<AddCartBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<AddCartBackBean> t) throws Exception {

                        if (t.getStatus() == 0) {

                            // The reply carries the new cart-wide count and price for the badge,
                            // plus the foodNum of this food.
                            tv_count.setText("" + t.getData().getCount());
                            // Formats the price to two decimals here; addToCart1 prints the raw
                            // value instead.
                            tv_money.setText("¥" + DoubleUtil.getTwoDecimal(t.getData().getPrice()));

                            if (isAdd) {//从购物车来的时候不需要更改数据中的数量
                                for (UnitGoodOuterBean good : unitGoodOuterBeanList) {
                                    // Every row whose food id matches gets the server's foodNum,
                                    // so rows sharing a food id show the same count.
                                    if (good.getValues().getId().equals(foodId)) {
                                        good.getValues().setNum(t.getData().getFoodNum());
                                    }
                                }
                            }


                            // Runs even when isAdd is false, so the local ±1 changes made by the
                            // cart popup also redraw.
                            restGoodAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<AddCartBackBean> t) throws Exception {

                        ToastUtil.showToast(mContext, t.getMsg() + "354");


                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });


    }

    /**
     * Same body as addToCart but posts to addGoodToCart1. Unlike addToCart, a nonzero status shows
     * the server message.
     */
    void addToCart1(String foodId, int num, String specificationsId, String flavorId, boolean isAdd) {

        Gson gson = new Gson();

        AddCartRequestBean addCartRequestBean = new AddCartRequestBean();

        addCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        addCartRequestBean.setRestaurantId(rid);
        addCartRequestBean.setFoodId(foodId);
        addCartRequestBean.setComefrom(3);
        addCartRequestBean.setNum(num);
        addCartRequestBean.setOrderId(orderId);
        addCartRequestBean.setSpecificationsId(specificationsId);
        addCartRequestBean.setFlavorId(flavorId);


        String strEntity = gson.toJson(addCartRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().addGoodToCart1(body)
                .compose(setThread())
                .subscribe(new BaseObserver<AddCartBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<AddCartBackBean> t) throws Exception {

                        if (t.getStatus() == 0) {

                            tv_count.setText("" + t.getData().getCount());
                            tv_money.setText("¥" + t.getData().getPrice());

                            if (isAdd) {//从购物车来的时候不需要更改数据中的数量
                                for (UnitGoodOuterBean good : unitGoodOuterBeanList) {
                                    if (good.getValues().getId().equals(foodId)) {
                                        good.getValues().setNum(t.getData().getFoodNum());
                                    }
                                }
                            }


                            restGoodAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtil.showToast(getActivity(), "" + t.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<AddCartBackBean> t) throws Exception {

                        ToastUtil.showToast(mContext, t.getMsg() + "354");


                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });


    }


    /**
     * Fetches the cart count and total for the badge. Its callback then loads the categories if
     * none are loaded yet, which is how the first category load starts in non-polling mode.
     */
    void countCart() {

        Gson gson = new Gson();

        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();

        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        countCartRequestBean.setRestaurantId(rid);

        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }

        String strEntity = gson.toJson(countCartRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().cartCount(body)
                .compose(setThread())
                .subscribe(new BaseObserver<CountCartBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CountCartBean> t) throws Exception {

                        if (t.getStatus() == 0) {
                            tv_count.setText("" + t.getData().getCountNum());

                            tv_money.setText("¥" + t.getData().getCountPrice());
                        } else {
                            ToastUtil.showToast(getActivity(), t.getMsg() + "1");
                        }

                        // Runs whatever the status was, so a failed count still triggers the
                        // category load.
                        if (restaurantClassBackBeanList.size() == 0) {
                            requestClassGood();
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<CountCartBean> t) throws Exception {
                        ToastUtil.showToast(mContext, "服务器走神了~");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });


    }

    /**
     * Count request against cartCount1. Poll message 0 calls it every 2 s, and in polling mode its
     * callback is what starts the first category load.
     */
    void countCart1() {
        Gson gson = new Gson();

        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();

        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        countCartRequestBean.setRestaurantId(rid);

        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }

        String strEntity = gson.toJson(countCartRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().cartCount1(body)
                .compose(setThread())
                .subscribe(new BaseObserver<CountCartBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CountCartBean> t) throws Exception {

                        if (t.getStatus() == 0) {
                            tv_count.setText("" + t.getData().getCountNum());

                            tv_money.setText("¥" + t.getData().getCountPrice());
                        } else {
                            ToastUtil.showToast(getActivity(), t.getMsg() + "1");
                        }

                        if (restaurantClassBackBeanList.size() == 0) {
                            requestClassGood();
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<CountCartBean> t) throws Exception {
                        ToastUtil.showToast(mContext, "服务器走神了~");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });

    }


    /**
     * Fetches the full cart and stores it in cartDetailBackBean. It refreshes an existing cart
     * popup, and opens the popup only when isFromCart is true and the cart has items.
     */
    void cartDetail(boolean isFromCart) {

        Gson gson = new Gson();

        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();

        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        countCartRequestBean.setRestaurantId(rid);

        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }

        String strEntity = gson.toJson(countCartRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().cartDetail(body)
                .compose(setThread())
                .subscribe(new BaseObserver<CartDetailBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CartDetailBackBean> t) throws Exception {

                        if (t.getStatus() == 0) {

                            cartDetailBackBean = (t.getData());

                            // myPopupwindow is set by the first showCartPop. After that, every
                            // detail fetch, including the poll's, pushes fresh data into it.
                            if (myPopupwindow != null) {
                                myPopupwindow.setCartDetail(cartDetailBackBean);
                            }



                            if (isFromCart) {
                                if (cartDetailBackBean.getFoodList().size() == 0) {
                                    ToastUtil.showToast(getActivity(), "购物车没东西呢");
                                } else {
                                    showCartPop();
                                }
                            }


                        } else {
                            ToastUtil.showToast(getActivity(), t.getMsg() + "428");
                        }


                    }

                    @Override
                    protected void onCodeError(BaseEntity<CartDetailBackBean> t) throws Exception {
                        ToastUtil.showToast(mContext, t.getMsg() + "434");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });


    }


    /**
     * Same as cartDetail but posts to cartDetail1. Poll message 2 calls it with isFromCart false,
     * so it only refreshes data.
     */
    void cartDetail1(boolean isFromCart) {

        Gson gson = new Gson();

        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();

        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        countCartRequestBean.setRestaurantId(rid);

        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }

        String strEntity = gson.toJson(countCartRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().cartDetail1(body)
                .compose(setThread())
                .subscribe(new BaseObserver<CartDetailBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CartDetailBackBean> t) throws Exception {

                        if (t.getStatus() == 0) {

                            cartDetailBackBean = (t.getData());

                            if (myPopupwindow != null) {
                                myPopupwindow.setCartDetail(cartDetailBackBean);
                            }



                            if (isFromCart) {
                                if (cartDetailBackBean.getFoodList().size() == 0) {
                                    ToastUtil.showToast(getActivity(), "购物车没东西呢");
                                } else {
                                    showCartPop();
                                }
                            }


                        } else {
                            ToastUtil.showToast(getActivity(), t.getMsg() + "428");
                        }


                    }

                    @Override
                    protected void onCodeError(BaseEntity<CartDetailBackBean> t) throws Exception {
                        ToastUtil.showToast(mContext, t.getMsg() + "434");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });

    }


    /**
     * Builds a new order popup from orderMealBean each time, anchored on rl_cart_pop.
     */
    void showPop_Order() {

        pop_order = new Popup_Order(getActivity(), rl_cart_pop, 0, orderMealBean);
        pop_order.showPop();


    }

    /**
     * Builds a new cart popup each time. Its rows come from cartDetailBackBean.getFoodList(), so
     * positions here index the cart list and not the goods list.
     */
    void showCartPop() {
        myPopupwindow = new MyPopupwindowR(getActivity(), rl_cart_pop, 0, cartDetailBackBean, new RestGoodAdapter.OperateListener() {

            @Override
            public void operateIndex(int position, int type) {


                if (type == 0) {//点击减号
                    foodId = cartDetailBackBean.getFoodList().get(position).getValues().getId();

                    if (orderId.equals("")){
                        // Sends the line's flavorId so the matching flavor entry changes. isAdd
                        // false keeps the reply's foodNum from overwriting the goods rows.
                        addToCart(foodId, -1, "", cartDetailBackBean.getFoodList().get(position).getValues().getFlavorId(), false);
                    }else {
                        addToCart1(foodId, -1, "", cartDetailBackBean.getFoodList().get(position).getValues().getFlavorId(), false);
                    }



                    // Adjusts the goods rows locally without waiting for the reply. For example, a
                    // row showing 3 drops to 2 at once, even if the request later fails.
                    for (int j = 0; j < unitGoodOuterBeanList.size(); j++) {
                        if (unitGoodOuterBeanList.get(j).getValues().getId().equals(foodId)) {
                            unitGoodOuterBeanList.get(j).getValues().setNum(unitGoodOuterBeanList.get(j).getValues().getNum() - 1);
                            restGoodAdapter.notifyDataSetChanged();
                        }
                    }

                }

                if (type == 1) {//点击加号

                    foodId = cartDetailBackBean.getFoodList().get(position).getValues().getId();

                    if (orderId.equals("")){
                        addToCart(foodId, 1, "", cartDetailBackBean.getFoodList().get(position).getValues().getFlavorId(), false);
                    }else {
                        addToCart1(foodId, 1, "", cartDetailBackBean.getFoodList().get(position).getValues().getFlavorId(), false);
                    }


                    for (int j = 0; j < unitGoodOuterBeanList.size(); j++) {
                        if (unitGoodOuterBeanList.get(j).getValues().getId().equals(foodId)) {
                            unitGoodOuterBeanList.get(j).getValues().setNum(unitGoodOuterBeanList.get(j).getValues().getNum() + 1);
                            restGoodAdapter.notifyDataSetChanged();
                        }
                    }

                }


            }
        });


        // Clearing uses the same endpoint choice as the other cart calls: clearCart when orderId
        // is empty, clearCart1 otherwise.
        myPopupwindow.setClearCartListener(new MyPopupwindowR.ClearCartListener() {

            @Override
            public void clearAllInCart() {
                if (orderId.equals("")){
                    clearCart();
                }else {
                    clearCart1();
                }


            }
        });
        myPopupwindow.showPop();
    }

    /**
     * Empties the cart on the server. On success it zeroes the badge and every goods row's num and
     * empties the cached cart food list.
     */
    void clearCart() {
        Gson gson = new Gson();

        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();

        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        countCartRequestBean.setRestaurantId(rid);

        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }

        String strEntity = gson.toJson(countCartRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().clearCart(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> t) throws Exception {

                        if (t.getStatus() == 0) {

                            tv_count.setText("0");

                            tv_money.setText("¥0.00");

                            for (int i = 0; i < unitGoodOuterBeanList.size(); i++) {
                                unitGoodOuterBeanList.get(i).getValues().setNum(0);
                                restGoodAdapter.notifyDataSetChanged();
                                // Runs inside the loop, so with an empty goods list the cached
                                // cart list keeps its items.
                                cartDetailBackBean.getFoodList().clear();
                            }

                        } else {
                            ToastUtil.showToast(getActivity(), t.getMsg() + "428");
                        }


                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> t) throws Exception {
                        ToastUtil.showToast(mContext, t.getMsg() + "434");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });

    }

    /**
     * Same as clearCart but posts to clearCart1.
     */
    void clearCart1() {
        Gson gson = new Gson();

        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();

        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        countCartRequestBean.setRestaurantId(rid);

        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }

        String strEntity = gson.toJson(countCartRequestBean);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);

        RetrofitFactory.getInstence().API().clearCart1(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> t) throws Exception {

                        if (t.getStatus() == 0) {

                            tv_count.setText("0");

                            tv_money.setText("¥0.00");

                            for (int i = 0; i < unitGoodOuterBeanList.size(); i++) {
                                unitGoodOuterBeanList.get(i).getValues().setNum(0);
                                restGoodAdapter.notifyDataSetChanged();
                                cartDetailBackBean.getFoodList().clear();
                            }

                        } else {
                            ToastUtil.showToast(getActivity(), t.getMsg() + "428");
                        }


                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> t) throws Exception {
                        ToastUtil.showToast(mContext, t.getMsg() + "434");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });

    }

    /**
     * Unpaid order total computed by cartDetails. It is 0 until the order popup has been opened,
     * and checkout from an empty cart requires it to be above zero.
     */
    double num = 0;


    /**
     * Polling loop. Message 0 refreshes counts and reposts itself every 2 s. Message 1 reloads
     * goods, reposts itself every 3 s and posts a single message 2 for cart details. Starting from
     * a resume at 0 s, counts run at 1, 3, 5 s, goods at 1.5, 4.5 s and details at 4.5, 7.5 s.
     */
    Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    countCart1();
                    sendEmptyMessageDelayed(0, 2000);
                    break;
                case 1:
                    requestGoodById1(restaurantId, groupId);

                    sendEmptyMessageDelayed(1, 3000);
                    sendEmptyMessageDelayed(2, 3000);
                    break;

                case 2:
                    cartDetail1(false);
                    break;


            }
            super.handleMessage(msg);
        }
    };


    /**
     * Removes all three poll messages so no request is started after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(2);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stops polling before unbinding, because the poll callbacks write to the bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(2);
        unbinder.unbind();
    }

    /**
     * The same layout is also inflated as the parent view for the flavor popup in operateIndex.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dc;
    }

}
