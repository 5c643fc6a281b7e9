/*
 * Shows the signed-in user's favourites in a grid with two tabs: tab 0 requests type "3" and tab 1
 * requests type "1" from the collection endpoint, posting the stored user id and the type as JSON.
 * getData records the requested type in mCurrentType before sending. A success is applied only if
 * its type still matches, so a late reply for an earlier tab cannot overwrite the current one. A
 * non-empty list gets a fresh CollectAdapter and an item-click handler that opens a restaurant
 * screen or a common page depending on the type; an empty list hides the grid and shows the empty
 * state.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.activity.RestaurantActivity;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.databinding.ActivityCollectBinding;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.layout.LoadingLayout;
import com.gartedor.polo.me.adapter.CollectAdapter;
import com.gartedor.polo.me.bean.Collection;
import com.gartedor.polo.me.bean.CollectionBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectActivity extends BaseActivity {
    ActivityCollectBinding activityCollectBinding;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gv_collect)
    GridView gv_collect;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private SharedPreferencesHelper sharedPreferencesHelper;
    private String userId;
    /**
     * Titles for the two tabs, with each index matching its tab position.
     */
    private String[] mTabTitles = new String[2];
    private List<CollectionBean> mList;
    /**
     * Type of the latest request, compared in onSuccess to drop stale replies.
     */
    private String mCurrentType;
    CollectAdapter collectAdapter;

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {
        // The layout is set through data binding so the tab layout is reached through the binding
        // object, while ButterKnife binds the other views on the same content.
        activityCollectBinding = DataBindingUtil.setContentView(this, R.layout.activity_collect);
        ButterKnife.bind(this);
        tvTitle.setText("我的收藏");

        sharedPreferencesHelper = new SharedPreferencesHelper(mContext,
                "file_config");
        userId = sharedPreferencesHelper.getString("userId", null);

        mTabTitles[0] = "商品";
        mTabTitles[1] = "店铺";
        for (int i = 0; i < mTabTitles.length; i++) {
            TabLayout.Tab mTab = activityCollectBinding.cTabLayout.newTab();
            mTab.setText(mTabTitles[i]);
            activityCollectBinding.cTabLayout.addTab(mTab);
        }

        // The goods load is started explicitly and the listener is registered afterwards, so the
        // automatic selection of the first added tab does not trigger a second request.
        getData("3");

        activityCollectBinding.cTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.d("adffffffff====" + tab.getPosition());
                // Tapping the tab that is already selected reaches onTabReselected, which does
                // nothing, so it causes no reload.
                if (tab.isSelected()) {
                    int mPosition = tab.getPosition();
                    if (mPosition == 0) {
                        getData("3");
                    } else if (mPosition == 1) {
                        getData("1");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    //    1-店铺收藏
//    3-商品
    private void getData(final String type) {
        Gson gson = new Gson();
        Collection collection = new Collection();
        collection.setUserId(userId);
        collection.setType(type);
        // Set before the request, so a later call replaces it and marks this reply as stale. For
        // example, tapping the shop tab before the goods data arrives sets "1", and the goods
        // reply for "3" is then ignored.
        mCurrentType = type;
        String content = gson.toJson(collection);
        // The dialog is closed in onSuccess, onCodeError and onFailure.
        showDialog(true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        RetrofitFactory.getInstence().API().getUserCollection(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<List<CollectionBean>>() {
                    @Override
                    protected void onCodeError(BaseEntity<List<CollectionBean>> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(CollectActivity.this, baseEntity.getMsg());
                    }

                    @Override
                    protected void onSuccess(BaseEntity<List<CollectionBean>> t) throws Exception {
                        // The dialog closes on every success, even when a stale or non-zero reply
                        // is dropped below.
                        showDialog(false);
                        if (t.getStatus() == 0 && type.equals(mCurrentType)) {
                            final List<CollectionBean> data = t.getData();
                            if (data != null && data.size() > 0) {
                                // The type string becomes the adapter's int argument, 3 or 1.
                                collectAdapter = new CollectAdapter(CollectActivity.this, data, Integer.valueOf(type));
                                gv_collect.setVisibility(View.VISIBLE);
                                gv_collect.setAdapter(collectAdapter);
                                loadingLayout.setVisibility(View.GONE);
                            } else {
                                //数据为空
                                gv_collect.setVisibility(View.GONE);
                                loadingLayout.setVisibility(View.VISIBLE);
                                loadingLayout.setEmptyImage(R.mipmap.empty);
                                loadingLayout.showEmpty();
                            }

                            // The listener captures this reply's list and type and is replaced on
                            // each applied reply; after an empty reply the hidden grid has no
                            // items to click.
                            gv_collect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (type.equals("1")) {//店铺
                                        Intent intent = new Intent(CollectActivity.this, RestaurantActivity.class);
                                        // Shop clicks pass the item's id, name and logo, while
                                        // goods clicks pass its id with a "where" value of 11.
                                        intent.putExtra("restaurantId", data.get(position).getId());
                                        intent.putExtra("rname", data.get(position).getName());
                                        intent.putExtra("rlogo", data.get(position).getLogo());
                                        startActivity(intent);
                                    }
                                    if (type.equals("3")) {//商品
                                        Intent intent = new Intent(CollectActivity.this, VueCommonActivity.class);
                                        intent.putExtra("where", 11);
                                        intent.putExtra("id", data.get(position).getId());
                                        startActivity(intent);
                                    }

                                }
                            });

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(CollectActivity.this, "网络数据访问异常！");
                    }
                });
    }

    @OnClick({R.id.iv_layout_back})
    void clickView(View view) {
        switch (view.getId()) {

            case R.id.iv_layout_back:
                finish();
                break;
        }
    }
}
