/*
 * Converts ActivityRecognitionPermissionEvent to and from a Thrift protocol stream, with one
 * boolean field, granted, under id 1. Both read overloads funnel into readFields, which walks
 * field headers until the stop marker, fills the builder and calls build(). write emits the struct
 * header, the single field and then the stop marker, in that order.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class ActivityRecognitionPermissionEventAdapter implements Adapter<ActivityRecognitionPermissionEvent, ActivityRecognitionPermissionEvent.Builder> {
  @Override
  public final ActivityRecognitionPermissionEvent read(Protocol protocol) throws IOException {
    ActivityRecognitionPermissionEvent.Builder builder = new ActivityRecognitionPermissionEvent.Builder();
    return readFields(protocol, builder);
  }

  @Override
  public final ActivityRecognitionPermissionEvent read(Protocol protocol, ActivityRecognitionPermissionEvent.Builder builder) throws IOException {
    // Reuses the caller's builder, so a value it already holds stays in place when the input lacks
    // field 1.
    return readFields(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, ActivityRecognitionPermissionEvent struct) throws IOException {
    protocol.writeStructBegin("ActivityRecognitionPermissionEvent");
    protocol.writeFieldBegin("granted", 1, (byte) 2);
    // granted is written unconditionally, so every instance written is expected to carry it.
    protocol.writeBool(struct.granted.booleanValue());
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static ActivityRecognitionPermissionEvent readFields(Protocol protocol,
      ActivityRecognitionPermissionEvent.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      byte fieldType = field.typeId;
      // Type id 0 is Thrift's stop marker, which ends the struct's field list.
      if (fieldType == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          // 2 is Thrift's BOOL type. A field 1 arriving with any other type is skipped rather than
          // misread.
          if (fieldType == 2) {
            boolean _val1;
            _val1 = protocol.readBool();
            builder.setGranted(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        default:
          // Unknown ids are consumed and dropped so the stream stays aligned for the next field
          // header.
          ProtocolUtil.skip(protocol, fieldType);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
