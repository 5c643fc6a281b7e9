/*
 * Shows the user's team as a vertical list. onCreate sets the layout, binds views, and builds the
 * RecyclerView with an adapter over the shared mList. It then requests team data for the id passed
 * in the launching Intent. On success the response entries are appended to mList and the adapter
 * is refreshed. The back button finishes the activity.
 */
package com.gartedor.polo.me.holder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.MineTeamBean;
import com.gartedor.polo.me.form.adapter.MineTeamAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */
public class TeamActivity extends AbsActivity {

    @BindView(R.id.team_iv_back)
    ImageView mIvBack;
    @BindView(R.id.team_rv)
    RecyclerView mRv;
    /**
     * mAdapter and mList are created together in initRv, and the adapter is given mList. initDatas
     * then fills the list in place, so both must exist before any request result arrives.
     */
    MineTeamAdapter mAdapter;
    List<MineTeamBean.DataBean> mList;

    /**
     * Left empty; this activity does all its setup in onCreate.
     */
    @Override
    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set. initRv must follow binding, because it uses mRv.
        ButterKnife.bind(this);
        initRv();
    }

    @SuppressLint("WrongConstant")
    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        mList = new ArrayList<>();
        mAdapter = new MineTeamAdapter(this, mList);
        mRv.setAdapter(mAdapter);

        // getStringExtra returns null when the Intent has no "id" extra, and that null is passed
        // straight to the request.
        initDatas(getIntent().getStringExtra("id"));
    }

    /**
     * Sends the team request with the given user id and the fixed arguments "0" and "50". A
     * loading dialog is shown before the request, and both callbacks hide it. Results are
     * delivered on the Android main thread, where touching mList and the adapter is allowed.
     */
    public void initDatas(String userId) {
        showDialog(true);
        RetrofitFactory.getInstence5()
                .API5()
                .myTeam(userId, "0", "50")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(setThread())
                .subscribe(new SimpleObserver<MineTeamBean>() {
                               @Override
                               public void onSuccess(MineTeamBean mineTeamBean) {
                                   showDialog(false);
                                   // A status of 0 is the only case treated as success. Any other
                                   // status shows the server's msg as a toast.
                                   if (mineTeamBean.getStatus() == 0) {
                                       // A null or empty data list is treated alike: nothing is
                                       // added and a no-team toast is shown.
                                       if (mineTeamBean.getData() != null && mineTeamBean.getData().size() != 0) {
                                           // Entries are appended, not replaced. Calling initDatas
                                           // again adds a second copy of the same team members to
                                           // the list.
                                           mList.addAll(mineTeamBean.getData());
                                           mAdapter.notifyDataSetChanged();
                                       } else {
                                           showToast("您还没有团队呢！");
                                       }
                                   } else {
                                       showToast(mineTeamBean.getMsg());
                                   }

                               }

                               // Transport or server failures give a code and message. Only the
                               // message is shown; the list is left as it was.
                               @Override
                               public void onFailed(int code, String msg) {
                                   showDialog(false);
                                   showToast(msg);
                               }
                           }
                );
    }

    @OnClick(R.id.team_iv_back)
    public void onViewClicked(View view) {
        // The switch allows more clickable ids to share this handler; only the back button is
        // wired here.
        switch (view.getId()) {
            case R.id.team_iv_back:
                finish();
                break;
        }
    }
}
