/*
 * Encodes and decodes a struct of two 16-bit values: interval_secs as field 1 and duration_secs as
 * field 2, both carried as Thrift i16 (type code 6). write always emits both fields. The static
 * read accepts them in any order, skips anything else, and builds through the supplied builder
 * once the stop marker arrives.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class CrashDetectionPeakTriggeredLocationRequestAdapter implements Adapter {
  @Override // com.microsoft.thrifty.Adapter
  public final Object read(Protocol protocol) throws IOException {
    return read(protocol, new CrashDetectionPeakTriggeredLocationRequest.Builder());
  }

  @Override // com.microsoft.thrifty.Adapter
  public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
    return read(protocol, (CrashDetectionPeakTriggeredLocationRequest.Builder) structBuilder);
  }

  @Override // com.microsoft.thrifty.Adapter
  public final void write(Protocol protocol, Object obj) throws IOException {
    CrashDetectionPeakTriggeredLocationRequest crashDetectionPeakTriggeredLocationRequest =
        (CrashDetectionPeakTriggeredLocationRequest) obj;
    protocol.writeStructBegin("CrashDetectionPeakTriggeredLocationRequest");
    protocol.writeFieldBegin("interval_secs", 1, (byte) 6);
    // The helper is handed the interval value together with the header of field 2. Once it
    // returns, the stream expects the duration's value, which the next line supplies.
    ThriftFieldWriters.FieldWriter.writeShortThenBeginField(
        crashDetectionPeakTriggeredLocationRequest.intervalSecs,
        protocol,
        "duration_secs",
        2,
        (byte) 6);
    // durationSecs is unboxed here, so a null duration throws NullPointerException partway through
    // the struct.
    protocol.writeI16(crashDetectionPeakTriggeredLocationRequest.durationSecs.shortValue());
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static CrashDetectionPeakTriggeredLocationRequest read(
      Protocol protocol, CrashDetectionPeakTriggeredLocationRequest.Builder builder)
      throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata readFieldBegin = protocol.readFieldBegin();
      byte b = readFieldBegin.typeId;
      if (b == 0) {
        protocol.readStructEnd();
        return builder.build();
      }
      short s = readFieldBegin.fieldId;
      // Only id 2 with type 6 sets the duration, and only id 1 with type 6 sets the interval. A
      // matching id with any other type, or any other id, is skipped.
      if (s != 1) {
        if (s != 2) {
          ProtocolUtil.skip(protocol, b);
        } else if (b == 6) {
          builder.setDurationSecs(protocol.readI16());
        } else {
          ProtocolUtil.skip(protocol, b);
        }
      } else if (b == 6) {
        builder.setIntervalSecs(protocol.readI16());
      } else {
        ProtocolUtil.skip(protocol, b);
      }
      protocol.readFieldEnd();
    }
  }
}
