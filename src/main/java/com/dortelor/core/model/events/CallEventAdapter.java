/*
 * Serializes and deserializes CallEvent through a Thrift protocol. write always emits the type
 * byte as field 1. It adds call_protocol as field 2 only when that value is non-null, so an absent
 * value is written as a missing field. readBody loops over the incoming fields until the stop
 * marker, routes byte fields 1 and 2 into the builder, skips all others, and ends with the
 * builder's build.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.events.FieldWriters;

import java.io.IOException;

public final class CallEventAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readBody(protocol, new CallEvent.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // The supplied builder is cast straight away, so a builder of any other class fails with
    // ClassCastException before anything is read.
    return readBody(protocol, (CallEvent.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object value) throws IOException {
    CallEvent struct = (CallEvent) value;
    protocol.writeStructBegin("CallEvent");
    {
      protocol.writeFieldBegin("type", 1, (byte) 3);
      FieldWriters.writeByteValue(struct.type, protocol);
      if (struct.callProtocol != null) {
        protocol.writeFieldBegin("call_protocol", 2, (byte) 3);
        FieldWriters.writeByteValue(struct.callProtocol, protocol);
      }
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static CallEvent readBody(Protocol protocol,
                                                    CallEvent.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          if (field.typeId == 3) {
            builder.setType(protocol.readByte());
            break;
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          // A field 2 whose type is not byte is skipped, which leaves callProtocol unset as if the
          // field had never been sent.
          if (field.typeId == 3) {
            builder.setCallProtocol(protocol.readByte());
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
    return builder.build();
  }
}
