package com.zensanor.base.utils;

import com.google.gson.Gson;

/** JSON to and from objects with one shared Gson. */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
