/*
 * Parses JSON into a given class with one shared Gson, which is thread-safe.
 */
package com.gartedor.polo.utils;

import com.google.gson.Gson;

/**
 * JSON parsing with Gson.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T parseJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
