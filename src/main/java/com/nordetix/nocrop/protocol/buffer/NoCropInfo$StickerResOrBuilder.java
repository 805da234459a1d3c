/*
 * Read accessors of a protobuf sticker response: a message string and its bytes, a numeric stat, a
 * repeated list of sticker types, and presence checks for message and stat.
 */
package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface NoCropInfo$StickerResOrBuilder extends MessageOrBuilder {
    String getMessage();

    ByteString getMessageBytes();

    int getStat();

    NoCropInfo$SType getList(int i);

    List<NoCropInfo$SType> getListList();

    int getListCount();

    NoCropInfo$STypeOrBuilder getListOrBuilder(int i);

    List<? extends NoCropInfo$STypeOrBuilder> getListOrBuilderList();

    boolean hasMessage();

    boolean hasStat();
}
