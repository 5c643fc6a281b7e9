/*
 * Lets the user edit a free-text order remark, prefilled from the "bz" intent extra. Three preset
 * rows each append a fixed phrase, separated by a full-width comma when text already exists.
 * Confirming returns the text under "bz" with result code 2, and back finishes without a result.
 */
package com.gartedor.polo.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.databinding.ActivityRemarkRBinding;

public class RemarkActivity extends BaseActivity {

    ActivityRemarkRBinding activityRemarkRBinding;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_remark_one)
    RelativeLayout rl_remark_one;
    @BindView(R.id.rl_remark_two)
    RelativeLayout rl_remark_two;
    @BindView(R.id.rl_remark_three)
    RelativeLayout rl_remark_three;
    @BindView(R.id.edt_remark)
    EditText edt_remark;


    @Override
    public void initContentView() {
        // The data binding sets the content view first, so ButterKnife can then find the views in
        // it.
        activityRemarkRBinding = DataBindingUtil.setContentView(this, R.layout.activity_remark_r);
        ButterKnife.bind(this);

        tvTitle.setText("备注");
        // If no "bz" extra was passed, the field starts empty.
        edt_remark.setText(getIntent().getStringExtra("bz"));
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.iv_layout_back, R.id.rl_sure, R.id.rl_remark_one, R.id.rl_remark_two, R.id.rl_remark_three})
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.iv_layout_back:
                // Back sets no result, so the caller receives the default cancelled result.
                finish();
                break;

            case R.id.rl_sure:
                Intent intent = new Intent();
                intent.putExtra("bz",edt_remark.getText().toString());
                // Result code 2 is used, not RESULT_OK, so the caller has to check for 2.
                setResult(2,intent);
                finish();
                break;

            case R.id.rl_remark_one:
                // The comma is only added when the field is non-empty. An empty field becomes
                // "少放盐", and "加醋" becomes "加醋，少放盐".
                if (edt_remark.getText().toString().equals("")){
                    edt_remark.setText(edt_remark.getText().toString()+"少放盐");
                } else {
                    edt_remark.setText(edt_remark.getText().toString()+"，少放盐");
                }

                // setText puts the cursor at the start, so it is moved back to the end after the
                // appended phrase.
                edt_remark.setSelection(edt_remark.getText().toString().length());
                break;

            case R.id.rl_remark_two:
                if (edt_remark.getText().toString().equals("")){
                    edt_remark.setText(edt_remark.getText().toString()+"不吃葱");
                } else {
                    edt_remark.setText(edt_remark.getText().toString()+"，不吃葱");
                }

                edt_remark.setSelection(edt_remark.getText().toString().length());
                break;

            case R.id.rl_remark_three:
                if (edt_remark.getText().toString().equals("")){
                    edt_remark.setText(edt_remark.getText().toString()+"加醋");
                } else {
                    edt_remark.setText(edt_remark.getText().toString()+"，加醋");
                }

                edt_remark.setSelection(edt_remark.getText().toString().length());
                break;
        }

    }
}
