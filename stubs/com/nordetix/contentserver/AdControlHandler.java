package com.nordetix.contentserver;

import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The ad control (POST {"app_id": n}): status 0 and that app's per-slot ad limits as the
 * comma-separated "advertising" list (popup, screen, native home, native share, custom native,
 * exit, extra); status 1 for an app the server doesn't know.
 */
class AdControlHandler extends ContentServer.Handler {
    /** app id to its limits, in the order of "advertising". */
    private static final Map<Integer, int[]> LIMITS = new HashMap<>();

    static {
        LIMITS.put(1001, new int[]{2, 3, 2, 2, 3, 1, 0});
    }

    void serve(HttpExchange exchange) throws Exception {
        String body = new String(ContentServer.readAll(exchange.getRequestBody()), "UTF-8");
        Matcher m = Pattern.compile("\"app_id\"\\s*:\\s*(\\d+)").matcher(body);
        int[] limits = m.find() ? LIMITS.get(Integer.parseInt(m.group(1))) : null;
        StringBuilder json = new StringBuilder();
        if (limits == null) {
            json.append("{\"status\":1,\"message\":\"unknown app\"}");
        } else {
            json.append("{\"status\":0,\"advertising\":\"");
            for (int i = 0; i < limits.length; i++) {
                json.append(i > 0 ? "," : "").append(limits[i]);
            }
            json.append("\"}");
        }
        ContentServer.send(exchange, 200, "application/json", json.toString().getBytes("UTF-8"));
    }
}
