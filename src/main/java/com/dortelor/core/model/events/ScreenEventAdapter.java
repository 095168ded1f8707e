/*
 * Thrift adapter for ScreenEvent: field 1 is a byte type and field 2 an optional keyguard-locked
 * bool. Reading accepts each field only with its expected wire type, skips mismatches and unknown
 * ids, and builds the event at the stop marker. Writing always sends field 1 and sends field 2
 * only when it is non-null.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

public final class ScreenEventAdapter
  implements Adapter<ScreenEvent, ScreenEvent.ScreenEventBuilder>
{

  @Override
  public final ScreenEvent read(Protocol protocol) throws java.io.IOException {
    return read(protocol, new ScreenEvent.ScreenEventBuilder());
  }

  @Override
  public final ScreenEvent read(Protocol protocol, ScreenEvent.ScreenEventBuilder builder)
      throws java.io.IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }

      switch (field.fieldId) {
        case 1:
          // If field 1 is not a byte (type id 3), it is skipped, leaving the builder's type unset.
          if (field.typeId == 3) {
            byte type = protocol.readByte();
            builder.setType(type);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          // Field 2 must be a bool (type id 2); anything else is skipped.
          if (field.typeId == 2) {
            boolean isKeyguardLocked_ = protocol.readBool();
            builder.setIsKeyguardLocked(isKeyguardLocked_);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        default:
          ProtocolUtil.skip(protocol, field.typeId);
      }

      protocol.readFieldEnd();
    }
    protocol.readStructEnd();

    return builder.build();
  }

  @Override
  public final void write(Protocol protocol, ScreenEvent struct) throws java.io.IOException {
    protocol.writeStructBegin("ScreenEvent");
    protocol.writeFieldBegin("type", 1, (byte) 3);
    // Field 1 is written unconditionally, unlike field 2 below.
    protocol.writeByte(struct.type);
    protocol.writeFieldEnd();
    // Leaving field 2 out when it is null lets a reader tell "unknown" apart from false.
    if (struct.isKeyguardLocked != null) {
      protocol.writeFieldBegin("is_keyguard_locked", 2, (byte) 2);
      protocol.writeBool(struct.isKeyguardLocked);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
