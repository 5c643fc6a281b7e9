/*
 * Shows a vertical list of sales financial detail rows. onCreate binds the views, attaches a
 * JinDouAdapter over mList and calls initData. initData requests the rows for the user id through
 * the Retrofit service, off the main thread. On the main thread it shows the server message and,
 * for status 0 with a non-empty list, replaces mList's contents and refreshes the adapter. The
 * back icon finishes the activity.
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
import com.gartedor.polo.me.form.adapter.JinDouAdapter;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JinDouListActivity extends AbsActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.mall_list)
    RecyclerView mallList;
    /**
     * Shared by reference with the adapter. A successful load clears it and refills it in place,
     * so the adapter keeps seeing the same list.
     */
    private List<QuanListBean.DataBean> mList = new ArrayList<>();
    JinDouAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_list);
        ButterKnife.bind(this);
        tvTitle.setText("记录列表");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mallList.setLayoutManager(linearLayoutManager);
        mAdapter = new JinDouAdapter(JinDouListActivity.this, mList);
        mallList.setAdapter(mAdapter);
        initData();
    }

    public void initData() {
        // Loading is hidden in both callbacks, before anything else is done with the result.
        showLoading();
        RetrofitFactory.getInstence5().API5()
                .salesfinancialDetails(UserUtils.getUserId2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<QuanListBean>() {
                    @Override
                    public void onSuccess(QuanListBean result) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess" + result);
                        // The server message is shown on every success, including a nonzero
                        // status.
                        showToast(result.getMsg());
                        if (result.getStatus() == 0) {
                            if (result.getData() != null) {
                                // Only a non-empty list replaces the rows. A null or empty data
                                // list leaves the earlier rows on screen, for example 5 rows stay
                                // 5.
                                if (result.getData().size() > 0) {
                                    mList.clear();
                                    mList.addAll(result.getData());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        hideLoading();
                        // A failure shows the message and leaves the current rows untouched.
                        showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }

    @OnClick(R.id.iv_layout_back)
    public void onViewClicked() {
        finish();
    }
}
