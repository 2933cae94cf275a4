package com.mj6789.mjygh.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends every request: params as a JSON body, files as multipart; callbacks run on the main thread.
 */
public class OkHttpHelper {

    private static final OkHttpHelper INSTANCE = new OkHttpHelper();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static OkHttpHelper getInstance() {
        return INSTANCE;
    }

    /**
     * With the system property mjygh.server set (e.g. "http://127.0.0.1:18080"), an address on host
     * api.example or app.example gets that server in place of its scheme, host and port.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("mjygh.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^[a-zA-Z]+://(api|app)\\.example(:\\d+)?(?=[/?#]|$)", Matcher.quoteReplacement(server));
    }

    public <T> void post_json(Context ctx, String url, Map<String, Object> params, BaseCallback<T> callback) {
        RequestBody body = RequestBody.create(JSON, gson.toJson(params));
        request(new Request.Builder().url(serverUrl(url)).post(body).build(), callback);
    }

    public <T> void post_file(Context ctx, String url, Map<String, List<File>> files, BaseCallback<T> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<File>> entry : files.entrySet()) {
            for (File file : entry.getValue()) {
                // Each file becomes its own part under its entry's key, so several files can share
                // one field name. An empty list adds nothing. The map must hold at least one file
                // in all, because build() rejects a body with no parts.
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(FILE, file));
            }
        }
        request(new Request.Builder().url(serverUrl(url)).post(builder.build()).build(), callback);
    }

    private <T> void request(final Request request, final BaseCallback<T> callback) {
        // This runs on the caller's thread before the call is queued, so a callback that touches
        // views must be created on the main thread.
        callback.onBeforeRequest(request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // The body is read here on OkHttp's worker thread, never on the main thread.
                    // string() also closes it. A read failure is reported like a network failure.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                handler.post(() -> deliver(response, body, callback));
            }
        });
    }

    private <T> void deliver(Response response, String body, BaseCallback<T> callback) {
        // onResponse always runs before onSuccess or onError, so SpotsCallBack's dialog is gone
        // before either runs.
        callback.onResponse(response);
        T t = null;
        Exception error = null;
        // For a non-2xx status nothing is parsed, so t stays null and onError gets the code with a
        // null exception.
        if (response.isSuccessful()) {
            try {
                // An empty body parses to null. That also ends in onError with a null exception,
                // the same as a non-2xx status.
                t = gson.fromJson(body, callback.mType);
            } catch (JsonParseException e) {
                error = e;
            }
        }
        if (t == null) {
            // Only a 2xx status whose body failed to parse gets a non-null exception here.
            callback.onError(response, response.code(), error);
        } else if (t instanceof ResultBean && ((ResultBean) t).result != null && !"0".equals(((ResultBean) t).result)) {
            // a refused request: the server's note is shown; neither the success path nor the network error is taken
            ToastUtil.show(((ResultBean) t).resultNote);
        } else {
            callback.onSuccess(response, t);
        }
    }
}
