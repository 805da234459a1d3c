package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by NoCropInfo$Font and its builder.
 */
public interface NoCropInfo$FontOrBuilder
        extends MessageOrBuilder {
    // required int32 fid = 1;
    boolean hasFid();
    int getFid();
    // required string ver = 2;
    boolean hasVer();
    String getVer();
    ByteString getVerBytes();
    // optional string name = 3;
    boolean hasName();
    String getName();
    ByteString getNameBytes();
    // required string url = 4;
    boolean hasUrl();
    String getUrl();
    ByteString getUrlBytes();
    // optional string purl = 5;
    boolean hasPurl();
    String getPurl();
    ByteString getPurlBytes();
    // required string md5 = 6;
    boolean hasMd5();
    String getMd5();
    ByteString getMd5Bytes();
    // required string size = 7;
    boolean hasSize();
    String getSize();
    ByteString getSizeBytes();
    // required string lang = 8;
    boolean hasLang();
    String getLang();
    ByteString getLangBytes();
}
