/*
 * Feedback screen that only loads its layout and sets the title; it has no handlers of its own.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;

public class OpinionFeedbackActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_feedback);
        ButterKnife.bind(this);
        tvTitle.setText("意见与反馈");
    }

    /**
     * Both setup hooks are empty because onCreate does all the work.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }
}
