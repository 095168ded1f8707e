/*
 * Serializes and parses the MotionActivityEvent struct, which has three fields. Field 1 is an I64
 * timestamp, field 2 is a MotionActivity enum sent as its I32 value, and field 3 is a nested
 * MotionActivityConfidence struct. write emits all three fields unconditionally. The static read
 * loops until STOP, fills the builder by id and wire type, and skips anything that does not match.
 * build() then produces the event.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

// Thrift wire type ids used here: 0 = STOP, 8 = I32, 10 = I64, 12 = STRUCT.
public final class MotionActivityEventAdapter implements Adapter {
  public MotionActivityEventAdapter() {
  }

  @Override
  public final Object read(Protocol protocol) throws IOException {
    return read(protocol, new MotionActivityEvent.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return read(protocol, (MotionActivityEvent.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object value) throws IOException {
    MotionActivityEvent struct = (MotionActivityEvent) value;
    protocol.writeStructBegin("MotionActivityEvent");

    protocol.writeFieldBegin("timestamp", 1, (byte) 10);
    // Writes the timestamp value and opens the motion_activity field
    ThriftFieldWriters.ProtocolUtils.writeI64AndBeginField(struct.timestamp, protocol, "motion_activity", 2, (byte) 8);
    // struct.motionActivity must be non-null here, because its value is read directly.
    protocol.writeI32(struct.motionActivity.value);
    protocol.writeFieldEnd();

    protocol.writeFieldBegin("confidence", 3, (byte) 12);
    // The nested struct is written by its own adapter between this field's begin and end markers.
    MotionActivityConfidence.ADAPTER.write(protocol, struct.confidence);
    protocol.writeFieldEnd();

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static MotionActivityEvent read(Protocol protocol, MotionActivityEvent.Builder builder)
      throws IOException {
    protocol.readStructBegin();

    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }

      switch (field.fieldId) {
        case 1:
          if (field.typeId == 10) {
            builder.setTimestamp(protocol.readI64());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;

        case 2:
          if (field.typeId == 8) {
            final int value = protocol.readI32();
            // An integer with no matching constant aborts the whole read with a protocol error
            // instead of being skipped, unlike a wrong wire type. For example, a value outside the
            // enum's known set raises ThriftException, and no event is built.
            MotionActivity enumValue = MotionActivity.findByValue(value);
            if (enumValue == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR,
                  "Unexpected value for enum-type MotionActivity: " + value);
            }
            builder.setMotionActivity(enumValue);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;

        case 3:
          if (field.typeId == 12) {
            // Hands the nested struct to MotionActivityConfidence.ADAPTER and stores the value it
            // returns.
            builder.setConfidence(MotionActivityConfidence.ADAPTER.read(protocol));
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
