/*
 * Serializes MotionActivityConfidence structs, which carry two optional byte confidences for iOS
 * and Android, and reads them back. write emits each field only when it is non-null, so a struct
 * with neither set becomes just a stop marker. Both read overloads share readStruct, which
 * dispatches on field id and type and skips anything else.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.events.MotionActivityConfidence.MotionActivityConfidenceBuilder;

import com.dortelor.core.model.events.FieldWriters;

import java.io.IOException;

/** Adapter for {@link MotionActivityConfidence }. */
public final class MotionActivityConfidenceAdapter implements Adapter<MotionActivityConfidence, MotionActivityConfidenceBuilder> {
  @Override
  public final MotionActivityConfidence read(Protocol protocol) throws IOException {
    MotionActivityConfidenceBuilder builder = new MotionActivityConfidenceBuilder();
    // Starts each read from an empty builder.
    return readStruct(protocol, builder);
  }

  @Override
  public final MotionActivityConfidence read(
      Protocol protocol, MotionActivityConfidenceBuilder builder) throws IOException {
    // Fills the given builder, so values already in it survive for any field the stream omits.
    return readStruct(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, MotionActivityConfidence struct) throws IOException {
    protocol.writeStructBegin("MotionActivityConfidence");
    if (struct.iosConfidence != null) {
      protocol.writeFieldBegin("ios_confidence", 1, TType.BYTE);
      FieldWriters.writeByteValue(struct.iosConfidence, protocol);
    }
    if (struct.androidConfidence != null) {
      protocol.writeFieldBegin("android_confidence", 2, TType.BYTE);
      FieldWriters.writeByteValue(struct.androidConfidence, protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /** Reads the struct's fields into the builder and builds the struct. */
  public static MotionActivityConfidence readStruct(
      Protocol protocol, MotionActivityConfidenceBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == TType.STOP) {
        break;
      }
      // Field 1 feeds iosConfidence and field 2 androidConfidence, but only when tagged BYTE; any
      // other type or id is skipped so the next header is read correctly.
      switch (field.fieldId) {
        case 1:
          if (field.typeId == TType.BYTE) {
            builder.setIosConfidence(protocol.readByte());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == TType.BYTE) {
            builder.setAndroidConfidence(protocol.readByte());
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
    // Builds after the stop marker; if neither field appeared, both stay unset unless the supplied
    // builder already held them.
    return builder.build();
  }
}
