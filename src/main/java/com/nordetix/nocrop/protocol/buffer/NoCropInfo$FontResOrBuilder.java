/*
 * Declares the read accessors shared by NoCropInfo$FontRes and its Builder, so code can read stat,
 * message and the Font list from either one.
 */
package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface NoCropInfo$FontResOrBuilder
        extends MessageOrBuilder {

    // required int32 stat = 1;
    boolean hasStat();
    int getStat();

    // optional string message = 2;
    boolean hasMessage();
    String getMessage();
    ByteString
    getMessageBytes();

    // repeated Font list = 3;
    List<NoCropInfo$Font>
    getListList();
    NoCropInfo$Font getList(int index);
    int getListCount();
    List<? extends NoCropInfo$FontOrBuilder>
    getListOrBuilderList();
    NoCropInfo$FontOrBuilder getListOrBuilder(
            int index);
}
