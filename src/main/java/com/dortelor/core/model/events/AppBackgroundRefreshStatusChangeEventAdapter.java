/*
 * Converts an AppBackgroundRefreshStatusChangeEvent to and from a Thrift protocol stream. Reading
 * walks the struct's fields until the stop marker, copies field 1 into the builder when it arrives
 * as a bool, skips everything else, and then builds the event. Writing emits field 1 as a bool,
 * then the stop marker.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

public final class AppBackgroundRefreshStatusChangeEventAdapter
  implements Adapter<AppBackgroundRefreshStatusChangeEvent, AppBackgroundRefreshStatusChangeEvent.Builder>
{

  @Override
  public final AppBackgroundRefreshStatusChangeEvent read(Protocol protocol) throws java.io.IOException {
    // Starts from a fresh builder, so the returned event holds only values decoded from the
    // stream.
    return read(protocol, new AppBackgroundRefreshStatusChangeEvent.Builder());
  }

  @Override
  public final AppBackgroundRefreshStatusChangeEvent read(Protocol protocol, AppBackgroundRefreshStatusChangeEvent.Builder builder)
      throws java.io.IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is Thrift's stop marker, which ends the field list.
      if (field.typeId == 0) {
        break;
      }

      switch (field.fieldId) {
        case 1:
          // If field 1 arrives with any type other than bool (type id 2), it is skipped rather
          // than read, so a mismatched type never sets the flag.
          if (field.typeId == 2) {
            boolean isBackgroundRefreshEnabled = protocol.readBool();
            builder.setIsBackgroundRefreshEnabled(isBackgroundRefreshEnabled);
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
  public final void write(Protocol protocol, AppBackgroundRefreshStatusChangeEvent struct) throws java.io.IOException {
    protocol.writeStructBegin("AppBackgroundRefreshStatusChangeEvent");
    // Field 1 is always written, whatever the flag's value.
    protocol.writeFieldBegin("is_background_refresh_enabled", 1, (byte) 2);
    protocol.writeBool(struct.isBackgroundRefreshEnabled);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
