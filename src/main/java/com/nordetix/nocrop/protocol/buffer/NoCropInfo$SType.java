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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with a required int32 tid (field 1) and a repeated Sticker wlist (field 2). Instances
 * are immutable after construction.
 */
public final class NoCropInfo$SType extends GeneratedMessage
        implements NoCropInfo$STypeOrBuilder {
    // Use newBuilder() to construct.
    private NoCropInfo$SType(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Builds only the default instance. Field defaults are applied afterwards in the static block.
     */
    private NoCropInfo$SType(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final NoCropInfo$SType defaultInstance;
    public static NoCropInfo$SType getDefaultInstance() {
        return defaultInstance;
    }

    public NoCropInfo$SType getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private NoCropInfo$SType(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Absent fields keep these defaults: tid 0 and an empty wlist.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 marks the end of the input. Other tags encode the field number
                // shifted left by 3, plus the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized fields are preserved for re-serialization. A false return
                        // signals an end-group tag and stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 = field 1 as a varint. The last occurrence wins.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        tid_ = input.readInt32();
                        break;
                    }
                    // 18 = field 2, length-delimited. The mutable list is created on the first
                    // Sticker only, otherwise the shared empty list stays in place.
                    case 18: {
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            wlist_ = new ArrayList<NoCropInfo$Sticker>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        wlist_.add(input.readMessage(NoCropInfo$Sticker.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partially parsed message on the exception for the caller.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even after a failure, so wlist_ is never left mutable.
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                wlist_ = Collections.unmodifiableList(wlist_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_SType_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_SType_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NoCropInfo$SType.class, NoCropInfo$SType$Builder.class);
    }

    /**
     * Skips the required-field check, which the AbstractParser parseFrom overloads apply
     * afterwards and use to reject input lacking tid.
     */
    public static Parser<NoCropInfo$SType> PARSER =
            new AbstractParser<NoCropInfo$SType>() {
                public NoCropInfo$SType parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new NoCropInfo$SType(input, extensionRegistry);
                }
            };

    @Override
    public Parser<NoCropInfo$SType> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    public static final int TID_FIELD_NUMBER = 1;
    int tid_;
    public boolean hasTid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getTid() {
        return tid_;
    }

    public static final int WLIST_FIELD_NUMBER = 2;
    List<NoCropInfo$Sticker> wlist_;
    public List<NoCropInfo$Sticker> getWlistList() {
        return wlist_;
    }
    public List<? extends NoCropInfo$StickerOrBuilder>
    getWlistOrBuilderList() {
        return wlist_;
    }
    public int getWlistCount() {
        return wlist_.size();
    }
    public NoCropInfo$Sticker getWlist(int index) {
        return wlist_.get(index);
    }
    public NoCropInfo$StickerOrBuilder getWlistOrBuilder(
            int index) {
        return wlist_.get(index);
    }

    private void initFields() {
        tid_ = 0;
        wlist_ = Collections.emptyList();
    }
    /**
     * Cached result: -1 means unknown, 0 means false, 1 means true. The cache is valid only
     * because the message cannot change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // tid is required, and each Sticker must be initialized in turn.
        if (!hasTid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getWlistCount(); i++) {
            if (!getWlist(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Precomputes and caches nested Sticker sizes used for their length prefixes.
        getSerializedSize();
        // tid is written only when set. Each Sticker follows under field 2, in list order.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, tid_);
        }
        for (int i = 0; i < wlist_.size(); i++) {
            output.writeMessage(2, wlist_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: tid 300 takes 3 bytes (1 tag byte plus a 2-byte varint). Any negative tid
            // takes 11.
            size += CodedOutputStream
                    .computeInt32Size(1, tid_);
        }
        for (int i = 0; i < wlist_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, wlist_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static NoCropInfo$SType parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfo$SType parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NoCropInfo$SType parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfo$SType parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NoCropInfo$SType parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static NoCropInfo$SType parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message. Yields null when the stream is exhausted.
     */
    public static NoCropInfo$SType parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static NoCropInfo$SType parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NoCropInfo$SType parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static NoCropInfo$SType parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NoCropInfo$SType$Builder newBuilder() { return NoCropInfo$SType$Builder.create(); }
    public NoCropInfo$SType$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's fields into a fresh builder.
     */
    public static NoCropInfo$SType$Builder newBuilder(NoCropInfo$SType prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public NoCropInfo$SType$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected NoCropInfo$SType$Builder newBuilderForType(
            BuilderParent parent) {
        return new NoCropInfo$SType$Builder(parent);
    }
    static {
        // The default instance is set up during class loading, before any caller can reach
        // getDefaultInstance.
        defaultInstance = new NoCropInfo$SType(true);
        defaultInstance.initFields();
    }

    /**
     * Builder of NoCropInfo$SType: each setter records its field's presence bit; build() refuses a message
     * that lacks a required field, buildPartial() does not.
     */
    public static final class NoCropInfo$SType$Builder extends
            GeneratedMessage.Builder<NoCropInfo$SType$Builder>
            implements NoCropInfo$STypeOrBuilder {
        private int bitField0_;
        private int tid_;
        private java.util.List<NoCropInfo$Sticker> wlist_ = java.util.Collections.emptyList();

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_SType_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_SType_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NoCropInfo$SType.class, NoCropInfo$SType$Builder.class);
        }

        private NoCropInfo$SType$Builder() {
        }

        NoCropInfo$SType$Builder(BuilderParent parent) {
            super(parent);
        }

        static NoCropInfo$SType$Builder create() {
            return new NoCropInfo$SType$Builder();
        }

        public NoCropInfo$SType$Builder clear() {
            super.clear();
            tid_ = 0;
            wlist_ = java.util.Collections.emptyList();
            bitField0_ = 0;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_SType_descriptor;
        }

        public NoCropInfo$SType getDefaultInstanceForType() {
            return NoCropInfo$SType.getDefaultInstance();
        }

        public NoCropInfo$SType build() {
            NoCropInfo$SType result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public NoCropInfo$SType buildPartial() {
            NoCropInfo$SType result = new NoCropInfo$SType(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.tid_ = tid_;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                wlist_ = java.util.Collections.unmodifiableList(wlist_);
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.wlist_ = wlist_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public NoCropInfo$SType$Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof NoCropInfo$SType) {
                return mergeFrom((NoCropInfo$SType) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite these; repeated fields are appended.
         */
        public NoCropInfo$SType$Builder mergeFrom(NoCropInfo$SType other) {
            if (other == NoCropInfo$SType.getDefaultInstance()) return this;
            if (other.hasTid()) {
                setTid(other.getTid());
            }
            if (!other.wlist_.isEmpty()) {
                if (wlist_.isEmpty()) {
                    wlist_ = other.wlist_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureWlistIsMutable();
                    wlist_.addAll(other.wlist_);
                }
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            if (!hasTid()) {
                return false;
            }
            for (int i = 0; i < getWlistCount(); i++) {
                if (!getWlist(i).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Merges what was read even when parsing fails, then rethrows.
         */
        public NoCropInfo$SType$Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            NoCropInfo$SType parsedMessage = null;
            try {
                parsedMessage = NoCropInfo$SType.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NoCropInfo$SType) e.getUnfinishedMessage();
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

        public NoCropInfo$SType$Builder setTid(int value) {
            bitField0_ |= 0x00000001;
            tid_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$SType$Builder clearTid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            tid_ = 0;
            onChanged();
            return this;
        }

        private void ensureWlistIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                wlist_ = new java.util.ArrayList<NoCropInfo$Sticker>(wlist_);
                bitField0_ |= 0x00000002;
            }
        }

        public java.util.List<NoCropInfo$Sticker> getWlistList() {
            return java.util.Collections.unmodifiableList(wlist_);
        }

        public int getWlistCount() {
            return wlist_.size();
        }

        public NoCropInfo$Sticker getWlist(int index) {
            return wlist_.get(index);
        }

        public java.util.List<? extends NoCropInfo$StickerOrBuilder> getWlistOrBuilderList() {
            return java.util.Collections.unmodifiableList(wlist_);
        }

        public NoCropInfo$StickerOrBuilder getWlistOrBuilder(int index) {
            return wlist_.get(index);
        }

        public NoCropInfo$SType$Builder setWlist(int index, NoCropInfo$Sticker value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureWlistIsMutable();
            wlist_.set(index, value);
            onChanged();
            return this;
        }

        public NoCropInfo$SType$Builder addWlist(NoCropInfo$Sticker value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureWlistIsMutable();
            wlist_.add(value);
            onChanged();
            return this;
        }

        public NoCropInfo$SType$Builder clearWlist() {
            wlist_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }
    }
}
