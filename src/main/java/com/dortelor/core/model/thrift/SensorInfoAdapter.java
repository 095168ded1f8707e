/*
 * Serializes SensorInfo's four string fields as a Thrift struct and rebuilds them from one. Write
 * and read share one numbering, all with string type 11: sensor_type_id is 1, name is 2, token is
 * 3 and user_id is 4. Both Adapter read methods end in the static read. Null strings are omitted
 * on write, so a reader sets only the builder fields that were present.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

public final class SensorInfoAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return read(protocol, new SensorInfo.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // Callers must pass a SensorInfo.Builder; any other StructBuilder fails this cast with
    // ClassCastException.
    return read(protocol, (SensorInfo.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object sensorInfo) throws IOException {
    SensorInfo sensorInfo2 = (SensorInfo) sensorInfo;
    protocol.writeStructBegin("SensorInfo");
    String str = sensorInfo2.sensorTypeId;
    // Each present string is written as a field header, the value, then writeFieldEnd. A null
    // string skips all three, so no header is written without a value.
    if (str != null) {
      protocol.writeFieldBegin("sensor_type_id", 1, (byte) 11);
      protocol.writeString(str);
      protocol.writeFieldEnd();
    }
    String str2 = sensorInfo2.name;
    if (str2 != null) {
      protocol.writeFieldBegin("name", 2, (byte) 11);
      protocol.writeString(str2);
      protocol.writeFieldEnd();
    }
    String str3 = sensorInfo2.token;
    if (str3 != null) {
      protocol.writeFieldBegin("token", 3, (byte) 11);
      protocol.writeString(str3);
      protocol.writeFieldEnd();
    }
    String str4 = sensorInfo2.userId;
    if (str4 != null) {
      protocol.writeFieldBegin("user_id", 4, (byte) 11);
      protocol.writeString(str4);
      protocol.writeFieldEnd();
    }
    // The stop marker follows the last field even when all four strings were null. The output is
    // then an empty struct, and reading it back calls no setter.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  // Reads fields until the stop marker (type 0); unknown or mistyped fields are skipped.
  public static SensorInfo read(Protocol protocol, SensorInfo.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata readFieldEvent = protocol.readFieldBegin();
      byte b = readFieldEvent.typeId;
      if (b == 0) {
        protocol.readStructEnd();
        return builder.build();
      }
      short s = readFieldEvent.fieldId;
      // The nested checks send ids 1 to 4 to their setters. Any other id is skipped, as is a known
      // id whose type is not string (11), and reading then goes on with the next field.
      if (s != 1) {
        if (s != 2) {
          if (s != 3) {
            if (s != 4) {
              ProtocolUtil.skip(protocol, b);
            } else if (b == 11) {
              builder.setUserId(protocol.readString());
            } else {
              ProtocolUtil.skip(protocol, b);
            }
          } else if (b == 11) {
            builder.setToken(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, b);
          }
        } else if (b == 11) {
          builder.setName(protocol.readString());
        } else {
          ProtocolUtil.skip(protocol, b);
        }
      } else if (b == 11) {
        builder.setSensorTypeId(protocol.readString());
      } else {
        ProtocolUtil.skip(protocol, b);
      }
      protocol.readFieldEnd();
    }
  }
}
