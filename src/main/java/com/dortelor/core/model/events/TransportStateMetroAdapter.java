/*
 * Reads and writes TransportStateMetro, a struct with no fields of its own. Both read overloads
 * consume the struct framing, skip every field value until the stop marker, then call build() on
 * the builder. Writing is handed to FieldWriters.writeEmptyStruct with the struct name.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.events.TransportStateMetro.Builder;

import com.dortelor.core.model.events.FieldWriters;

import java.io.IOException;

/** Adapter for {@link TransportStateMetro }. */
public final class TransportStateMetroAdapter implements Adapter<TransportStateMetro, Builder> {
  @Override
  public final TransportStateMetro read(Protocol protocol) throws IOException {
    // Fresh builder; since nothing is read into it, the result depends only on what build() does
    // with an empty builder.
    Builder builder = new Builder();
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == TType.STOP) {
        break;
      }
      // No fields are defined, so every field value is skipped.
      ProtocolUtil.skip(protocol, field.typeId);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }

  @Override
  public final TransportStateMetro read(
      Protocol protocol, Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == TType.STOP) {
        break;
      }
      // No fields are defined, so every field value is skipped.
      ProtocolUtil.skip(protocol, field.typeId);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // The supplied builder receives no values from the stream, so build() sees only what the
    // caller put there.
    return builder.build();
  }

  @Override
  public final void write(Protocol protocol, TransportStateMetro struct) throws IOException {
    FieldWriters.writeEmptyStruct(protocol, "TransportStateMetro");
  }
}
