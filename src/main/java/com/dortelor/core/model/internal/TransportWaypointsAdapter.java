/*
 * Converts TransportWaypoints to and from the Thrift protocol. write() emits the i64 timestamp as
 * field 1 and the waypoints as field 2, a list of structs that TransportWaypoint.ADAPTER writes
 * one at a time. readFields mirrors that: it reads field headers until the stop marker, rebuilds
 * the list element by element and finishes with build().
 */
package com.dortelor.core.model.internal;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import serialization.ProtocolWriteHelper;

public final class TransportWaypointsAdapter implements Adapter<TransportWaypoints, TransportWaypoints.Builder> {
    public TransportWaypointsAdapter() {
    }

    @Override
    public final TransportWaypoints read(Protocol protocol) throws IOException {
        com.dortelor.core.model.internal.TransportWaypoints.Builder builder = new TransportWaypoints.Builder();
        return readFields(protocol, builder);
    }

    @Override
    public final TransportWaypoints read(Protocol protocol, TransportWaypoints.Builder builder) throws IOException {
        return readFields(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, TransportWaypoints struct) throws IOException {
        protocol.writeStructBegin("TransportWaypoints");
        protocol.writeFieldBegin("base_timestamp", 1, (byte)10);
        // Writes the timestamp, closes its field and opens the "waypoints" list field
        ProtocolWriteHelper.writeLongAndBeginField(struct.baseTimestamp, protocol, "waypoints", 2, (byte)15);
        // The list header carries element type code 12 (struct) and the element count, which tells
        // the reader how many waypoints follow.
        protocol.writeListBegin((byte)12, struct.waypoints.size());
        Iterator iterator = struct.waypoints.iterator();

        while(iterator.hasNext()) {
            // Each element is a complete nested struct with its own stop marker, written by the
            // waypoint adapter.
            TransportWaypoint waypoint = (TransportWaypoint)iterator.next();
            TransportWaypoint.ADAPTER.write(protocol, waypoint);
        }

        protocol.writeListEnd();
        // Closes the waypoints field opened by the helper call above, before the outer struct's
        // stop marker.
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Each pass of the nested loops reads one field header; only the return after the stop marker
     * leaves them.
     */
    public static TransportWaypoints readFields(Protocol protocol, TransportWaypoints.Builder builder) throws IOException {
        protocol.readStructBegin();

        while(true) {
            while(true) {
                FieldMetadata _field = protocol.readFieldBegin();
                if (_field.typeId != 0) {
                    switch(_field.fieldId) {
                        case 1:
                            // Type checks must match the codes write() uses. An unexpected one is
                            // skipped, and a skipped required field makes build() throw at the end.
                            if (_field.typeId == 10) {
                                builder.setBaseTimestamp(protocol.readI64());
                            } else {
                                ProtocolUtil.skip(protocol, _field.typeId);
                            }
                            break;
                        case 2:
                            if (_field.typeId == 15) {
                                ListMetadata _list = protocol.readListBegin();
                                // Reads exactly the count given in the list header; a count of 0
                                // yields an empty list, which build() accepts.
                                List<TransportWaypoint> list = new ArrayList(_list.size);

                                for(int i = 0; i < _list.size; ++i) {
                                    // read(protocol) gives each element a fresh builder, so values
                                    // never carry over between waypoints; an element missing a
                                    // required field throws IllegalStateException and abandons the
                                    // whole batch.
                                    TransportWaypoint _item = (TransportWaypoint)TransportWaypoint.ADAPTER.read(protocol);
                                    list.add(_item);
                                }

                                protocol.readListEnd();
                                // If field 2 appears more than once, the last list read replaces
                                // the earlier one.
                                builder.setWaypoints(list);
                            } else {
                                ProtocolUtil.skip(protocol, _field.typeId);
                            }
                            break;
                        default:
                            ProtocolUtil.skip(protocol, _field.typeId);
                    }

                    protocol.readFieldEnd();
                    continue;
                }

                protocol.readStructEnd();
                return builder.build();
            }
        }
    }
}
