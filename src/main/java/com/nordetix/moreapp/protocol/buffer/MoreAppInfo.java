/*
 * Builds the more-apps protobuf schema in code when the class is first initialised. message turns
 * a list of field names into a message type, the static block gathers the seven top-level messages
 * into one file in package moreapp, and protobuf's internalBuildGeneratedFileFrom links it and
 * passes the result to MoreAppInfoDescriptorAssigner.
 */
package com.nordetix.moreapp.protocol.buffer;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.util.Arrays;
import java.util.List;

/**
 * The more-apps protocol: the descriptors of its messages (ad request/response with its ad infos,
 * client info, client statistics, status response, update request/response), in declaration
 * order, as MoreAppInfoDescriptorAssigner binds them.
 */
public final class MoreAppInfo {
    static Descriptors.FileDescriptor descriptor;
    static Descriptors.Descriptor adRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable adRequestFieldAccessorTable;
    static Descriptors.Descriptor adResponseDescriptor;
    static GeneratedMessage.FieldAccessorTable adResponseFieldAccessorTable;
    static Descriptors.Descriptor adInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable adInfoFieldAccessorTable;
    static Descriptors.Descriptor clientInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable clientInfoFieldAccessorTable;
    static Descriptors.Descriptor clientStatisticsDescriptor;
    static GeneratedMessage.FieldAccessorTable clientStatisticsFieldAccessorTable;
    static Descriptors.Descriptor statusResponseDescriptor;
    static GeneratedMessage.FieldAccessorTable statusResponseFieldAccessorTable;
    static Descriptors.Descriptor updateRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable updateRequestFieldAccessorTable;
    static Descriptors.Descriptor updateResponseDescriptor;
    static GeneratedMessage.FieldAccessorTable updateResponseFieldAccessorTable;

    /** Fields that carry numbers; the others are strings. */
    private static final List<String> NUMBERS = Arrays.asList("id", "num", "type", "status", "aid", "plat", "ver",
            "state", "stat", "len", "max");

    private MoreAppInfo() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Numbers the fields 1, 2, 3 and so on in the order given, so reordering or inserting a name
     * changes the wire tags; each field is optional, int32 if its name is in NUMBERS and string
     * otherwise. AdRequest gets id=1 int32, pack=2 string, lang=3 string, num=4 int32, type=5
     * int32.
     */
    private static DescriptorProto.Builder message(String name, String... fields) {
        DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(name);
        for (int i = 0; i < fields.length; i++) {
            // The type is chosen by name alone, so id is int32 in every message that has it and
            // cid is a string in both ClientInfo and ClientStatistics.
            message.addField(FieldDescriptorProto.newBuilder().setName(fields[i]).setNumber(i + 1)
                    .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL)
                    .setType(NUMBERS.contains(fields[i]) ? FieldDescriptorProto.Type.TYPE_INT32
                            : FieldDescriptorProto.Type.TYPE_STRING));
        }
        return message;
    }

    static {
        // message gives status and message tags 1 and 2, so the repeated adInfoes list is added as
        // tag 3; its type name refers to the nested AdInfo declared just above.
        DescriptorProto.Builder adResponse = message("AdResponse", "status", "message")
                .addNestedType(message("AdInfo", "id", "name", "pack", "icon", "url"))
                .addField(FieldDescriptorProto.newBuilder().setName("adInfoes").setNumber(3)
                        .setLabel(FieldDescriptorProto.Label.LABEL_REPEATED)
                        .setType(FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName("AdResponse.AdInfo"));
        FileDescriptorProto file = FileDescriptorProto.newBuilder().setName("MoreAppInfo.proto")
                .setPackage("moreapp")
                .addMessageType(message("AdRequest", "id", "pack", "lang", "num", "type"))
                .addMessageType(adResponse)
                .addMessageType(message("ClientInfo", "id", "pack", "lang", "cid", "mac", "model", "brand", "country"))
                .addMessageType(message("ClientStatistics", "id", "ver", "pac", "on", "ov", "oid", "bra", "mod", "siz",
                        "lan", "tid", "tn", "cn", "cid", "lon", "lat", "mac", "cou"))
                .addMessageType(message("StatusResponse", "status", "message"))
                .addMessageType(message("UpdateRequest", "aid", "plat", "lang", "ver", "state"))
                .addMessageType(message("UpdateResponse", "stat", "mess", "url", "len", "max"))
                .build();
        try {
            // The serialized file goes in as one ISO-8859-1 string, which maps each byte to the
            // char of the same value, so protobuf recovers the exact bytes.
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    new String[]{file.toByteString().toString("ISO-8859-1")}, new Descriptors.FileDescriptor[0],
                    new MoreAppInfoDescriptorAssigner());
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this only wraps the checked
            // exception.
            throw new RuntimeException(e);
        }
    }
}
