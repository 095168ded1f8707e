/*
 * Reads and writes TripStart structs over a Thrift protocol: a start time, an open trigger, an
 * optional transport mode hint, optional string metadata and an optional start cause. Reading
 * loops over field headers until the stop marker. It matches field ids 1 to 5 and their wire types
 * and passes the values to a TripStart.Builder, whose build() gives the result. Writing always
 * emits fields 1 and 2, and the other three only when non-null, ending with a field stop.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class TripStartAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        // A fresh builder is used, so anything the stream omits stays unset.
        return read(protocol, new TripStart.Builder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The cast means a builder of another type throws ClassCastException.
        return read(protocol, (TripStart.Builder) builder);
    }

    public static TripStart read(Protocol protocol, TripStart.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            // The nested checks dispatch on field id: 1 start, 2 trip_open_trigger, 3
            // transport_mode_hint, 4 metadata, 5 trip_start_cause. Each branch skips the value
            // when its wire type is not the expected one.
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        if (s != 4) {
                            if (s != 5) {
                                // Any other id, for example 6, is skipped whole so the next header
                                // is read at the right place.
                                ProtocolUtil.skip(protocol, b);
                            } else if (b != 3) {
                                ProtocolUtil.skip(protocol, b);
                            } else {
                                builder.setTripStartCause(Byte.valueOf(protocol.readByte()));
                            }
                        } else if (b != 13) {
                            ProtocolUtil.skip(protocol, b);
                        } else {
                            MapMetadata readMapBegin = protocol.readMapBegin();
                            // The map is set on the builder only after readMapEnd, so a failure
                            // inside it leaves earlier metadata unchanged.
                            HashMap<String, String> hashMap = new HashMap<>(readMapBegin.size);
                            // each step reads one entry into the map and yields the next index
                            for (int i = 0; i < readMapBegin.size; i = FieldWriter.readStringIntoMap(protocol, hashMap, protocol.readString(), i, 1)) {
                            }
                            protocol.readMapEnd();
                            builder.setMetadata(hashMap);
                        }
                    } else if (b != 8) {
                        ProtocolUtil.skip(protocol, b);
                    } else {
                        // An i32 with no TransportMode for it ends the read with a PROTOCOL_ERROR
                        // instead of being skipped; field 2 does the same for DetectionTrigger.
                        int readI32 = protocol.readI32();
                        TransportMode findByValue = TransportMode.findByValue(readI32);
                        if (findByValue == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type TransportMode: " + readI32);
                        }
                        builder.setTransportModeHint(findByValue);
                    }
                } else if (b != 8) {
                    ProtocolUtil.skip(protocol, b);
                } else {
                    int readI322 = protocol.readI32();
                    DetectionTrigger findByValue2 = DetectionTrigger.findByValue(readI322);
                    if (findByValue2 == null) {
                        throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type DetectionTrigger: " + readI322);
                    }
                    builder.setTripOpenTrigger(findByValue2);
                }
            } else if (b != 10) {
                ProtocolUtil.skip(protocol, b);
            } else {
                builder.setStart(Long.valueOf(protocol.readI64()));
            }
            // Closes the field header after every branch, including the skipping ones.
            protocol.readFieldEnd();
        }
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object tripStart) throws IOException {
        TripStart tripStart2 = (TripStart) tripStart;
        protocol.writeStructBegin("TripStart");
        // The start header is opened here, and the helper is then handed start's value along with
        // the name, id and type of trip_open_trigger, whose i32 follows directly.
        protocol.writeFieldBegin("start", 1, (byte) 10);
        FieldWriter.writeLongThenBeginField(tripStart2.start, protocol, "trip_open_trigger", 2, (byte) 8);
        // tripOpenTrigger is dereferenced without a check, so it must be set before writing.
        protocol.writeI32(tripStart2.tripOpenTrigger.value);
        protocol.writeFieldEnd();
        // Optional fields follow; when null they are left out, and a reader will not set them.
        if (tripStart2.transportModeHint != null) {
            protocol.writeFieldBegin("transport_mode_hint", 3, (byte) 8);
            protocol.writeI32(tripStart2.transportModeHint.value);
            protocol.writeFieldEnd();
        }
        if (tripStart2.metadata != null) {
            protocol.writeFieldBegin("metadata", 4, (byte) 13);
            protocol.writeMapBegin((byte) 11, (byte) 11, tripStart2.metadata.size());
            for (Map.Entry<String, String> entry : tripStart2.metadata.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                protocol.writeString(key);
                protocol.writeString(value);
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (tripStart2.tripStartCause != null) {
            protocol.writeFieldBegin("trip_start_cause", 5, (byte) 3);
            FieldWriter.writeByteValue(tripStart2.tripStartCause, protocol);
        }
        // Writes the stop marker that the read loop looks for as type id 0.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
