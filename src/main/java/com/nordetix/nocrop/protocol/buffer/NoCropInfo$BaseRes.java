package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Immutable message with required stat (field 1), optional mess (field 2) and required keys (field
 * 3). Bits 0x1, 0x2 and 0x4 of bitField0_ record which of them are present.
 */
public final class NoCropInfo$BaseRes extends GeneratedMessage
        implements NoCropInfo$BaseResOrBuilder {
    // Use BaseRes.newBuilder() to construct.
    private NoCropInfo$BaseRes(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private NoCropInfo$BaseRes(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final NoCropInfo$BaseRes defaultInstance;
    public static NoCropInfo$BaseRes getDefaultInstance() {
        return defaultInstance;
    }

    public NoCropInfo$BaseRes getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private NoCropInfo$BaseRes(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so any field missing from the input reads as 0 or "".
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is field number << 3 | wire type. For example, 1<<3|0 = 8 (varint stat),
                // 2<<3|2 = 18 and 3<<3|2 = 26 (length-delimited mess and keys).
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has ended.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields are kept, and writeTo emits them again. A false
                        // return ends parsing at an end-group tag.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The presence bit is set even when the value equals the default, so an
                        // explicit 0 still counts as present.
                        bitField0_ |= 0x00000001;
                        stat_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        // Raw bytes are stored here. Decoding to a String waits until getMess is
                        // first called.
                        mess_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        keys_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially parsed message goes with the exception, so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs in finally so that unknownFields is assigned on the failure path too.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptor
    getDescriptor() {
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_BaseRes_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_BaseRes_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NoCropInfo$BaseRes.class, NoCropInfo$BaseRes$Builder.class);
    }

    /**
     * parsePartialFrom does not check required fields. The library's parseFrom methods reject a
     * result that lacks stat or keys.
     */
    public static Parser<NoCropInfo$BaseRes> PARSER =
            new AbstractParser<NoCropInfo$BaseRes>() {
                public NoCropInfo$BaseRes parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new NoCropInfo$BaseRes(input, extensionRegistry);
                }
            };

    @Override
    public Parser<NoCropInfo$BaseRes> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    // required int32 stat = 1;
    public static final int STAT_FIELD_NUMBER = 1;
    int stat_;
    public boolean hasStat() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getStat() {
        return stat_;
    }

    // optional string mess = 2;
    public static final int MESS_FIELD_NUMBER = 2;
    Object mess_;
    public boolean hasMess() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The String is cached only when the bytes are valid UTF-8. Otherwise the field keeps the
     * original bytes, so getMessBytes and writeTo return them unchanged.
     */
    public String getMess() {
        Object ref = mess_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mess_ = s;
            }
            return s;
        }
    }
    public ByteString
    getMessBytes() {
        Object ref = mess_;
        // mess_ can hold either a String or a ByteString. Each accessor converts and caches the
        // form it needs.
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            mess_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // required string keys = 3;
    public static final int KEYS_FIELD_NUMBER = 3;
    Object keys_;
    public boolean hasKeys() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy UTF-8 handling as getMess.
     */
    public String getKeys() {
        Object ref = keys_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                keys_ = s;
            }
            return s;
        }
    }
    public ByteString
    getKeysBytes() {
        Object ref = keys_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            keys_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * An absent field returns these defaults. Use the has methods to tell absence apart from an
     * empty or zero value.
     */
    private void initFields() {
        stat_ = 0;
        mess_ = "";
        keys_ = "";
    }
    /**
     * The cache holds -1 for not yet computed, 0 for false and 1 for true. Because the message is
     * immutable, the first answer stays valid.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only the required fields are checked. mess is optional.
        if (!hasStat()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasKeys()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size memo before any bytes are written.
        getSerializedSize();
        // Only fields whose presence bit is set are written. This must match the same conditions
        // in getSerializedSize.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, stat_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getMessBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getKeysBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed. Because the message is immutable, the size is computed once.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, stat_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getMessBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getKeysBytes());
        }
        // Retained unknown fields count toward the size, just as writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    private static final long serialVersionUID = 0L;

    public static NoCropInfo$BaseRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfo$BaseRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NoCropInfo$BaseRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfo$BaseRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NoCropInfo$BaseRes parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static NoCropInfo$BaseRes parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static NoCropInfo$BaseRes parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static NoCropInfo$BaseRes parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NoCropInfo$BaseRes parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static NoCropInfo$BaseRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NoCropInfo$BaseRes$Builder newBuilder() { return NoCropInfo$BaseRes$Builder.create(); }
    public NoCropInfo$BaseRes$Builder newBuilderForType() { return newBuilder(); }
    public static NoCropInfo$BaseRes$Builder newBuilder(NoCropInfo$BaseRes prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public NoCropInfo$BaseRes$Builder toBuilder() { return newBuilder(this); }

    /**
     * Used for a builder nested inside a parent builder, so changes are reported to that parent.
     */
    @Override
    protected NoCropInfo$BaseRes$Builder newBuilderForType(
            BuilderParent parent) {
        NoCropInfo$BaseRes$Builder builder = new NoCropInfo$BaseRes$Builder(parent);
        return builder;
    }
    static {
        // Built through the noInit constructor, so unknownFields is empty and bitField0_ is 0.
        // Every has method returns false and every getter returns a default.
        defaultInstance = new NoCropInfo$BaseRes(true);
        defaultInstance.initFields();
    }

    /**
     * Builder of NoCropInfo$BaseRes: each setter records its field's presence bit; build() refuses a message
     * that lacks a required field, buildPartial() does not.
     */
    public static final class NoCropInfo$BaseRes$Builder extends
            GeneratedMessage.Builder<NoCropInfo$BaseRes$Builder>
            implements NoCropInfo$BaseResOrBuilder {
        private int bitField0_;
        private int stat_;
        private Object mess_ = "";
        private Object keys_ = "";

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_BaseRes_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_BaseRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NoCropInfo$BaseRes.class, NoCropInfo$BaseRes$Builder.class);
        }

        private NoCropInfo$BaseRes$Builder() {
        }

        NoCropInfo$BaseRes$Builder(BuilderParent parent) {
            super(parent);
        }

        static NoCropInfo$BaseRes$Builder create() {
            return new NoCropInfo$BaseRes$Builder();
        }

        public NoCropInfo$BaseRes$Builder clear() {
            super.clear();
            stat_ = 0;
            mess_ = "";
            keys_ = "";
            bitField0_ = 0;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_BaseRes_descriptor;
        }

        public NoCropInfo$BaseRes getDefaultInstanceForType() {
            return NoCropInfo$BaseRes.getDefaultInstance();
        }

        public NoCropInfo$BaseRes build() {
            NoCropInfo$BaseRes result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public NoCropInfo$BaseRes buildPartial() {
            NoCropInfo$BaseRes result = new NoCropInfo$BaseRes(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.stat_ = stat_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.mess_ = mess_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.keys_ = keys_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public NoCropInfo$BaseRes$Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof NoCropInfo$BaseRes) {
                return mergeFrom((NoCropInfo$BaseRes) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite these; repeated fields are appended.
         */
        public NoCropInfo$BaseRes$Builder mergeFrom(NoCropInfo$BaseRes other) {
            if (other == NoCropInfo$BaseRes.getDefaultInstance()) return this;
            if (other.hasStat()) {
                setStat(other.getStat());
            }
            if (other.hasMess()) {
                bitField0_ |= 0x00000002;
                mess_ = other.mess_;
                onChanged();
            }
            if (other.hasKeys()) {
                bitField0_ |= 0x00000004;
                keys_ = other.keys_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            if (!hasStat()) {
                return false;
            }
            if (!hasKeys()) {
                return false;
            }
            return true;
        }

        /**
         * Merges what was read even when parsing fails, then rethrows.
         */
        public NoCropInfo$BaseRes$Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            NoCropInfo$BaseRes parsedMessage = null;
            try {
                parsedMessage = NoCropInfo$BaseRes.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NoCropInfo$BaseRes) e.getUnfinishedMessage();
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

        public NoCropInfo$BaseRes$Builder setStat(int value) {
            bitField0_ |= 0x00000001;
            stat_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$BaseRes$Builder clearStat() {
            bitField0_ = (bitField0_ & ~0x00000001);
            stat_ = 0;
            onChanged();
            return this;
        }

        public boolean hasMess() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getMess() {
            Object ref = mess_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                mess_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getMessBytes() {
            Object ref = mess_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mess_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public NoCropInfo$BaseRes$Builder setMess(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            mess_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$BaseRes$Builder clearMess() {
            bitField0_ = (bitField0_ & ~0x00000002);
            mess_ = getDefaultInstance().getMess();
            onChanged();
            return this;
        }

        public boolean hasKeys() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getKeys() {
            Object ref = keys_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                keys_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getKeysBytes() {
            Object ref = keys_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                keys_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public NoCropInfo$BaseRes$Builder setKeys(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            keys_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$BaseRes$Builder clearKeys() {
            bitField0_ = (bitField0_ & ~0x00000004);
            keys_ = getDefaultInstance().getKeys();
            onChanged();
            return this;
        }
    }
}
