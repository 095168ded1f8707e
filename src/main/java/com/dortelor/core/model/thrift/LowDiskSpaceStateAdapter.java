/*
 * Converts LowDiskSpaceState values to and from a Thrift stream. write emits is_low as the integer
 * value of a ThriftBool (type 8) and percent_threshold as a byte (type 3), then a stop marker.
 * readFields reads both back into a builder until that marker and returns builder.build(). Both
 * read overloads delegate to readFields, with either a fresh builder or one the caller supplies.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class LowDiskSpaceStateAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readFields(protocol, new LowDiskSpaceState.LowDiskSpaceStateBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The cast throws ClassCastException if the caller's builder belongs to another struct.
        return readFields(protocol, (LowDiskSpaceState.LowDiskSpaceStateBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object value) throws IOException {
        LowDiskSpaceState struct = (LowDiskSpaceState) value;
        protocol.writeStructBegin("LowDiskSpaceState");
        // Both fields are always written; isLow must be non-null because its value field is
        // dereferenced.
        protocol.writeFieldBegin("is_low", 1, (byte) 8);
        protocol.writeI32(struct.isLow.value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("percent_threshold", 2, (byte) 3);
        protocol.writeByte(struct.percentThreshold);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static LowDiskSpaceState readFields(Protocol protocol,
                                               LowDiskSpaceState.LowDiskSpaceStateBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is the stop marker that writeFieldStop produces.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                      if (field.typeId == 8) {
                          // is_low travels as an integer rather than a native Thrift bool, so it
                          // is decoded through ThriftBool.findByValue; an integer that maps to no
                          // constant throws a protocol error naming the value and ends the read.
                          int temp = protocol.readI32();
                          ThriftBool builderVariable = ThriftBool.findByValue(temp);
                          if(builderVariable != null) {
                              builder.setIsLow(builderVariable);
                          } else {
                              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type ThriftBool: " + temp);
                          }
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                case 2:
                      // A percent threshold sent with any type other than byte is skipped, and
                      // setPercentThreshold is never called for it.
                      if (field.typeId == 3) {
                          builder.setPercentThreshold(protocol.readByte());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                default:
                    // Unknown ids are consumed and ignored.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Ending each field, even a skipped one, keeps reads aligned with the next field
            // header.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
