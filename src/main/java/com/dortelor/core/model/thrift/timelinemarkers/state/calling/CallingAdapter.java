/*
 * Reads and writes Calling over a Thrifty Protocol. write emits field 1 as a byte, field 2 as a
 * nested struct only when present, then a stop marker. readCalling walks fields until the stop
 * type, fills a Calling.Builder and builds it, so input without field 1 ends in
 * IllegalStateException.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.calling;

import java.io.IOException;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

public final class CallingAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readCalling(protocol, new Calling.Builder());
  }

  @Override
  public final Object read(Protocol protocol,
      com.microsoft.thrifty.StructBuilder builder) throws IOException {
    // Uses the caller's builder as it stands, so values it already holds survive unless the input
    // overrides them.
    return readCalling(protocol, (Calling.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object struct) throws IOException {
    Calling calling = (Calling) struct;
    protocol.writeStructBegin("Calling");
    protocol.writeFieldBegin("value", 1, (byte) 3);
    ProtocolUtils.writeByteValue(calling.value, protocol);
    if (calling.properties != null) {
      protocol.writeFieldBegin("properties", 2, (byte) 12);
      CallingProperties.ADAPTER.write(protocol, calling.properties);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static Calling readCalling(Protocol protocol, Calling.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      byte typeId = field.typeId;
      // Type id 0 is Thrift's stop marker, ending the struct's fields.
      if (typeId == 0) {
        break;
      }
      short fieldId = field.fieldId;
      // Field 1 must carry type 3 (byte) and field 2 type 12 (struct); any other id, or a known id
      // with the wrong type, is skipped so the stream stays aligned instead of failing.
      if (fieldId != 1) {
        switch (fieldId) {
          default:
            ProtocolUtil.skip(protocol, typeId);
            break;
          case 2:
            if (typeId == 12) {
              builder.setProperties(CallingProperties.ADAPTER.read(protocol));
              break;
            } else {
              ProtocolUtil.skip(protocol, typeId);
              break;
            }
        }
      } else if (typeId == 3) {
        builder.setValue(protocol.readByte());
      } else {
        ProtocolUtil.skip(protocol, typeId);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // The required-field check happens only here, after all fields are consumed.
    return builder.build();
  }
}
