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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Response message: stat (bit 0x1), message (bit 0x2) and a repeated list of SType. The list has
 * no presence bit, and an absent list reads as empty.
 */
public final class NoCropInfo$StickerRes extends GeneratedMessage
  implements NoCropInfo$StickerResOrBuilder
{
  private static final NoCropInfo$StickerRes defaultInstance;
  int bitField0_;
  public static final int STAT_FIELD_NUMBER = 1;
  int stat_;
  public static final int MESSAGE_FIELD_NUMBER = 2;
  /**
   * Holds a String or the wire ByteString, converted lazily by the two accessors below.
   */
  java.lang.Object message_;
  public static final int LIST_FIELD_NUMBER = 3;
  List<NoCropInfo$SType> list_;
  private final UnknownFieldSet unknownFields;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  public static Parser<NoCropInfo$StickerRes> PARSER = new AbstractParser<NoCropInfo$StickerRes>()
  {
    public NoCropInfo$StickerRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new NoCropInfo$StickerRes(input, extensionRegistry);
    }
  };

  public static final Descriptors.Descriptor getDescriptor()
  {
    return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_StickerRes_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_StickerRes_fieldAccessorTable.ensureFieldAccessorsInitialized(NoCropInfo$StickerRes.class, NoCropInfo$StickerRes$Builder.class);
  }

  public Parser<NoCropInfo$StickerRes> getParserForType()
  {
    return PARSER;
  }

  public boolean hasStat()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getStat()
  {
    return this.stat_;
  }

  public boolean hasMessage()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public String getMessage()
  {
    java.lang.Object ref = this.message_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Cache the String only if the bytes are valid UTF-8, so the original bytes survive otherwise.
    if (bs.isValidUtf8())
      this.message_ = s;
    return s;
  }

  public ByteString getMessageBytes()
  {
    java.lang.Object ref = this.message_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.message_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public List<NoCropInfo$SType> getListList()
  {
    // Returns the stored list itself: the immutable empty list by default, or an unmodifiable list
    // after parsing. Callers cannot add to it.
    return this.list_;
  }

  public List<? extends NoCropInfo$STypeOrBuilder> getListOrBuilderList()
  {
    return this.list_;
  }

  public int getListCount()
  {
    return this.list_.size();
  }

  public NoCropInfo$SType getList(int index)
  {
    return this.list_.get(index);
  }

  public NoCropInfo$STypeOrBuilder getListOrBuilder(int index)
  {
    return this.list_.get(index);
  }

  private NoCropInfo$StickerRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // Bit 0x4 records whether list_ has been replaced by a fresh ArrayList. The default
    // Collections.emptyList() throws on add, so the first element must trigger the swap.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 8:
          this.bitField0_ |= 1;
          this.stat_ = input.readInt32();
          break;
        case 18:
          this.bitField0_ |= 2;
          this.message_ = input.readBytes();
          break;
        // Tag 26 is field 3, length-delimited (3<<3|2). Each occurrence appends one SType, so
        // elements keep wire order and duplicates are kept.
        case 26:
          if ((mutable_bitField0_ & 0x4) != 4) {
            this.list_ = new ArrayList<NoCropInfo$SType>();
            mutable_bitField0_ |= 4;
          }
          this.list_.add(input.readMessage(NoCropInfo$SType.PARSER, extensionRegistry));
          break;
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // The list is frozen even when parsing fails, so an unfinished message handed to the caller
      // is still read-only.
      if ((mutable_bitField0_ & 0x4) == 4) {
        this.list_ = Collections.unmodifiableList(this.list_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  private NoCropInfo$StickerRes(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private NoCropInfo$StickerRes(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static NoCropInfo$StickerRes getDefaultInstance() {
    return defaultInstance;
  }

  public NoCropInfo$StickerRes getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private void initFields() {
    this.stat_ = 0;
    this.message_ = "";
    this.list_ = Collections.emptyList();
  }

  /**
   * stat is required, and every SType in the list must itself be initialized; an empty list
   * passes. The result is cached as -1 not computed, 0 false, 1 true.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasStat()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getListCount(); i++) {
      if (!getList(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size caches first, so writeMessage finds each SType's size already computed for
    // its length prefix.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.stat_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getMessageBytes());
    }
    // One field 3 entry per element with no packing; an empty list writes nothing.
    for (int i = 0; i < this.list_.size(); i++) {
      output.writeMessage(3, this.list_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.stat_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getMessageBytes());
    }
    // Each element adds its tag, a length prefix and its body. For example, a 5-byte SType adds 1
    // + 1 + 5 = 7 bytes.
    for (int i = 0; i < this.list_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, this.list_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected java.lang.Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static NoCropInfo$StickerRes parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static NoCropInfo$StickerRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NoCropInfo$StickerRes parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static NoCropInfo$StickerRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NoCropInfo$StickerRes parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static NoCropInfo$StickerRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static NoCropInfo$StickerRes parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static NoCropInfo$StickerRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static NoCropInfo$StickerRes parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static NoCropInfo$StickerRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static NoCropInfo$StickerRes$Builder newBuilder() {
    return NoCropInfo$StickerRes$Builder.create();
  }
  public NoCropInfo$StickerRes$Builder newBuilderForType() {
    return newBuilder();
  }
  public static NoCropInfo$StickerRes$Builder newBuilder(NoCropInfo$StickerRes prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public NoCropInfo$StickerRes$Builder toBuilder() {
    return newBuilder(this);
  }

  protected NoCropInfo$StickerRes$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    NoCropInfo$StickerRes$Builder builder = new NoCropInfo$StickerRes$Builder(parent);
    return builder;
  }

  static
  {
    defaultInstance = new NoCropInfo$StickerRes(true);
    defaultInstance.initFields();
  }

    /**
     * Builder of NoCropInfo$StickerRes: each setter records its field's presence bit; build() refuses a message
     * that lacks a required field, buildPartial() does not.
     */
    public static final class NoCropInfo$StickerRes$Builder extends
            GeneratedMessage.Builder<NoCropInfo$StickerRes$Builder>
            implements NoCropInfo$StickerResOrBuilder {
        private int bitField0_;
        private int stat_;
        private Object message_ = "";
        private java.util.List<NoCropInfo$SType> list_ = java.util.Collections.emptyList();

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_StickerRes_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_StickerRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NoCropInfo$StickerRes.class, NoCropInfo$StickerRes$Builder.class);
        }

        private NoCropInfo$StickerRes$Builder() {
        }

        NoCropInfo$StickerRes$Builder(BuilderParent parent) {
            super(parent);
        }

        static NoCropInfo$StickerRes$Builder create() {
            return new NoCropInfo$StickerRes$Builder();
        }

        public NoCropInfo$StickerRes$Builder clear() {
            super.clear();
            stat_ = 0;
            message_ = "";
            list_ = java.util.Collections.emptyList();
            bitField0_ = 0;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_StickerRes_descriptor;
        }

        public NoCropInfo$StickerRes getDefaultInstanceForType() {
            return NoCropInfo$StickerRes.getDefaultInstance();
        }

        public NoCropInfo$StickerRes build() {
            NoCropInfo$StickerRes result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public NoCropInfo$StickerRes buildPartial() {
            NoCropInfo$StickerRes result = new NoCropInfo$StickerRes(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.stat_ = stat_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.message_ = message_;
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                list_ = java.util.Collections.unmodifiableList(list_);
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.list_ = list_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public NoCropInfo$StickerRes$Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof NoCropInfo$StickerRes) {
                return mergeFrom((NoCropInfo$StickerRes) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite these; repeated fields are appended.
         */
        public NoCropInfo$StickerRes$Builder mergeFrom(NoCropInfo$StickerRes other) {
            if (other == NoCropInfo$StickerRes.getDefaultInstance()) return this;
            if (other.hasStat()) {
                setStat(other.getStat());
            }
            if (other.hasMessage()) {
                bitField0_ |= 0x00000002;
                message_ = other.message_;
                onChanged();
            }
            if (!other.list_.isEmpty()) {
                if (list_.isEmpty()) {
                    list_ = other.list_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ensureListIsMutable();
                    list_.addAll(other.list_);
                }
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            if (!hasStat()) {
                return false;
            }
            for (int i = 0; i < getListCount(); i++) {
                if (!getList(i).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Merges what was read even when parsing fails, then rethrows.
         */
        public NoCropInfo$StickerRes$Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            NoCropInfo$StickerRes parsedMessage = null;
            try {
                parsedMessage = NoCropInfo$StickerRes.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NoCropInfo$StickerRes) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasStat() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getStat() {
            return stat_;
        }

        public NoCropInfo$StickerRes$Builder setStat(int value) {
            bitField0_ |= 0x00000001;
            stat_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$StickerRes$Builder clearStat() {
            bitField0_ = (bitField0_ & ~0x00000001);
            stat_ = 0;
            onChanged();
            return this;
        }

        public boolean hasMessage() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getMessage() {
            Object ref = message_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                message_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public NoCropInfo$StickerRes$Builder setMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            message_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$StickerRes$Builder clearMessage() {
            bitField0_ = (bitField0_ & ~0x00000002);
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        private void ensureListIsMutable() {
            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                list_ = new java.util.ArrayList<NoCropInfo$SType>(list_);
                bitField0_ |= 0x00000004;
            }
        }

        public java.util.List<NoCropInfo$SType> getListList() {
            return java.util.Collections.unmodifiableList(list_);
        }

        public int getListCount() {
            return list_.size();
        }

        public NoCropInfo$SType getList(int index) {
            return list_.get(index);
        }

        public java.util.List<? extends NoCropInfo$STypeOrBuilder> getListOrBuilderList() {
            return java.util.Collections.unmodifiableList(list_);
        }

        public NoCropInfo$STypeOrBuilder getListOrBuilder(int index) {
            return list_.get(index);
        }

        public NoCropInfo$StickerRes$Builder setList(int index, NoCropInfo$SType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureListIsMutable();
            list_.set(index, value);
            onChanged();
            return this;
        }

        public NoCropInfo$StickerRes$Builder addList(NoCropInfo$SType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureListIsMutable();
            list_.add(value);
            onChanged();
            return this;
        }

        public NoCropInfo$StickerRes$Builder clearList() {
            list_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }
    }
}
