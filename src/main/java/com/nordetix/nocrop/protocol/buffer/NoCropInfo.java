/*
 * Builds, once at class load, the protocol-buffer file descriptor for eight message types, and
 * keeps each type's descriptor and reflective field accessor table in package-visible statics that
 * the message classes read. The static block hands the serialized descriptor strings to
 * FileDescriptor.internalBuildGeneratedFileFrom with no dependencies. The library parses them and
 * calls back the assigner, which stores the root and then fills the per-type statics by index.
 * Because all of this runs in the static initializer, the first use of any of these statics from a
 * message class sets them up before that access returns.
 */
package com.nordetix.nocrop.protocol.buffer;

public final class NoCropInfo {
  private NoCropInfo() {}
  /**
   * Adds nothing to the registry, because the body is empty; callers can still invoke it the same
   * way as for any other descriptor file.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Root descriptor for the whole file; it stays null until the assigner in the static block
   * stores it, and getDescriptor below returns it.
   */
  static com.google.protobuf.Descriptors.FileDescriptor
    descriptor;
  /**
   * A descriptor and accessor-table pair follows for each message type. Each descriptor is taken
   * from the root by its position (BaseReq at 0 through Sticker at 7), and each table maps that
   * type's fields to accessor name stems.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_nordetix_nocrop_protocol_buffer_BaseReq_descriptor;
  /**
   * NoCropInfoBaseReq and its Builder call ensureFieldAccessorsInitialized on this table, which
   * binds the names to their own has, get and set methods on first use.
   */
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_nordetix_nocrop_protocol_buffer_BaseReq_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_nordetix_nocrop_protocol_buffer_BaseRes_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_nordetix_nocrop_protocol_buffer_BaseRes_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_nordetix_nocrop_protocol_buffer_FontRes_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_nordetix_nocrop_protocol_buffer_FontRes_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_nordetix_nocrop_protocol_buffer_Font_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_nordetix_nocrop_protocol_buffer_Font_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_nordetix_nocrop_protocol_buffer_StickerReq_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_nordetix_nocrop_protocol_buffer_StickerReq_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_nordetix_nocrop_protocol_buffer_StickerRes_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_nordetix_nocrop_protocol_buffer_StickerRes_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_nordetix_nocrop_protocol_buffer_SType_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_nordetix_nocrop_protocol_buffer_SType_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_nordetix_nocrop_protocol_buffer_Sticker_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_nordetix_nocrop_protocol_buffer_Sticker_fieldAccessorTable;

