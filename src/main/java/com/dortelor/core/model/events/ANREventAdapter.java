/*
 * Converts ANREvent values to and from a Thrift protocol stream. write emits one string field,
 * thread_dump with id 1, followed by the stop marker. readBody walks the fields until the stop
 * marker, hands a matching field to the builder, skips everything else, and returns what the
 * builder's build produces. Both read overloads go through readBody; the second reuses a builder
 * supplied by the caller.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class ANREventAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readBody(protocol, new ANREvent.ANREventBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return readBody(protocol, (ANREvent.ANREventBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object value) throws IOException {
    ANREvent struct = (ANREvent) value;
    protocol.writeStructBegin("ANREvent");
    {
      protocol.writeFieldBegin("thread_dump", 1, (byte) 11);
      protocol.writeString(struct.threadDump);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static ANREvent readBody(Protocol protocol,
                                                    ANREvent.ANREventBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is Thrift's stop marker, which ends the struct's field list.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          // Field 1 is accepted only as a string (type 11); any other type is skipped, so a
          // mismatched field is consumed without shifting the read position.
          if (field.typeId == 11) {
            builder.setThreadDump(protocol.readString());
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
