/*
 * Shows a restaurant's header (logo, name, distance, address, monthly sale), its overall and
 * logistics scores with star bars, a filtered list of its comments, and a collect toggle, all
 * filled from server replies. Each request turns a small bean into JSON with Gson, wraps it in a
 * RequestBody, sends it through RetrofitFactory's API with setThread() applied, and handles the
 * reply in a BaseObserver whose callbacks write straight into the bound views. onAttach takes the
 * restaurant id from the host RestaurantActivity, initViews reads the stored user, and every
 * onResume reissues the header, comment and collection requests. The fields type and scoreType
 * carry the collection state and the last comment filter between replies and clicks.
 */
package com.gartedor.polo.fragment.restaurant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gartedor.polo.bean.restaurant.PingFenBean;
import com.gartedor.polo.bean.restaurant.RestaurantInfoBackBean;
import com.gartedor.polo.bean.restaurant.RestaurantInfoRequestBean;
import com.gartedor.polo.bean.restaurant.ScoreBean;
import com.gartedor.polo.bean.restaurant.ShangJiaBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.layout.LoadingLayout;
import com.gartedor.polo.me.adapter.PjAdapter;
import com.gartedor.polo.util.StarBarView;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.GlideCircleTransform;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 商家评价
 */

public class PjFragment extends BaseFragment {

    /**
     * Its drawable follows type: r_collect after a reply that sets type to 0, collection after one
     * that sets it to 1.
     */
    @BindView(R.id.pj_collection)
    ImageView pjCollection;
    @BindView(R.id.pj_distance)
    TextView pjDistance;
    @BindView(R.id.pj_volume)
    TextView pjVolume;
    @BindView(R.id.pj_address)
    TextView pjAddress;
    @BindView(R.id.pj_callphone)
    ImageView pjCallphone;
    @BindView(R.id.iv_pjlogo)
    ImageView ivPjlogo;
    @BindView(R.id.pj_score)
    TextView pjScore;
    @BindView(R.id.ps_score)
    TextView psScore;
    @BindView(R.id.pj_name)
    TextView pjName;
    /**
     * The collect click is taken here, while the state it toggles is drawn on pjCollection.
     */
    @BindView(R.id.pj_collection_btn)
    LinearLayout pjCollectionBtn;
    @BindView(R.id.pj_recylist)
    RecyclerView pjRecylist;
    Unbinder unbinder;
    /**
     * Replaced by a new PjAdapter on each comment reply that has rows; an adapter is never reused
     * across requests.
     */
    private PjAdapter mAdapter;
    /**
     * Collection state: 0 after a reply that marks the restaurant collected, 1 otherwise. The
     * collect click adds when it is 1 and removes when it is 0. It starts at 0, so a click before
     * the first CollData reply goes to removal.
     */
    private int type = 0;
    /**
     * Last comment filter sent to getRestComment, 0 to 3, one value per filter button. It is kept
     * so that onResume repeats the current filter.
     */
    private int scoreType = 0;
    /**
     * rid is set from the host activity in onAttach. userId is read from the preferences and is
     * null when no "userId" is stored.
     */
    String rid, userId;


