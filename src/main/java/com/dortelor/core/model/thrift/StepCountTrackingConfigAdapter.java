/*
 * Converts a StepCountTrackingConfiguration to and from a Thrift struct holding one boolean field,
 * enabled, with id 1. write always emits that field, while read keeps it only when its type is
 * bool (2), skips anything else, and builds once the stop marker is reached.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class StepCountTrackingConfigAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return StepCountTrackingConfigAdapter.read(
        protocol, new StepCountTrackingConfiguration.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
    return StepCountTrackingConfigAdapter.read(protocol, (StepCountTrackingConfiguration.Builder) structBuilder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    StepCountTrackingConfiguration struct = (StepCountTrackingConfiguration) object;
    protocol.writeStructBegin("StepCountTrackingConfiguration");
    // The field is written unconditionally, so every written struct carries an explicit enabled
    // value.
    protocol.writeFieldBegin("enabled", 1, (byte) 2);
    protocol.writeBool(struct.enabled);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static StepCountTrackingConfiguration read(Protocol protocol, StepCountTrackingConfiguration.Builder builder) throws IOException {
      protocol.readStructBegin();
      while (true) {
          FieldMetadata field = protocol.readFieldBegin();
          // Type 0 is the stop marker; if field 1 never appeared, the builder keeps whatever
          // enabled value it started with.
          if (field.typeId == 0) {
              break;
          }
          switch (field.fieldId) {
              case 1:
                  if (field.typeId == 2) {
                      builder.setEnabled(protocol.readBool());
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
