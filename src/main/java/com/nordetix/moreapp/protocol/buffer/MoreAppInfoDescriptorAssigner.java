/*
 * Binds the parsed protobuf file descriptor for MoreAppInfo to the static fields that MoreAppInfo
 * reads at run time. Each top-level message descriptor is taken by its index in the file, and
 * AdInfo is taken as the first nested type of AdResponse. The indices must therefore follow the
 * order in which the messages are declared in the schema. For each message a FieldAccessorTable is
 * built from camel-case field names, which reflection uses to find the matching accessor methods.
 */
package com.nordetix.moreapp.protocol.buffer;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class MoreAppInfoDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        MoreAppInfo.descriptor = root;
        MoreAppInfo.adRequestDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(0);
        // The names must match the message's fields one for one in declaration order, because the
        // accessors are looked up by these names.
        MoreAppInfo.adRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppInfo.adRequestDescriptor, new String[]{"Id", "Pack", "Lang", "Num", "Type",});
        MoreAppInfo.adResponseDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(1);
        MoreAppInfo.adResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppInfo.adResponseDescriptor, new String[]{"Status", "Message", "AdInfoes",});
        // Reads adResponseDescriptor from the line above, so this step cannot move before it.
        MoreAppInfo.adInfoDescriptor = MoreAppInfo.adResponseDescriptor.getNestedTypes().get(0);
        MoreAppInfo.adInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppInfo.adInfoDescriptor, new String[]{"Id", "Name", "Pack", "Icon", "Url",});
        MoreAppInfo.clientInfoDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(2);
        MoreAppInfo.clientInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppInfo.clientInfoDescriptor, new String[]{"Id", "Pack", "Lang", "Cid", "Mac", "Model", "Brand", "Country",});
        MoreAppInfo.clientStatisticsDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(3);
        MoreAppInfo.clientStatisticsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppInfo.clientStatisticsDescriptor, new String[]{"Id", "Ver", "Pac", "On", "Ov", "Oid", "Bra", "Mod", "Siz", "Lan", "Tid", "Tn", "Cn", "Cid", "Lon", "Lat", "Mac", "Cou",});
        MoreAppInfo.statusResponseDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(4);
        MoreAppInfo.statusResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppInfo.statusResponseDescriptor, new String[]{"Status", "Message",});
        MoreAppInfo.updateRequestDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(5);
        MoreAppInfo.updateRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppInfo.updateRequestDescriptor, new String[]{"Aid", "Plat", "Lang", "Ver", "State",});
        MoreAppInfo.updateResponseDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(6);
        MoreAppInfo.updateResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MoreAppInfo.updateResponseDescriptor, new String[]{"Stat", "Mess", "Url", "Len", "Max",});
        // Returning null tells the protobuf runtime that this file has no extensions to register.
        return null;
    }
}
