/*
 * Converts QuantizedLocationEvent to and from a Thrift stream holding one nested struct, location,
 * under id 1. write wraps Location2.ADAPTER's output between the field header and the stop marker.
 * readFields decodes field 1 through the same adapter and skips everything else. It then relies on
 * build() to reject input that never supplied a location.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class QuantizedLocationEventAdapter implements Adapter<QuantizedLocationEvent, QuantizedLocationEvent.QuantizedLocationEventBuilder> {
  @Override
  public final QuantizedLocationEvent read(Protocol protocol) throws IOException {
    QuantizedLocationEvent.QuantizedLocationEventBuilder builder = new QuantizedLocationEvent.QuantizedLocationEventBuilder();
    return readFields(protocol, builder);
  }

  @Override
  public final QuantizedLocationEvent read(Protocol protocol, QuantizedLocationEvent.QuantizedLocationEventBuilder builder) throws IOException {
    // Reuses the caller's builder, so a location already set there survives input that lacks field
    // 1.
    return readFields(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, QuantizedLocationEvent struct) throws IOException {
    protocol.writeStructBegin("QuantizedLocationEvent");
    // 12 is the STRUCT type; the nested struct's own fields and stop marker come from
    // Location2.ADAPTER.
    protocol.writeFieldBegin("location", 1, (byte) 12);
    Location2.ADAPTER.write(protocol, struct.location);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static QuantizedLocationEvent readFields(Protocol protocol,
      QuantizedLocationEvent.QuantizedLocationEventBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      byte fieldType = field.typeId;
      // Type 0 is the stop marker ending the field list.
      if (fieldType == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          if (fieldType == 12) {
            Location2 _val1;
            _val1 = Location2.ADAPTER.read(protocol);
            builder.setLocation(_val1);
          } else {
            // A field 1 of any non-struct type is skipped, which leaves location unset and makes
            // build() throw.
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        default:
          ProtocolUtil.skip(protocol, fieldType);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Throws IllegalStateException when no valid location arrived in the stream.
    return builder.build();
  }
}
