/*
 * Loads data only while its page is visible. viewCreated records whether the view exists. lazyLoad
 * runs at the end of onCreateView if the page is already visible, or from setUserVisibleHint when
 * the page becomes visible later. lazyLoad runs on every change to visible, so a subclass reloads
 * each time its page is shown.
 */
package com.gartedor.polo.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import io.reactivex.ObservableTransformer;

/**
 * Base of the fragments in a ViewPager: inflates setContentView, binds its views, calls init, and
 * calls lazyLoad each time the page becomes visible once its view exists.
 */
public abstract class BaseMineFragment extends Fragment {
    protected Activity mActivity;
    /**
     * False before onCreateView and after onDestroyView, so a change in visibility with no view
     * never calls lazyLoad.
     */
    private boolean viewCreated;

    protected abstract int setContentView();

    protected abstract void init();

    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        View view = inflater.inflate(setContentView(), container, false);
        ButterKnife.bind(this, view);
        init();
        // Set after init, so lazyLoad always sees initialized views.
        viewCreated = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    public void showDialog(boolean show) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showDialog(show);
        }
    }

    public <T> ObservableTransformer<T, T> setThread() {
        // Casts without a check; the host must be a BaseActivity.
        return ((BaseActivity) mActivity).setThread();
    }
}
