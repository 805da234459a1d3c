package com.nordetix.contentserver;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app config (POST {language, appId, deviceId}): the latest release the server holds for
 * that app, with its notes in the asked language (English where it has none), as
 * {"appConfig": {serverVersion, verText, versionCode, isUpdate}}; isUpdate 1 marks a forced
 * update. 404 for an app with no release.
 */
public class AppConfigHandler extends ContentServer.Handler {
    /** app id to its release: version code, version name, forced (1/0), then language/notes pairs. */
    private static final Map<Integer, String[]> RELEASES = new ConcurrentHashMap<>();

    AppConfigHandler() {
        RELEASES.clear();
        publish(1001, 2, "1.1", false, "en", "Faster filters and new frames.", "zh", "滤镜更快，新增相框。");
    }

    /** Puts a new release of an app on the server (what a developer's upload does). */
    public static void publish(int appId, int versionCode, String versionName, boolean forced, String... notes) {
        String[] release = new String[3 + notes.length];
        release[0] = String.valueOf(versionCode);
        release[1] = versionName;
        release[2] = forced ? "1" : "0";
        System.arraycopy(notes, 0, release, 3, notes.length);
        RELEASES.put(appId, release);
    }

    void serve(HttpExchange exchange) throws Exception {
        String body = new String(ContentServer.readAll(exchange.getRequestBody()), "UTF-8");
        Matcher id = Pattern.compile("\"appId\"\\s*:\\s*(\\d+)").matcher(body);
        String[] release = id.find() ? RELEASES.get(Integer.parseInt(id.group(1))) : null;
        if (release == null) {
            ContentServer.send(exchange, 404, "text/plain", "no release".getBytes("UTF-8"));
            return;
        }
        Matcher lang = Pattern.compile("\"language\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        String language = lang.find() ? lang.group(1) : "en";
        String notes = null;
        for (int i = 3; i + 1 < release.length; i += 2) {
            if (release[i].equals(language) || (notes == null && release[i].equals("en"))) {
                notes = release[i + 1];
            }
        }
        String json = "{\"appConfig\":{\"serverVersion\":\"" + release[1] + "\",\"verText\":\"" + notes
                + "\",\"versionCode\":" + release[0] + ",\"isUpdate\":" + release[2] + "}}";
        ContentServer.send(exchange, 200, "application/json", json.getBytes("UTF-8"));
    }
}
