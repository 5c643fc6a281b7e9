/*
 * Shows the user's bank cards in a vertical list. The list is fetched by a GET that carries the
 * user id and token, is parsed from JSON and copied into mList, which the adapter reads directly.
 * A load starts from onCreate and again on every onResume, so coming back from AddBankActivity
 * refreshes the list. The add button opens AddBankActivity.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.bean.BankListBean;
import com.gartedor.polo.me.form.adapter.BankListAdapter;
import com.gartedor.polo.utils.GsonUtils;
import com.gartedor.polo.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends AbsActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.bank_list)
    RecyclerView zfbduteList;
    BankListAdapter mAdapter;
    /**
     * The adapter keeps this same list, so new data is written into it in place instead of
     * assigning a new list.
     */
    private List<BankListBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.btn_addbank)
    Button btnAddzfb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banklist);

        ButterKnife.bind(this);
        tvTitle.setText("银行卡管理");
        showDialog(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        manager.setOrientation(LinearLayoutManager.VERTICAL);

        zfbduteList.setLayoutManager(manager);

        mAdapter = new BankListAdapter(this, mList);
        zfbduteList.setAdapter(mAdapter);
        initData();

    }

    /**
     * Sends userId as a query parameter and the token in the Authentication header; tag(this)
     * links the request to this activity. Success and error both close the dialog.
     */
    private void initData() {
        String userId = UserUtils.getUserId2();
        String token = UserUtils.getToken2();
        final String url = HttpConfig.BASE_URL5 + "app/tlt/getAgree?userId=" + userId;
        showLoading();
        OkGo.<String>get(url).tag(this)
                .headers("Authentication", token)
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        showDialog(false);
                        // An empty body leaves the list as it is.
                        if (!TextUtils.isEmpty(response.body())) {
                            try {
                                BankListBean result = GsonUtils.parseJson(response.body(), BankListBean.class);
                                // The rows are parsed into a separate list first, so a parse
                                // failure throws before mList is cleared and the current rows stay
                                // on screen.
                                List<BankListBean.DataBean> rows = new ArrayList<>(result.getData());
                                // Clearing before adding replaces the list rather than appending,
                                // so repeated loads from onResume do not duplicate cards.
                                mList.clear();
                                mList.addAll(rows);
                                mAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                // malformed response: the list is left as it is
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showDialog(false);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.iv_layout_back, R.id.btn_addbank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addbank:
                enterActivity(AddBankActivity.class);
                break;
            case R.id.iv_layout_back:
                finish();
                break;


        }
    }
}
