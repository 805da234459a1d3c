/*
 * Performs an HTTP GET on a new background thread and delivers the response body, or whatever
 * exception ended the request, to a ResponseListener through a Handler tied to the main looper. As
 * a result, callbacks run on the main thread whichever thread called request. getInstance returns
 * a single shared instance. get treats any status other than 200 as a failure and disconnects the
 * connection on both the success and the failure path.
 */
package com.loopj.android.http.a;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The app's request helper: GETs a list from the content server off the main thread and hands
 * the body, or the failure, to a ResponseListener on the main thread.
 */
public class RequestHelper {
    /** The filter-plugin list. */
    public static final String PLUGIN_LIST_URL = "http://api.example/pbweb/getPluginList.do";
    /** The plugin type asked for. */
    public static final String TYPE_FILTER = "filter";
    private static final RequestHelper instance = new RequestHelper();
    /**
     * Bound to the main looper when the class loads, so posted callbacks never run on the worker
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RequestHelper getInstance() {
        return instance;
    }

    public void request(final String url, final String type, final ResponseListener callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // The type is URL-encoded and appended after "?", so url must not already
                    // carry a query string. For example, PLUGIN_LIST_URL with TYPE_FILTER ends in
                    // "?type=filter".
                    final String body = get(url + "?type=" + URLEncoder.encode(type, "UTF-8"));
                    handler.post(new Runnable() {
                        public void run() {
                            callback.onResponse(body);
                        }
                    });
                } catch (final Exception e) {
                    // Any exception lands here, including encoding errors, timeouts and non-200
                    // statuses. In each case it reaches onFailure on the main thread, and
                    // onResponse is not called.
                    handler.post(new Runnable() {
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        }.start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and reading each get their own 10-second limit. When either runs out, an
        // exception ends in onFailure.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Only 200 counts as success; every other status, including other 2xx codes, throws
            // with the code in the message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The whole body is decoded as UTF-8, whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
