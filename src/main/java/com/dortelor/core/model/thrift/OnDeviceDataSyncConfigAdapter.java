/*
 * Converts OnDeviceDataSyncConfig to and from a Thrifty Protocol: field 1 is a list of 32-bit
 * integers and field 2 an optional nested struct. write() always emits the list and emits the
 * nested struct only when set. readOnDeviceDataSyncConfig, reached from both read() overloads,
 * rebuilds both fields into the builder and then calls build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OnDeviceDataSyncConfigAdapter implements Adapter {

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        OnDeviceDataSyncConfig struct = (OnDeviceDataSyncConfig) o;
        protocol.writeStructBegin("OnDeviceDataSyncConfig");
        // automatic_sync has no null check, so automaticSync must be non-null; an empty list is
        // written as a header of size 0. Type 15 is Thrift's list and 8 its i32 element type.
        protocol.writeFieldBegin("automatic_sync", 1, (byte) 15);
        protocol.writeListBegin((byte) 8, struct.automaticSync.size());
        // Each Integer is unboxed for writeI32, so a null element throws NullPointerException
        // here.
        for (Integer value : struct.automaticSync) {
            protocol.writeI32(value);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        if (struct.transportInfoConfig != null) {
            protocol.writeFieldBegin("transport_info_config", 2, (byte) 12);
            TransportInfoConfig.ADAPTER.write(protocol, struct.transportInfoConfig);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readOnDeviceDataSyncConfig(protocol, new OnDeviceDataSyncConfig.OnDeviceDataSyncConfigBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return readOnDeviceDataSyncConfig(protocol, (OnDeviceDataSyncConfig.OnDeviceDataSyncConfigBuilder) builder);
    }

    public static OnDeviceDataSyncConfig readOnDeviceDataSyncConfig(Protocol protocol, OnDeviceDataSyncConfig.OnDeviceDataSyncConfigBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1:
                    // The list header gives the element count, so the ArrayList is sized up front;
                    // a count of 0 yields an empty list, not null.
                    if (field.typeId == 15) {
                        ListMetadata metadata = protocol.readListBegin();

                        List<Integer> automaticSync =
                                new ArrayList<Integer>(metadata.size);
                        for (int i = 0; i < metadata.size; ++i) {
                            // The header's element type is not checked; every element is read as
                            // an i32, matching what write() produces.
                            int item = protocol.readI32();
                            automaticSync.add(item);
                        }
                        protocol.readListEnd();
                        // The list is built completely before this call, so an IOException partway
                        // through leaves the builder's previous value in place.
                        builder.automaticSync(automaticSync);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        TransportInfoConfig transportInfoConfig = TransportInfoConfig.ADAPTER.read(protocol);
                        builder.transportInfoConfig(transportInfoConfig);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();

        return builder.build();
    }
}