  /**
   * Returns the root set during static initialization. A call from another class first runs the
   * static block, so it sees a non-null value; the assigner also calls it right after storing the
   * root.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // Serialized descriptor of the proto file, split into concatenated literals. The array goes
    // unchanged to the library, which parses it into the file descriptor. Any edit to these bytes
    // changes the message definitions that the indexes and name lists below depend on.
    java.lang.String[] descriptorData = {
      "\n\022proto/nocrop.proto\022#com.nordetix.no" +
      "crop.protocol.buffer\"N\n\007BaseReq\022\013" +
      "\n\003aid\030\001 \002(\005\022\014\n\004pla" +
      "t\030\002 \002(\005\022\014\n\004lang\030\003" +
      " \002(\t\022\013\n\003ver\030\004 \002(\005\022" +
      "\r\n\005state\030\005 \002(\005\"3\n\007Base" +
      "Res\022\014\n\004stat\030\001 \002(\005\022\014" +
      "\n\004mess\030\002 \001(\t\022\014\n\004keys" +
      "\030\003 \002(\t\"a\n\007FontRes\022\014\n\004" +
      "stat\030\001 \002(\005\022\017\n\007message\030" +
      "\002 \001(\t\0227\n\004list\030\003 \003(\013" +
      "2).com.nordetix.nocrop.protocol.buffer.Font\"" +
      "r\n\004Font\022\013\n\003fid\030\001 \002(\005" +
      "\022\013\n\003ver\030\002 \002(\t\022\014\n\004" +
      "name\030\003 \001(\t\022\013\n\003url\030\004" +
      " \002(\t\022\014\n\004purl\030\005 \001(\t\022" +
      "\013\n\003md5\030\006 \002(\t\022\014\n\004s" +
      "ize\030\007 \002(\t\022\014\n\004lang\030\010" +
      " \002(\t\"^\n\nStickerReq\022\013\n\003tid\030" +
      "\001 \001(\005\022\013\n\003aid\030\002 \002" +
      "(\005\022\014\n\004plat\030\003 \002(\005\022" +
      "\014\n\004lang\030\004 \002(\t\022\013\n\003" +
      "ver\030\005 \002(\005\022\r\n\005state\030\006" +
      " \002(\005\"e\n\nStickerRes\022\014\n\004sta" +
      "t\030\001 \002(\005\022\017\n\007message\030" +
      "\002 \001(\t\0228\n\004list\030\003 \003(\013" +
      "2*.com.nordetix.nocrop.protocol.buffer.SType" +
      "\"Q\n\005SType\022\013\n\003tid\030\001 \002" +
      "(\005\022;\n\005wlist\030\002 \003(\0132,.co" +
      "m.nordetix.nocrop.protocol.buffer.Sticker\"Y" +
      "\n\007Sticker\022\013\n\003sid\030\001 \002(" +
      "\005\022\013\n\003ver\030\002 \002(\t\022\013" +
      "\n\003url\030\003 \002(\t\022\014\n\004purl\030" +
      "\004 \002(\t\022\013\n\003md5\030\005 \002(\t" +
      "\022\014\n\004size\030\006 \002(\005B1\n#com" +
      ".nordetix.nocrop.protocol.bufferB\nNoCropInf" +
      "o"
    };
    // Callback the library invokes once the descriptor is built. It must store the root first,
    // because every later step reads it back through getDescriptor.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // The index into getMessageTypes follows the order in which message types are declared
          // in the descriptor. If that order changed, every index below would have to change with
          // it.
          internal_static_com_nordetix_nocrop_protocol_buffer_BaseReq_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Each name, such as "Aid", is paired by position with the descriptor's field at the
          // same index. Reflection appends it to has, get and set to find the matching methods on
          // the message and builder classes.
          internal_static_com_nordetix_nocrop_protocol_buffer_BaseReq_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_nordetix_nocrop_protocol_buffer_BaseReq_descriptor,
              new java.lang.String[] { "Aid", "Plat", "Lang", "Ver", "State", });
          internal_static_com_nordetix_nocrop_protocol_buffer_BaseRes_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_nordetix_nocrop_protocol_buffer_BaseRes_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_nordetix_nocrop_protocol_buffer_BaseRes_descriptor,
              new java.lang.String[] { "Stat", "Mess", "Keys", });
          internal_static_com_nordetix_nocrop_protocol_buffer_FontRes_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_nordetix_nocrop_protocol_buffer_FontRes_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_nordetix_nocrop_protocol_buffer_FontRes_descriptor,
              new java.lang.String[] { "Stat", "Message", "List", });
          internal_static_com_nordetix_nocrop_protocol_buffer_Font_descriptor =
            getDescriptor().getMessageTypes().get(3);
          // Font's table is the widest, with eight names from Fid to Lang; they must stay in the
          // same order as the fields in Font's descriptor.
          internal_static_com_nordetix_nocrop_protocol_buffer_Font_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_nordetix_nocrop_protocol_buffer_Font_descriptor,
              new java.lang.String[] { "Fid", "Ver", "Name", "Url", "Purl", "Md5", "Size", "Lang", });
          internal_static_com_nordetix_nocrop_protocol_buffer_StickerReq_descriptor =
            getDescriptor().getMessageTypes().get(4);
          internal_static_com_nordetix_nocrop_protocol_buffer_StickerReq_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_nordetix_nocrop_protocol_buffer_StickerReq_descriptor,
              new java.lang.String[] { "Tid", "Aid", "Plat", "Lang", "Ver", "State", });
          internal_static_com_nordetix_nocrop_protocol_buffer_StickerRes_descriptor =
            getDescriptor().getMessageTypes().get(5);
          internal_static_com_nordetix_nocrop_protocol_buffer_StickerRes_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_nordetix_nocrop_protocol_buffer_StickerRes_descriptor,
              new java.lang.String[] { "Stat", "Message", "List", });
          internal_static_com_nordetix_nocrop_protocol_buffer_SType_descriptor =
            getDescriptor().getMessageTypes().get(6);
          // SType's table holds just two names, Tid and Wlist. As with every table, the count and
          // order must match the fields of the descriptor bound just above.
          internal_static_com_nordetix_nocrop_protocol_buffer_SType_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_nordetix_nocrop_protocol_buffer_SType_descriptor,
              new java.lang.String[] { "Tid", "Wlist", });
          internal_static_com_nordetix_nocrop_protocol_buffer_Sticker_descriptor =
            getDescriptor().getMessageTypes().get(7);
          internal_static_com_nordetix_nocrop_protocol_buffer_Sticker_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_nordetix_nocrop_protocol_buffer_Sticker_descriptor,
              new java.lang.String[] { "Sid", "Ver", "Url", "Purl", "Md5", "Size", });
          // Returning null tells the library that no extension registry is needed to reparse this
          // file's options.
          return null;
        }
      };
    // The dependency array is empty, so the descriptor is built without any other file descriptor
    // and cannot refer to types defined elsewhere.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
