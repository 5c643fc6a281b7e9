// Stand-in for zhy okhttputils (com.zhy.http.okhttp): builds a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

/** Collects the URL of a GET. */
public class GetBuilder {

    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new okhttp3.Request.Builder().url(url).get().build());
    }
}
