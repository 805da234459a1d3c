/*
 * Lists the plugins of the requested type from the fixed PLUGINS table. The fourth column gives
 * how many entries imgList gets, with image indices 1 to n after the index 0 preview.
 */
package com.nordetix.contentserver;

import com.sun.net.httpserver.HttpExchange;

/**
 * The plugin list (GET ?type=filter|sticker): the plugins of that type, as the JSON that the
 * app's CommonPluginBean reads, with preview image URLs on this server.
 */
class PluginListHandler extends ContentServer.Handler {
    /** type, package, name, filter count. */
    static final String[][] PLUGINS = {
            {"filter", "com.nordetix.filterplugin.film", "Film", "3"},
            {"filter", "com.nordetix.filterplugin.neon", "Neon", "2"},
            {"sticker", "com.nordetix.stickerplugin.cats", "Cats", "4"}};
    private final ContentServer server;

    PluginListHandler(ContentServer server) {
        this.server = server;
    }

    void serve(HttpExchange exchange) throws Exception {
        String type = ContentServer.query(exchange).get("type");
        if (type == null) {
            ContentServer.send(exchange, 400, "text/plain", "type missing".getBytes("UTF-8"));
            return;
        }
        StringBuilder json = new StringBuilder("{\"list\":[");
        String separator = "";
        for (String[] plugin : PLUGINS) {
            if (!plugin[0].equals(type)) {
                continue;
            }
            json.append(separator).append("{\"packageName\":\"").append(plugin[1]).append("\",\"name\":\"")
                    .append(plugin[2]).append("\",\"preview\":\"").append(image(plugin[1], 0)).append("\",\"imgList\":[");
            for (int i = 1, n = Integer.parseInt(plugin[3]); i <= n; i++) {
                json.append(i > 1 ? "," : "").append("{\"preview\":\"").append(image(plugin[1], i)).append("\"}");
            }
            json.append("]}");
            separator = ",";
        }
        ContentServer.send(exchange, 200, "application/json", json.append("]}").toString().getBytes("UTF-8"));
    }

    private String image(String packageName, int index) {
        return server.base() + "/images/" + packageName + "_" + index + ".png";
    }
}
