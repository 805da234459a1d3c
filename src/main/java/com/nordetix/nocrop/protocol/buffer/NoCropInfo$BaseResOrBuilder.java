/*
 * Read-only view shared by NoCropInfo$BaseRes and its Builder, so callers can read stat, mess and
 * keys, and check whether each is present, from either.
 */
package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NoCropInfo$BaseResOrBuilder
        extends MessageOrBuilder {

    // required int32 stat = 1;
    boolean hasStat();
    int getStat();

    // optional string mess = 2;
    boolean hasMess();
    String getMess();
    ByteString
    getMessBytes();

    // required string keys = 3;
    boolean hasKeys();
    String getKeys();
    ByteString
    getKeysBytes();
}
