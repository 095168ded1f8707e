/*
 * Converts AccelerometerInfo to and from a Thrift struct through the thrifty Adapter interface.
 * Both Adapter read methods end in the static read, which loops over incoming fields and fills an
 * AccelerometerInfoBuilder. write emits only the non-null short fields, using the same ids (1 and
 * 2) and i16 type (6) that read checks for.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;
import protocol.ProtocolUtils;

public final class AccelerometerInfoAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return read(protocol, new AccelerometerInfo.AccelerometerInfoBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // Callers must pass an AccelerometerInfoBuilder; any other StructBuilder fails this cast with
    // ClassCastException.
    return read(protocol, (AccelerometerInfo.AccelerometerInfoBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object accelerometerInfo) throws IOException {
    AccelerometerInfo accelerometerInfo2 = (AccelerometerInfo) accelerometerInfo;
    protocol.writeStructBegin("AccelerometerInfo");
    Short sh = accelerometerInfo2.rangeMps2;
    // A null range is left out of the output entirely, so a reader of this data never calls
    // setRangeMps2 for it.
    if (sh != null) {
      protocol.writeFieldBegin("range_mps2", 1, (byte) 6);
      ProtocolUtils.writeShortValue(accelerometerInfo2.rangeMps2, protocol);
    }
    Short sh2 = accelerometerInfo2.maxFrequencyHertz;
    if (sh2 != null) {
      protocol.writeFieldBegin("max_frequency_hertz", 2, (byte) 6);
      ProtocolUtils.writeShortValue(accelerometerInfo2.maxFrequencyHertz, protocol);
    }
    // The stop marker is what ends the reader's field loop, so it is written even when both fields
    // were null.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  // Reads fields until the stop marker (type 0); unknown or mistyped fields are skipped.
  public static AccelerometerInfo read(Protocol protocol, AccelerometerInfo.AccelerometerInfoBuilder accelerometerInfoBuilder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata readFieldEvent = protocol.readFieldBegin();
      byte b = readFieldEvent.typeId;
      if (b == 0) {
        protocol.readStructEnd();
        return accelerometerInfoBuilder.build();
      }
      short s = readFieldEvent.fieldId;
      // Field 1 is range and field 2 is max frequency, each accepted only as i16 (6): field 2
      // arriving as a string (11) is skipped and leaves the builder untouched.
      if (s != 1) {
        if (s != 2) {
          ProtocolUtil.skip(protocol, b);
        } else if (b == 6) {
          accelerometerInfoBuilder.setMaxFrequencyHertz(protocol.readI16());
        } else {
          ProtocolUtil.skip(protocol, b);
        }
      } else if (b == 6) {
        accelerometerInfoBuilder.setRangeMps2(protocol.readI16());
      } else {
        ProtocolUtil.skip(protocol, b);
      }
      protocol.readFieldEnd();
    }
  }
}
