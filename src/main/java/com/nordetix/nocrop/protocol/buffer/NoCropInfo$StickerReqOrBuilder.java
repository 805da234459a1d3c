/*
 * Read-only accessors that both the request message and its Builder implement, so code can read
 * each of the six fields and test its presence on either one.
 */
package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface NoCropInfo$StickerReqOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasTid();

  public abstract int getTid();

  public abstract boolean hasAid();

  public abstract int getAid();

  public abstract boolean hasPlat();

  public abstract int getPlat();

  public abstract boolean hasLang();

  public abstract String getLang();

  public abstract ByteString getLangBytes();

  public abstract boolean hasVer();

  public abstract int getVer();

  public abstract boolean hasState();

  public abstract int getState();
}
