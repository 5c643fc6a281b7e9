/*
 * A single shared instance holds one OkHttpClient and runs each download asynchronously. The
 * target file takes the url's last path segment as its name, inside dirName under the app's
 * external files folder, or the internal one when that is unavailable. The body is streamed to it
 * in 8 KB chunks with percentage progress, and on success the static path is set before
 * onDownloadSuccess is called.
 */
package com.gartedor.polo.utils;

import android.content.Context;

import com.gartedor.polo.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file over okhttp into a folder of the app's files; path holds the last file written.
 */
public class DownloadFilesUtil {

    /**
     * Set on okhttp's thread just before onDownloadSuccess; a failed download leaves the previous
     * value in place.
     */
    public static String path;

    private static DownloadFilesUtil instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadFilesUtil get() {
        if (instance == null) {
            instance = new DownloadFilesUtil();
        }
        return instance;
    }

    /**
     * Saves url into the folder dirName; listener calls come from okhttp's thread.
     */
    public void download(String url, String dirName, final OnDownloadListener listener) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        // A null or unparseable url fails at once, on the caller's thread, without any request.
        if (httpUrl == null) {
            listener.onDownloadFailed();
            return;
        }
        Context context = MyApplication.getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        final File dir = new File(base, dirName);
        List<String> segments = httpUrl.pathSegments();
        String name = segments.get(segments.size() - 1);
        // A url ending in "/files/" has an empty last segment, so the file is named after dirName
        // instead.
        final File file = new File(dir, name.isEmpty() ? dirName : name);

        okHttpClient.newCall(new Request.Builder().url(httpUrl).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // The folder is created only once a successful body arrives. Every failure path
                // closes the response before reporting.
                if (!response.isSuccessful() || body == null || (!dir.isDirectory() && !dir.mkdirs())) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                long total = body.contentLength();
                byte[] buf = new byte[8192];
                long sum = 0;
                try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Progress is reported only when the length is known; 4096 of 8192
                            // bytes gives 50.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    listener.onDownloadFailed();
                    return;
                } finally {
                    response.close();
                }
                path = file.getAbsolutePath();
                listener.onDownloadSuccess();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
