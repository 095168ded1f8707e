/*
 * Thrift adapter for DisabledMovingStateEvent, which has no fields of its own. Reading consumes
 * and discards every field up to the stop marker, then builds an event from the builder. Writing
 * passes the struct name to a helper that writes an empty struct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

public final class DisabledMovingStateEventAdapter
  implements Adapter<DisabledMovingStateEvent, DisabledMovingStateEvent.DisabledMovingStateEventBuilder>
{

  @Override
  public final DisabledMovingStateEvent read(Protocol protocol) throws java.io.IOException {
    // A fresh builder is enough because nothing from the stream is applied to it.
    return read(protocol, new DisabledMovingStateEvent.DisabledMovingStateEventBuilder());
  }

  @Override
  public final DisabledMovingStateEvent read(Protocol protocol, DisabledMovingStateEvent.DisabledMovingStateEventBuilder builder)
      throws java.io.IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 marks the end of the struct; without this break the loop would keep reading past
      // it.
      if (field.typeId == 0) {
        break;
      }

      // Field values are skipped, since the event has no fields of its own.
      ProtocolUtil.skip(protocol, field.typeId);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();

    return builder.build();
  }

  @Override
  public final void write(Protocol protocol, DisabledMovingStateEvent struct) throws java.io.IOException {
    ProtocolUtils.writeEmptyStruct(protocol, "DisabledMovingStateEvent");
  }
}
