/*
 * Runs a search screen with a grid of past keywords loaded from a local database and a result list
 * filled from a nearby-restaurant request. A search starts from the search button, the keyboard
 * Enter action or a tap on a history entry, and each of these paths calls initData. initData
 * stores a keyword not seen before, posts it with the saved coordinates and shows the results. A
 * text watcher shows the history area while the box is empty and the result list otherwise, and it
 * clears old results on each edit. The watcher and the request callback share the list field,
 * which is the same instance the result adapter displays.
 */
package com.gartedor.polo.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.HistorySearch;
import com.gartedor.polo.bean.RecommendeDishesBean;
import com.gartedor.polo.bean.SearchHotBean;
import com.gartedor.polo.home.adapter.HomeGridHistoryAdapter;
import com.gartedor.polo.home.adapter.SearchHotAdapter;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.ToastUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchActivityR extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.grid_view_hot)
    GridView gvHot;
    @BindView(R.id.grid_history)
    GridView gvHistory;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Local store holding past keywords as HistorySearch rows; it is opened in init and read again
     * on every search.
     */
    FinalDb db;
    /**
     * Same list object the history adapter shows, so appending to it and notifying the adapter
     * makes a new keyword appear without reloading the table.
     */
    private List<HistorySearch> mHistoryList;
    HomeGridHistoryAdapter historyAdapter;
    @BindView(R.id.tv_hot_search)
    TextView tvHotSearch;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.rv_hot_list)
    RecyclerView rvHotSearch;
    private String name;
    private SearchHotAdapter mAdapter;
    /**
     * Latest result list from the server; the result adapter holds this same instance, so clearing
     * it empties the visible rows once the adapter is notified. It stays null until the first
     * successful response.
     */
    List<RecommendeDishesBean.ListBean> list;

    // drops a lone space typed into the search box
    private InputFilter filter = new InputFilter() {
        // Returning an empty string discards the inserted text, while null keeps it unchanged;
        // only an insertion that is exactly one space is dropped, so pasting "a b" still goes
        // through.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.equals(" "))
                return "";
            return null;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and listeners are set up here rather than in initViews or initContentView, which
        // stay empty.
        init();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    private void init() {
        setContentView(R.layout.activity_search_r);
        ButterKnife.bind(this);
        tvTitle.setText("搜索");
        db = FinalDb.create(this, "sec.db", true);
        mHistoryList = db.findAll(HistorySearch.class);

        historyAdapter = new HomeGridHistoryAdapter(mContext, mHistoryList);
        gvHistory.setAdapter(historyAdapter);
        gvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                etSearch.setText(mHistoryList.get(i).getName());
                // The cursor is moved to the end so further typing continues after the recalled
                // keyword.
                etSearch.setSelection(etSearch.getText().length());
                initData(mHistoryList.get(i).getName());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvHotSearch.setLayoutManager(manager);
        rvHotSearch.setItemAnimator(new DefaultItemAnimator());
        // getHotData only installs the text watcher that toggles history and results; it sends no
        // request.
        getHotData();
        tvHotSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyword = etSearch.getText().toString();
                // The space filter is attached only at the first search attempt, so spaces typed
                // before that are kept.
                etSearch.setFilters(new InputFilter[]{filter});
                // Rejects an empty box or one holding a single space; "  " with two spaces still
                // passes and is searched.
                if (keyword.length() != 0 && !etSearch.getText().toString().equals(" ")) {
                    initData(keyword);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "输入一些搜索内容呗");
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL is the action id reported for the Enter key rather than for a
                // soft-keyboard action button.
                if (actionId == EditorInfo.IME_NULL) {
                    String keyword = etSearch.getText().toString();
                    etSearch.setFilters(new InputFilter[]{filter});
                    if (keyword.length() != 0 && !etSearch.getText().toString().equals(" ")) {
                        initData(keyword);
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "输入一些搜索内容呗");
                    }
                }
                // Returning false leaves the event unconsumed, so the default handling of the key
                // still runs.
                return false;
            }
        });
    }

    private void getHotData() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                LogUtils.d("123eeeeeeeebeforeTextChanged==start" + start);
                LogUtils.d("123eeeeeeeebeforeTextChanged==count" + count);
                LogUtils.d("123eeeeeeeebeforeTextChanged==after" + after);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
                LogUtils.d("123eeeeeeeeonTextChanged");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.d("123eeeeeeeeafterTextChanged" + editable.toString());
                // Empty box: show the history area and hide results, so deleting the last
                // character brings the history back.
                if (editable.toString().length() == 0) {
                    llBottom.setVisibility(View.VISIBLE);
                    rvHotSearch.setVisibility(View.GONE);
                } else {
                    // Any edit that leaves text in the box clears the previous results, so a new
                    // list only appears after the next search.
                    if (list != null) {
                        list.clear();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    llBottom.setVisibility(View.GONE);
                    rvHotSearch.setVisibility(View.VISIBLE);

                }

            }
        });
    }

    /**
     * Number of stored history rows whose name equals the keyword; it is reset at each search and
     * only tested against zero.
     */
    int flag = 0;

    //点击搜索
    private void initData(String name) {
        flag = 0;
        HistorySearch mHistorySearch = new HistorySearch();
        mHistorySearch.setName(name);

        // The table is read again on each loop test and each comparison, so the scan checks what
        // is stored at that moment rather than mHistoryList.
        for (int i = 0; i < db.findAll(HistorySearch.class).size(); i++) {
            if (name.equals(db.findAll(HistorySearch.class).get(i).getName())) {
                flag++;
            }
        }
        // Only a keyword not yet stored is saved and appended, so searching "rice" twice leaves
        // one history entry.
        if (flag == 0) {
            db.save(mHistorySearch);
            mHistoryList.add(mHistorySearch);
            historyAdapter.notifyDataSetChanged();
        }
        Gson gson = new Gson();
        SearchHotBean searchBean = new SearchHotBean();
        // Coordinates are read from ConfigRH at call time; the request body is the JSON of name,
        // latitude and longitude.
        searchBean.setLatitude(ConfigRH.lat);
        searchBean.setLongitude(ConfigRH.lang);
        searchBean.setName(name);
        String json = gson.toJson(searchBean);
        LogUtils.d("sddddddddd" + ConfigRH.lat);
        // onSuccess, onCodeError and onFailure all hide this dialog again.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API().getNearbyRestaurantList(body).compose(this.<BaseEntity<RecommendeDishesBean>>setThread())
                .subscribe(new BaseObserver<RecommendeDishesBean>() {

                    @Override
                    protected void onSuccess(BaseEntity<RecommendeDishesBean> t) throws Exception {
                        showDialog(false);
                        LogUtils.d("sdddddddddonSuccees" + t.getMsg());
                        // Only status 0 updates the list; any other status reaching onSuccess just
                        // hides the dialog.
                        if (t.getStatus() == 0) {
                            RecommendeDishesBean resultData = t.getData();
                            list = resultData.getList();

                            //搜索结果 为空  暂无结果
                            if (list != null && list.size() > 0) {
                                // A new adapter is built for every non-empty response and replaces
                                // the previous one on the RecyclerView.
                                mAdapter = new SearchHotAdapter(SearchActivityR.this, list);
                                rvHotSearch.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showToast(SearchActivityR.this, "对不起，尚无搜索结果!");
                                // The list is cleared and the old adapter notified so no stale
                                // rows remain after an empty result.
                                if (list != null) {
                                    list.clear();
                                }
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<RecommendeDishesBean> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(SearchActivityR.this, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean t) throws Exception {
                        showDialog(false);
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        ToastUtil.showToast(mContext, "网络访问异常！");

                    }
                });
    }


    /**
     * The back arrow closes the screen; its click reaches this method through the view binding.
     */
    @OnClick(R.id.iv_layout_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }

    }

}
