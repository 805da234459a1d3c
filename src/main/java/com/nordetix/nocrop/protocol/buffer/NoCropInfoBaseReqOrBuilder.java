/*
 * Read accessors shared by NoCropInfoBaseReq and its Builder: each has method reports presence,
 * and lang comes as a String or as UTF-8 bytes.
 */
package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NoCropInfoBaseReqOrBuilder extends MessageOrBuilder {

    boolean hasAid();

    int getAid();

    boolean hasPlat();

    int getPlat();

    boolean hasLang();

    String getLang();

    ByteString getLangBytes();

    boolean hasVer();

    int getVer();

    boolean hasState();

    int getState();
}