    /**
     * Replaced outright by the list of each comment reply and handed to the adapter.
     */
    private List<ScoreBean.DataBean.RestCommentListBean> data = new ArrayList<>();
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.all_pj)
    Button allPj;
    @BindView(R.id.good_pj)
    Button goodPj;
    @BindView(R.id.bad_pj)
    Button badPj;
    @BindView(R.id.img_pj)
    Button imgPj;
    @BindView(R.id.sbv_starbar)
    StarBarView sbvStarbar;
    @BindView(R.id.ps_starbar)
    StarBarView psStarbar;

    /**
     * Filled by the header reply. It stays null until that reply arrives, and the dial click
     * treats null like an empty number.
     */
    String phoneNum;

    /**
     * Created in initViews on the "file_config" preferences; onResume dereferences it, so
     * initViews must have run before the first resume.
     */
    SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pj;
    }



    @SuppressLint("JavascriptInterface")
    @Override
    public void initViews(View rootView) {
        // Binds the @BindView fields to this root view. onCreateView binds again and keeps the
        // Unbinder that onDestroyView uses.
        ButterKnife.bind(this, rootView);

        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
        // Read here and again on every resume, so a login made elsewhere is seen on return.
        userId = sharedPreferencesHelper.getString("userId", null);

        //设置recyclerview 样式
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        pjRecylist.setLayoutManager(manager);//这里用线性显示 类似于listview
        pjRecylist.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Nothing is read from the arguments; the restaurant id comes from the host activity instead.
     */
    @Override
    protected void managerArgument() {

    }

    @Override
    public void onAttach(Activity context) {
        // The cast requires the host to be a RestaurantActivity; any other host fails here with
        // ClassCastException. rid is set before super.onAttach, so it is ready for every later
        // lifecycle step.
        rid = ((RestaurantActivity) context).getRestaurantId();
        super.onAttach(context);
    }

    /**
     * Takes no arguments, because rid is read from the host in onAttach.
     */
    public static PjFragment newInstance() {
        PjFragment fragment = new PjFragment();
        return fragment;
    }

    /**
     * Every resume reloads the header, the comment list and the collection state. The comment
     * request asks for the filter that was last chosen.
     */
    @Override
    public void onResume() {
        super.onResume();
        userId = sharedPreferencesHelper.getString("userId", null);
        // The three requests run independently and their replies can arrive in any order. Each
        // reply writes only its own views and fields: the header and phoneNum, the scores and
        // comment list, or type and the collect icon.
        initData();
        initScore(scoreType);
        CollData();
    }

    /**
     * Sends the restaurant id and the filter type to getRestComment, then fills both score rows
     * and the comment list from the reply. type is stored in scoreType before the request is sent,
     * so a resume repeats the chosen filter even when this reply fails.
     */
    private void initScore(int type) {
        // The loading dialog is shown for each request and is hidden when the request completes.
        scoreType = type;
        showDialog(true);
        Gson gs = new Gson();
        PingFenBean bean = new PingFenBean();
        bean.setRestaurantId(rid);
        bean.setType(type);
        String str = gs.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        RetrofitFactory.getInstence().API().getRestComment(requestBody).compose(setThread()).subscribe(new BaseObserver<ScoreBean.DataBean>() {
            @Override
            protected void onSuccess(BaseEntity<ScoreBean.DataBean> t) throws Exception {
                // The dialog is hidden before any view is touched, so it closes even if a later
                // line throws.
                showDialog(false);
                data = t.getData().getRestCommentList();

                // pjScore and sbvStarbar show the overall score, psScore and psStarbar the
                // logistics score.
                pjScore.setText(t.getData().getScores() + "");
                psScore.setText(t.getData().getLogisticsScore() + "");

                sbvStarbar.setStarRating(t.getData().getScores());
                psStarbar.setStarRating(t.getData().getLogisticsScore());

                // Each pass builds an adapter over the whole list, so a reply with 3 rows attaches
                // a new adapter 3 times and the last one stays. With 0 rows the body never runs
                // and no adapter is set here.
                for (int i = 0; i < data.size(); i++) {
                    mAdapter = new PjAdapter(getActivity(), data);
                    pjRecylist.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }

                // Status 0 counts as success here, as in every other reply of this fragment. Only
                // then is the empty or content state chosen; any other status shows the server
                // message.
                if (t.getStatus() == 0) {
                    // An empty list shows a toast and the empty image; a non-empty list reveals
                    // the content.
                    if (data.size() == 0) {
                        ToastUtil.showToast(getActivity(), "尚无新数据！");
                        loadingLayout.setEmptyImage(R.mipmap.empty);
                        loadingLayout.showEmpty();
                    } else if (data != null && data.size() != 0) {
                        loadingLayout.showContent();
                    }
                } else {
                    Toast.makeText(getActivity(), t.getMsg(), Toast.LENGTH_LONG).show();

                }
            }

            // Hides the dialog as onSuccess and onFailure do, so whichever callback runs closes
            // it.
            @Override
            protected void onCodeError(BaseEntity<ScoreBean.DataBean> t) throws Exception {
                Log.i("评价", "onCodeError: ");
                showDialog(false);
                ToastUtil.showToast(mContext,t.getMsg());

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
                ToastUtil.showToast(getActivity(), "网络访问异常！");
            }
        });
    }

    /**
     * Requests the restaurant header with its id and the coordinates held in ConfigRH, read at
     * call time. On status 0 it fills the top views and phoneNum.
     */
    private void initData() {
        Gson gs = new Gson();
        RestaurantInfoRequestBean bean = new RestaurantInfoRequestBean();
        bean.setResId(rid);
        bean.setLatitude(ConfigRH.lat);
        bean.setLongitude(ConfigRH.lang);
        String str = gs.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        RetrofitFactory.getInstence().API().getRestaurantInfo(requestBody).compose(setThread()).subscribe(new BaseObserver<RestaurantInfoBackBean>() {
            @Override
            protected void onSuccess(BaseEntity<RestaurantInfoBackBean> t) throws Exception {
                if (t.getStatus() == 0) {
                    // The logo is drawn through a circular transform, and r_moren is shown when
                    // loading fails.
                    Glide.with(getActivity())
                            .load(t.getData().getLogo())
                            .transform(new GlideCircleTransform(getActivity()))
                            .error(R.mipmap.r_moren)
                            .into(ivPjlogo);
                    pjName.setText(t.getData().getName());
                    pjDistance.setText(t.getData().getToMyDistance());
                    pjAddress.setText(t.getData().getAddress());

                    pjVolume.setText(t.getData().getMonthlySale());
                    // Kept for the dial click; each later header reply overwrites it.
                    phoneNum = t.getData().getPhone();
                } else {
                    ToastUtil.showToast(getActivity(), t.getMsg());
                }
            }

            @Override
            protected void onCodeError(BaseEntity<RestaurantInfoBackBean> t) throws Exception {
                ToastUtil.showToast(mContext,t.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.showToast(getActivity(), "网络访问异常！");
            }
        });
    }

    /**
     * Asks getIsCollections whether userId has collected rid, then sets type and the icon from the
     * reply: status 0 gives type 0 with r_collect, any other status gives type 1 with collection.
     * It also runs when userId is null, and Gson then leaves that field out of the body.
     */
    private void CollData() {
        Gson gs = new Gson();
        ShangJiaBean bean = new ShangJiaBean();
        // userId goes into the ResId field and the restaurant id into RestaurantId; the add and
        // remove calls build the same pair.
        bean.setResId(userId);
        bean.setRestaurantId(rid);
        String str = gs.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        RetrofitFactory.getInstence().API().getIsCollections(requestBody).compose(setThread()).subscribe(new BaseObserver<RestaurantInfoBackBean>() {
            @Override
            protected void onSuccess(BaseEntity<RestaurantInfoBackBean> t) throws Exception {
                if (t.getStatus() == 0) {
                    type = 0;
                    pjCollection.setImageDrawable(getResources().getDrawable(R.mipmap.r_collect));
                } else {
                    type = 1;
                    pjCollection.setImageDrawable(getResources().getDrawable(R.mipmap.collection));

                }
            }

            @Override
            protected void onCodeError(BaseEntity<RestaurantInfoBackBean> t) throws Exception {
                ToastUtil.showToast(mContext,t.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.showToast(getActivity(), "网络访问异常！");
            }
        });
    }


    /**
     * Runs when type is 1 and sends the user and restaurant pair to getAddCollection. On status 0,
     * type becomes 0 and the icon switches to r_collect. Otherwise type is set to 1 and the icon
     * is left as it is.
     */
    private void SetCollection() {
        Gson gs = new Gson();
        ShangJiaBean bean = new ShangJiaBean();
        bean.setResId(userId);
        bean.setRestaurantId(rid);
        String str = gs.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        RetrofitFactory.getInstence().API().getAddCollection(requestBody).compose(setThread()).subscribe(new BaseObserver<RestaurantInfoBackBean>() {
            @Override
            protected void onSuccess(BaseEntity<RestaurantInfoBackBean> t) throws Exception {
                if (t.getStatus() == 0) {
                    type = 0;
                    pjCollection.setImageDrawable(getResources().getDrawable(R.mipmap.r_collect));
                    Toast.makeText(getActivity(), t.getMsg(), Toast.LENGTH_LONG).show();
                } else {
                    type = 1;
                    ToastUtil.showToast(mContext,t.getMsg());
                }
            }

            @Override
            protected void onCodeError(BaseEntity<RestaurantInfoBackBean> t) throws Exception {
                ToastUtil.showToast(mContext,t.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.showToast(getActivity(), "网络访问异常！");
            }
        });

    }

    /**
     * Runs when type is 0 and sends the pair to getUpdateCollection. On status 0, type becomes 1
     * and the icon switches to collection. Any other status only shows the message and leaves type
     * at 0, so the next click tries removal again.
     */
    private void SetUnCollection() {
        Gson gs = new Gson();
        ShangJiaBean bean = new ShangJiaBean();
        bean.setResId(userId);
        bean.setRestaurantId(rid);
        String str = gs.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        RetrofitFactory.getInstence().API().getUpdateCollection(requestBody).compose(setThread()).subscribe(new BaseObserver<RestaurantInfoBackBean>() {
            @Override
            protected void onSuccess(BaseEntity<RestaurantInfoBackBean> t) throws Exception {
                if (t.getStatus() == 0) {
                    type = 1;
                    pjCollection.setImageDrawable(getResources().getDrawable(R.mipmap.collection));
                    Toast.makeText(getActivity(), t.getMsg(), Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getActivity(), t.getMsg(), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            protected void onCodeError(BaseEntity<RestaurantInfoBackBean> t) throws Exception {
                ToastUtil.showToast(mContext,t.getMsg());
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
        // Binding after super.onCreateView means the view exists. The returned Unbinder is what
        // onDestroyView later calls.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field and click listener, so no callback may touch those views
        // after this point.
        unbinder.unbind();
    }

    /**
     * Each filter button sends its own type (all_pj 0, good_pj 1, bad_pj 2, img_pj 3). The pressed
     * button then gets shape_button_bg with white text, and the other three get shape_button_gray
     * with black text.
     */
    @OnClick({R.id.pj_collection_btn, R.id.pj_callphone, R.id.all_pj, R.id.good_pj, R.id.bad_pj, R.id.img_pj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pj_collection_btn:
                // userId is null when "file_config" held no "userId" at the last resume, so
                // collection needs a stored user.
                if (userId == null) {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_LONG).show();
                    return;
                }
                // type 1 means not collected, so the click adds; type 0 removes.
                if (type == 1) {
                    SetCollection();
                } else {
                    SetUnCollection();
                }
                break;
            case R.id.pj_callphone: //拨打电话
                // phoneNum is null until the header reply sets it; both null and an empty number
                // show the no-phone toast.
                if (phoneNum == null || phoneNum.equals("")) {
                    Toast.makeText(getActivity(), "该商家暂未添加电话!", Toast.LENGTH_LONG).show();
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no
                    // run-time permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri uri=Uri.parse("tel: " + phoneNum);
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
            case R.id.all_pj:
                // 0 is also the starting value of scoreType, so onResume sends this filter until
                // another button is pressed.
                initScore(0);
                allPj.setBackground(getResources().getDrawable(R.drawable.shape_button_bg));
                allPj.setTextColor(getResources().getColor(R.color.white));
                goodPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                goodPj.setTextColor(getResources().getColor(R.color.black));
                badPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                badPj.setTextColor(getResources().getColor(R.color.black));
                imgPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                imgPj.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.good_pj:
                initScore(1);
                allPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                allPj.setTextColor(getResources().getColor(R.color.black));
                goodPj.setBackground(getResources().getDrawable(R.drawable.shape_button_bg));
                goodPj.setTextColor(getResources().getColor(R.color.white));
                badPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                badPj.setTextColor(getResources().getColor(R.color.black));
                imgPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                imgPj.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.bad_pj:
                initScore(2);
                allPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                allPj.setTextColor(getResources().getColor(R.color.black));
                goodPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                goodPj.setTextColor(getResources().getColor(R.color.black));
                badPj.setBackground(getResources().getDrawable(R.drawable.shape_button_bg));
                badPj.setTextColor(getResources().getColor(R.color.white));
                imgPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                imgPj.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.img_pj:
                initScore(3);
                allPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                allPj.setTextColor(getResources().getColor(R.color.black));
                goodPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                goodPj.setTextColor(getResources().getColor(R.color.black));
                badPj.setBackground(getResources().getDrawable(R.drawable.shape_button_gray));
                badPj.setTextColor(getResources().getColor(R.color.black));
                imgPj.setBackground(getResources().getDrawable(R.drawable.shape_button_bg));
                imgPj.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }
}
