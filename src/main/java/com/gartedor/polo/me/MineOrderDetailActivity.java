/*
 * Shows the mall order detail screen. onCreate loads its layout, binds the back icon and title,
 * and sets the title. A tap on the back icon closes the screen with finish.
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

/**
 * 商城订单详情, opened from a row of the mall order list.
 */
public class MineOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order_detail);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
    }

    @OnClick(R.id.iv_layout_back)
    public void onClickView(View view) {
        // Only the back icon is registered through @OnClick, so any other id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }
}
