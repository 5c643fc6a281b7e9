/*
 * Shows a list of items for one status, fetched from the server by a POST request and displayed in
 * a RecyclerView inside a pull-to-refresh layout. The status comes from the fragment arguments,
 * and the first request is sent as soon as the view is built. A pull-down resets the offset to
 * zero and sends the same request again. The response is parsed into UnderwayStatusListBean, and
 * its data replaces or extends mList before the adapter is notified.
 */
package com.gartedor.polo.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsFragment;
import com.gartedor.polo.http.AppUrl;
import com.gartedor.polo.me.bean.UnderwayStatusListBean;
import com.gartedor.polo.me.form.adapter.GroundAdapter;
import com.gartedor.polo.utils.GsonUtils;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UnderwayFragment extends AbsFragment {

    private RecyclerView mRv;
    /**
     * Backing list for the adapter, changed in place on every successful response so the adapter
     * can be told to redraw.
     */
    private List<UnderwayStatusListBean.DataBean> mList = new ArrayList<>();
    private GroundAdapter mAdapter;
    private String mStatus;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Offset sent with each request; zero also means the next successful result replaces the list
     * instead of appending to it.
     */
    private int mCurrentPage = 0;
    private int mPageSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_underway, container, false);
        mRefreshLayout = (SmartRefreshLayout)view.findViewById(R.id.refreshLayout);
        mRv = (RecyclerView) view.findViewById(R.id.rv);
        //线性布局器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(linearLayoutManager);
        // The adapter receives mList before any data has arrived, so the list starts empty until
        // the first response fills it.
        mAdapter = new GroundAdapter(getActivity(), mList);
        mRv.setAdapter(mAdapter);
        // Requires the fragment to be created with an arguments bundle; without one,
        // getArguments() returns null and this line throws.
        mStatus = getArguments().getString("status");
        initRefreshLayout();
        // The first load runs immediately, before the user pulls to refresh.
        getListFpondByStatus(mStatus);
        return view;
    }

    private void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the offset before reloading makes the success handler clear old rows
                // rather than add duplicates below them.
                mCurrentPage = 0;
                getListFpondByStatus(mStatus);
            }
        });
    }

    /**
     * Sends the user id, status, offset and a fixed limit with the stored token as the
     * Authorization header, and fills mList from the parsed response asynchronously.
     */
    public void getListFpondByStatus(String status) {
        String userId2 = UserUtils.getUserId2();
        PostRequest<String> request = OkGo.<String>post(AppUrl.getListFpondByStatus)
                .headers("Authorization", UserUtils.getToken2())
                .params("userId", userId2)
                .params("status", status)
                .params("offset", mCurrentPage)
                .params("limit", "20");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> paramResponse) {
                // Both spinners are stopped on every reply, so the indicator ends whichever
                // gesture started the request.
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishRefresh();
                LogUtils.e("TAG土地列表 = " + paramResponse.body());
                if (paramResponse.body() != null) {
                    try {
                        // Any parse failure lands in the catch below and is only logged, leaving
                        // the current list unchanged.
                        UnderwayStatusListBean houseIdBean = GsonUtils.parseJson(paramResponse.body(), UnderwayStatusListBean.class);
                        // A null bean or null data list leaves the displayed rows as they were.
                        if (houseIdBean != null && houseIdBean.getData() != null) {
                            // With offset 0 the new page replaces the old rows; with any other
                            // offset it is appended after them.
                            if (mCurrentPage == 0) {
                                mList.clear();
                            }
                            mList.addAll(houseIdBean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        LogUtils.e("TAG土地列表 = " + e.toString());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Spinners are finished here as well, so a failed request does not leave the
                // refresh indicator running.
                super.onError(response);
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishRefresh();
                LogUtils.e("TAG土地列表 = " + response.code());
                LogUtils.e("TAG土地列表 = " + response.message());
            }
        });
    }
}
