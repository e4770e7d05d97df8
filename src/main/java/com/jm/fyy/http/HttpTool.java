/*
 * Sends HTTP requests with OkHttp and reports the {code, desc, data} JSON reply to a
 * ResultListener. Each public method builds a form, JSON, GET-query, DELETE or multipart request,
 * optionally adds a "token" header, and hands it to load. load calls start on the calling thread
 * and enqueues the call. Replies go through deliver and failures through the failure path onto the
 * main thread, where end runs first and then exactly one of normal, error or fail.
 * httpLoadPostSaveData also stores successful bodies in SharedPreferences and replays them when a
 * later request fails.
 */
package com.jm.fyy.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.core.common.tools.log.LogUtil;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求: 服务器返回 {code, desc, data}, code 为 0 是成功. 回调在主线程
 */
public class HttpTool {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so listener callbacks can touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last successful body per URL; only calls that pass a save key read or write it.
     */
    private final SharedPreferences saveData;

    public HttpTool(Context context) {
        saveData = context.getSharedPreferences("http_save_data", Context.MODE_PRIVATE);
    }

    public void httpLoadPost(String url, Map<String, String> params, ResultListener listener) {
        load(new Request.Builder().url(url).post(form(params)), listener, null);
    }

    public void httpLoadPostJson(String url, Map<String, String> params, ResultListener listener) {
        httpLoadPostJsonToken(url, null, params, listener);
    }

    public void httpLoadPostJsonToken(String url, String token, Map<String, String> params, ResultListener listener) {
        load(token(new Request.Builder().url(url).post(json(params)), token), listener, null);
    }

    public void httpLoadGetToken(String url, String token, Map<String, String> params, ResultListener listener) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // Each entry becomes an encoded query parameter, e.g. {page=1} on .../list gives
        // .../list?page=1.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        load(token(new Request.Builder().url(builder.build()).get(), token), listener, null);
    }

    public void httpLoadDeletJsonToken(String url, String token, Map<String, String> params, ResultListener listener) {
        load(token(new Request.Builder().url(url).delete(json(params)), token), listener, null);
    }

    public void httpLoadFile(String url, Map<String, String> params, Map<String, File> files, ResultListener listener) {
        httpLoadFile(url, null, params, files, listener);
    }

    public void httpLoadFile(String url, String token, Map<String, File> files, ResultListener listener) {
        httpLoadFile(url, token, new HashMap<>(), files, listener);
    }

    private void httpLoadFile(String url, String token, Map<String, String> params, Map<String, File> files, ResultListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with null values are left out of the body.
            if (entry.getValue() != null) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // Each file is its own part, named by its map key, carrying the file's name and a
            // generic binary content type.
            builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        // With no params and no files the builder has no parts, and OkHttp refuses to build an
        // empty multipart body, so an empty form body is sent instead.
        RequestBody body = params.isEmpty() && files.isEmpty() ? form(params) : builder.build();
        load(token(new Request.Builder().url(url).post(body), token), listener, null);
    }

    /**
     * 成功的结果保存下来, 请求失败时用保存的结果
     */
    public void httpLoadPostSaveData(String url, Map<String, String> params, ResultListener listener) {
        // The URL alone is the cache key, so calls to one URL with different params share a single
        // stored reply.
        load(new Request.Builder().url(url).post(form(params)), listener, url);
    }

    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private static RequestBody json(Map<String, String> params) {
        return RequestBody.create(JSON, new JSONObject(params).toString());
    }

    private static Request.Builder token(Request.Builder builder, String token) {
        // A null token adds no header; an empty string still sends an empty "token" header.
        return token == null ? builder : builder.header("token", token);
    }

    private void load(Request.Builder builder, final ResultListener listener, final String saveKey) {
        // start runs synchronously on the caller's thread before the request goes out, while end
        // later runs on the main thread.
        listener.start();
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // Only a cached body for saveKey rescues a failure. It is passed on with no save
                // key so it isn't rewritten, and because only code-0 bodies are ever stored it
                // reaches normal.
                String saved = saveKey == null ? null : saveData.getString(saveKey, null);
                if (saved != null) {
                    deliver(call, saved, listener, null);
                } else {
                    handler.post(() -> {
                        listener.end();
                        // -1 marks a request that got no usable reply; the IOException tells why.
                        listener.fail(-1, call, e);
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // An HTTP error status still counts as a response here, and its body is parsed
                    // like any other. A read failure midway is routed to onFailure so the cached
                    // fallback still applies.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                deliver(call, body, listener, saveKey);
            }
        });
    }

    private void deliver(final Call call, final String body, final ResultListener listener, final String saveKey) {
        handler.post(() -> {
            listener.end();
            JSONObject json;
            try {
                json = new JSONObject(body);
            } catch (Exception e) {
                // An unparseable body is logged with its URL and then reported as fail with -1 and
                // the parse exception.
                LogUtil.e(call.request().url() + " " + body);
                listener.fail(-1, call, e);
                return;
            }
            // A missing or unparseable code becomes -1: {"code":0} reaches normal, {"code":3}
            // reaches error with 3, and {} reaches error with -1.
            int code = json.optInt("code", -1);
            if (code == 0) {
                if (saveKey != null) {
                    // apply writes in the background, so the caller isn't blocked.
                    saveData.edit().putString(saveKey, body).apply();
                }
                listener.normal(code, json);
            } else {
                listener.error(code, json);
            }
        });
    }
}
