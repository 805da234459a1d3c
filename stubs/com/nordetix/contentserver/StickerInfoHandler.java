package com.nordetix.contentserver;

import com.nordetix.nocrop.protocol.buffer.NoCropInfo$SType;
import com.nordetix.nocrop.protocol.buffer.NoCropInfo$Sticker;
import com.nordetix.nocrop.protocol.buffer.NoCropInfo$StickerReq;
import com.nordetix.nocrop.protocol.buffer.NoCropInfo$StickerRes;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * The sticker infos (POST of a protobuf StickerReq): a StickerRes with stat 10000 and the stickers
 * of the requested category (tid), each with an image on this server (ImageHandler). An unknown
 * category gets an empty list; a request that is not a complete StickerReq gets 400.
 */
class StickerInfoHandler extends ContentServer.Handler {
    /** Category id and its sticker count. */
    static final int[][] CATEGORIES = {{6, 8}, {7, 6}, {8, 6}, {9, 5}, {10, 4}};

    void serve(HttpExchange exchange) throws Exception {
        NoCropInfo$StickerReq req;
        try {
            req = NoCropInfo$StickerReq.parseFrom(ContentServer.readAll(exchange.getRequestBody()));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            ContentServer.send(exchange, 400, "text/plain", String.valueOf(e).getBytes("UTF-8"));
            return;
        }
        NoCropInfo$StickerRes.Builder res = NoCropInfo$StickerRes.newBuilder().setStat(10000);
        for (int[] category : CATEGORIES) {
            if (!req.hasTid() || category[0] != req.getTid()) {
                continue;
            }
            NoCropInfo$SType.Builder type = NoCropInfo$SType.newBuilder().setTid(category[0]);
            for (int i = 1; i <= category[1]; i++) {
                int sid = category[0] * 100 + i;
                String url = "http://stickers.example/images/sticker_" + sid + ".png";
                type.addWlist(NoCropInfo$Sticker.newBuilder().setSid(sid).setVer(String.valueOf(req.getVer()))
                        .setUrl(url).setPurl(url).setMd5(md5(url)).setSize(url.length()).build());
            }
            res.addList(type.build());
        }
        ContentServer.send(exchange, 200, "application/octet-stream", res.build().toByteArray());
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
