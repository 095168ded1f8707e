/*
 * Converts AccelerometerInfo values to and from a Thrift protocol stream. read pulls field headers
 * until the STOP marker, routes ids 1 and 2 into the builder when they carry 16-bit integers,
 * skips everything else, then returns the builder's build result. write emits only the non-null
 * fields and closes with a STOP marker, which is how the matching read loop knows where the struct
 * ends.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class AccelerometerInfoAdapter implements Adapter<AccelerometerInfo, AccelerometerInfo.AccelerometerInfoBuilder> {

  @Override
  public final AccelerometerInfo read(Protocol protocol) throws IOException {
    // A fresh builder on each call keeps values from an earlier decode out of this result.
    return read(protocol, new AccelerometerInfo.AccelerometerInfoBuilder());
  }

  @Override
  public final AccelerometerInfo read(Protocol protocol,
      AccelerometerInfo.AccelerometerInfoBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == TType.STOP) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          // When a known id arrives with a wire type other than I16, it is skipped rather than
          // read, so the stream stays aligned and that value is simply left unset.
          if (field.typeId == TType.I16) {
            Short rangeMps2 = protocol.readI16();
            builder.setRangeMps2(rangeMps2);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == TType.I16) {
            Short maxFreqHz = protocol.readI16();
            builder.setMaxFrequencyHertz(maxFreqHz);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        // Unknown ids, such as fields added by a newer writer, are consumed and dropped without
        // touching the builder.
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

  @Override
  public final void write(Protocol protocol, AccelerometerInfo struct) throws IOException {
    protocol.writeStructBegin("AccelerometerInfo");
    if (struct.rangeMps2 != null) {
      protocol.writeFieldBegin("range_mps2", 1, TType.I16);
      protocol.writeI16(struct.rangeMps2);
      protocol.writeFieldEnd();
    }
    if (struct.maxFrequencyHertz != null) {
      protocol.writeFieldBegin("max_frequency_hertz", 2, TType.I16);
      protocol.writeI16(struct.maxFrequencyHertz);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
