/*
 * Converts SmartGeofenceEvent to and from a Thrifty Protocol stream. write always emits uuid, the
 * geofences list and event_type, and adds triggering_location only when it is set. Each list
 * element and the location are handed to their own types' ADAPTER. readFields loops over field
 * headers and accepts ids 1 to 4 only with their expected type codes (11 string, 15 list, 3 byte,
 * 12 struct). It skips the rest and builds at the stop header.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;

public final class SmartGeofenceEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readFields(protocol, new SmartGeofenceEvent.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return readFields(protocol, (SmartGeofenceEvent.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        SmartGeofenceEvent smartGeofenceEvent = (SmartGeofenceEvent) struct;
        protocol.writeStructBegin("SmartGeofenceEvent");
        protocol.writeFieldBegin("uuid", 1, (byte) 11);
        ProtocolUtils.writeStringThenBeginField(protocol, smartGeofenceEvent.uuid, "geofences", 2, (byte) 15);
        // The list header declares struct elements (type 12) and the element count. geofences must
        // be non-null here, since its size() is called unconditionally.
        protocol.writeListBegin((byte) 12, smartGeofenceEvent.geofences.size());
        for (SmartGeofence geofence : smartGeofenceEvent.geofences) {
            SmartGeofence.ADAPTER.write(protocol, geofence);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("event_type", 3, (byte) 3);
        ProtocolUtils.writeByteValue(smartGeofenceEvent.eventType, protocol);
        // triggering_location is the only field written conditionally; when it is null, its header
        // is left out too.
        if (smartGeofenceEvent.triggeringLocation != null) {
            protocol.writeFieldBegin("triggering_location", 4, (byte) 12);
            Location2.ADAPTER.write(protocol, smartGeofenceEvent.triggeringLocation);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static SmartGeofenceEvent readFields(Protocol protocol, SmartGeofenceEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata metadata = protocol.readFieldBegin();
            byte b = metadata.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            short s = metadata.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        if (s != 4) {
                            ProtocolUtil.skip(protocol, b);
                        } else if (b == 12) {
                            // Field 4 is decoded by Location2.ADAPTER only when it carries type 12
                            // (struct); any other type is skipped.
                            builder.setTriggeringLocation(Location2.ADAPTER.read(protocol));
                        } else {
                            ProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 3) {
                        builder.setEventType(Byte.valueOf(protocol.readByte()));
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 15) {
                    // The list header's size presizes the ArrayList and sets how many
                    // SmartGeofence structs are read. For example, size 3 gives three adapter
                    // reads, and size 0 yields an empty list that is still set on the builder.
                    ListMetadata metadata2 = protocol.readListBegin();
                    ArrayList<SmartGeofence> arrayList = new ArrayList<>(metadata2.size);
                    for (int i = 0; i < metadata2.size; i++) {
                        arrayList.add(SmartGeofence.ADAPTER.read(protocol));
                    }
                    protocol.readListEnd();
                    builder.setGeofences(arrayList);
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 11) {
                // Field 1 is accepted only as a string (type 11).
                builder.setUuid(protocol.readString());
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            // Ends every field, decoded or skipped, before the loop reads the next header.
            protocol.readFieldEnd();
        }
    }
}
