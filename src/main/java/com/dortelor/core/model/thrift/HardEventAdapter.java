/*
 * Encodes and decodes a HardEvent: a 64-bit timestamp as field 1 (Thrift type 10) and a 32-bit
 * magnitude as field 2 (type 8). Both fields are always written. Reading accepts them in any
 * order, skips unknown or mistyped fields, and builds once the stop marker arrives.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class HardEventAdapter implements Adapter {

  @Override
  public final Object read(Protocol protocol) throws IOException {
    return read(protocol, new HardEvent.HardEventBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return read(protocol, (HardEvent.HardEventBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object obj) throws IOException {
    HardEvent hardEvent = (HardEvent) obj;
    protocol.writeStructBegin("HardEvent");
    protocol.writeFieldBegin("timestamp", 1, (byte) 10);
    // The helper is handed the timestamp plus the header of the magnitude field, so only the
    // magnitude's value and the field end remain to be written here.
    ThriftFieldWriters.FieldWriter.writeLongThenBeginField(
        hardEvent.timestamp, protocol, "magnitude", 2, (byte) 8);
    // magnitude is unboxed and must be non-null, or NullPointerException is thrown with the struct
    // half written.
    protocol.writeI32(hardEvent.magnitude.intValue());
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static HardEvent read(Protocol protocol, HardEvent.HardEventBuilder hardEventBuilder)
      throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata readFieldBegin = protocol.readFieldBegin();
      byte b = readFieldBegin.typeId;
      if (b == 0) {
        protocol.readStructEnd();
        return hardEventBuilder.build();
      }
      short s = readFieldBegin.fieldId;
      // The checks select on id first, then on type. For example, id 2 with type 8 sets magnitude,
      // while id 2 with type 10 is skipped.
      if (s != 1) {
        if (s != 2) {
          ProtocolUtil.skip(protocol, b);
        } else if (b == 8) {
          hardEventBuilder.setMagnitude(Integer.valueOf(protocol.readI32()));
        } else {
          ProtocolUtil.skip(protocol, b);
        }
      } else if (b == 10) {
        hardEventBuilder.setTimestamp(Long.valueOf(protocol.readI64()));
      } else {
        ProtocolUtil.skip(protocol, b);
      }
      protocol.readFieldEnd();
    }
  }
}
