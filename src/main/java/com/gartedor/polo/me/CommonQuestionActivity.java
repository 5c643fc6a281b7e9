/*
 * Shows a screen with a back button, a title and an expandable list whose data is built in memory
 * when the activity is created. onCreate inflates the layout and binds the annotated views through
 * ButterKnife. It then fills one group of four identical child strings and hands both lists to
 * MyExtendableListViewAdapter. Clicks on the back button are routed to onClickView, which closes
 * the activity.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.me.adapter.MyExtendableListViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonQuestionActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.elv_view)
    ExpandableListView expandableListView;
    private List<String> mListChild;
    private List<Map<String,String>> mapList;
    private List<List<String>> mGroupList;
    private Map<String,String> map;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_question);
        // Must run after setContentView so the annotated fields can be found in the inflated
        // layout, because tvTitle is used on the next line.
        ButterKnife.bind(this);
        tvTitle.setText("常见问题");

        mListChild = new ArrayList<>();
        mListChild.add("小问题");
        mListChild.add("小问题");
        mListChild.add("小问题");
        mListChild.add("小问题");

        // The single group entry is the same mListChild object, so the adapter gets the child list
        // both directly and as group 0.
        mGroupList = new ArrayList<>();
        mGroupList.add(mListChild);
        MyExtendableListViewAdapter extendableListViewAdapter = new
                MyExtendableListViewAdapter(mContext,mListChild,mGroupList);
        expandableListView.setAdapter(extendableListViewAdapter);

    }

    @OnClick({R.id.iv_layout_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }
}
