// Stand-in for OkGo 3 (com.lzy.okgo): a callback that reads the body as text.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

/** Delivers the response body as a String. */
public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        return body == null ? null : body.string();
    }

    @Override
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed: " + response, response.getException());
    }

    @Override
    public void onFinish() {
    }
}
