package com.dortelor.core.model.thrift;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import support.ThriftSupport;

/**
 * Reads and writes QuantizedLocationEvent as a Thrift struct: latitude (1, i32), longitude (2,
 * i32), horizontal_accuracy (3, i16) and timestamp (4, i64).
 */
public final class QuantizedLocationEventAdapter
implements Adapter {
    public QuantizedLocationEventAdapter() {
    }

    @Override
    public Object read(Protocol protocol) throws IOException {
        return read(protocol, new QuantizedLocationEvent.Builder());
    }

    @Override
    public Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return QuantizedLocationEventAdapter.read(protocol, (QuantizedLocationEvent.Builder)structBuilder);
    }

    @Override
    public void write(Protocol protocol, Object object) throws IOException {
        QuantizedLocationEvent quantizedLocationEvent = (QuantizedLocationEvent)object;
        protocol.c("QuantizedLocationEvent");
        protocol.writeFieldBegin("latitude", 1, (byte)8);
        // Unboxes with intValue(). A null latitude or longitude therefore throws
        // NullPointerException after its field header has already been written.
        protocol.writeI32(quantizedLocationEvent.latitude.intValue());
        protocol.O();
        protocol.writeFieldBegin("longitude", 2, (byte)8);
        protocol.writeI32(quantizedLocationEvent.longitude.intValue());
        protocol.O();
        protocol.writeFieldBegin("horizontal_accuracy", 3, (byte)6);
        // The accuracy value and the header for field 4 are handed to one helper. That is why
        // writeI64 follows with no writeFieldBegin.
        ThriftSupport.writeShortThenField(quantizedLocationEvent.horizontalAccuracy, protocol, "timestamp", 4, (byte)10);
        protocol.writeI64(quantizedLocationEvent.timestamp);
        protocol.O();
        protocol.P();
        protocol.U();
    }

    /**
     * Fields may arrive in any order. Each matching id and type overwrites the builder's value. A
     * wrong type is skipped, so build() sees that field as never set.
     */
    public static QuantizedLocationEvent read(Protocol protocol, QuantizedLocationEvent.Builder builder) throws IOException {
        protocol.L();
        while (true) {
            FieldMetadata fieldMetadata;
            // a field type of 0 marks the end of the struct
            if ((fieldMetadata = protocol.n()).typeId == 0) break;
            switch (fieldMetadata.fieldId) {
                case 1: {
                    if (fieldMetadata.typeId == 8) {
                        builder.setLatitude(protocol.w());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                case 2: {
                    if (fieldMetadata.typeId == 8) {
                        builder.setLongitude(protocol.w());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                case 3: {
                    if (fieldMetadata.typeId == 6) {
                        builder.setHorizontalAccuracy(protocol.s());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                case 4: {
                    if (fieldMetadata.typeId == 10) {
                        builder.setTimestamp(protocol.B());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                default: {
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                }
            }
            protocol.p();
        }
        // Reached only through the end-of-struct marker. build() then works with whatever values
        // were collected.
        protocol.M();
        return builder.build();
    }
}
