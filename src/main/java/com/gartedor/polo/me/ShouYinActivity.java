/*
 * Shows a self-service cashier screen titled "自助收银": the back image closes it and the my-code text
 * opens a fixed notice dialog. ButterKnife binds both views and their clicks after the layout is
 * set.
 */
package com.gartedor.polo.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;

public class ShouYinActivity extends AbsActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_my_code)
    TextView mTvMyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_yin);
        ButterKnife.bind(this);
        tvTitle.setText("自助收银");
    }

    /**
     * Both ids reach this method through the binding; any other id falls to the no-op default.
     */
    @OnClick({R.id.iv_layout_back, R.id.tv_my_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_my_code:
                showDataUpdateDialog();
                break;
            default:
                break;
        }
    }

    private void showDataUpdateDialog() {
        // The dialog's text is fixed and nothing is loaded; both buttons only close it, the
        // negative one by the dialog's own dismissal since its listener is null.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示:");
        builder.setMessage("数据同步中...");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("关闭", null);
        builder.create().show();
    }
}
