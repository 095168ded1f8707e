/*
 * Converts BatchConfiguration values to and from a Thrift protocol stream. write emits the four
 * fields in id order and then a stop marker. readFields walks the incoming fields until the stop
 * marker, passes each recognised one to a builder and returns builder.build(). Both read overloads
 * funnel into readFields, one with a fresh builder and one with a builder the caller supplies.
 * Type ids are the standard Thrift codes: 3 for a byte, 15 for a list and 0 for stop.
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

public final class BatchConfigurationAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readFields(protocol, new BatchConfiguration.BatchConfigurationBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The cast throws ClassCastException if the caller passes a builder for a different
        // struct.
        return readFields(protocol, (BatchConfiguration.BatchConfigurationBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object value) throws IOException {
        BatchConfiguration struct = (BatchConfiguration) value;
        protocol.writeStructBegin("BatchConfiguration");
        // All four fields are written unconditionally; batchablePayloads must be non-null because
        // its size is read, and each element is unboxed to a primitive byte.
        protocol.writeFieldBegin("initial_delay", 1, (byte) 3);
        protocol.writeByte(struct.initialDelay);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("step_size", 2, (byte) 3);
        protocol.writeByte(struct.stepSize);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("cap", 3, (byte) 3);
        protocol.writeByte(struct.cap);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("batchable_payloads", 4, (byte) 15);
        // The list header carries the element type and count so a reader knows how many bytes
        // follow; a list of 3 payloads writes a header with size 3 and then three bytes.
        protocol.writeListBegin((byte) 3, struct.batchablePayloads.size());
        for (java.lang.Byte payload : struct.batchablePayloads) {
            protocol.writeByte(payload);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static BatchConfiguration readFields(Protocol protocol,
                                               BatchConfiguration.BatchConfigurationBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is the stop marker written by writeFieldStop; any other id means a field
            // value follows.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                      // A known id with an unexpected wire type is skipped rather than read; for
                      // example, field 1 arriving as type 8 is consumed whole by skip and
                      // initialDelay is never called.
                      if (field.typeId == 3) {
                          builder.initialDelay(protocol.readByte());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                case 2:
                      if (field.typeId == 3) {
                          builder.stepSize(protocol.readByte());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                case 3:
                      if (field.typeId == 3) {
                          builder.cap(protocol.readByte());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                case 4:
                      if (field.typeId == 15) {
                          ListMetadata listMetadata = protocol.readListBegin();
                          // Presized to the declared count; a count of 0 gives an empty list and
                          // the loop body never runs.
                          ArrayList<java.lang.Byte> builderVariable = new ArrayList<>(listMetadata.size);
                          for (int i = 0; i < listMetadata.size; i++) {
                              java.lang.Byte element = protocol.readByte();
                              builderVariable.add(element);
                          }
                          protocol.readListEnd();
                          builder.batchablePayloads(builderVariable);
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                default:
                    // Unknown field ids are consumed and dropped, so streams carrying extra fields
                    // still parse.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Closing every field, skipped ones included, keeps the protocol positioned at the
            // next field header.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
