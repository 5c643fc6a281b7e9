/*
 * onAttach stores the context and the host activity. onCreateView then inflates the subclass
 * layout, binds the ButterKnife fields, and calls managerArgument before initViews, so arguments
 * are read before the views are filled. The dialog and threading helpers forward to the host
 * BaseActivity.
 */
package com.gartedor.polo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gartedor.polo.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

/**
 * Base of the tab and restaurant fragments: inflates getLayoutRes, binds its views, then calls
 * managerArgument and initViews.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;

    public abstract int getLayoutRes();

    public abstract void initViews(View view);

    protected abstract void managerArgument();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Binding happens before both hooks, so each hook can use the bound fields.
        ButterKnife.bind(this, view);
        managerArgument();
        initViews(view);
        return view;
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void showDialog(boolean show) {
        // A host that is not a BaseActivity, or a null activity after detach, is skipped instead
        // of cast.
        if (getActivity() instanceof BaseActivity) {
            getBaseActivity().showDialog(show);
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(mContext, msg);
    }

    public <T> ObservableTransformer<T, T> setThread() {
        // Unlike showDialog, this casts without a check, so the host must be a BaseActivity.
        return getBaseActivity().setThread();
    }
}
