/*
 * Base observer for service A calls wrapped in BaseEntity. onNext routes each answer by status to
 * onSuccess or onCodeError, and onError passes the throwable to onFailure with a network flag. Any
 * exception a subclass throws from these callbacks is logged rather than passed on.
 */
package com.gartedor.polo.http.base;

import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of service A answers: status 0 (done) and -1 (refused, which callers read in onSuccess)
 * go to onSuccess, any other status to onCodeError.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> tBaseEntity) {
        try {
            // Example: status 0 or -1 reaches onSuccess, so a subclass must tell the two apart
            // itself, while status 1 or 500 goes to onCodeError.
            if (tBaseEntity.getStatus() == 0 || tBaseEntity.getStatus() == -1) {
                onSuccess(tBaseEntity);
            } else {
                onCodeError(tBaseEntity);
            }
        } catch (Exception e) {
            LogUtils.e("BaseObserver onNext: " + e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only IOException and TimeoutException count as network errors; any other throwable
        // reaches onFailure with false.
        boolean isNetworkError = e instanceof IOException || e instanceof TimeoutException;
        try {
            onFailure(e, isNetworkError);
        } catch (Exception ex) {
            LogUtils.e("BaseObserver onError: " + ex);
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(BaseEntity<T> t) throws Exception;

    protected abstract void onCodeError(BaseEntity<T> t) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
