/*
 * Converts QuantizedLocationEvent values to and from the Thrift struct encoding with four fields:
 * latitude and longitude as i32, horizontal accuracy as i16 and a timestamp as i64. Both public
 * read overloads end in the static read. That method loops over field headers, sets each one that
 * matches on the builder, and builds once the stop marker appears.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import support.ThriftSupport;

public final class QuantizedLocationEventAdapter
implements Adapter {
    public QuantizedLocationEventAdapter() {
    }

    @Override
    public Object read(Protocol protocol) throws IOException {
        return read(protocol, new QuantizedLocationEvent.QuantizedLocationEventBuilder());
    }

    @Override
    public Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return QuantizedLocationEventAdapter.read(protocol, (QuantizedLocationEvent.QuantizedLocationEventBuilder)structBuilder);
    }

    /**
     * All four fields are written unconditionally; unboxing latitude or longitude with intValue
     * throws NullPointerException if either is null.
     */
    @Override
    public void write(Protocol protocol, Object object) throws IOException {
        QuantizedLocationEvent quantizedLocationEvent = (QuantizedLocationEvent)object;
        protocol.writeStructBegin("QuantizedLocationEvent");
        protocol.writeFieldBegin("latitude", 1, (byte)8);
        protocol.writeI32(quantizedLocationEvent.latitude.intValue());
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("longitude", 2, (byte)8);
        protocol.writeI32(quantizedLocationEvent.longitude.intValue());
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("horizontal_accuracy", 3, (byte)6);
        // The helper receives the accuracy plus the name, id 4 and i64 type 10 of the timestamp
        // field, whose value and end marker follow on the next two lines.
        ThriftSupport.writeShortThenField(quantizedLocationEvent.horizontalAccuracy, protocol, "timestamp", 4, (byte)10);
        protocol.writeI64(quantizedLocationEvent.timestamp);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static QuantizedLocationEvent read(Protocol protocol, QuantizedLocationEvent.QuantizedLocationEventBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata fieldMetadata;
            // a field type of 0 marks the end of the struct
            if ((fieldMetadata = protocol.readFieldBegin()).typeId == 0) break;
            switch (fieldMetadata.fieldId) {
                case 1: {
                    // Type 8 is i32. A latitude sent with another type is skipped instead of
                    // misread, and no latitude is set from it.
                    if (fieldMetadata.typeId == 8) {
                        builder.setLatitude(protocol.readI32());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                case 2: {
                    if (fieldMetadata.typeId == 8) {
                        builder.setLongitude(protocol.readI32());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                case 3: {
                    // Type 6 is i16, the type write uses for the accuracy.
                    if (fieldMetadata.typeId == 6) {
                        builder.setHorizontalAccuracy(protocol.readI16());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                case 4: {
                    if (fieldMetadata.typeId == 10) {
                        builder.setTimestamp(protocol.readI64());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                // Ids other than 1 to 4 are skipped, so senders that add fields can still be read.
                default: {
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                }
            }
            protocol.readFieldEnd();
        }
        // Reached only through the break on the stop marker; the struct end is consumed before the
        // builder is asked to build.
        protocol.readStructEnd();
        return builder.build();
    }
}
