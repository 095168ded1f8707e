/*
 * Serializes and parses the InterpolatedTrajectoryElement struct, whose two optional fields,
 * latitude as id 1 and longitude as id 2, travel with the DOUBLE wire type. write emits each
 * non-null coordinate through ThriftFieldWriters.ProtocolUtils.writeDoubleValue and then the stop
 * marker. The static read walks the fields until STOP and fills the builder for each matching id
 * and type. It skips everything else and then builds the element.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

// Thrift wire type ids used here: 0 = STOP, 4 = DOUBLE.
public final class InterpolatedTrajectoryElementAdapter implements Adapter {
  public InterpolatedTrajectoryElementAdapter() {
  }

  @Override
  public final Object read(Protocol protocol) throws IOException {
    // A fresh builder on each call keeps values from earlier parses out of the result.
    return read(protocol, new InterpolatedTrajectoryElement.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return read(protocol, (InterpolatedTrajectoryElement.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object value) throws IOException {
    InterpolatedTrajectoryElement struct = (InterpolatedTrajectoryElement) value;
    protocol.writeStructBegin("InterpolatedTrajectoryElement");

    // A null coordinate is left out of the output, so reading it back leaves that builder field
    // unset.
    if (struct.latitude != null) {
      protocol.writeFieldBegin("latitude", 1, (byte) 4);
      ThriftFieldWriters.ProtocolUtils.writeDoubleValue(struct.latitude, protocol);

    }

    if (struct.longitude != null) {
      protocol.writeFieldBegin("longitude", 2, (byte) 4);
      ThriftFieldWriters.ProtocolUtils.writeDoubleValue(struct.longitude, protocol);

    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static InterpolatedTrajectoryElement read(Protocol protocol,
      InterpolatedTrajectoryElement.Builder builder) throws IOException {
    protocol.readStructBegin();

    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }

      switch (field.fieldId) {
        case 1:
          // A latitude sent with any other wire type is skipped, so the builder keeps whatever
          // latitude it already held.
          if (field.typeId == 4) {
            builder.setLatitude(protocol.readDouble());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;

        case 2:
          if (field.typeId == 4) {
            builder.setLongitude(protocol.readDouble());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;

        // An unknown id is skipped along with its payload so the loop can go on to the next field.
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
