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

/**
 * One sticker of an SType list: sid, ver, url, purl, md5 and size, all required. Instances are
 * immutable after construction.
 */
public final class NoCropInfo$Sticker extends GeneratedMessage
        implements NoCropInfo$StickerOrBuilder {
    private NoCropInfo$Sticker(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private NoCropInfo$Sticker(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final NoCropInfo$Sticker defaultInstance;
    public static NoCropInfo$Sticker getDefaultInstance() {
        return defaultInstance;
    }

    public NoCropInfo$Sticker getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private NoCropInfo$Sticker(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        sid_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        ver_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        url_ = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        purl_ = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        md5_ = input.readBytes();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        size_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor getDescriptor() {
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_Sticker_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_Sticker_fieldAccessorTable
                .ensureFieldAccessorsInitialized(NoCropInfo$Sticker.class, NoCropInfo$Sticker$Builder.class);
    }

    public static Parser<NoCropInfo$Sticker> PARSER =
            new AbstractParser<NoCropInfo$Sticker>() {
                public NoCropInfo$Sticker parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new NoCropInfo$Sticker(input, extensionRegistry);
                }
            };

    @Override
    public Parser<NoCropInfo$Sticker> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    // required int32 sid = 1;
    public static final int SID_FIELD_NUMBER = 1;
    int sid_;
    public boolean hasSid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getSid() {
        return sid_;
    }

    // required string ver = 2;
    public static final int VER_FIELD_NUMBER = 2;
    Object ver_;
    public boolean hasVer() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getVer() {
        Object ref = ver_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            ver_ = s;
        }
        return s;
    }
    public ByteString getVerBytes() {
        Object ref = ver_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            ver_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    // required string url = 3;
    public static final int URL_FIELD_NUMBER = 3;
    Object url_;
    public boolean hasUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getUrl() {
        Object ref = url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            url_ = s;
        }
        return s;
    }
    public ByteString getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            url_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    // required string purl = 4;
    public static final int PURL_FIELD_NUMBER = 4;
    Object purl_;
    public boolean hasPurl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getPurl() {
        Object ref = purl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            purl_ = s;
        }
        return s;
    }
    public ByteString getPurlBytes() {
        Object ref = purl_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            purl_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    // required string md5 = 5;
    public static final int MD5_FIELD_NUMBER = 5;
    Object md5_;
    public boolean hasMd5() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getMd5() {
        Object ref = md5_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            md5_ = s;
        }
        return s;
    }
    public ByteString getMd5Bytes() {
        Object ref = md5_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            md5_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    // required int32 size = 6;
    public static final int SIZE_FIELD_NUMBER = 6;
    int size_;
    public boolean hasSize() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getSize() {
        return size_;
    }

    private void initFields() {
        sid_ = 0;
        ver_ = "";
        url_ = "";
        purl_ = "";
        md5_ = "";
        size_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasSid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasVer()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasUrl()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPurl()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasMd5()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSize()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, sid_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getVerBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getUrlBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getPurlBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getMd5Bytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, size_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeInt32Size(1, sid_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getVerBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getUrlBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getPurlBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getMd5Bytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeInt32Size(6, size_);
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

    public static NoCropInfo$Sticker parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfo$Sticker parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfo$Sticker parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static NoCropInfo$Sticker$Builder newBuilder() { return NoCropInfo$Sticker$Builder.create(); }
    public NoCropInfo$Sticker$Builder newBuilderForType() { return newBuilder(); }
    public static NoCropInfo$Sticker$Builder newBuilder(NoCropInfo$Sticker prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public NoCropInfo$Sticker$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected NoCropInfo$Sticker$Builder newBuilderForType(
            BuilderParent parent) {
        return new NoCropInfo$Sticker$Builder(parent);
    }

    /**
     * Builder of NoCropInfo$Sticker: each setter records its field's presence bit; build() refuses a message
     * that lacks a required field, buildPartial() does not.
     */
    public static final class NoCropInfo$Sticker$Builder extends
            GeneratedMessage.Builder<NoCropInfo$Sticker$Builder>
            implements NoCropInfo$StickerOrBuilder {
        private int bitField0_;
        private int sid_;
        private Object ver_ = "";
        private Object url_ = "";
        private Object purl_ = "";
        private Object md5_ = "";
        private int size_;

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_Sticker_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_Sticker_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NoCropInfo$Sticker.class, NoCropInfo$Sticker$Builder.class);
        }

        private NoCropInfo$Sticker$Builder() {
        }

        NoCropInfo$Sticker$Builder(BuilderParent parent) {
            super(parent);
        }

        static NoCropInfo$Sticker$Builder create() {
            return new NoCropInfo$Sticker$Builder();
        }

        public NoCropInfo$Sticker$Builder clear() {
            super.clear();
            sid_ = 0;
            ver_ = "";
            url_ = "";
            purl_ = "";
            md5_ = "";
            size_ = 0;
            bitField0_ = 0;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_Sticker_descriptor;
        }

        public NoCropInfo$Sticker getDefaultInstanceForType() {
            return NoCropInfo$Sticker.getDefaultInstance();
        }

        public NoCropInfo$Sticker build() {
            NoCropInfo$Sticker result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public NoCropInfo$Sticker buildPartial() {
            NoCropInfo$Sticker result = new NoCropInfo$Sticker(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.sid_ = sid_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.ver_ = ver_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.url_ = url_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
            }
            result.purl_ = purl_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
            }
            result.md5_ = md5_;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                to_bitField0_ |= 0x00000020;
            }
            result.size_ = size_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public NoCropInfo$Sticker$Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof NoCropInfo$Sticker) {
                return mergeFrom((NoCropInfo$Sticker) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite these; repeated fields are appended.
         */
        public NoCropInfo$Sticker$Builder mergeFrom(NoCropInfo$Sticker other) {
            if (other == NoCropInfo$Sticker.getDefaultInstance()) return this;
            if (other.hasSid()) {
                setSid(other.getSid());
            }
            if (other.hasVer()) {
                bitField0_ |= 0x00000002;
                ver_ = other.ver_;
                onChanged();
            }
            if (other.hasUrl()) {
                bitField0_ |= 0x00000004;
                url_ = other.url_;
                onChanged();
            }
            if (other.hasPurl()) {
                bitField0_ |= 0x00000008;
                purl_ = other.purl_;
                onChanged();
            }
            if (other.hasMd5()) {
                bitField0_ |= 0x00000010;
                md5_ = other.md5_;
                onChanged();
            }
            if (other.hasSize()) {
                setSize(other.getSize());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            if (!hasSid()) {
                return false;
            }
            if (!hasVer()) {
                return false;
            }
            if (!hasUrl()) {
                return false;
            }
            if (!hasPurl()) {
                return false;
            }
            if (!hasMd5()) {
                return false;
            }
            if (!hasSize()) {
                return false;
            }
            return true;
        }

        /**
         * Merges what was read even when parsing fails, then rethrows.
         */
        public NoCropInfo$Sticker$Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            NoCropInfo$Sticker parsedMessage = null;
            try {
                parsedMessage = NoCropInfo$Sticker.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NoCropInfo$Sticker) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasSid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getSid() {
            return sid_;
        }

        public NoCropInfo$Sticker$Builder setSid(int value) {
            bitField0_ |= 0x00000001;
            sid_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Sticker$Builder clearSid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            sid_ = 0;
            onChanged();
            return this;
        }

        public boolean hasVer() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getVer() {
            Object ref = ver_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                ver_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getVerBytes() {
            Object ref = ver_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                ver_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public NoCropInfo$Sticker$Builder setVer(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            ver_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Sticker$Builder clearVer() {
            bitField0_ = (bitField0_ & ~0x00000002);
            ver_ = getDefaultInstance().getVer();
            onChanged();
            return this;
        }

        public boolean hasUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getUrl() {
            Object ref = url_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                url_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public NoCropInfo$Sticker$Builder setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            url_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Sticker$Builder clearUrl() {
            bitField0_ = (bitField0_ & ~0x00000004);
            url_ = getDefaultInstance().getUrl();
            onChanged();
            return this;
        }

        public boolean hasPurl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getPurl() {
            Object ref = purl_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                purl_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getPurlBytes() {
            Object ref = purl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                purl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public NoCropInfo$Sticker$Builder setPurl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            purl_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Sticker$Builder clearPurl() {
            bitField0_ = (bitField0_ & ~0x00000008);
            purl_ = getDefaultInstance().getPurl();
            onChanged();
            return this;
        }

        public boolean hasMd5() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getMd5() {
            Object ref = md5_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                md5_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getMd5Bytes() {
            Object ref = md5_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                md5_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public NoCropInfo$Sticker$Builder setMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            md5_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Sticker$Builder clearMd5() {
            bitField0_ = (bitField0_ & ~0x00000010);
            md5_ = getDefaultInstance().getMd5();
            onChanged();
            return this;
        }

        public boolean hasSize() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getSize() {
            return size_;
        }

        public NoCropInfo$Sticker$Builder setSize(int value) {
            bitField0_ |= 0x00000020;
            size_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Sticker$Builder clearSize() {
            bitField0_ = (bitField0_ & ~0x00000020);
            size_ = 0;
            onChanged();
            return this;
        }
    }

    static {
        defaultInstance = new NoCropInfo$Sticker(true);
        defaultInstance.initFields();
    }
}
