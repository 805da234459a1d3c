/*
 * Sends a JSON POST and returns the response body as a string, or null if building, sending or
 * reading fails. post first fills a JSONObject with fixed client fields and a language code from
 * currentLanguage. It then copies each caller param over them, so a param with the same name
 * replaces a default. Each call creates its own HTTP client and shuts it down when done.
 */
package com.nordetix.fontphoto.util;

import android.text.TextUtils;

import java.net.ProxySelector;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class ServerApi
{

    private static final String[] LANGUAGES = { "en", "zh", "zh_TW", "ja", "ko",
            "ru", "th" };

    public static String post(String url, Map<Object, Object> params)
    {
        HttpPost httpPost = new HttpPost(url);
        JSONObject jsonObject = new JSONObject();
        String result = null;
        DefaultHttpClient httpClient = null;
        try {
            jsonObject.put("lang", currentLanguage());
            jsonObject.put("version", 100);
            jsonObject.put("platType", 1);
            jsonObject.put("modelType", 0);
            jsonObject.put("appId", 0); // application id registered at the server
            jsonObject.put("state", 1);
            jsonObject.put("defEn", 1);
            if (params != null) {
                Set<Object> keys = params.keySet();
                for (Object key : keys) {
                    // Values go through JSONObject.put, so a null value removes that key,
                    // including a default set above; a null key throws inside the try, and post
                    // then returns null.
                    jsonObject.put(key.toString(), params.get(key));
                }
            }
            if (jsonObject != null) {
                // getBytes() encodes the JSON with the platform default charset.
                httpPost.setEntity(new ByteArrayEntity(jsonObject.toString().getBytes()));
            }
            httpClient = new DefaultHttpClient();
            // Routed through the system's proxy setting (http.proxyHost/http.proxyPort), if any.
            httpClient.setRoutePlanner(new ProxySelectorRoutePlanner(httpClient.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault()));
            HttpResponse httpResponse = httpClient.execute(httpPost);
            // The entity is read fully into the string before the finally block shuts the
            // connection manager down; in the reverse order the stream would be closed before it
            // is read.
            result = EntityUtils.toString(httpResponse.getEntity());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
        }
        return result;
    }

    /**
     * A missing or unlisted device language falls back to the first entry, en; then a HK or TW
     * country overrides any language, so fr_FR gives en and en_HK gives zh_TW.
     */
    private static String currentLanguage()
    {
        String language = Locale.getDefault().getLanguage().toString();
        if (TextUtils.isEmpty(language))
        {
            language = LANGUAGES[0];
        }
        else if (!isSupportedLanguage(language))
        {
            language = LANGUAGES[0];
        }
        String country = Locale.getDefault().getCountry();
        if (("HK").equals(country) || ("TW").equals(country))
        {
            language = "zh_TW";
        }
        return language;
    }

    private static boolean isSupportedLanguage(String local)
    {
        for (String language : LANGUAGES)
        {
            if (language.equals(local))
            {
                return true;
            }
        }
        return false;
    }
}
