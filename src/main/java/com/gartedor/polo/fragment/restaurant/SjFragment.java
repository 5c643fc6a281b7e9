/*
 * Shows a restaurant's profile inside RestaurantActivity and lets the user add it to or remove it
 * from their favourites. The restaurant id, name and logo are copied from the host activity in
 * onAttach. Each onResume re-reads the stored userId and sends two JSON POSTs: one fetches the
 * profile into the bound views, and one fetches the favourite state. That state lives in type,
 * which the status, add and remove replies update together with the favourite icon, and which the
 * click handler reads to choose add or remove. View fields are valid only between the bind in
 * onCreateView and the unbind in onDestroyView.
 */
package com.gartedor.polo.fragment.restaurant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.activity.RestaurantActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.base.BaseFragment;
import com.gartedor.polo.bean.restaurant.RestaurantInfoBackBean;
import com.gartedor.polo.bean.restaurant.RestaurantInfoRequestBean;
import com.gartedor.polo.bean.restaurant.ShangJiaBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.GlideCircleTransform;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 商家档案
 */

public class SjFragment extends BaseFragment {


    /**
     * ButterKnife.bind fills these view fields in onCreateView and unbind sets them to null, so
     * they may only be used while the view exists.
     */
    @BindView(R.id.sj_name)
    TextView sjName;
    @BindView(R.id.sj_distance)
    TextView sjDistance;
    @BindView(R.id.sj_volume)
    TextView sjVolume;
    @BindView(R.id.sj_address)
    TextView sjAddress;
    @BindView(R.id.sj_callphone)
    ImageView sjCallphone;
    @BindView(R.id.iv_sjlogo)
    ImageView ivSjlogo;
    @BindView(R.id.sj_archives)
    RelativeLayout sjArchives;
    @BindView(R.id.tvs)
    TextView tvs;
    @BindView(R.id.sj_delivery)
    TextView sjDelivery;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.sj_time)
    TextView sjTime;
    @BindView(R.id.sj_collection)
    ImageView sjCollection;
    @BindView(R.id.sj_notice)
    TextView sjNotice;
    @BindView(R.id.sj_collection_btn)
    LinearLayout sjCollectionBtn;

    /**
     * rid, rname and rlogo come from the host activity in onAttach. phoneNum stays null until a
     * profile reply with status 0 arrives, and the call button checks for that.
     */
    String rname, rlogo, rid, phoneNum;
    Unbinder unbinder;
    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    /**
     * Favourite state: 0 after a status reply of 0 or a successful add, and 1 after any other
     * status reply or a successful removal. The click handler adds when it is 1 and removes
     * otherwise.
     */
    private int type = 0;

    @Override
    protected void managerArgument() {

    }

    @Override
    public int getLayoutRes() {
        // This layout must contain every id bound above, because the binding requires each one.
        return R.layout.activity_sj;
    }


    @Override
    public void initViews(View view) {
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        // Read here and again on every resume. A missing key gives null, which the favourite
        // button treats as logged out.
        userId = preferencesHelper.getString("userId", null);
    }

    /**
     * Takes no arguments, since the fragment reads its restaurant from the host
     * RestaurantActivity.
     */
    public static SjFragment newInstance() {
        SjFragment fragment = new SjFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a RestaurantActivity; any other activity makes this cast throw
        // ClassCastException.
        RestaurantActivity catLogin = (RestaurantActivity) activity;
        rid = catLogin.getRestaurantId();
        rname = catLogin.getRName();
        rlogo = catLogin.getRLogo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read before both requests, so a userId stored while the fragment was paused is used
        // for the status query and for later clicks.
        userId = preferencesHelper.getString("userId", null);
        // Both requests run on every resume, and their replies arrive independently in either
        // order.
        initData();
        CollData();
    }

    //店铺详情
    private void initData() {
        Gson gson = new Gson();
        RestaurantInfoRequestBean requestBean = new RestaurantInfoRequestBean();
        // The body carries the restaurant id and the latitude and longitude held in ConfigRH at
        // this moment, so the returned distance reflects that position.
        requestBean.setResId(rid);
        requestBean.setLatitude(ConfigRH.lat);
        requestBean.setLongitude(ConfigRH.lang);
        String jsonStr = gson.toJson(requestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitFactory.getInstence().API().getRestaurantInfo(body).compose(setThread()).subscribe(new BaseObserver<RestaurantInfoBackBean>() {

            @Override
            protected void onSuccess(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                // Status 0 fills the views. Any other status shows the server's message and leaves
                // the views and phoneNum as they were.
                if (baseEntity.getStatus() == 0) {
                    // The logo is cropped by GlideCircleTransform, and r_moren is shown if the
                    // load fails.
                    Glide.with(getActivity())
                            .load(baseEntity.getData().getLogo())
                            .transform(new GlideCircleTransform(getActivity()))
                            .error(R.mipmap.r_moren)
                            .into(ivSjlogo);
                    sjName.setText(baseEntity.getData().getName());
                    sjDistance.setText(baseEntity.getData().getToMyDistance());
                    sjAddress.setText(baseEntity.getData().getAddress());
                    sjDelivery.setText(baseEntity.getData().getDistributionInformation());
                    sjDelivery.setText(baseEntity.getData().getDistributionInformation());
                    sjVolume.setText(baseEntity.getData().getMonthlySale());
                    // The hours text is fixed and is not taken from the reply.
                    sjTime.setText("暂未设定");
                    sjNotice.setText(baseEntity.getData().getNotice());
                    // Kept for the call button; a null or empty phone here makes the button show a
                    // toast instead of dialing.
                    phoneNum = baseEntity.getData().getPhone();
                } else {
                    ToastUtil.showToast(getActivity(), baseEntity.getMsg());
                }
            }

            @Override
            protected void onCodeError(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                ToastUtil.showToast(mContext, baseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Every failure shows the same fixed message, whatever e is.
                ToastUtil.showToast(getActivity(), "网络访问异常！");
            }
        });
    }

    //收藏状态
    private void CollData() {
        Gson gson = new Gson();
        ShangJiaBean shangJiaBean = new ShangJiaBean();
        // When userId is null, Gson omits that field from the JSON, because Gson skips null fields
        // by default.
        shangJiaBean.setResId(userId);
        shangJiaBean.setRestaurantId(rid);
        String jsonStr = gson.toJson(shangJiaBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitFactory.getInstence().API().getIsCollections(body).compose(setThread()).subscribe(new BaseObserver<RestaurantInfoBackBean>() {

            @Override
            protected void onSuccess(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                // Status 0 gives type 0 with the r_collect icon, and anything else gives type 1
                // with the collection icon; the add and remove replies set these same pairs.
                if (baseEntity.getStatus() == 0) {
                    type = 0;
                    sjCollection.setImageDrawable(getResources().getDrawable(R.mipmap.r_collect));
                } else {
                    type = 1;
                    sjCollection.setImageDrawable(getResources().getDrawable(R.mipmap.collection));
                }
            }

            @Override
            protected void onCodeError(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                ToastUtil.showToast(mContext, baseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.showToast(getActivity(), "网络访问异常！");
            }
        });
    }

    //添加收藏
    private void SetCollection() {
        // Reached only when type is 1 and userId is not null.
        Gson gson = new Gson();
        ShangJiaBean shangJiaBean = new ShangJiaBean();
        shangJiaBean.setResId(userId);
        shangJiaBean.setRestaurantId(rid);
        String jsonStr = gson.toJson(shangJiaBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitFactory.getInstence().API().getAddCollection(body).compose(setThread()).subscribe(new BaseObserver<RestaurantInfoBackBean>() {

            @Override
            protected void onSuccess(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                // On success, type and the icon switch to the favourited pair. On a non-zero
                // status, type stays 1 and the icon is untouched, so the next click tries to add
                // again.
                if (baseEntity.getStatus() == 0) {
                    type = 0;
                    sjCollection.setImageDrawable(getResources().getDrawable(R.mipmap.r_collect));
                    Toast.makeText(getActivity(), baseEntity.getMsg(), Toast.LENGTH_LONG).show();
                } else {
                    type = 1;
                    ToastUtil.showToast(mContext, baseEntity.getMsg());
                }
            }

            @Override
            protected void onCodeError(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                ToastUtil.showToast(mContext, baseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.showToast(getActivity(), "网络访问异常！");
            }
        });
    }

    //取消收藏
    private void SetUnCollection() {
        // Reached when userId is not null and type is anything but 1.
        Gson gson = new Gson();
        ShangJiaBean shangJiaBean = new ShangJiaBean();
        shangJiaBean.setResId(userId);
        shangJiaBean.setRestaurantId(rid);
        String jsonStr = gson.toJson(shangJiaBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitFactory.getInstence().API().getUpdateCollection(body).compose(setThread()).subscribe(new BaseObserver<RestaurantInfoBackBean>() {

            @Override
            protected void onSuccess(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                // On success, type becomes 1 and the icon switches to collection. On a non-zero
                // status, type and the icon stay as they were, so the next click retries the
                // removal.
                if (baseEntity.getStatus() == 0) {
                    type = 1;
                    sjCollection.setImageDrawable(getResources().getDrawable(R.mipmap.collection));
                    Toast.makeText(getActivity(), baseEntity.getMsg(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), baseEntity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            protected void onCodeError(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                ToastUtil.showToast(mContext, baseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.showToast(getActivity(), "网络访问异常！");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by super.onCreateView. The Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the view fields are null until the next onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick({R.id.sj_callphone, R.id.sj_collection_btn, R.id.sj_archives})
    public void onViewClicked(View view) {
        // The listeners set in SjFragment_ViewBinding route clicks on these three ids here.
        switch (view.getId()) {
            case R.id.sj_callphone:
                // A null phoneNum (no successful profile reply yet, or none carrying a phone) and
                // an empty one both show this toast.
                if (phoneNum == null || phoneNum.equals("")){
                    Toast.makeText(getActivity(), "该商家暂未添加电话!", Toast.LENGTH_LONG).show();
                }else {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no
                    // run-time permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel: " + phoneNum);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.sj_archives:

                break;
            case R.id.sj_collection_btn:
                // A null userId means none was stored when the fragment last resumed, so the click
                // stops here with a login prompt.
                if (userId == null){
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_LONG).show();
                    return;
                }else {
                    // type 1 (not a favourite) adds, and anything else removes. The reply then
                    // updates type and the icon.
                    if (type == 1) {
                        SetCollection();
                    } else {
                        SetUnCollection();
                    }
                }
                break;
        }
    }
}
