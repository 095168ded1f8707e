/*
 * Serializes ScreenEvent values through a Thrifty protocol as two fields: a byte with id 1 for the
 * event type and a 64-bit integer with id 2 for the timestamp. Writing always emits both fields
 * and relies on a helper to end the first and begin the second, so the begin and end calls must
 * stay in that order. Reading loops over fields until the stop marker and fills the given
 * ScreenEventBuilder, skipping unknown ids and mismatched types.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import helpers.ProtocolWriters;

import java.io.IOException;

public final class ScreenEventAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    // A new builder per call keeps values from an earlier read out of this one.
    return read(protocol, new ScreenEvent.ScreenEventBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return read(protocol, (ScreenEvent.ScreenEventBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object struct) throws IOException {
    ScreenEvent screenEvent = (ScreenEvent) struct;
    protocol.writeStructBegin("ScreenEvent");
    // Neither field is guarded by a null check, so both are written every time.
    protocol.writeFieldBegin("screen_event_type", 1, (byte) 3);
    // writes the type byte, closes its field and opens the timestamp field
    ProtocolWriters.writeByteAndBeginField(screenEvent.screenEventType, protocol, "timestamp", 2, (byte) 10);
    protocol.writeI64(screenEvent.timestamp);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static ScreenEvent read(Protocol protocol, ScreenEvent.ScreenEventBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata schemeField = protocol.readFieldBegin();
      byte type = schemeField.typeId;
      if (type == 0) {
        break;
      }
      short id = schemeField.fieldId;
      if (id == 1) {
        // Type 3 is Thrift's byte and type 10 is its 64-bit integer; any other type under these
        // ids is skipped.
        if (type == 3) {
          builder.setScreenEventType(protocol.readByte());
        } else {
          ProtocolUtil.skip(protocol, type);
        }
      } else if (id == 2) {
        if (type == 10) {
          builder.setTimestamp(protocol.readI64());
        } else {
          ProtocolUtil.skip(protocol, type);
        }
      } else {
        ProtocolUtil.skip(protocol, type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
