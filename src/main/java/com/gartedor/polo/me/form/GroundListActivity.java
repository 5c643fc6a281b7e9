/*
 * Lists land entries in a two-column grid. onCreate binds the views and builds GroundListAdapter
 * over mList with the caller's payType. It then starts getListFpondType, which makes the request
 * off the main thread and refills mList on the main thread. The loading view is shown before the
 * request and hidden in both callbacks.
 */
package com.gartedor.polo.me.form;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.GroundListBean;
import com.gartedor.polo.me.form.adapter.GroundListAdapter;
import com.gartedor.polo.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package: com.gartedor.polo.me.form
 * @ClassName: GroundListActivity
 * @Description: 土地列表
 * @PackAge com.gartedor.polo.me.form
 */
public class GroundListActivity extends AbsActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Handed to the adapter in onCreate and refilled in place on each successful load rather than
     * replaced.
     */
    private List<GroundListBean.DataBean> mList = new ArrayList<>();
    private GroundListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ground_list);
        ButterKnife.bind(this);
        mTvTitle.setText("土地列表");


        // Defaults to -1 when the caller sets no extra. GroundActivity sends none,
        // GoldGrainActivity sends 1, and the adapter receives whichever value arrives.
        int payType = getIntent().getIntExtra("payType",-1);

        mAdapter = new GroundListAdapter(this, mList,payType);
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        // The list is still empty here, so the grid shows nothing until the request succeeds.
        mRv.setAdapter(mAdapter);

        getListFpondType();
    }


    //获取土地列表
    public void getListFpondType() {
        showLoading();
        // The request runs on an io thread and its callbacks run on the main thread, which the
        // list and adapter updates need.
        RetrofitFactory.getInstence5().API5().getListFpondType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GroundListBean>() {
                    @Override
                    public void onSuccess(GroundListBean response) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess");
                        GroundListBean bean = response;
                        // A nonzero status hides the loading view but keeps the old list and shows
                        // no message.
                        if (bean.getStatus() == 0) {
                            // Clearing before addAll stops a repeated load from appending the same
                            // entries twice.
                            mList.clear();
                            mList.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        hideLoading();
                        // errorMsg is appended to a fixed prefix; a null message shows up as the
                        // text null.
                        showToast("请求失败," + errorMsg);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }

    @OnClick(R.id.iv_layout_back)
    public void onViewClicked() {
        finish();
    }
}
