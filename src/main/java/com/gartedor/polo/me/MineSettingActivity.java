/*
 * Shows the settings screen and turns taps on its rows into navigation. Back closes the screen;
 * account safety, feedback, trade password and about each start another activity; exit asks for
 * confirmation first. onCreate must set the layout and bind the views before the title is written.
 * It also creates the preference helper, which only the exit confirmation uses. Confirming exit
 * wipes the stored login data, leaves one marker, opens the login screen and finishes this
 * activity.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.activity.ChanPass;
import com.gartedor.polo.activity.LoginActivity;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.dialog.ExitDialog;
import com.gartedor.polo.utils.SharedPreferencesHelper;

/**
 * 设置
 */
public class MineSettingActivity extends BaseActivity {


    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.tv_account_safe)
    TextView tvAccountSafe;
    @BindView(R.id.tv_feedback)
    TextView tvFeedBack;

    private SharedPreferencesHelper preferencesHelper;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting);
        // Binding fills the annotated fields, and tvTitle is null until this runs.
        ButterKnife.bind(this);
        tvTitle.setText("设置");
        // Opens the "file_config" preference store, the same store the exit step clears.
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_account_safe, R.id.btn_exit, R.id.tv_feedback, R.id.tv_trance_password,R.id.tv_about})
    public void onClickView(View view) {
        // The cases match the ids listed in the annotation; a click from any other view falls
        // through with no effect.
        switch (view.getId()) {
            case R.id.iv_layout_back://返回
                finish();
                break;
            case R.id.tv_account_safe://账户安全
                startActivity(new Intent(mContext, ChanPass.class));
                break;
            case R.id.btn_exit://退出
                showDialog();
                break;
            case R.id.tv_feedback://意见反馈
                startActivity(new Intent(mContext, QuestionFeedbackActivity.class));
                break;
            case R.id.tv_trance_password://交易密码
                // Account safety and trade password lead to different activities; this one also
                // adds a "tab" extra carrying the trade-password label.
                Intent intent = new Intent(mContext, AccountSafeActivity.class);
                intent.putExtra("tab", "交易密码");
                startActivity(intent);
                break;
            case R.id.tv_about://关于APP
                startActivity(new Intent(mContext, AboutOurActivity.class));
                break;
        }
    }

    private void showDialog() {
        final ExitDialog dialog = new ExitDialog(this);
        // The dialog is shown before its buttons get their texts and listeners.
        dialog.show();
        dialog.setNoOnclickListener("取消", new ExitDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.cancel();
            }
        });
        dialog.setYesOnclickListener("确认", new ExitDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                preferencesHelper.remove("tokenTwo");
                preferencesHelper.remove("userIdTwo");
                // clear empties the whole store after the two targeted removals, so no key from
                // before survives.
                preferencesHelper.clear();
                // Because it is written after clear, "isdele" = "1" is the only value left in the
                // store.
                preferencesHelper.putString("isdele", "1");
                startActivity(new Intent(MineSettingActivity.this, LoginActivity.class));
                dialog.dismiss();
                // This screen closes after starting the login screen, so it is not left behind it.
                finish();

            }
        });
    }
}
