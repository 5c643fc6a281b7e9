// Stand-in for OkGo 3 (com.lzy.okgo): what GET and POST requests share.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

/**
 * A request built by chained calls and sent over okhttp3 by execute(); the common headers and
 * parameters set on OkGo come first and the request's own replace those of the same name.
 */
public abstract class Request<T, R extends Request<T, R>> {

    protected String url;
    protected Object tag;
    protected HttpHeaders headers = new HttpHeaders();
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return self();
    }

    /** Builds the okhttp3 request (URL and body) from the merged parameters. */
    protected abstract okhttp3.Request.Builder generateRequest(HttpParams allParams);

    /**
     * Sends the request asynchronously. On the main thread the callback then gets onSuccess (a 2xx
     * response whose body converted) or onError (no response, another status, or a conversion
     * failure), and after either onFinish.
     */
    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        final Handler main = new Handler(Looper.getMainLooper());
        okhttp3.Request request;
        try {
            HttpParams allParams = new HttpParams();
            allParams.put(okGo.getCommonParams());
            allParams.put(params);
            HttpHeaders allHeaders = new HttpHeaders();
            allHeaders.put(okGo.getCommonHeaders());
            allHeaders.put(headers);
            okhttp3.Request.Builder builder = generateRequest(allParams);
            for (Map.Entry<String, String> header : allHeaders.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            if (tag != null) builder.tag(tag);
            request = builder.build();
        } catch (RuntimeException e) {
            deliver(main, callback, Response.<T>error(-1, e.getMessage(), e), false);
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            private int retries;

            @Override
            public void onFailure(Call call, IOException e) {
                if (retries < okGo.getRetryCount() && !call.isCanceled()) {
                    retries++;
                    call.clone().enqueue(this);
                    return;
                }
                deliver(main, callback, Response.<T>error(-1, e.getMessage(), e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    if (!raw.isSuccessful()) {
                        deliver(main, callback, Response.<T>error(raw.code(), raw.message(),
                                new IOException("HTTP " + raw.code() + " " + raw.message())), false);
                        return;
                    }
                    T body = callback.convertResponse(unzip(raw));
                    deliver(main, callback, Response.success(body, raw.code(), raw.message()), true);
                } catch (Throwable t) {
                    deliver(main, callback, Response.<T>error(raw.code(), t.getMessage(), t), false);
                } finally {
                    raw.close();
                }
            }
        });
    }

    /** A response sent gzip-compressed (asked for by an explicit Accept-Encoding header) is inflated. */
    private static okhttp3.Response unzip(okhttp3.Response raw) {
        ResponseBody body = raw.body();
        if (body == null || !"gzip".equalsIgnoreCase(raw.header("Content-Encoding"))) return raw;
        ResponseBody inflated = ResponseBody.create(body.contentType(), -1L,
                Okio.buffer(new GzipSource(body.source())));
        return raw.newBuilder().removeHeader("Content-Encoding").removeHeader("Content-Length")
                .body(inflated).build();
    }

    private static <T> void deliver(Handler main, final Callback<T> callback, final Response<T> response,
                                    final boolean success) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (success) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
