/*
 * Subclasses override initContentView to set their layout and initViews to fill it. Both run at
 * the end of onCreate, after mContext and mActivity point at this activity. showDialog creates one
 * LoadDialog on first use and reuses it, and onDestroy dismisses it. Fragment transactions use
 * commitAllowingStateLoss, so they do not throw after state is saved, but they can be lost when
 * the state is restored.
 */
package com.gartedor.polo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.gartedor.polo.R;
import com.gartedor.polo.dialog.LoadDialog;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's screens: context fields, the loading dialog, the request threading and the
 * fragment helpers. onCreate calls initContentView and then initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Built from the runtime class, so each subclass gets its own simple name.
     */
    protected String TAG = getClass().getSimpleName();
    private LoadDialog loadDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        initContentView();
        initViews();
    }

    public void initContentView() {
    }

    public void initViews() {
    }

    /**
     * Showing is skipped while the activity is finishing, so no dialog goes onto a window that is
     * closing. Hiding when there is no dialog, or when it is already hidden, does nothing.
     */
    public void showDialog(boolean show) {
        if (show) {
            if (loadDialog == null) {
                loadDialog = new LoadDialog(this, R.style.MyDialogStyle);
            }
            if (!isFinishing()) {
                loadDialog.show();
            }
        } else if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public <T> ObservableTransformer<T, T> setThread() {
        // Meant for compose(setThread()): the upstream subscribes on the io scheduler, and its
        // results arrive on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void enterActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public FragmentManager getBaseFragmentManager() {
        return getSupportFragmentManager();
    }

    public void addFragment(int containerId, Fragment fragment) {
        // isAdded keeps the same fragment from being added twice, which would throw.
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        }
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so it does not outlive its
        // window.
        showDialog(false);
        super.onDestroy();
    }
}
