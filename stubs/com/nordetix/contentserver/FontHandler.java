package com.nordetix.contentserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * The font server (/multiplatresweb/...): the font list (external/getFontsV1.do), the highest font
 * id (external/getFontMaxidV1.do) and the font files (fonts/<file>). The fonts are files of this
 * machine (the DejaVu fonts); each answer's size and MD5 are computed from the file as it is now,
 * and the file URLs point at this server itself (the app downloads them with a client that
 * doesn't use the proxy setting).
 */
public class FontHandler extends ContentServer.Handler {
    static final String FONT_DIR = "/usr/share/fonts/truetype/dejavu/";
    /** id, display name, file name served (and saved by the app), the machine's file behind it. */
    public static final String[][] FONTS = {
            {"10060", "DejaVu Serif", "DejaVuSerif.ttf", "DejaVuSerif.ttf"},
            {"10061", "DejaVu Sans Mono", "DejaVuSansMono.ttf", "DejaVuSansMono.ttf"},
            {"10062", "DejaVu Serif Italic", "DejaVuSerif-Italic.ttf", "DejaVuSerif-Italic.ttf"}};
    private final ContentServer server;

    FontHandler(ContentServer server) {
        this.server = server;
    }

    void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/external/getFontsV1.do")) {
            StringBuilder json = new StringBuilder("{\"status\":10000,\"message\":\"ok\",\"fonts\":[");
            for (int i = 0; i < FONTS.length; i++) {
                byte[] data = Files.readAllBytes(new File(FONT_DIR + FONTS[i][3]).toPath());
                json.append(i > 0 ? "," : "").append("{\"fontId\":").append(FONTS[i][0])
                        .append(",\"name\":\"").append(FONTS[i][1])
                        .append("\",\"downloadUrl\":\"").append(server.base()).append("/multiplatresweb/fonts/").append(FONTS[i][2])
                        .append("\",\"previewUrl\":\"").append(server.base()).append("/images/font_").append(FONTS[i][0]).append(".png")
                        .append("\",\"md5\":\"").append(md5(data)).append("\",\"size\":").append(data.length)
                        .append(",\"version\":1}");
            }
            ContentServer.send(exchange, 200, "application/json", json.append("]}").toString().getBytes("UTF-8"));
        } else if (path.endsWith("/external/getFontMaxidV1.do")) {
            int maxId = 0;
            for (String[] font : FONTS) {
                maxId = Math.max(maxId, Integer.parseInt(font[0]));
            }
            ContentServer.send(exchange, 200, "application/json",
                    ("{\"status\":10000,\"maxId\":" + maxId + "}").getBytes("UTF-8"));
        } else {
            String name = path.substring(path.lastIndexOf('/') + 1);
            for (String[] font : FONTS) {
                if (font[2].equals(name)) {
                    ContentServer.send(exchange, 200, "application/octet-stream",
                            Files.readAllBytes(new File(FONT_DIR + font[3]).toPath()));
                    return;
                }
            }
            ContentServer.send(exchange, 404, "text/plain", "no such font".getBytes("UTF-8"));
        }
    }

    static String md5(byte[] data) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
    }
}
