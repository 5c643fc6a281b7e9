/*
 * On subscription, work runs on the io scheduler. It builds one multipart form with a part named
 * "file" for each path and posts it synchronously to HttpConfig.BASE_URL plus the upload path. It
 * emits the response text once, then completes. uploadImage wraps a single path in a list.
 */
package com.gartedor.polo.utils;

import com.gartedor.polo.http.config.HttpConfig;

import java.io.File;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads images as multipart "file" parts to the user upload address; the answer text goes to the observer on the main thread.
 */
public class UploadUtil {

    private static final MediaType IMAGE = MediaType.parse("image/*");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void uploadImage(String path, Observer<String> observer) {
        uploadImages(Collections.singletonList(path), observer);
    }

    public static void uploadImages(final List<String> paths, Observer<String> observer) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (paths != null) {
                    for (String path : paths) {
                        File file = new File(path);
                        builder.addFormDataPart("file", file.getName(), RequestBody.create(IMAGE, file));
                    }
                }
                Request request = new Request.Builder()
                        .url(HttpConfig.BASE_URL + "api/app/user/uploadFile")
                        .post(builder.build())
                        .build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    // The body text is emitted for any HTTP status, error pages included, and ""
                    // when there is no body. The try block closes the response.
                    emitter.onNext(response.body() == null ? "" : response.body().string());
                }
                // Exceptions thrown in this method, such as a network failure, reach the
                // observer's onError instead.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
