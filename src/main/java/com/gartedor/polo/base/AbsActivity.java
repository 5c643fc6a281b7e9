package com.gartedor.polo.base;

import android.widget.EditText;

import com.gartedor.polo.base.interfaces.BaseView;
import com.gartedor.polo.utils.ToastUtil;

/**
 * A BaseActivity that also serves as a presenter's view: toast, loading state and field text.
 */
public abstract class AbsActivity extends BaseActivity implements BaseView {

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    public void showLoading() {
        showDialog(true);
    }

    @Override
    public void hideLoading() {
        showDialog(false);
    }

    public String getViewText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
