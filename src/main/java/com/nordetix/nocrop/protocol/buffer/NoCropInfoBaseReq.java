package com.nordetix.nocrop.protocol.buffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.Builder;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Immutable message with five fields. Because instances never change, the memoized size and
 * initialization checks stay valid once computed.
 */
public final class NoCropInfoBaseReq extends GeneratedMessage
        implements NoCropInfoBaseReqOrBuilder {
    private static final long serialVersionUID = 0L;

    private final UnknownFieldSet unknownFields;
    /**
     * Values are -1 for not yet checked, 0 for missing a required field, and 1 for complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Has-bits that separate an explicitly set 0 or "" from an absent field. 0x01 is aid, 0x02 is
     * plat, 0x04 is lang, 0x08 is ver and 0x10 is state.
     */
    int bitField0_;
    public static final int AID_FIELD_NUMBER = 1;
    int aid_;
    public static final int PLAT_FIELD_NUMBER = 2;
    int plat_;
    public static final int LANG_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. The lang accessors switch it lazily between the two.
     */
    Object lang_;
    public static final int VER_FIELD_NUMBER = 4;
    int ver_;
    public static final int STATE_FIELD_NUMBER = 5;
    int state_;
    public static Parser<NoCropInfoBaseReq> PARSER = new NoCropInfoBaseReqParser();
    private static final NoCropInfoBaseReq defaultInstance;
    static {
        // Built with the constructor that skips parsing and builder state, then given field
        // defaults. Every caller shares this one instance.
        defaultInstance = new NoCropInfoBaseReq(true);
        defaultInstance.initFields();
    }
    private NoCropInfoBaseReq(Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }
    private NoCropInfoBaseReq(boolean noInit) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static NoCropInfoBaseReq getDefaultInstance() {
        return defaultInstance;
    }
    public NoCropInfoBaseReq getDefaultInstanceForType() {
        return defaultInstance;
    }
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }
    /**
     * Reads one wire-format message. A field that repeats keeps its last value, and unrecognised
     * tags go to the unknown field set.
     */
    private NoCropInfoBaseReq(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs first so that fields absent from the input read as 0 or "".
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by 3, combined with the wire type. For
                // example, aid is 1<<3|0 = 8 (varint), and lang is 3<<3|2 = 26 (length-delimited).
                // 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Returns false on an end-group tag, which also ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        aid_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        plat_ = input.readInt32();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        lang_ = input.readBytes();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        ver_ = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        state_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so the caller can inspect what was decoded before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the unfinished message still carries the unknown
            // fields collected up to that point.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptor
    getDescriptor() {
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_BaseReq_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Accessors are resolved by reflection on first use. The Builder class must therefore
        // expose methods with the same names.
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_BaseReq_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NoCropInfoBaseReq.class, NoCropInfoBaseReqBuilder.class);
    }

    public Parser<NoCropInfoBaseReq> getParserForType() {
        return PARSER;
    }
    public boolean hasAid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getAid() {
        return aid_;
    }

    public boolean hasPlat() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getPlat() {
        return plat_;
    }

    public boolean hasLang() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Decodes the raw bytes on first call, but caches the String only if the bytes are valid
     * UTF-8. Invalid input therefore keeps its original bytes for re-serialization and is decoded
     * again on each call.
     */
    public String getLang() {
        Object ref = lang_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lang_ = s;
            }
            return s;
        }
    }
    public ByteString
    getLangBytes() {
        // Caches the encoded form in place of the String, so repeated writes do not re-encode it.
        Object ref = lang_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            lang_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasVer() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public int getVer() {
        return ver_;
    }

    public boolean hasState() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getState() {
        return state_;
    }

    private void initFields() {
        aid_ = 0;
        plat_ = 0;
        lang_ = "";
        ver_ = 0;
        state_ = 0;
    }
    /**
     * All five fields are required. The first one that is missing caches false.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasAid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPlat()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLang()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasVer()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasState()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the memoized size before any bytes are written.
        getSerializedSize();
        // Only fields whose has-bit is set are written. A field explicitly set to its default is
        // still sent.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, aid_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, plat_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getLangBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, ver_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, state_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Counts the tag plus the value for each set field. For example, aid = 1 takes 1 tag byte and
     * 1 value byte, so 2 in total. A negative int32 is sign-extended and takes 10 value bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, aid_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, plat_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getLangBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, ver_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, state_);
        }
        // Unknown fields kept from parsing are written back, so they count toward the size.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }
    /**
     * Java serialization goes through the superclass's replacement object rather than these
     * fields.
     */
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static NoCropInfoBaseReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfoBaseReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NoCropInfoBaseReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfoBaseReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NoCropInfoBaseReq parseFrom(java.io.InputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static NoCropInfoBaseReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static NoCropInfoBaseReq parseDelimitedFrom(java.io.InputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static NoCropInfoBaseReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NoCropInfoBaseReq parseFrom(
            CodedInputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static NoCropInfoBaseReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NoCropInfoBaseReqBuilder newBuilder() {
        return NoCropInfoBaseReqBuilder.create();
    }
    public NoCropInfoBaseReqBuilder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Copies every set field of the prototype, including unknown fields, into a fresh builder.
     */
    public static NoCropInfoBaseReqBuilder newBuilder(NoCropInfoBaseReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public NoCropInfoBaseReqBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Used when this message is edited as part of an enclosing builder. The parent is told about
     * changes.
     */
    protected NoCropInfoBaseReqBuilder newBuilderForType(
            BuilderParent parent) {
        NoCropInfoBaseReqBuilder builder = new NoCropInfoBaseReqBuilder(parent);
        return builder;
    }

    /**
     * Builder of NoCropInfoBaseReq: each setter records its field's presence bit; build() refuses a message
     * that lacks a required field, buildPartial() does not.
     */
    public static final class NoCropInfoBaseReqBuilder extends
            GeneratedMessage.Builder<NoCropInfoBaseReqBuilder>
            implements NoCropInfoBaseReqOrBuilder {
        private int bitField0_;
        private int aid_;
        private int plat_;
        private Object lang_ = "";
        private int ver_;
        private int state_;

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_BaseReq_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_BaseReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NoCropInfoBaseReq.class, NoCropInfoBaseReqBuilder.class);
        }

        private NoCropInfoBaseReqBuilder() {
        }

        NoCropInfoBaseReqBuilder(BuilderParent parent) {
            super(parent);
        }

        static NoCropInfoBaseReqBuilder create() {
            return new NoCropInfoBaseReqBuilder();
        }

        public NoCropInfoBaseReqBuilder clear() {
            super.clear();
            aid_ = 0;
            plat_ = 0;
            lang_ = "";
            ver_ = 0;
            state_ = 0;
            bitField0_ = 0;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_BaseReq_descriptor;
        }

        public NoCropInfoBaseReq getDefaultInstanceForType() {
            return NoCropInfoBaseReq.getDefaultInstance();
        }

        public NoCropInfoBaseReq build() {
            NoCropInfoBaseReq result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public NoCropInfoBaseReq buildPartial() {
            NoCropInfoBaseReq result = new NoCropInfoBaseReq(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.aid_ = aid_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.plat_ = plat_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.lang_ = lang_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
            }
            result.ver_ = ver_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
            }
            result.state_ = state_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public NoCropInfoBaseReqBuilder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof NoCropInfoBaseReq) {
                return mergeFrom((NoCropInfoBaseReq) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite these; repeated fields are appended.
         */
        public NoCropInfoBaseReqBuilder mergeFrom(NoCropInfoBaseReq other) {
            if (other == NoCropInfoBaseReq.getDefaultInstance()) return this;
            if (other.hasAid()) {
                setAid(other.getAid());
            }
            if (other.hasPlat()) {
                setPlat(other.getPlat());
            }
            if (other.hasLang()) {
                bitField0_ |= 0x00000004;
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
        public NoCropInfoBaseReqBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            NoCropInfoBaseReq parsedMessage = null;
            try {
                parsedMessage = NoCropInfoBaseReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NoCropInfoBaseReq) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasAid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getAid() {
            return aid_;
        }

        public NoCropInfoBaseReqBuilder setAid(int value) {
            bitField0_ |= 0x00000001;
            aid_ = value;
            onChanged();
            return this;
        }

        public NoCropInfoBaseReqBuilder clearAid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            aid_ = 0;
            onChanged();
            return this;
        }

        public boolean hasPlat() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getPlat() {
            return plat_;
        }

        public NoCropInfoBaseReqBuilder setPlat(int value) {
            bitField0_ |= 0x00000002;
            plat_ = value;
            onChanged();
            return this;
        }

        public NoCropInfoBaseReqBuilder clearPlat() {
            bitField0_ = (bitField0_ & ~0x00000002);
            plat_ = 0;
            onChanged();
            return this;
        }

        public boolean hasLang() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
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

        public NoCropInfoBaseReqBuilder setLang(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            lang_ = value;
            onChanged();
            return this;
        }

        public NoCropInfoBaseReqBuilder clearLang() {
            bitField0_ = (bitField0_ & ~0x00000004);
            lang_ = getDefaultInstance().getLang();
            onChanged();
            return this;
        }

        public boolean hasVer() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getVer() {
            return ver_;
        }

        public NoCropInfoBaseReqBuilder setVer(int value) {
            bitField0_ |= 0x00000008;
            ver_ = value;
            onChanged();
            return this;
        }

        public NoCropInfoBaseReqBuilder clearVer() {
            bitField0_ = (bitField0_ & ~0x00000008);
            ver_ = 0;
            onChanged();
            return this;
        }

        public boolean hasState() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getState() {
            return state_;
        }

        public NoCropInfoBaseReqBuilder setState(int value) {
            bitField0_ |= 0x00000010;
            state_ = value;
            onChanged();
            return this;
        }

        public NoCropInfoBaseReqBuilder clearState() {
            bitField0_ = (bitField0_ & ~0x00000010);
            state_ = 0;
            onChanged();
            return this;
        }
    }

    /**
     * Reads a BaseReq without the required-field check; the parseFrom overloads apply it.
     */
    static final class NoCropInfoBaseReqParser extends com.google.protobuf.AbstractParser<NoCropInfoBaseReq> {
        public NoCropInfoBaseReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NoCropInfoBaseReq(input, extensionRegistry);
        }
    }
}
