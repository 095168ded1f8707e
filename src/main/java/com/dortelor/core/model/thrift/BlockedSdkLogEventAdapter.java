/*
 * Reads and writes BlockedSdkLogEvent structs over a Thrifty Protocol. Both untyped read overloads
 * end up in the static read. That method fills a BlockedSdkLogEventBuilder field by field and
 * calls build once the STOP marker arrives. write emits the same field ids (1 for the category
 * string, 2 for the byte list), so a written event reads back through the same path.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BlockedSdkLogEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new BlockedSdkLogEvent.BlockedSdkLogEventBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return read(protocol, (BlockedSdkLogEvent.BlockedSdkLogEventBuilder) builder);
    }

    /**
     * Loops over field headers until STOP. A known id whose wire type differs from the expected
     * one is skipped with ProtocolUtil.skip, and so is any unknown id. This keeps the stream
     * aligned and leaves the builder's value for that field as it was.
     */
    public static BlockedSdkLogEvent read(Protocol protocol, BlockedSdkLogEvent.BlockedSdkLogEventBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == TType.STOP) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                {
                    if (field.typeId == TType.STRING) {
                        String category = protocol.readString();
                        builder.setCategory(category);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 2:
                {
                    if (field.typeId == TType.LIST) {
                        // The element type in the list header is not checked. Each of the
                        // mList.size elements is read as a single byte, e.g. a header of size 3
                        // gives three readByte calls and a three-element list.
                        ListMetadata mList = protocol.readListBegin();
                        List<Byte> list = new ArrayList<>(mList.size);
                        for (int i = 0; i < mList.size; i++) {
                            Byte item = Byte.valueOf(protocol.readByte());
                            list.add(item);
                        }
                        protocol.readListEnd();
                        builder.setSeverityLevels(list);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                default:
                {
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }
            // Runs for every field, including skipped ones, so each field is closed before the
            // next readFieldBegin.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        BlockedSdkLogEvent value = (BlockedSdkLogEvent) o;
        protocol.writeStructBegin("BlockedSdkLogEvent");
        protocol.writeFieldBegin("category", 1, TType.STRING);
        protocol.writeString(value.category);
        protocol.writeFieldEnd();
        // Field 2 is optional on the wire: when severityLevels is null it is left out, and a
        // reader then never calls setSeverityLevels.
        if (value.severityLevels != null) {
            protocol.writeFieldBegin("severity_levels", 2, TType.LIST);
            protocol.writeListBegin(TType.BYTE, value.severityLevels.size());
            for (Byte level : value.severityLevels) {
                protocol.writeByte(level.byteValue());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // The STOP marker is what ends the reader's field loop, so it must come before the struct
        // is closed.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
