package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Request message with six int or string fields. Presence of each field is one bit of bitField0_:
 * tid 0x1, aid 0x2, plat 0x4, lang 0x8, ver 0x10, state 0x20. A getter on an unset field returns
 * the initFields default, so use the has method to tell a stored 0 from an absent one.
 */
public final class NoCropInfo$StickerReq extends GeneratedMessage
  implements NoCropInfo$StickerReqOrBuilder
{
  private static final NoCropInfo$StickerReq defaultInstance;
  int bitField0_;
  public static final int TID_FIELD_NUMBER = 1;
  int tid_;
  public static final int AID_FIELD_NUMBER = 2;
  int aid_;
  public static final int PLAT_FIELD_NUMBER = 3;
  int plat_;
  public static final int LANG_FIELD_NUMBER = 4;
  /**
   * Holds either a String or the raw ByteString read off the wire. The two accessors below convert
   * between them lazily and cache the form last asked for.
   */
  java.lang.Object lang_;
  public static final int VER_FIELD_NUMBER = 5;
  int ver_;
  public static final int STATE_FIELD_NUMBER = 6;
  int state_;
  private final UnknownFieldSet unknownFields;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  public static Parser<NoCropInfo$StickerReq> PARSER = new AbstractParser<NoCropInfo$StickerReq>()
  {
    public NoCropInfo$StickerReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new NoCropInfo$StickerReq(input, extensionRegistry);
    }
  };

  public static final Descriptors.Descriptor getDescriptor()
  {
    return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_StickerReq_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_StickerReq_fieldAccessorTable.ensureFieldAccessorsInitialized(NoCropInfo$StickerReq.class, NoCropInfo$StickerReq$Builder.class);
  }

  public Parser<NoCropInfo$StickerReq> getParserForType()
  {
    return PARSER;
  }

  public boolean hasTid()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getTid()
  {
    return this.tid_;
  }

  public boolean hasAid()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public int getAid()
  {
    return this.aid_;
  }

  public boolean hasPlat()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public int getPlat()
  {
    return this.plat_;
  }

  public boolean hasLang()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public String getLang()
  {
    java.lang.Object ref = this.lang_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // The String is cached only when the bytes are valid UTF-8, so malformed input is still
    // re-serialized with its original bytes rather than replacement characters.
    if (bs.isValidUtf8())
      this.lang_ = s;
    return s;
  }

  public ByteString getLangBytes()
  {
    java.lang.Object ref = this.lang_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.lang_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasVer()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public int getVer()
  {
    return this.ver_;
  }

  public boolean hasState()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public int getState()
  {
    return this.state_;
  }

  /**
   * Fields may arrive in any order. A field number seen twice overwrites the earlier value, so the
   * last one wins. Unknown tags are kept in unknownFields and written back out by writeTo.
   */
  private NoCropInfo$StickerReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left 3, ORed with the wire type. For example, 8 is
        // field 1 varint (1<<3|0) and 34 is field 4 length-delimited (4<<3|2). A known field
        // number arriving with another wire type falls to default and is kept as unknown.
        int tag = input.readTag();
        switch (tag)
        {
        // Tag 0 means the input is exhausted.
        case 0:
          done = true;
          break;
        case 8:
          this.bitField0_ |= 1;
          this.tid_ = input.readInt32();
          break;
        case 16:
          this.bitField0_ |= 2;
          this.aid_ = input.readInt32();
          break;
        case 24:
          this.bitField0_ |= 4;
          this.plat_ = input.readInt32();
          break;
        case 34:
          this.bitField0_ |= 8;
          this.lang_ = input.readBytes();
          break;
        case 40:
          this.bitField0_ |= 16;
          this.ver_ = input.readInt32();
          break;
        case 48:
          this.bitField0_ |= 32;
          this.state_ = input.readInt32();
          break;
        default:
          // parseUnknownField returns false on an end-group tag, which also ends this message.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly filled message so the caller can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message has a non-null
      // unknownFields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  private NoCropInfo$StickerReq(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Leaves fields untouched; the static block calls initFields on the single instance built this
   * way.
   */
  private NoCropInfo$StickerReq(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static NoCropInfo$StickerReq getDefaultInstance() {
    return defaultInstance;
  }

  public NoCropInfo$StickerReq getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private void initFields() {
    this.tid_ = 0;
    this.aid_ = 0;
    this.plat_ = 0;
    this.lang_ = "";
    this.ver_ = 0;
    this.state_ = 0;
  }

  /**
   * aid, plat, lang, ver and state must all be present; tid is optional. The answer is cached in
   * memoizedIsInitialized (-1 not computed, 0 false, 1 true), which holds because the message does
   * not change after construction. The default instance has no bits set and so reports false.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasAid()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPlat()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasLang()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasVer()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasState()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called only to fill memoizedSerializedSize; the writes below do not use the result.
    getSerializedSize();
    // Fields are written in field-number order and only when their bit is set, so an unset field
    // costs no bytes even though it holds 0.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.tid_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeInt32(2, this.aid_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeInt32(3, this.plat_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeBytes(4, getLangBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeInt32(5, this.ver_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeInt32(6, this.state_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: only tid set to 150 gives 3 bytes, one tag byte plus two varint bytes. A negative
   * int32 always takes 10 varint bytes. The result is cached, with -1 meaning not yet computed.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.tid_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.aid_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.plat_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      // getLangBytes may switch lang_ from String to ByteString as a side effect.
      size += CodedOutputStream.computeBytesSize(4, getLangBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeInt32Size(5, this.ver_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeInt32Size(6, this.state_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected java.lang.Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static NoCropInfo$StickerReq parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static NoCropInfo$StickerReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NoCropInfo$StickerReq parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static NoCropInfo$StickerReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NoCropInfo$StickerReq parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static NoCropInfo$StickerReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static NoCropInfo$StickerReq parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static NoCropInfo$StickerReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static NoCropInfo$StickerReq parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static NoCropInfo$StickerReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static NoCropInfo$StickerReq$Builder newBuilder() {
    return NoCropInfo$StickerReq$Builder.create();
  }
  public NoCropInfo$StickerReq$Builder newBuilderForType() {
    return newBuilder();
  }
  public static NoCropInfo$StickerReq$Builder newBuilder(NoCropInfo$StickerReq prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public NoCropInfo$StickerReq$Builder toBuilder() {
    return newBuilder(this);
  }

  protected NoCropInfo$StickerReq$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    NoCropInfo$StickerReq$Builder builder = new NoCropInfo$StickerReq$Builder(parent);
    return builder;
  }

  /**
   * Shared default instance: every field at its default and no presence bits set.
   */
  static
  {
    defaultInstance = new NoCropInfo$StickerReq(true);
    defaultInstance.initFields();
  }

    /**
     * Builder of NoCropInfo$StickerReq: each setter records its field's presence bit; build() refuses a message
     * that lacks a required field, buildPartial() does not.
     */
    public static final class NoCropInfo$StickerReq$Builder extends
            GeneratedMessage.Builder<NoCropInfo$StickerReq$Builder>
            implements NoCropInfo$StickerReqOrBuilder {
        private int bitField0_;
        private int tid_;
        private int aid_;
        private int plat_;
        private Object lang_ = "";
        private int ver_;
        private int state_;

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_StickerReq_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_StickerReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NoCropInfo$StickerReq.class, NoCropInfo$StickerReq$Builder.class);
        }

        private NoCropInfo$StickerReq$Builder() {
        }

        NoCropInfo$StickerReq$Builder(BuilderParent parent) {
            super(parent);
        }

        static NoCropInfo$StickerReq$Builder create() {
            return new NoCropInfo$StickerReq$Builder();
        }

        public NoCropInfo$StickerReq$Builder clear() {
            super.clear();
            tid_ = 0;
            aid_ = 0;
            plat_ = 0;
            lang_ = "";
            ver_ = 0;
            state_ = 0;
            bitField0_ = 0;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_StickerReq_descriptor;
        }

        public NoCropInfo$StickerReq getDefaultInstanceForType() {
            return NoCropInfo$StickerReq.getDefaultInstance();
        }

        public NoCropInfo$StickerReq build() {
            NoCropInfo$StickerReq result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public NoCropInfo$StickerReq buildPartial() {
            NoCropInfo$StickerReq result = new NoCropInfo$StickerReq(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.tid_ = tid_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.aid_ = aid_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.plat_ = plat_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
            }
            result.lang_ = lang_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
            }
            result.ver_ = ver_;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                to_bitField0_ |= 0x00000020;
            }
            result.state_ = state_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public NoCropInfo$StickerReq$Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof NoCropInfo$StickerReq) {
                return mergeFrom((NoCropInfo$StickerReq) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite these; repeated fields are appended.
         */
        public NoCropInfo$StickerReq$Builder mergeFrom(NoCropInfo$StickerReq other) {
            if (other == NoCropInfo$StickerReq.getDefaultInstance()) return this;
            if (other.hasTid()) {
                setTid(other.getTid());
            }
            if (other.hasAid()) {
                setAid(other.getAid());
            }
            if (other.hasPlat()) {
                setPlat(other.getPlat());
            }
            if (other.hasLang()) {
                bitField0_ |= 0x00000008;
                lang_ = other.lang_;
                onChanged();
            }
            if (other.hasVer()) {
                setVer(other.getVer());
            }
            if (other.hasState()) {
                setState(other.getState());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            if (!hasAid()) {
                return false;
            }
            if (!hasPlat()) {
                return false;
            }
            if (!hasLang()) {
                return false;
            }
            if (!hasVer()) {
                return false;
            }
            if (!hasState()) {
                return false;
            }
            return true;
        }

        /**
         * Merges what was read even when parsing fails, then rethrows.
         */
        public NoCropInfo$StickerReq$Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            NoCropInfo$StickerReq parsedMessage = null;
            try {
                parsedMessage = NoCropInfo$StickerReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NoCropInfo$StickerReq) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasTid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getTid() {
            return tid_;
        }

        public NoCropInfo$StickerReq$Builder setTid(int value) {
            bitField0_ |= 0x00000001;
            tid_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$StickerReq$Builder clearTid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            tid_ = 0;
            onChanged();
            return this;
        }

        public boolean hasAid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getAid() {
            return aid_;
        }

        public NoCropInfo$StickerReq$Builder setAid(int value) {
            bitField0_ |= 0x00000002;
            aid_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$StickerReq$Builder clearAid() {
            bitField0_ = (bitField0_ & ~0x00000002);
            aid_ = 0;
            onChanged();
            return this;
        }

        public boolean hasPlat() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getPlat() {
            return plat_;
        }

        public NoCropInfo$StickerReq$Builder setPlat(int value) {
            bitField0_ |= 0x00000004;
            plat_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$StickerReq$Builder clearPlat() {
            bitField0_ = (bitField0_ & ~0x00000004);
            plat_ = 0;
            onChanged();
            return this;
        }

        public boolean hasLang() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getLang() {
            Object ref = lang_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                lang_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getLangBytes() {
            Object ref = lang_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lang_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public NoCropInfo$StickerReq$Builder setLang(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            lang_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$StickerReq$Builder clearLang() {
            bitField0_ = (bitField0_ & ~0x00000008);
            lang_ = getDefaultInstance().getLang();
            onChanged();
            return this;
        }

        public boolean hasVer() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getVer() {
            return ver_;
        }

        public NoCropInfo$StickerReq$Builder setVer(int value) {
            bitField0_ |= 0x00000010;
            ver_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$StickerReq$Builder clearVer() {
            bitField0_ = (bitField0_ & ~0x00000010);
            ver_ = 0;
            onChanged();
            return this;
        }

        public boolean hasState() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getState() {
            return state_;
        }

        public NoCropInfo$StickerReq$Builder setState(int value) {
            bitField0_ |= 0x00000020;
            state_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$StickerReq$Builder clearState() {
            bitField0_ = (bitField0_ & ~0x00000020);
            state_ = 0;
            onChanged();
            return this;
        }
    }
}
