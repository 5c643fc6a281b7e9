/*
 * Shows the user's account page and routes its menu rows to other screens. Each onResume reads
 * "userId" and "selfRecommend" from the "file_config" preferences. A null userId resets the views
 * to a logged-out state. Otherwise four independent requests (profile, daily income, mall points,
 * agent grade) fill their own views as they return. One click handler sends logged-out users to
 * LoginActivity and otherwise starts the screen for the tapped row. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView, and onResume needs sharedPreferencesHelper,
 * which only initViews assigns.
 */
package com.gartedor.polo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.gartedor.polo.R;
import com.gartedor.polo.activity.LoginActivity;
import com.gartedor.polo.activity.PayPhoneActivity;
import com.gartedor.polo.activity.RecodeActivity;
import com.gartedor.polo.activity.RefueCardActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.base.BaseFragment;
import com.gartedor.polo.http.AppUrl;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.AboutOurActivity;
import com.gartedor.polo.me.BankListActivity;
import com.gartedor.polo.me.CollectActivity;
import com.gartedor.polo.me.MineAuctionVueActivity;
import com.gartedor.polo.me.MineBalanceActivity;
import com.gartedor.polo.me.MineInfoActivity;
import com.gartedor.polo.me.MineOrderActivity;
import com.gartedor.polo.me.MineSettingActivity;
import com.gartedor.polo.me.MineYcOrderActivity;
import com.gartedor.polo.me.ShopWebActivity;
import com.gartedor.polo.me.ShouYinActivity;
import com.gartedor.polo.me.VueCommonActivity;
import com.gartedor.polo.me.bean.GoldenBean;
import com.gartedor.polo.me.bean.MallIntegrationBean;
import com.gartedor.polo.me.bean.MineInfo;
import com.gartedor.polo.me.bean.MyMessBean;
import com.gartedor.polo.me.form.RecruitVipActivity;
import com.gartedor.polo.me.holder.InvitationActivity;
import com.gartedor.polo.utils.GlideCircleTransform;
import com.gartedor.polo.utils.GsonUtils;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineFragment extends BaseFragment implements AbsListView.OnScrollListener {


    @BindView(R.id.rv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.rl_me_order)
    RelativeLayout rlOrder;
    @BindView(R.id.rl_cj3)
    RelativeLayout rlCj3;
    @BindView(R.id.rl_mine_setting3)
    RelativeLayout rlMineSetting3;
    @BindView(R.id.rl_help_feedback)
    RelativeLayout rlHelpFeedBack;
    @BindView(R.id.rl_yqyj3)
    RelativeLayout rlYqyj3;
    @BindView(R.id.rl_guanyu)
    RelativeLayout rlguanyu;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.rl_bank3)
    RelativeLayout rlBank3;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.rl_recharge)
    RelativeLayout rl;
    @BindView(R.id.iv_edit_info)
    ImageView ivEditInfo;
    @BindView(R.id.today_earn)
    TextView todayEarn;

    @BindView(R.id.rl_order_all)
    RelativeLayout rlOrderAll;
    @BindView(R.id.rl_order_waiting)
    RelativeLayout rlOrderWaiting;
    @BindView(R.id.rl_order_deliver)
    RelativeLayout rlOrderDeliver;

    @BindView(R.id.rl_cj4)
    RelativeLayout rlCj4;

    @BindView(R.id.tv_shop_total)
    TextView tvTotalContent;

    @BindView(R.id.rl_mycollect)
    RelativeLayout rl_mycollect;


    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release that
     * same binding.
     */
    Unbinder unbinder;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.shouyin)
    ImageView shouyin;
    /**
     * A null value means logged out. onResume re-reads it from preferences, onClickView uses it to
     * gate every click, and getPersonData sends it as the profile id.
     */
    private String userId;


    /**
     * Created in initViews and used by onResume, getPersonData and the invitation click. Besides
     * the login values, it caches "nick" and "head" so a later profile response with status -1 can
     * still show them.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Head image URL from the last successful profile response. It is written to preferences as
     * "head" only when the nickname is non-null.
     */
    String headImageUrl;
    @BindView(R.id.selfRecommend)
    TextView selfRecommend;
    String selfRecom;

    @BindView(R.id.jifen_tv)
    TextView jifenTv;
    @BindView(R.id.vip_lv)
    TextView vipLv;


    @Override
    public void initViews(View view) {

       // Every read and write in this fragment goes through this one preferences file, so the
       // login state and the cached nickname and head all live in "file_config".
       sharedPreferencesHelper=new SharedPreferencesHelper(getActivity(),"file_config");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Reading again on every resume lets a login or logout made in another activity take
        // effect as soon as this page is shown again.
        userId = sharedPreferencesHelper.getString("userId", null);
        selfRecom = sharedPreferencesHelper.getString("selfRecommend", "");


        // With no stored code, the default "" leaves only the label prefix on screen.
        selfRecommend.setText("推荐码：" + selfRecom);


        // The logged-out branch blanks each value view that the logged-in requests would fill, so
        // figures from an earlier session do not stay visible after logout.
        if (userId == null) {

            tv_nickname.setText("未登录");
            todayEarn.setText("");
            balance.setText("商城积分：");
            jifenTv.setText("积分：");
            vipLv.setText("");
            // A new random UUID signature gives Glide a new cache key on every call, so the
            // default avatar is loaded fresh rather than taken from the cache.
            Glide.with(this).load(R.mipmap.moren).signature(new StringSignature(UUID.randomUUID().toString())).error(R.mipmap.moren).into(ivHead);

            // The listener is replaced on each resume, so a tap on the name follows the current
            // state: LoginActivity here, MineInfoActivity in the logged-in branch.
            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            });
            tvUserLevel.setVisibility(View.GONE);

        } else {
            tvUserLevel.setVisibility(View.VISIBLE);

            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MineInfoActivity.class);
                    startActivity(intent);
                }
            });

            // The four calls do not depend on each other and may return in any order. Each updates
            // only its own views, and a failure in one leaves the others' results in place.
            getPersonData();
            getUserLevel();
            getShoppingIntegerValue();
            getVip();

        }

    }

    /**
     * 查询用户价值  今日收益
     */
    private void getUserLevel() {
        // The income query is keyed by UserUtils.getUserId2(), not by the userId field read from
        // preferences.
        String userId2 = UserUtils.getUserId2();

        showDialog(true);
        // Work is subscribed on the IO scheduler. The setThread() transformer is applied before
        // the callbacks touch views.
        RetrofitFactory.getInstence5().API5().goldenBeans(userId2).subscribeOn(Schedulers.io()).compose(setThread()).subscribe(new SimpleObserver<GoldenBean>() {
            @Override
            public void onSuccess(GoldenBean bean) {
                showDialog(false);
                LogUtils.e("结果 onSuccess");
                // Any status other than 0 leaves the previous income text unchanged, with no
                // message.
                if (bean.getStatus()==0) {   //成功
                    todayEarn.setText(String.valueOf(bean.getData().getDailyIncome()));
                }
            }

            @Override
            public void onFailed(int code, String message) {
                showDialog(false);
                LogUtils.e("结果 onFailed");
                showToast("请求失败");
            }
        });
    }


    /**
     * 查询用户商城积分
     */
    private void getShoppingIntegerValue() {
        // This query takes its id from UserUtils.getUserId() and sends the token in the
        // Authentication header, unlike the two Retrofit queries.
        String userId = UserUtils.getUserId();
        OkGo.<String>post(AppUrl.mallIntegration)
                .headers("Authentication", UserUtils.getToken())
                .params("userId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null && response.body() != null) {
                            // A parse failure, or a null bean or field, is caught and only logged,
                            // so the points label keeps its old text instead of crashing the
                            // callback.
                            try {
                                LogUtils.e("结果 查询用户商城积分  onSuccess" + response.body());
                                MallIntegrationBean bean = GsonUtils.parseJson(response.body(), MallIntegrationBean.class);
                                balance.setText("商城积分：" + bean.getData());
                            } catch (Exception e) {
                                LogUtils.e("结果 查询用户商城积分  onSuccess" + e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or HTTP error shows a toast with the response message. Both
                        // the message and the code are logged.
                        showToast("请求失败," + response.message());
                        LogUtils.e("结果 onFailed" + response.message());
                        LogUtils.e("结果 onFailed" + response.code());

                    }
                });
    }

    /**
     * 查询用户等级
     */
    private void getVip() {
        String userId2 = UserUtils.getUserId2();
        showDialog(true);
        RetrofitFactory.getInstence5().API5().getMyMessage(userId2).subscribeOn(Schedulers.io()).compose(setThread()).subscribe(new SimpleObserver<MyMessBean>() {
            @Override
            public void onSuccess(MyMessBean bean) {
                showDialog(false);
                // Grades 0 to 3 map to ordinary, county, city and province agent labels. For
                // example, getUserGrade()==2 shows the city-level label. Any other grade, or a
                // non-zero status, leaves vipLv as it was.
                if (bean.getStatus() == 0) {   //成功
                    if (bean.getUserGrade()==0){
                        vipLv.setText("普通代理商");
                    }else if (bean.getUserGrade()==1){
                        vipLv.setText("县级代理商");
                    }else if (bean.getUserGrade()==2){
                        vipLv.setText("市级代理商");
                    }else if (bean.getUserGrade()==3){
                        vipLv.setText("省级代理商");
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                showDialog(false);
                LogUtils.e("结果 onFailed");
                showToast("请求失败");
            }
        });
    }


    private void getPersonData() {
        Gson gson = new Gson();
        // Only the id is set, so the JSON body carries just the user id, plus whatever defaults
        // Gson writes for MineInfo's other fields.
        final MineInfo info = new MineInfo();
        info.setId(userId);
        String json = gson.toJson(info);


        // The profile endpoint takes a JSON body rather than form parameters, so the serialized
        // MineInfo is wrapped as an application/json request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getUserInfo(body).compose(this.setThread())
                .subscribe(new BaseObserver<MineInfo>() {
                    @Override
                    protected void onSuccess(BaseEntity<MineInfo> baseEntity) throws Exception {
                        LogUtils.d("asdddsssdd====" + baseEntity.getMsg());
                        // On status 0 the points label, avatar and name come from the response,
                        // and the name or phone is cached as "nick" for later fallback.
                        if (baseEntity.getStatus() == 0) {
                            headImageUrl = baseEntity.getData().getHeadImageUrl();
                            String phone = baseEntity.getData().getPhone();
                            String nickName = baseEntity.getData().getNickName();
                            String integral = baseEntity.getData().getIntegral();
                            jifenTv.setText("积分："+integral);
                            baseEntity.getData().getSex();
                            Glide.with(getActivity()).load(headImageUrl).error(R.mipmap.moren)
                                    .transform(new GlideCircleTransform(getActivity()))
                                    .into(ivHead);
                            // A user with no nickname is shown and cached by phone number. This
                            // branch does not update the cached "head".
                            if (nickName == null) {
                                sharedPreferencesHelper.putString("nick",phone);
                                tv_nickname.setText(phone);
                            } else {
                                sharedPreferencesHelper.putString("nick",nickName);
                                sharedPreferencesHelper.putString("head",headImageUrl);

                                tv_nickname.setText(nickName);
                            }
                        }

                        // Status -1 falls back to the cached "nick" and "head". An empty cached
                        // head still ends in the moren error image. Statuses other than 0 and -1
                        // change nothing.
                        if (baseEntity.getStatus() == -1) {
                            tv_nickname.setText(sharedPreferencesHelper.getString("nick",""));
                            Glide.with(getActivity()).load(sharedPreferencesHelper.getString("head","")).error(R.mipmap.moren)
                                    .transform(new GlideCircleTransform(getActivity()))
                                    .into(ivHead);
                        }
                    }


                    // Non-success codes are ignored here, so the fallback for status -1 lives in
                    // onSuccess above.
                    @Override
                    protected void onCodeError(BaseEntity<MineInfo> baseEntity) throws Exception {

                    }

                    // Network and parse failures are only logged, so the header keeps whatever the
                    // logged-out branch or an earlier response set.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("asdddsssdd====" + e.toString());

                    }
                });

    }


    @OnClick({R.id.rl_qb, R.id.shouyin, R.id.tv_shop_total, R.id.rl_apply, R.id.rl_me_order, R.id.rl_cj, R.id.rl_cj3, R.id.rl_cj4, R.id.rl_mine_auction, R.id.rl_xyysm, R.id.rl_yqyj, R.id.rl_help_feedback, R.id.rl_yqyj3, R.id.rl_guanyu, R.id.rl_kfzx, R.id.rl_mine_setting3, R.id.rl_shop, R.id.rl_bank3, R.id.rl_bank, R.id.rl_recharge, R.id.rv_head, R.id.iv_edit_info, R.id.rl_order_all, R.id.rl_order_waiting, R.id.rl_order_deliver, R.id.rl_mycollect})
    public void onClickView(View view) {
        // Shared by the cases that build an Intent with extras. Other cases start their activity
        // inline.
        Intent intent;

        // Every bound view, including the rows that only show a toast, goes to the login screen
        // while userId is null.
        if (userId == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (view.getId()) {
                case R.id.rl_qb:

                    // VueCommonActivity picks the page to show from the integer "where" extra: 1,
                    // 4, 5 and 6 are used in this switch.
                    Intent  intent3 = new Intent(mContext, VueCommonActivity.class);
                    intent3.putExtra("where", 1);//钱包
                    startActivity(intent3);
                    break;
                case R.id.rl_me_order:

                    startActivity(new Intent(mContext, MineYcOrderActivity.class));
                    break;
                case R.id.rl_cj:

                    Intent intent9 = new Intent(getActivity(), InvitationActivity.class);
                    // The default here is null, not the "" used in onResume, so InvitationActivity
                    // may receive a null extra when no code is stored.
                    intent9.putExtra("selfRecommend", sharedPreferencesHelper.getString("selfRecommend",null));
                    startActivity(intent9);

                    break;
                case R.id.rl_apply:

                    Intent intent2 = new Intent(getActivity(), RecruitVipActivity.class);

                    startActivity(intent2);

                    break;
                case R.id.rl_cj3:

                    // The row only shows a toast and opens no screen. rl_yqyj3 below does the
                    // same.
                    Toast.makeText(getContext(), "正在开发中,敬请期待!", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.rl_cj4:
                    startActivity(new Intent(getActivity(), RecodeActivity.class));
                    break;

                case R.id.rl_xyysm:

                    intent = new Intent(mContext, VueCommonActivity.class);
                    intent.putExtra("where", 6);//协议隐私
                    startActivity(intent);

                    break;
                case R.id.rl_yqyj:

                    startActivity(new Intent(mContext, MineSettingActivity.class));
                    break;

                case R.id.rl_mine_auction:
                    startActivity(new Intent(mContext, MineAuctionVueActivity.class));
                    break;
                case R.id.tv_shop_total:
                    // The "tab" extra selects MineOrderActivity's starting tab. This link and
                    // "all orders" below open tab 0.
                    intent = new Intent(mContext, MineOrderActivity.class);
                    intent.putExtra("tab", 0);
                    startActivity(intent);

                    break;
                case R.id.rl_order_all:
                    intent = new Intent(mContext, MineOrderActivity.class);
                    intent.putExtra("tab", 0);
                    startActivity(intent);
                    break;
                case R.id.rl_order_waiting:
                    // Tab 1 opens orders waiting, and tab 2 (below) opens orders to deliver. Both
                    // use the same "tab" extra as the two links above.
                    intent = new Intent(mContext, MineOrderActivity.class);
                    intent.putExtra("tab", 1);
                    startActivity(intent);
                    break;
                case R.id.rl_order_deliver:
                    intent = new Intent(mContext, MineOrderActivity.class);
                    intent.putExtra("tab", 2);
                    startActivity(intent);
                    break;

                case R.id.rl_help_feedback:

                    intent = new Intent(mContext, VueCommonActivity.class);
                    intent.putExtra("where", 5);//帮助和反馈
                    startActivity(intent);
                    break;
                case R.id.rl_yqyj3:
                    Toast.makeText(getContext(), "正在开发中,敬请期待!", Toast.LENGTH_SHORT).show();
                    break;


                case R.id.rl_guanyu:
                    startActivity(new Intent(mContext, AboutOurActivity.class));
                    break;

                case R.id.rl_kfzx:

                    intent = new Intent(mContext, VueCommonActivity.class);
                    intent.putExtra("where", 4);//客服中心
                    startActivity(intent);

                    break;

                case R.id.rl_mine_setting3:

                    intent = new Intent(getActivity(), PayPhoneActivity.class);
                    startActivity(intent);
                    break;

                case R.id.rl_shop:
                    //我的智能商城
                    startActivity(new Intent(mContext, ShopWebActivity.class));
                    break;
                case R.id.rl_bank3:
                    //加油卡充值
                    intent = new Intent(getActivity(), RefueCardActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_bank:
                    //我的银行卡
                    startActivity(new Intent(mContext, BankListActivity.class));
                    break;
                case R.id.rl_recharge:
                    //余额
                    startActivity(new Intent(mContext, MineBalanceActivity.class));
                    break;
                // Both the edit icon and the avatar fall through to the profile info screen.
                case R.id.iv_edit_info:
                case R.id.rv_head:
                    startActivity(new Intent(mContext, MineInfoActivity.class));
                    break;
                case R.id.shouyin:
                    startActivity(new Intent(mContext, ShouYinActivity.class));
                    break;

                case R.id.rl_mycollect:
                    intent = new Intent(mContext, CollectActivity.class);
                    startActivity(intent);
                    break;


            }
        }

    }


    /**
     * No arguments Bundle is set, which matches managerArgument having nothing to read.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        // Supplies the layout resource to BaseFragment. The views bound above must exist in this
        // layout.
        return R.layout.f4;
    }

    @Override
    protected void managerArgument() {

    }


    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    /**
     * Only logs the list's scroll values: first visible position, visible count and total count,
     * in that order.
     */
    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        Log.i("AAAA", "i" + i + "--i1--" + i1 + "--i2--" + i2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the superclass is the one bound, so the @BindView ids above are
        // looked up in it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView and releases the bound views when the fragment's
        // view is torn down.
        unbinder.unbind();
    }
}
