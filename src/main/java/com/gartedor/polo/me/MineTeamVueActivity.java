/*
 * Shows the user's service team in a vertical list, loaded from the network when the screen opens.
 * onCreate binds the views, attaches an adapter that wraps mList, then calls initData. initData
 * requests the team with the arguments "0" and "100". On the main thread it replaces the contents
 * of mList and tells the adapter to redraw. A failed or empty result leaves the list as it was and
 * only shows a toast.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.gartedor.polo.me.bean.MineTeamBean;
import com.gartedor.polo.me.form.adapter.MineTeamAdapter;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * My team vue
 */
public class MineTeamVueActivity extends AbsActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.team_list)
    RecyclerView teamList;
    /**
     * The adapter holds this same list, so the list is changed in place and never replaced.
     */
    private List<MineTeamBean.DataBean> mList = new ArrayList<>();
    MineTeamAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order_vue);
        ButterKnife.bind(this);
        tvTitle.setText("我的服务团队");

        LinearLayoutManager outlinearLayoutManager1 = new LinearLayoutManager(this);
        outlinearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        teamList.setLayoutManager(outlinearLayoutManager1);
        // The adapter is created before initData runs, so the first response already has an
        // adapter to notify.
        mAdapter = new MineTeamAdapter(this, mList);

        teamList.setAdapter(mAdapter);
        initData();

    }


    private void initData() {
        showLoading();
        // The value from getUserId2 is sent as the token argument of the request.
        String token = UserUtils.getUserId2();
        RetrofitFactory.getInstence5()
                .API5()
                .myTeam(token, "0", "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<MineTeamBean>() {
                    // Runs on the main thread because of observeOn, so touching the adapter and
                    // showing toasts is allowed here.
                    @Override
                    public void onSuccess(MineTeamBean bean) {
                        hideLoading();
                        LogUtils.e("结果 onSuccess");
                        // The server's message is shown on every success response, before the
                        // status is checked, so a status-0 empty result shows two toasts.
                        showToast(bean.getMsg());
                        // Status 0 is the only value treated as success; any other value shows a
                        // failure toast and keeps the old list.
                        if (bean.getStatus() == 0) {
                            if (bean.getData() != null && !bean.getData().equals("") && bean.getData().size() > 0) {
                                // Clearing before addAll makes the list hold only this response
                                // instead of appending to it.
                                mList.clear();
                                mList.addAll(bean.getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                showToast("您还没有团队哦");
                            }
                        } else {
                            showToast("获取团队信息失败");
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // The loading indicator is hidden on both the success and the failure
                        // path.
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
