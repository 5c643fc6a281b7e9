/*
 * Shows the help and feedback menu: a back button plus two text entries, each of which opens
 * another screen. onCreate inflates the layout and binds the views through ButterKnife before
 * setting the title. onClickView switches on the clicked view's id to finish this activity or to
 * start OpinionFeedbackActivity or CommonQuestionActivity.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;

public class HelpFeedbackActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_opinion)
    TextView tvOpinion;
    @BindView(R.id.tv_question)
    TextView tvQuestion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_feedback);
        ButterKnife.bind(this);
        tvTitle.setText("帮助反馈");
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_opinion, R.id.tv_question})
    public void onClickView(View view) {
        // The binding routes only these three ids here; any other id would match no case and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_opinion:
                startActivity(new Intent(mContext, OpinionFeedbackActivity.class));
                break;
            case R.id.tv_question:
                startActivity(new Intent(mContext, CommonQuestionActivity.class));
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
