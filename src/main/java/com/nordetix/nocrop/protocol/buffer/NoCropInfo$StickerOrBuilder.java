package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by NoCropInfo$Sticker and its builder.
 */
public interface NoCropInfo$StickerOrBuilder
        extends MessageOrBuilder {
    // required int32 sid = 1;
    boolean hasSid();
    int getSid();
    // required string ver = 2;
    boolean hasVer();
    String getVer();
    ByteString getVerBytes();
    // required string url = 3;
    boolean hasUrl();
    String getUrl();
    ByteString getUrlBytes();
    // required string purl = 4;
    boolean hasPurl();
    String getPurl();
    ByteString getPurlBytes();
    // required string md5 = 5;
    boolean hasMd5();
    String getMd5();
    ByteString getMd5Bytes();
    // required int32 size = 6;
    boolean hasSize();
    int getSize();
}
