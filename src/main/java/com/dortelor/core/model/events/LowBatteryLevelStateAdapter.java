/*
 * Encodes and decodes LowBatteryLevelState over a Thrift stream with two fields. is_low is a
 * ThriftBool sent as its integer value under id 1, and percent_threshold is a single byte under id
 * 2. write always emits both fields, then the stop marker. readFields maps the integer back
 * through ThriftBool.findByValue and fails the whole read on an unknown value, while a field with
 * the wrong wire type is only skipped.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class LowBatteryLevelStateAdapter implements Adapter<LowBatteryLevelState, LowBatteryLevelState.Builder> {
  @Override
  public final LowBatteryLevelState read(Protocol protocol) throws IOException {
    LowBatteryLevelState.Builder builder = new LowBatteryLevelState.Builder();
    return readFields(protocol, builder);
  }

  @Override
  public final LowBatteryLevelState read(Protocol protocol, LowBatteryLevelState.Builder builder) throws IOException {
    return readFields(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, LowBatteryLevelState struct) throws IOException {
    protocol.writeStructBegin("LowBatteryLevelState");
    protocol.writeFieldBegin("is_low", 1, (byte) 8);
    // The enum travels as an I32 (type 8) holding its value field.
    protocol.writeI32(struct.isLow.value);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("percent_threshold", 2, (byte) 3);
    // byteValue() narrows the threshold to one signed byte, so only numbers from -128 to 127
    // survive unchanged.
    protocol.writeByte(struct.percentThreshold.byteValue());
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static LowBatteryLevelState readFields(Protocol protocol, LowBatteryLevelState.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      byte fieldType = field.typeId;
      if (fieldType == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          if (fieldType == 8) {
            int value40;
            ThriftBool _val1;
            value40 = protocol.readI32();
            // A null from findByValue means the integer matches no ThriftBool constant.
            _val1 = ThriftBool.findByValue(value40);
            if (_val1 == null) {
              // Unlike a type mismatch, an unknown enum value aborts the read with PROTOCOL_ERROR,
              // and the rest of the struct is left unread.
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type ThriftBool: " + value40);
            } else {
              builder.setIsLow(_val1);
            }
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 2:
          // 3 is the BYTE type.
          if (fieldType == 3) {
            byte _val1;
            _val1 = protocol.readByte();
            builder.setPercentThreshold(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        default:
          // Unknown ids are skipped so the following field headers still line up.
          ProtocolUtil.skip(protocol, fieldType);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
