/*
 * Serializes CallingProperties, a union of two nested structs, over a Thrifty Protocol. write
 * emits field 1 (mobile) and field 2 (VoIP) for whichever is non-null, each as a struct, then a
 * stop marker. readCallingProperties reads fields until the stop marker, hands each nested struct
 * to its own adapter, then builds, so input with neither or both members throws
 * IllegalStateException from the union check.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.calling;

import java.io.IOException;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

public final class CallingPropertiesAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readCallingProperties(protocol, new CallingProperties.Builder());
  }

  @Override
  public final Object read(Protocol protocol,
      com.microsoft.thrifty.StructBuilder builder) throws IOException {
    // A reused builder keeps any member set beforehand, so that member plus a different one read
    // from input counts as 2 and fails the union check.
    return readCallingProperties(protocol, (CallingProperties.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object struct) throws IOException {
    CallingProperties callingProperties = (CallingProperties) struct;
    protocol.writeStructBegin("CallingProperties");
    if (callingProperties.mobileProperties != null) {
      protocol.writeFieldBegin("mobile_properties", 1, (byte) 12);
      MobileProperties.ADAPTER.write(protocol, callingProperties.mobileProperties);
      protocol.writeFieldEnd();
    }
    if (callingProperties.voipProperties != null) {
      protocol.writeFieldBegin("voip_properties", 2, (byte) 12);
      VoipProperties.ADAPTER.write(protocol, callingProperties.voipProperties);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static CallingProperties readCallingProperties(Protocol protocol,
      CallingProperties.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      byte typeId = field.typeId;
      if (typeId == 0) {
        break;
      }
      short fieldId = field.fieldId;
      // Both members must arrive with type 12; a matching id with another type, or any other id,
      // is skipped, and a repeated id replaces the earlier value.
      if (fieldId != 1) {
        switch (fieldId) {
          default:
            ProtocolUtil.skip(protocol, typeId);
            break;
          case 2:
            if (typeId == 12) {
              builder.setVoipProperties(VoipProperties.ADAPTER.read(protocol));
              break;
            } else {
              ProtocolUtil.skip(protocol, typeId);
              break;
            }
        }
      } else if (typeId == 12) {
        builder.setMobileProperties(MobileProperties.ADAPTER.read(protocol));
      } else {
        ProtocolUtil.skip(protocol, typeId);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Union validation runs here, after every field has been read.
    return builder.build();
  }
}
