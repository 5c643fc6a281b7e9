/*
 * Shows a vertical list of QuanListBean entries that availblefinancialDetails returns for the
 * current user. onCreate inflates activity_mall_list, binds the views, sets the title and attaches
 * a JinZzAdapter over the still-empty mList, then calls initData. The request runs on an io thread
 * and its callbacks run on the main thread. A good result refills mList in place and notifies the
 * adapter. The back icon finishes the activity.
 */
package com.gartedor.polo.me.form.recordlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.QuanListBean;
import com.gartedor.polo.me.form.adapter.JinZzAdapter;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 此页面后端名称  可用理财
 */
public class JinZzListActivity extends AbsActivity {

    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.mall_list)
    RecyclerView mallList;
    JinZzAdapter mAdapter;
    /**
     * Handed to JinZzAdapter at construction. initData clears and refills this same list and then
     * calls notifyDataSetChanged, so the adapter is never given a new list object.
     */
    private List<QuanListBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_list);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout. Until then tvTitle and mallList are null.
        ButterKnife.bind(this);
        tvTitle.setText("记录列表");
        LinearLayoutManager m = new LinearLayoutManager(this);
        m.setOrientation(LinearLayoutManager.VERTICAL);
        mallList.setLayoutManager(m);

        // The adapter starts with no rows. They appear only after initData's success callback
        // fills mList.
        mAdapter = new JinZzAdapter(this, mList);
        mallList.setAdapter(mAdapter);
        initData();
    }

    public void initData() {
        showLoading();
        // The user id comes from UserUtils.getUserId2. Work is subscribed on the io scheduler and
        // observed on the main thread, so both callbacks may touch views.
        RetrofitFactory.getInstence5().API5().availblefinancialDetails(UserUtils.getUserId2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<QuanListBean>() {
                    @Override
                    public void onSuccess(QuanListBean entity) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess" + entity);
                        // The server message is toasted on every success, whether or not rows
                        // follow.
                        showToast(entity.getMsg());
                        // Rows are replaced only when status is 0 and data holds at least one
                        // item. For example, status 1 or an empty data array leaves the list
                        // showing what it had before.
                        if (entity.getStatus() == 0 && entity.getData() != null && entity.getData().size() > 0) {
                            mList.clear();
                            mList.addAll(entity.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        hideLoading();
                        showToast("请求失败," + message);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }

    @OnClick(R.id.iv_layout_back)
    public void onViewClicked() {
        finish();
    }
}
