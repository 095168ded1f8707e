/*
 * Reads and writes LocationPermissionEvent through a Thrift protocol, where the single status
 * value travels as byte field 1. write converts status with byteValue before writing it and then
 * closes the struct with the stop marker. readBody loops over the fields until that marker, keeps
 * field 1 only when it is typed as a byte, and skips any other field.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class LocationPermissionEventAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readBody(protocol, new LocationPermissionEvent.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return readBody(protocol, (LocationPermissionEvent.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object value) throws IOException {
    LocationPermissionEvent struct = (LocationPermissionEvent) value;
    protocol.writeStructBegin("LocationPermissionEvent");
    {
      protocol.writeFieldBegin("status", 1, (byte) 3);
      // status is unboxed through byteValue, so a null status makes write throw
      // NullPointerException after the field header has already gone out.
      protocol.writeByte(struct.status.byteValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static LocationPermissionEvent readBody(Protocol protocol,
                                                                    LocationPermissionEvent.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          if (field.typeId == 3) {
            builder.setStatus(protocol.readByte());
            break;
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
    // The result comes entirely from the builder's build; readBody itself never checks whether
    // field 1 was seen.
    return builder.build();
  }
}
