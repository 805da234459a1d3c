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
 * the body, or the failure, to an a_2 on the main thread.
 */
public class b_2 {
    /** The filter-plugin list. */
    public static final String f = "http://api.example/pbweb/getPluginList.do";
    /** The plugin type asked for. */
    public static final String d_3 = "filter";
    private static final b_2 instance = new b_2();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static b_2 a() {
        return instance;
    }

    public void a(final String url, final String type, final a_2 callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    final String body = get(url + "?type=" + URLEncoder.encode(type, "UTF-8"));
                    handler.post(new Runnable() {
                        public void run() {
                            callback.a(body);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        public void run() {
                            callback.a(e);
                        }
                    });
                }
            }
        }.start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
