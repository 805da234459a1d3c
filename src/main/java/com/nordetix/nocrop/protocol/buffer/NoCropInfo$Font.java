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
 * One downloadable font of a FontRes list: fid, ver, url, md5, size and lang are required;
 * name and purl (the preview url) are optional. Instances are immutable after construction.
 */
public final class NoCropInfo$Font extends GeneratedMessage
        implements NoCropInfo$FontOrBuilder {
    private NoCropInfo$Font(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private NoCropInfo$Font(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final NoCropInfo$Font defaultInstance;
    public static NoCropInfo$Font getDefaultInstance() {
        return defaultInstance;
    }

    public NoCropInfo$Font getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private NoCropInfo$Font(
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
                        fid_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        ver_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        name_ = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        url_ = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        purl_ = input.readBytes();
                        break;
                    }
                    case 50: {
                        bitField0_ |= 0x00000020;
                        md5_ = input.readBytes();
                        break;
                    }
                    case 58: {
                        bitField0_ |= 0x00000040;
                        size_ = input.readBytes();
                        break;
                    }
                    case 66: {
                        bitField0_ |= 0x00000080;
                        lang_ = input.readBytes();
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
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_Font_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_Font_fieldAccessorTable
                .ensureFieldAccessorsInitialized(NoCropInfo$Font.class, NoCropInfo$Font$Builder.class);
    }

    public static Parser<NoCropInfo$Font> PARSER =
            new AbstractParser<NoCropInfo$Font>() {
                public NoCropInfo$Font parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new NoCropInfo$Font(input, extensionRegistry);
                }
            };

    @Override
    public Parser<NoCropInfo$Font> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    // required int32 fid = 1;
    public static final int FID_FIELD_NUMBER = 1;
    int fid_;
    public boolean hasFid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getFid() {
        return fid_;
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

    // optional string name = 3;
    public static final int NAME_FIELD_NUMBER = 3;
    Object name_;
    public boolean hasName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    // required string url = 4;
    public static final int URL_FIELD_NUMBER = 4;
    Object url_;
    public boolean hasUrl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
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

    // optional string purl = 5;
    public static final int PURL_FIELD_NUMBER = 5;
    Object purl_;
    public boolean hasPurl() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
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

    // required string md5 = 6;
    public static final int MD5_FIELD_NUMBER = 6;
    Object md5_;
    public boolean hasMd5() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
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

    // required string size = 7;
    public static final int SIZE_FIELD_NUMBER = 7;
    Object size_;
    public boolean hasSize() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getSize() {
        Object ref = size_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            size_ = s;
        }
        return s;
    }
    public ByteString getSizeBytes() {
        Object ref = size_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            size_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    // required string lang = 8;
    public static final int LANG_FIELD_NUMBER = 8;
    Object lang_;
    public boolean hasLang() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getLang() {
        Object ref = lang_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            lang_ = s;
        }
        return s;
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

    private void initFields() {
        fid_ = 0;
        ver_ = "";
        name_ = "";
        url_ = "";
        purl_ = "";
        md5_ = "";
        size_ = "";
        lang_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasFid()) {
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
        if (!hasMd5()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSize()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLang()) {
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
            output.writeInt32(1, fid_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getVerBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getUrlBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getPurlBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getMd5Bytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getSizeBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getLangBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeInt32Size(1, fid_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getVerBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getUrlBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getPurlBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBytesSize(6, getMd5Bytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(7, getSizeBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeBytesSize(8, getLangBytes());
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

    public static NoCropInfo$Font parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfo$Font parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfo$Font parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static NoCropInfo$Font$Builder newBuilder() { return NoCropInfo$Font$Builder.create(); }
    public NoCropInfo$Font$Builder newBuilderForType() { return newBuilder(); }
    public static NoCropInfo$Font$Builder newBuilder(NoCropInfo$Font prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public NoCropInfo$Font$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected NoCropInfo$Font$Builder newBuilderForType(
            BuilderParent parent) {
        return new NoCropInfo$Font$Builder(parent);
    }

    /**
     * Builder of NoCropInfo$Font: each setter records its field's presence bit; build() refuses a message
     * that lacks a required field, buildPartial() does not.
     */
    public static final class NoCropInfo$Font$Builder extends
            GeneratedMessage.Builder<NoCropInfo$Font$Builder>
            implements NoCropInfo$FontOrBuilder {
        private int bitField0_;
        private int fid_;
        private Object ver_ = "";
        private Object name_ = "";
        private Object url_ = "";
        private Object purl_ = "";
        private Object md5_ = "";
        private Object size_ = "";
        private Object lang_ = "";

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_Font_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_Font_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NoCropInfo$Font.class, NoCropInfo$Font$Builder.class);
        }

        private NoCropInfo$Font$Builder() {
        }

        NoCropInfo$Font$Builder(BuilderParent parent) {
            super(parent);
        }

        static NoCropInfo$Font$Builder create() {
            return new NoCropInfo$Font$Builder();
        }

        public NoCropInfo$Font$Builder clear() {
            super.clear();
            fid_ = 0;
            ver_ = "";
            name_ = "";
            url_ = "";
            purl_ = "";
            md5_ = "";
            size_ = "";
            lang_ = "";
            bitField0_ = 0;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_Font_descriptor;
        }

        public NoCropInfo$Font getDefaultInstanceForType() {
            return NoCropInfo$Font.getDefaultInstance();
        }

        public NoCropInfo$Font build() {
            NoCropInfo$Font result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public NoCropInfo$Font buildPartial() {
            NoCropInfo$Font result = new NoCropInfo$Font(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.fid_ = fid_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.ver_ = ver_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.name_ = name_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
            }
            result.url_ = url_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
            }
            result.purl_ = purl_;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                to_bitField0_ |= 0x00000020;
            }
            result.md5_ = md5_;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                to_bitField0_ |= 0x00000040;
            }
            result.size_ = size_;
            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                to_bitField0_ |= 0x00000080;
            }
            result.lang_ = lang_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public NoCropInfo$Font$Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof NoCropInfo$Font) {
                return mergeFrom((NoCropInfo$Font) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite these; repeated fields are appended.
         */
        public NoCropInfo$Font$Builder mergeFrom(NoCropInfo$Font other) {
            if (other == NoCropInfo$Font.getDefaultInstance()) return this;
            if (other.hasFid()) {
                setFid(other.getFid());
            }
            if (other.hasVer()) {
                bitField0_ |= 0x00000002;
                ver_ = other.ver_;
                onChanged();
            }
            if (other.hasName()) {
                bitField0_ |= 0x00000004;
                name_ = other.name_;
                onChanged();
            }
            if (other.hasUrl()) {
                bitField0_ |= 0x00000008;
                url_ = other.url_;
                onChanged();
            }
            if (other.hasPurl()) {
                bitField0_ |= 0x00000010;
                purl_ = other.purl_;
                onChanged();
            }
            if (other.hasMd5()) {
                bitField0_ |= 0x00000020;
                md5_ = other.md5_;
                onChanged();
            }
            if (other.hasSize()) {
                bitField0_ |= 0x00000040;
                size_ = other.size_;
                onChanged();
            }
            if (other.hasLang()) {
                bitField0_ |= 0x00000080;
                lang_ = other.lang_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            if (!hasFid()) {
                return false;
            }
            if (!hasVer()) {
                return false;
            }
            if (!hasUrl()) {
                return false;
            }
            if (!hasMd5()) {
                return false;
            }
            if (!hasSize()) {
                return false;
            }
            if (!hasLang()) {
                return false;
            }
            return true;
        }

        /**
         * Merges what was read even when parsing fails, then rethrows.
         */
        public NoCropInfo$Font$Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            NoCropInfo$Font parsedMessage = null;
            try {
                parsedMessage = NoCropInfo$Font.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NoCropInfo$Font) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasFid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getFid() {
            return fid_;
        }

        public NoCropInfo$Font$Builder setFid(int value) {
            bitField0_ |= 0x00000001;
            fid_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Font$Builder clearFid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            fid_ = 0;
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

        public NoCropInfo$Font$Builder setVer(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            ver_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Font$Builder clearVer() {
            bitField0_ = (bitField0_ & ~0x00000002);
            ver_ = getDefaultInstance().getVer();
            onChanged();
            return this;
        }

        public boolean hasName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                name_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public NoCropInfo$Font$Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            name_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Font$Builder clearName() {
            bitField0_ = (bitField0_ & ~0x00000004);
            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public boolean hasUrl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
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

        public NoCropInfo$Font$Builder setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            url_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Font$Builder clearUrl() {
            bitField0_ = (bitField0_ & ~0x00000008);
            url_ = getDefaultInstance().getUrl();
            onChanged();
            return this;
        }

        public boolean hasPurl() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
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

        public NoCropInfo$Font$Builder setPurl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            purl_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Font$Builder clearPurl() {
            bitField0_ = (bitField0_ & ~0x00000010);
            purl_ = getDefaultInstance().getPurl();
            onChanged();
            return this;
        }

        public boolean hasMd5() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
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

        public NoCropInfo$Font$Builder setMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            md5_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Font$Builder clearMd5() {
            bitField0_ = (bitField0_ & ~0x00000020);
            md5_ = getDefaultInstance().getMd5();
            onChanged();
            return this;
        }

        public boolean hasSize() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public String getSize() {
            Object ref = size_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                size_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getSizeBytes() {
            Object ref = size_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                size_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public NoCropInfo$Font$Builder setSize(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            size_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Font$Builder clearSize() {
            bitField0_ = (bitField0_ & ~0x00000040);
            size_ = getDefaultInstance().getSize();
            onChanged();
            return this;
        }

        public boolean hasLang() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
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

        public NoCropInfo$Font$Builder setLang(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            lang_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$Font$Builder clearLang() {
            bitField0_ = (bitField0_ & ~0x00000080);
            lang_ = getDefaultInstance().getLang();
            onChanged();
            return this;
        }
    }

    static {
        defaultInstance = new NoCropInfo$Font(true);
        defaultInstance.initFields();
    }
}
