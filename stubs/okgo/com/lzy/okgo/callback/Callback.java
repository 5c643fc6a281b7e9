// Stand-in for OkGo 3 (com.lzy.okgo): what a request reports to.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Converts the raw response on the network thread; the other methods run on the main thread. */
public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
