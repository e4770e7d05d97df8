/*
 * Converts between objects and JSON with one shared Gson instance. Any input is read through its
 * toString, so String, JSONObject and JSONArray all work.
 */
package com.jm.core.common.tools.tools;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 转换: json 可为 String, JSONObject 或 JSONArray
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T gsonToBean(Object json, Class<T> cls) {
        // A null input returns null rather than reaching Gson.
        if (json == null) {
            return null;
        }
        return gson.fromJson(json.toString(), cls);
    }

    public static <T> List<T> gsonToList(Object json, Class<T> cls) {
        // A null json gives an empty list, not null.
        return gsonToArrayList(json == null ? null : json.toString(), cls);
    }

    public static <T> ArrayList<T> gsonToArrayList(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (json != null) {
            // The text must be a JSON array, otherwise getAsJsonArray throws; each element is
            // mapped to cls separately.
            for (com.google.gson.JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        }
        return list;
    }
}
