/*
 * Converts GisFeatures to and from a Thrift stream as three boolean flags: bus, train and rail
 * route, under ids 1, 2 and 3. write always emits all three in id order, followed by the stop
 * marker. readFields accepts the flags in any order and keeps each only when it arrives with the
 * BOOL type. It skips everything else before building.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class GisFeaturesAdapter implements Adapter<GisFeatures, GisFeatures.Builder> {
  @Override
  public final GisFeatures read(Protocol protocol) throws IOException {
    GisFeatures.Builder builder = new GisFeatures.Builder();
    return readFields(protocol, builder);
  }

  @Override
  public final GisFeatures read(Protocol protocol, GisFeatures.Builder builder) throws IOException {
    // Fills the caller's builder, so a flag missing from the input keeps that builder's earlier
    // value.
    return readFields(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, GisFeatures struct) throws IOException {
    protocol.writeStructBegin("GisFeatures");
    // Every flag is written unconditionally, so a false value still appears in the stream.
    protocol.writeFieldBegin("has_bus_route", 1, (byte) 2);
    protocol.writeBool(struct.hasBusRoute);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("has_train_route", 2, (byte) 2);
    protocol.writeBool(struct.hasTrainRoute);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("has_rail_route", 3, (byte) 2);
    protocol.writeBool(struct.hasRailRoute);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static GisFeatures readFields(Protocol protocol, GisFeatures.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      byte fieldType = field.typeId;
      // Type 0 marks the end of the field list.
      if (fieldType == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          // 2 is the BOOL type. A flag sent under another type is skipped and left unset.
          if (fieldType == 2) {
            boolean _val1;
            _val1 = protocol.readBool();
            builder.setHasBusRoute(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 2:
          if (fieldType == 2) {
            boolean _val1;
            _val1 = protocol.readBool();
            builder.setHasTrainRoute(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 3:
          if (fieldType == 2) {
            boolean _val1;
            _val1 = protocol.readBool();
            builder.setHasRailRoute(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        default:
          // Ids other than 1 to 3 are read past and dropped, which keeps the stream aligned.
          ProtocolUtil.skip(protocol, fieldType);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // The builder's build() decides what happens to a flag that never arrived.
    return builder.build();
  }
}
