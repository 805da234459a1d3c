/*
 * Downloads the server's font catalogue and maps it into a FontListResponse holding one FontInfo
 * per entry. requestFonts gets the parsed body from fetchFontsJson, which POSTs to the font-list
 * endpoint. It then reads status and message and walks the "fonts" array. The result or failure
 * goes to the RequestCallback, with the caller's FontCallback passed through unchanged. The
 * fetcher keeps no per-request state, so the one shared instance serves every call.
 */
package com.nordetix.nocrop.fontupdate;

import android.text.TextUtils;

import com.nordetix.fontphoto.model.FontInfo;
import com.nordetix.fontphoto.model.FontListResponse;
import com.nordetix.fontphoto.util.ServerApi;
import com.nordetix.nocrop.callback.FontCallback;
import com.nordetix.nocrop.manager.RequestCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lazily created singleton that fetches the font list and parses it into a FontListResponse.
 */
public class FontListFetcher {
    private static FontListFetcher instance;
    private static final String[] languages = {"en", "zh", "zh_TW", "ja", "ko", "ru"};

    private FontListFetcher() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FontListFetcher getInstance() {
        if (instance == null) {
            instance = new FontListFetcher();
        }
        return instance;
    }

    /**
     * Calls onFailure when there is no JSON or the status is not 10000. A parse error is
     * logged and also calls onFailure. Both hand fontCallback on as the request.
     */
    public void requestFonts(final RequestCallback<FontListResponse> callback, FontCallback fontCallback) {
        try {
            // Blocks on the network on the calling thread; a null result covers both an empty body
            // and any error while posting or parsing.
            JSONObject fontsJson = fetchFontsJson();
            if (fontsJson == null) {
                callback.onFailure(fontCallback);
                return;
            }
            FontListResponse result = new FontListResponse();
            if (fontsJson != null) {
                // A missing status, message or fonts key throws a JSONException, and the catch
                // below then reports failure for the whole request.
                result.status = fontsJson.getInt("status");
                if (result.status != 10000) {
                    callback.onFailure(fontCallback);
                    return;
                }
                result.message = fontsJson.getString("message");
                JSONArray array = fontsJson.getJSONArray("fonts");
                ArrayList<FontInfo> fontInfos = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.getJSONObject(i);
                    FontInfo item = new FontInfo(result);
                    item.id = json.getInt("fontId");
                    item.downloadUrl = json.getString("downloadUrl");
                    item.name = json.getString("name");
                    item.previewUrl = json.getString("previewUrl");
                    item.md5 = json.getString("md5");
                    // lang is the only optional key; any other key missing from one entry throws
                    // and fails the entire list, not just that entry.
                    if (json.has("lang")) {
                        item.lang = json.getString("lang");
                    }
                    item.size = json.getInt("size");
                    item.version = json.getInt("version");
                    fontInfos.add(item);
                }
                result.fonts = fontInfos;
            }
            // Status is already known to be 10000 at this point, so every fully parsed list
            // reaches onSuccess.
            if (10000 == result.getStatus()) {
                callback.onSuccess(result, fontCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(fontCallback);
        }

    }

    /**
     * Posts with no parameters; exceptions are logged and turned into a null return, which
     * requestFonts treats as failure.
     */
    public JSONObject fetchFontsJson() {
        JSONObject json = null;
        try {
            String s = ServerApi.post("http://fonts.example/multiplatresweb/external/getFontsV1.do", null);
            if (!TextUtils.isEmpty(s)) {
                json = new JSONObject(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


}
