/*
 * Shows the account rows returned by seekAlipay and links to AddZfbActivity to add one. onCreate
 * binds the views, connects a vertical list to mList through ZFBAduteAdapter, and requests the
 * rows for the id from UserUtils.getUserId2. onResume repeats the request, so coming back from
 * AddZfbActivity reloads the list. On first launch, onCreate and onResume each send one request.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.ZfbListBean;
import com.gartedor.polo.me.form.adapter.ZFBAduteAdapter;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ZFBAduteActivity extends AbsActivity {

    ZFBAduteAdapter mAdapter;


    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.zfbdute_list)
    RecyclerView zfbduteList;
    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged picks up the new rows.
     */
    private List<ZfbListBean.DataBean.RowsBean> mList = new ArrayList<>();
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.btn_addzfb)
    Button btnAddzfb;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zfbdute);

        ButterKnife.bind(this);
        tvTitle.setText("支付宝管理");

        showDialog(true);
        //列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        zfbduteList.setLayoutManager(layoutManager);
        mAdapter = new ZFBAduteAdapter(this, mList);
        zfbduteList.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        String userId = UserUtils.getUserId2();

        showLoading();

        RetrofitFactory.getInstence5().API5()
                .seekAlipay(userId, "0", "100")//根据id查询信息
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ZfbListBean>() {
                    @Override
                    public void onSuccess(ZfbListBean bean) {
                        hideLoading();
                        // Rows replace the list only when status is 0, data is present and at
                        // least one row came back; an empty result leaves the rows already shown.
                        if (bean.getStatus() == 0 && bean.getData() != null && bean.getData().getRows().size() > 0) {
                            mList.clear();
                            mList.addAll(bean.getData().getRows());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        hideLoading();
                        // On failure, the loading indicator is hidden and the server's message is
                        // shown in a toast; the list is left unchanged.
                        showToast("请求失败," + errMsg);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.iv_layout_back, R.id.btn_addzfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_addzfb:
                enterActivity(AddZfbActivity.class);
                break;
        }
    }
}
