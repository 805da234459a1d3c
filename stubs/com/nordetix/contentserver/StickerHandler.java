package com.nordetix.contentserver;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * The sticker CDN (cdn.stickers.example): GET /sticker/<folder>/<file> is one sticker image of a
 * category and /sticker/<folder>/preview.png its preview; GET /sticker/<folder>.zip is the whole
 * category as the store downloads it: preview.png and every sticker image, built in memory. The
 * images are drawn from their names (a disc whose colour the name gives, on a transparent square).
 */
class StickerHandler extends ContentServer.Handler {
    /** The categories the server holds: folder, then its image names as number ranges and suffix. */
    static final String[][] CATEGORIES = {
            {"05emoji", "001 003-059", ".png"},
            {"02Pop", "01-28", ".png"},
            {"03White", "01-08 10-15 17-36 38-42 44", ".png"},
            {"04Words", "01-13", ".png", "14-32", ".PNG"}};

    void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath().substring("/sticker/".length());
        if (path.endsWith(".zip")) {
            List<String> files = files(path.substring(0, path.length() - ".zip".length()));
            if (files == null) {
                ContentServer.send(exchange, 404, "text/plain", "no such category".getBytes("UTF-8"));
                return;
            }
            ContentServer.send(exchange, 200, "application/zip", zip(path, files));
            return;
        }
        int slash = path.indexOf('/');
        List<String> files = slash < 0 ? null : files(path.substring(0, slash));
        String name = slash < 0 ? null : path.substring(slash + 1);
        if (files == null || !(files.contains(name) || name.equals("preview.png"))) {
            ContentServer.send(exchange, 404, "text/plain", "no such sticker".getBytes("UTF-8"));
            return;
        }
        ContentServer.send(exchange, 200, "image/png", png(path));
    }

    /** The image names of a category, or null for a folder the server does not hold. */
    static List<String> files(String folder) {
        for (String[] category : CATEGORIES) {
            if (!category[0].equals(folder)) {
                continue;
            }
            List<String> files = new ArrayList<>();
            for (int i = 1; i < category.length; i += 2) {
                for (String range : category[i].split(" ")) {
                    String[] ends = range.split("-");
                    int first = Integer.parseInt(ends[0]);
                    int last = Integer.parseInt(ends[ends.length - 1]);
                    for (int n = first; n <= last; n++) {
                        files.add(String.format("%0" + ends[0].length() + "d", n) + category[i + 1]);
                    }
                }
            }
            return files;
        }
        return null;
    }

    /** The category as a zip: preview.png first, then its images, all under the zip's root. */
    static byte[] zip(String zipName, List<String> files) throws Exception {
        String folder = zipName.substring(0, zipName.length() - ".zip".length());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            List<String> entries = new ArrayList<>(files);
            entries.add(0, "preview.png");
            for (String name : entries) {
                ZipEntry entry = new ZipEntry(name);
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(png(folder + "/" + name));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static byte[] png(String name) throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.7f, 0.9f)));
        g.fillOval(4, 4, 56, 56);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
