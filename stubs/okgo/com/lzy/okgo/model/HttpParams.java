// Stand-in for OkGo 3 (com.lzy.okgo): request parameters (text fields and files).
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

/** Text and file parameters, in the order they were put; a later put of a name replaces it. */
public class HttpParams {

    private LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    private LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();

    /** Puts a text parameter; a null value removes it. */
    public void put(String key, String value) {
        if (key == null) return;
        if (value == null) {
            urlParams.remove(key);
        } else {
            urlParams.put(key, value);
        }
    }

    /** Puts a file parameter; a null file removes it. */
    public void put(String key, File file) {
        if (key == null) return;
        if (file == null) {
            fileParams.remove(key);
        } else {
            fileParams.put(key, file);
        }
    }

    public void put(HttpParams other) {
        if (other == null) return;
        urlParams.putAll(other.urlParams);
        fileParams.putAll(other.fileParams);
    }

    public LinkedHashMap<String, String> getUrlParams() {
        return urlParams;
    }

    public LinkedHashMap<String, File> getFileParams() {
        return fileParams;
    }
}
