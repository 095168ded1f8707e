/*
 * Serializes SdkInitializedEvent structs and reads them back. The optional last termination reason
 * is a nested struct handed to AppTerminationReason.ADAPTER, and the optional delayed-init flag is
 * a bool. Null fields are left out of the stream. Reads go through readStruct, which skips unknown
 * or mistyped fields and builds after the stop marker.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.events.SdkInitializedEvent.Builder;

import com.dortelor.core.model.events.FieldWriters;

import java.io.IOException;

/** Adapter for {@link SdkInitializedEvent }. */
public final class SdkInitializedEventAdapter implements Adapter<SdkInitializedEvent, Builder> {
  @Override
  public final SdkInitializedEvent read(Protocol protocol) throws IOException {
    Builder builder = new Builder();
    // Uses a fresh builder per call, so nothing carries over between reads.
    return readStruct(protocol, builder);
  }

  @Override
  public final SdkInitializedEvent read(
      Protocol protocol, Builder builder) throws IOException {
    return readStruct(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, SdkInitializedEvent struct) throws IOException {
    protocol.writeStructBegin("SdkInitializedEvent");
    if (struct.lastAppTerminationReason != null) {
      // The nested struct's encoding is left to AppTerminationReason.ADAPTER; this adapter only
      // frames it with the field header and the field end.
      protocol.writeFieldBegin("last_app_termination_reason", 1, TType.STRUCT);
      AppTerminationReason.ADAPTER.write(protocol, struct.lastAppTerminationReason);
      protocol.writeFieldEnd();
    }
    if (struct.isDelayedInit != null) {
      protocol.writeFieldBegin("is_delayed_init", 2, TType.BOOL);
      FieldWriters.writeBoolValue(struct.isDelayedInit, protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /** Reads the struct's fields into the builder and builds the struct. */
  public static SdkInitializedEvent readStruct(
      Protocol protocol, Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == TType.STOP) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          if (field.typeId == TType.STRUCT) {
            // Only a STRUCT-typed field 1 is decoded as a termination reason; any other type under
            // id 1 is skipped, and the field stays as the builder had it.
            builder.setLastAppTerminationReason(AppTerminationReason.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == TType.BOOL) {
            builder.setIsDelayedInit(protocol.readBool());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
        }
      }
    protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
