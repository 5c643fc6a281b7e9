// Stand-in for OkGo 3 (com.lzy.okgo): request headers.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Header names and values, in the order they were put; a later put of a name replaces it. */
public class HttpHeaders {

    private LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    /** Puts a header; a null value removes it, since a header cannot be sent without one. */
    public void put(String key, String value) {
        if (key == null) return;
        if (value == null) {
            headers.remove(key);
        } else {
            headers.put(key, value);
        }
    }

    public void put(HttpHeaders other) {
        if (other != null) headers.putAll(other.headers);
    }

    public LinkedHashMap<String, String> getHeaders() {
        return headers;
    }
}
