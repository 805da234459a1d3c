/*
 * Declares the read accessors shared by NoCropInfo$SType and its Builder, so code can read tid and
 * the Sticker list from either.
 */
package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface NoCropInfo$STypeOrBuilder
        extends MessageOrBuilder {

    // required int32 tid = 1;
    boolean hasTid();
    int getTid();

    // repeated Sticker wlist = 2;
    List<NoCropInfo$Sticker>
    getWlistList();
    NoCropInfo$Sticker getWlist(int index);
    int getWlistCount();
    List<? extends NoCropInfo$StickerOrBuilder>
    getWlistOrBuilderList();
    NoCropInfo$StickerOrBuilder getWlistOrBuilder(
            int index);
}
