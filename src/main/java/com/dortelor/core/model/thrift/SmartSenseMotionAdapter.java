/*
 * Encodes and decodes SmartSenseMotion structs made of four double fields, battery (1), lqi (2),
 * rssi (4) and temperature (5), plus the motion string (3). write emits each non-null field, the
 * doubles through the ThriftFieldWriters helper and the string directly, then a stop marker.
 * readSmartSenseMotion walks field headers until the stop marker and passes each matching value to
 * the builder, which produces the result.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class SmartSenseMotionAdapter implements Adapter {

  @Override
  public final SmartSenseMotion read(Protocol protocol) throws IOException {
    SmartSenseMotion.Builder builder = new SmartSenseMotion.Builder();
    return readSmartSenseMotion(protocol, builder);
  }

  @Override
  public final SmartSenseMotion read(Protocol protocol, StructBuilder builderBase) throws IOException {
    SmartSenseMotion.Builder builder = (SmartSenseMotion.Builder) builderBase;
    return readSmartSenseMotion(protocol, builder);
  }

  /**
   * Ids are not grouped by type, since id 3 is a string between doubles. The ids written here must
   * stay in step with the cases in readSmartSenseMotion.
   */
  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    SmartSenseMotion struct = (SmartSenseMotion) object;
    protocol.writeStructBegin("SmartSenseMotion");
    if (struct.battery != null) {
      // Type 4 is the Thrift double type. The double helper writes the value, and this block makes
      // no writeFieldEnd call of its own.
      protocol.writeFieldBegin("battery", 1, (byte) 4);
      ThriftFieldWriters.FieldWriter.writeDoubleField(struct.battery, protocol);
    }
    if (struct.lqi != null) {
      protocol.writeFieldBegin("lqi", 2, (byte) 4);
      ThriftFieldWriters.FieldWriter.writeDoubleField(struct.lqi, protocol);
    }
    if (struct.motion != null) {
      protocol.writeFieldBegin("motion", 3, (byte) 11);
      protocol.writeString(struct.motion);
      protocol.writeFieldEnd();
    }
    if (struct.rssi != null) {
      protocol.writeFieldBegin("rssi", 4, (byte) 4);
      ThriftFieldWriters.FieldWriter.writeDoubleField(struct.rssi, protocol);
    }
    if (struct.temperature != null) {
      protocol.writeFieldBegin("temperature", 5, (byte) 4);
      ThriftFieldWriters.FieldWriter.writeDoubleField(struct.temperature, protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static SmartSenseMotion readSmartSenseMotion(Protocol protocol,
      SmartSenseMotion.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          // Battery and temperature are read into a boxed Double, and lqi and rssi into a
          // primitive double. Either way the value reaching the setter comes from readDouble and
          // is never null.
          if (field.typeId == 4) {
            Double _result = protocol.readDouble();
            builder.setBattery(_result);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == 4) {
            double _result1 = protocol.readDouble();
            builder.setLqi(_result1);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == 11) {
            String _result2 = protocol.readString();
            builder.setMotion(_result2);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 4:
          if (field.typeId == 4) {
            double _result3 = protocol.readDouble();
            builder.setRssi(_result3);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 5:
          if (field.typeId == 4) {
            Double _result4 = protocol.readDouble();
            builder.setTemperature(_result4);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        // Unrecognised ids are skipped whole, so a stream with extra fields still yields a
        // SmartSenseMotion built from whichever of the five known fields appear.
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
}
