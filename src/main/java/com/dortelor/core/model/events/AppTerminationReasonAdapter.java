/*
 * Serializes AppTerminationReason values to and from a Thrift protocol stream. Writing always
 * emits reason and timestamp, emits details only when it is non-null, and then writes a stop
 * marker. Reading walks the field headers until the stop marker and hands each recognised value to
 * the builder, whose build() produces the result. Both read overloads go through readFields, so a
 * caller can supply its own builder to be filled.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.events.FieldWriters;

import java.io.IOException;

public final class AppTerminationReasonAdapter implements Adapter {

  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readFields(protocol, new AppTerminationReason.AppTerminationReasonBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder)
      throws IOException {
    // The cast throws ClassCastException if a builder for another struct type is passed in.
    return readFields(protocol, (AppTerminationReason.AppTerminationReasonBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    AppTerminationReason struct = (AppTerminationReason) object;
    protocol.writeStructBegin("AppTerminationReason");
    protocol.writeFieldBegin("reason", 1, (byte) 3);
    // Writes the reason, ends its field and opens the timestamp field.
    FieldWriters.writeByteThenBeginField(struct.reason, protocol, "timestamp", 2, (byte) 10);
    FieldWriters.writeLongValue(struct.timestamp, protocol);
    // Details is optional: a null value produces no field at all, so a reader leaves it unset
    // instead of receiving an empty string.
    if (struct.details != null) {
      protocol.writeFieldBegin("details", 3, (byte) 11);
      protocol.writeString(struct.details);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static AppTerminationReason readFields(Protocol protocol,
      AppTerminationReason.AppTerminationReasonBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the stop marker that writeFieldStop emits, and it ends the field loop.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          if (field.typeId == 3) {
            builder.setReason(protocol.readByte());
          } else {
            // A known field id that arrives with an unexpected wire type is skipped instead of
            // being misread, so its setter is never called.
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == 10) {
            builder.setTimestamp(protocol.readI64());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 3: {
          if (field.typeId == 11) {
            builder.setDetails(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        // Unknown field ids are skipped whole, so data that carries extra fields can still be
        // read.
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
