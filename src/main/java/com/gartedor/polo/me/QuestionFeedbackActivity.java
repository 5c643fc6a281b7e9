/*
 * Problem report screen that loads its layout, sets the title and closes when the back icon is
 * tapped.
 */
package com.gartedor.polo.me;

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

public class QuestionFeedbackActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_feedback);
        ButterKnife.bind(this);
        tvTitle.setText("问题反馈");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    /**
     * Only the back icon is bound to this method, so the default branch is never reached through
     * the binding.
     */
    @OnClick({R.id.iv_layout_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_layout_back:
                // Closing the activity returns the user to the screen that opened it.
                finish();
                break;
            default:
                break;
        }
    }
}
