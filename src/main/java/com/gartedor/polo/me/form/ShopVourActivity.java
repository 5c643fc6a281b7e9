/*
 * Shows the shopping-voucher balance passed in by the caller and sends each button to another
 * screen: the record list, the membership purchase screen or the exchange screen in
 * ShopQuanActivity.
 */
package com.gartedor.polo.me.form;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.me.form.recordlist.MallListActivity;

/**
 * @Name:ShopVourActivity
 * 购物券页面
 */
public class ShopVourActivity extends AbsActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.btn_shop_voucher)
    Button btnShopVoucher;
    @BindView(R.id.btn_vip)
    Button btnVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_vour);
        ButterKnife.bind(this);
        tvTitle.setText("购物券");
        tvRightTitles.setText("明细记录");
        // The balance is the "value" string extra, shown as passed. If the extra is absent, string
        // concatenation shows the text null.
        String value = getIntent().getStringExtra("value");
        tvBalance.setText("余额：" + value);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_layout_back, R.id.tv_right_titles, R.id.btn_vip, R.id.btn_shop_voucher})
    public void onViewClicked(View view) {
        // Each listed id leads to exactly one action; ids not named in the annotation never reach
        // this method.
        switch (view.getId()) {
            case R.id.iv_layout_back: // 返回
                finish();
                break;
            case R.id.tv_right_titles: // 明细记录
                enterActivity(MallListActivity.class);
                break;
            case R.id.btn_vip: // 购买会员
                enterActivity(VipTransActivity.class);
                break;
            case R.id.btn_shop_voucher: // 兑换购物券
                enterActivity(ShopQuanActivity.class);
                break;
        }
    }

}
