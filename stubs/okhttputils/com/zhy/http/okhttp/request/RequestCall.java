// Stand-in for zhy okhttputils (com.zhy.http.okhttp): a built request ready to run.
package com.zhy.http.okhttp.request;

import android.os.Handler;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Runs the request asynchronously; results reach the callback on the main thread. */
public class RequestCall {

    private final okhttp3.Request request;
    /**
     * Fixed at 0 here; okhttputils takes the id from the builder's id() call.
     */
    private final int id = 0;

    public RequestCall(okhttp3.Request request) {
        this.request = request;
    }

    /**
     * Calls no onBefore before sending and no onAfter after delivering, unlike okhttputils.
     */
    public <T> void execute(final Callback<T> callback) {
        final Handler main = OkHttpUtils.getDelivery();
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(main, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendError(main, callback, call, new IOException("request failed, response code: " + response.code()));
                        return;
                    }
                    sendResult(main, callback, callback.parseNetworkResponse(response, id));
                } catch (Exception e) {
                    sendError(main, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void sendError(Handler main, final Callback<?> callback, final Call call, final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }

    private <T> void sendResult(Handler main, final Callback<T> callback, final T result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, id);
            }
        });
    }
}
