/*
 * Each public method builds one OkHttp Request and passes it to execute, which derives a client
 * with the given timeout, enqueues the call and routes every outcome to deliverResponse or
 * deliverFailure. The client, Gson and Handler are built once per object and shared by all its
 * calls; getInstance lazily builds one shared object, though the public constructor can still make
 * others.
 */
package com.velrelor.househrb.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.velrelor.househrb.utils.OkHttpUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求单例：GET 把参数拼到地址上，POST 以 JSON 提交参数；需要登录的接口把 token 放在
 * X-Access-Token 请求头中。timeout 为毫秒。结果在主线程回调：2xx 的响应文本交给 onResponse，
 * 其他状态码或网络错误交给 onFailure。
 */
public class Okhttp3Utils {

    private static final String TOKEN_HEADER = "X-Access-Token";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static volatile Okhttp3Utils instance;

    /**
     * execute never uses this client directly; each request gets a newBuilder copy that shares its
     * connection pool and dispatcher and changes only the timeouts.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public Okhttp3Utils() {
    }

    public static Okhttp3Utils getInstance() {
        if (instance == null) {
            synchronized (Okhttp3Utils.class) {
                if (instance == null) {
                    instance = new Okhttp3Utils();
                }
            }
        }
        return instance;
    }

    public void getRequest(String url, Map<String, ?> params, int timeout, PostCallback callback) {
        Request request = new Request.Builder().url(OkHttpUtils.attachHttpGetParams(url, params)).get().build();
        execute(request, timeout, callback);
    }

    public void getRequestToken(String url, String token, Map<String, ?> params, int timeout, PostCallback callback) {
        // OkHttp's addHeader rejects a null value, so a null token is sent as an empty header.
        Request request = new Request.Builder().url(OkHttpUtils.attachHttpGetParams(url, params)).get()
                .addHeader(TOKEN_HEADER, token == null ? "" : token).build();
        execute(request, timeout, callback);
    }

    public void postJsonRequest(Context context, String url, Map<String, ?> params, int timeout, PostCallback callback) {
        Request request = new Request.Builder().url(url).post(jsonBody(params)).build();
        execute(request, timeout, callback);
    }

    public void postJsonRequestToken(Context context, String token, String url, Map<String, ?> params, int timeout, PostCallback callback) {
        Request request = new Request.Builder().url(url).post(jsonBody(params))
                .addHeader(TOKEN_HEADER, token == null ? "" : token).build();
        execute(request, timeout, callback);
    }

    private RequestBody jsonBody(Map<String, ?> params) {
        // A null map becomes "{}" because Gson would write "null"; otherwise a map holding page=1
        // is sent as {"page":1}.
        return RequestBody.create(JSON, params == null ? "{}" : gson.toJson(params));
    }

    private void execute(Request request, int timeout, final PostCallback callback) {
        // Each phase gets the full timeout, so a whole call can take longer: 15000 allows 15 s to
        // connect and 15 s per read or write, and 0 means no limit in OkHttp.
        OkHttpClient timed = client.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        // enqueue runs the call and both callbacks on OkHttp's worker threads, which is why
        // results are passed through mainHandler.
        timed.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(callback, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                // The body is read before the status check so an error body can become the failure
                // text; closing it releases the connection, and a read error becomes a failure.
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    deliverFailure(callback, String.valueOf(e.getMessage()));
                    return;
                }
                if (response.isSuccessful()) {
                    deliverResponse(callback, text);
                } else {
                    // A 404 with an empty body gives "HTTP 404"; a 500 with a body gives that
                    // body's text.
                    deliverFailure(callback, text.isEmpty() ? "HTTP " + response.code() : text);
                }
            }
        });
    }

    private void deliverResponse(final PostCallback callback, final String text) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs later on the main thread, so a null callback throws there, not in the
                // method that started the request.
                callback.onResponse(text);
            }
        });
    }

    private void deliverFailure(final PostCallback callback, final String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(error);
            }
        });
    }
}
