/*
 * Wraps one shared OkHttpClient for GET, form POST and JSON POST requests. The asynchronous
 * helpers build a Request and enqueue it, and OkHttp hands the response or failure to the caller's
 * Callback. The token variants add the same header and send an empty value when the token is null.
 * attachHttpGetParams builds the query string a GET URL carries. doPostHttpRequest is the one
 * blocking call and returns the body text.
 */
package com.velrelor.househrb.utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp 请求工具。回调由 OkHttp 在后台线程调用，界面更新需由调用方切回主线程。
 * 需要登录的接口把 token 放在 X-Access-Token 请求头中。
 */
public class OkHttpUtils {

    private static final String TOKEN_HEADER = "X-Access-Token";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client shares its connection pool and threads across all requests.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 把参数按顺序拼接到地址后面（值做 UTF-8 编码），null 值按空串处理
     */
    public static String attachHttpGetParams(String url, Map<String, ?> params) {
        // Null or empty parameters return the URL unchanged.
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        // An existing query string is extended with & rather than a second ?; e.g. url a?x=1 with
        // y set to "b c" gives a?x=1&y=b+c.
        builder.append(url.contains("?") ? '&' : '?');
        boolean first = true;
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (!first) {
                builder.append('&');
            }
            first = false;
            // Keys are encoded too, and the order follows the map's iteration order, so a
            // LinkedHashMap keeps insertion order.
            builder.append(encode(entry.getKey())).append('=');
            if (entry.getValue() != null) {
                builder.append(encode(String.valueOf(entry.getValue())));
            }
        }
        return builder.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this only satisfies the
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static void doGet(String url, Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(callback);
    }

    public static void doGetToken(String url, String token, Callback callback) {
        Request request = new Request.Builder().url(url).get()
                .addHeader(TOKEN_HEADER, token == null ? "" : token).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 以表单方式提交
     */
    public static void doPost(String url, Map<String, String> params, Callback callback) {
        Request request = new Request.Builder().url(url).post(formBody(params)).build();
        client.newCall(request).enqueue(callback);
    }

    public static void doPostToken(String url, String token, Map<String, String> params, Callback callback) {
        Request request = new Request.Builder().url(url).post(formBody(params))
                .addHeader(TOKEN_HEADER, token == null ? "" : token).build();
        client.newCall(request).enqueue(callback);
    }

    private static RequestBody formBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values are sent as empty fields, because FormBody.Builder does not accept
                // null.
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * 同步提交 JSON 文本并返回响应文本；须在子线程调用
     */
    public static String doPostHttpRequest(String url, String token, String json) throws IOException {
        // The JSON media type sets a UTF-8 content type; a null json posts an empty body.
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, json == null ? "" : json))
                .addHeader(TOKEN_HEADER, token == null ? "" : token).build();
        // try-with-resources closes the response. body.string() reads the whole body into memory.
        // A non-2xx status is not raised as an error; its body is returned like any other.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        }
    }
}
