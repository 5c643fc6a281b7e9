/*
 * Builds and caches two Retrofit clients that differ only in the auth header name, the preference
 * key the token is read from, and the service interface. getInstence() serves Api with
 * "Authentication" read from "token", and getInstence5() serves Api5 with "Authorization" read
 * from "tokenTwo". Both use the same base URL, timeouts, Gson converter and RxJava2 adapter, and
 * each is created once, on first use.
 */
package com.gartedor.polo.http;

import com.gartedor.polo.MyApplication;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of service A (token in "Authentication") and service B (tokenTwo in "Authorization").
 */
public class RetrofitFactory {

    /**
     * Both singletons are volatile so that the double-checked locking below publishes a fully
     * built factory to other threads.
     */
    private static volatile RetrofitFactory instance;
    private static volatile RetrofitFactory instance5;

    /**
     * Holds the service proxy of one interface only, and API() and API5() just cast it. Calling
     * API5() on the getInstence() object, or API() on the getInstence5() object, throws
     * ClassCastException.
     */
    private final Object api;

    private RetrofitFactory(String header, String tokenKey, Class<?> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor(header, tokenKey))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(service);
    }

    public static RetrofitFactory getInstence() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory("Authentication", "token", Api.class);
                }
            }
        }
        return instance;
    }

    public static RetrofitFactory getInstence5() {
        if (instance5 == null) {
            synchronized (RetrofitFactory.class) {
                if (instance5 == null) {
                    instance5 = new RetrofitFactory("Authorization", "tokenTwo", Api5.class);
                }
            }
        }
        return instance5;
    }

    public Api API() {
        return (Api) api;
    }

    public Api5 API5() {
        return (Api5) api;
    }

    private static class TokenInterceptor implements Interceptor {
        private final String header;
        private final String tokenKey;

        TokenInterceptor(String header, String tokenKey) {
            this.header = header;
            this.tokenKey = tokenKey;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Reads the token anew on each request, so a token saved later is sent on the next
            // call without rebuilding the client. A missing or null token becomes an empty header
            // value, and header() replaces any value of that name already set.
            SharedPreferencesHelper helper = new SharedPreferencesHelper(MyApplication.getContext(), "file_config");
            String token = helper.getString(tokenKey, "");
            Request request = chain.request().newBuilder()
                    .header(header, token == null ? "" : token)
                    .build();
            return chain.proceed(request);
        }
    }
}
