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
 * Message with a required int32 stat (field 1), an optional string message (field 2) and a
 * repeated Font list (field 3). Instances are immutable once built, which is what makes the
 * memoized size and initialization checks below valid.
 */
public final class NoCropInfo$FontRes extends GeneratedMessage
        implements NoCropInfo$FontResOrBuilder {
    // Use newBuilder() to construct.
    private NoCropInfo$FontRes(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Unknown fields gathered by the builder are kept so that re-serializing writes them back
        // unchanged.
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; it skips parsing, and the static block fills in the
     * field defaults afterwards.
     */
    private NoCropInfo$FontRes(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final NoCropInfo$FontRes defaultInstance;
    public static NoCropInfo$FontRes getDefaultInstance() {
        return defaultInstance;
    }

    public NoCropInfo$FontRes getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private NoCropInfo$FontRes(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first so that any field absent from the input reads as 0, "" or an
        // empty list.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type; readTag returns 0 at the end of the
                // input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Fields this message does not know are kept in unknownFields rather than
                        // dropped. A false return means an end-group tag was read, which also ends
                        // this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 = field 1, wire type 0 (varint). A repeated occurrence overwrites the
                    // earlier value.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        stat_ = input.readInt32();
                        break;
                    }
                    // 18 = field 2, wire type 2 (length-delimited). The raw bytes are stored and
                    // decoded to a String only when first requested.
                    case 18: {
                        bitField0_ |= 0x00000002;
                        message_ = input.readBytes();
                        break;
                    }
                    // 26 = field 3, wire type 2. The list is allocated on the first element only,
                    // so a message with no entries keeps the shared empty list.
                    case 26: {
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            list_ = new ArrayList<NoCropInfo$Font>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        list_.add(input.readMessage(NoCropInfo$Font.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception so callers can inspect whatever
            // was parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs in finally so the list is made read-only even when parsing fails part way.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                list_ = Collections.unmodifiableList(list_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_FontRes_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_FontRes_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NoCropInfo$FontRes.class, NoCropInfo$FontRes$Builder.class);
    }

    /**
     * parsePartialFrom does not check required fields. The parseFrom overloads that go through
     * AbstractParser reject a result missing stat.
     */
    public static Parser<NoCropInfo$FontRes> PARSER =
            new AbstractParser<NoCropInfo$FontRes>() {
                public NoCropInfo$FontRes parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new NoCropInfo$FontRes(input, extensionRegistry);
                }
            };

    @Override
    public Parser<NoCropInfo$FontRes> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    public static final int STAT_FIELD_NUMBER = 1;
    int stat_;
    public boolean hasStat() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getStat() {
        return stat_;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    Object message_;
    public boolean hasMessage() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * message_ holds either a String or a ByteString. The decoded String is cached only if the
     * bytes are valid UTF-8, so invalid bytes still round-trip unchanged through getMessageBytes.
     */
    public String getMessage() {
        Object ref = message_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                message_ = s;
            }
            return s;
        }
    }
    /**
     * Caches the UTF-8 encoding in place of the String, so repeated serialization does not
     * re-encode it.
     */
    public ByteString
    getMessageBytes() {
        Object ref = message_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            message_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LIST_FIELD_NUMBER = 3;
    List<NoCropInfo$Font> list_;
    public List<NoCropInfo$Font> getListList() {
        return list_;
    }
    public List<? extends NoCropInfo$FontOrBuilder>
    getListOrBuilderList() {
        return list_;
    }
    public int getListCount() {
        return list_.size();
    }
    /**
     * Throws IndexOutOfBoundsException outside 0 to getListCount() - 1.
     */
    public NoCropInfo$Font getList(int index) {
        return list_.get(index);
    }
    public NoCropInfo$FontOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    private void initFields() {
        stat_ = 0;
        message_ = "";
        list_ = Collections.emptyList();
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // stat is required. Every nested Font must also pass its own check.
        if (!hasStat()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getListCount(); i++) {
            if (!getList(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the size first caches the sizes of the nested Fonts, which writeMessage needs
        // for their length prefixes.
        getSerializedSize();
        // Only fields that are set are written, in ascending field-number order, followed by any
        // unknown fields.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, stat_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getMessageBytes());
        }
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: stat 5 takes 2 bytes (1 tag byte plus 1 varint byte). A negative stat is
            // sign-extended to 10 varint bytes, so it takes 11.
            size += CodedOutputStream
                    .computeInt32Size(1, stat_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getMessageBytes());
        }
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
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

    public static NoCropInfo$FontRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfo$FontRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NoCropInfo$FontRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NoCropInfo$FontRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NoCropInfo$FontRes parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static NoCropInfo$FontRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message. Returns null if the stream is already at
     * its end.
     */
    public static NoCropInfo$FontRes parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static NoCropInfo$FontRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NoCropInfo$FontRes parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static NoCropInfo$FontRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NoCropInfo$FontRes$Builder newBuilder() { return NoCropInfo$FontRes$Builder.create(); }
    public NoCropInfo$FontRes$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's fields, including its unknown fields.
     */
    public static NoCropInfo$FontRes$Builder newBuilder(NoCropInfo$FontRes prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public NoCropInfo$FontRes$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected NoCropInfo$FontRes$Builder newBuilderForType(
            BuilderParent parent) {
        return new NoCropInfo$FontRes$Builder(parent);
    }
    static {
        // PARSER and the default instance are created during class initialization, so
        // getDefaultInstance never returns null afterwards.
        defaultInstance = new NoCropInfo$FontRes(true);
        defaultInstance.initFields();
    }

    /**
     * Builder of NoCropInfo$FontRes: each setter records its field's presence bit; build() refuses a message
     * that lacks a required field, buildPartial() does not.
     */
    public static final class NoCropInfo$FontRes$Builder extends
            GeneratedMessage.Builder<NoCropInfo$FontRes$Builder>
            implements NoCropInfo$FontResOrBuilder {
        private int bitField0_;
        private int stat_;
        private Object message_ = "";
        private java.util.List<NoCropInfo$Font> list_ = java.util.Collections.emptyList();

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_FontRes_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_FontRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NoCropInfo$FontRes.class, NoCropInfo$FontRes$Builder.class);
        }

        private NoCropInfo$FontRes$Builder() {
        }

        NoCropInfo$FontRes$Builder(BuilderParent parent) {
            super(parent);
        }

        static NoCropInfo$FontRes$Builder create() {
            return new NoCropInfo$FontRes$Builder();
        }

        public NoCropInfo$FontRes$Builder clear() {
            super.clear();
            stat_ = 0;
            message_ = "";
            list_ = java.util.Collections.emptyList();
            bitField0_ = 0;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return NoCropInfo.internal_static_com_nordetix_nocrop_protocol_buffer_FontRes_descriptor;
        }

        public NoCropInfo$FontRes getDefaultInstanceForType() {
            return NoCropInfo$FontRes.getDefaultInstance();
        }

        public NoCropInfo$FontRes build() {
            NoCropInfo$FontRes result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public NoCropInfo$FontRes buildPartial() {
            NoCropInfo$FontRes result = new NoCropInfo$FontRes(this);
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

        public NoCropInfo$FontRes$Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof NoCropInfo$FontRes) {
                return mergeFrom((NoCropInfo$FontRes) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite these; repeated fields are appended.
         */
        public NoCropInfo$FontRes$Builder mergeFrom(NoCropInfo$FontRes other) {
            if (other == NoCropInfo$FontRes.getDefaultInstance()) return this;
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
        public NoCropInfo$FontRes$Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            NoCropInfo$FontRes parsedMessage = null;
            try {
                parsedMessage = NoCropInfo$FontRes.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NoCropInfo$FontRes) e.getUnfinishedMessage();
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

        public NoCropInfo$FontRes$Builder setStat(int value) {
            bitField0_ |= 0x00000001;
            stat_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$FontRes$Builder clearStat() {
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

        public NoCropInfo$FontRes$Builder setMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            message_ = value;
            onChanged();
            return this;
        }

        public NoCropInfo$FontRes$Builder clearMessage() {
            bitField0_ = (bitField0_ & ~0x00000002);
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        private void ensureListIsMutable() {
            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                list_ = new java.util.ArrayList<NoCropInfo$Font>(list_);
                bitField0_ |= 0x00000004;
            }
        }

        public java.util.List<NoCropInfo$Font> getListList() {
            return java.util.Collections.unmodifiableList(list_);
        }

        public int getListCount() {
            return list_.size();
        }

        public NoCropInfo$Font getList(int index) {
            return list_.get(index);
        }

        public java.util.List<? extends NoCropInfo$FontOrBuilder> getListOrBuilderList() {
            return java.util.Collections.unmodifiableList(list_);
        }

        public NoCropInfo$FontOrBuilder getListOrBuilder(int index) {
            return list_.get(index);
        }

        public NoCropInfo$FontRes$Builder setList(int index, NoCropInfo$Font value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureListIsMutable();
            list_.set(index, value);
            onChanged();
            return this;
        }

        public NoCropInfo$FontRes$Builder addList(NoCropInfo$Font value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureListIsMutable();
            list_.add(value);
            onChanged();
            return this;
        }

        public NoCropInfo$FontRes$Builder clearList() {
            list_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }
    }
}
