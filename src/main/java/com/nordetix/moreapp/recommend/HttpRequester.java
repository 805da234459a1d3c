package com.nordetix.moreapp.recommend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Binary POSTs to the app's servers.
 */
public class HttpRequester {

    /** Posts body to url and returns the answer's bytes; an answer other than 200 throws. */
    public static byte[] post(String url, byte[] body) throws IOException {
        byte[] answer = post(url, "application/octet-stream", body);
        if (answer == null) {
            throw new IOException("HTTP error from " + url);
        }
        return answer;
    }

    /** Posts body to url and returns the answer's bytes, or null when the answer isn't 200. */
    static byte[] post(String url, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", contentType);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                answer.write(buffer, 0, n);
            }
            in.close();
            return answer.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
