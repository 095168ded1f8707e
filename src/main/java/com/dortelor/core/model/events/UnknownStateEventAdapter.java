/*
 * Serializes UnknownStateEvent, a struct that carries no fields. Writing emits only an empty
 * struct through FieldWriters, and reading discards all incoming fields and returns whatever the
 * builder builds.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.events.FieldWriters;

import java.io.IOException;

public final class UnknownStateEventAdapter implements Adapter {

  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readFields(protocol,
        new UnknownStateEvent.UnknownStateEventBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder)
      throws IOException {
    // A builder of another type makes this cast throw ClassCastException.
    return readFields(protocol, (UnknownStateEvent.UnknownStateEventBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    UnknownStateEvent struct = (UnknownStateEvent) object;
    FieldWriters.writeEmptyStruct(protocol, "UnknownStateEvent");
  }

  // The struct has no fields: field headers are read until the stop marker.
  private static UnknownStateEvent readFields(Protocol protocol,
      UnknownStateEvent.UnknownStateEventBuilder builder) throws IOException {
    protocol.readStructBegin();
    byte typeId;
    while ((typeId = protocol.readFieldBegin().typeId) != 0) {
      // Each field is discarded along with its full payload, so input from a sender that does
      // include fields is still consumed to its end.
      ProtocolUtil.skip(protocol, typeId);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
