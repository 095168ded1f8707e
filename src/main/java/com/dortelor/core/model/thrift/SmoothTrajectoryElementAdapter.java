/*
 * Serializes a SmoothTrajectoryElement as a Thrift struct with two optional doubles, latitude (id
 * 1) and longitude (id 2), writing only the ones that are set and then the stop marker. Reading
 * loops over field headers, accepts each coordinate only when it arrives as a double (type 4),
 * skips mismatched or unknown fields, and builds from the builder, which is new unless the caller
 * supplied one.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class SmoothTrajectoryElementAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return SmoothTrajectoryElementAdapter.read(protocol, new SmoothTrajectoryElement.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
    return SmoothTrajectoryElementAdapter.read(protocol, (SmoothTrajectoryElement.Builder) structBuilder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    SmoothTrajectoryElement struct = (SmoothTrajectoryElement) object;
    protocol.writeStructBegin("SmoothTrajectoryElement");
    // A missing coordinate is left off the wire rather than written as 0, so after reading it
    // stays null in a fresh builder instead of looking like a real zero.
    if (struct.latitude != null) {
      protocol.writeFieldBegin("latitude", 1, (byte) 4);
      ProtocolUtils.writeDoubleValue(struct.latitude, protocol);
    }
    if (struct.longitude != null) {
      protocol.writeFieldBegin("longitude", 2, (byte) 4);
      ProtocolUtils.writeDoubleValue(struct.longitude, protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static SmoothTrajectoryElement read(Protocol protocol, SmoothTrajectoryElement.Builder builder) throws IOException {
      protocol.readStructBegin();
      while (true) {
          FieldMetadata field = protocol.readFieldBegin();
          if (field.typeId == 0) {
              break;
          }
          switch (field.fieldId) {
              case 1:
                  if (field.typeId == 4) {
                      builder.setLatitude(protocol.readDouble());
                  } else {
                      ProtocolUtil.skip(protocol, field.typeId);
                  }
                  break;
              // If only field 2 is present, the built element has a longitude and a null latitude
              // when the builder started empty.
              case 2:
                  if (field.typeId == 4) {
                      builder.setLongitude(protocol.readDouble());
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
