/*
 * Reads and writes UnconfirmedMovingStateEvent as a Thrift struct with no fields. Each read
 * overload opens the struct, discards every field by its wire type until the stop marker, closes
 * it and builds the event. write emits an empty struct under the event's name through a helper.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class UnconfirmedMovingStateEventAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol)
      throws IOException {
    Object localObject = new com.dortelor.core.model.events.UnconfirmedMovingStateEvent.UnconfirmedMovingStateEventBuilder();
    protocol.readStructBegin();
    for (;;) {
      // The type id of each field header decides the exit: 0 ends the struct, and any other field
      // is skipped whole, so streams that carry extra fields still read.
      byte b = protocol.readFieldBegin().typeId;
      if (b == 0) {
        break;
      }
      ProtocolUtil.skip(protocol, b);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // The result comes from a fresh builder, so no stream content reaches the event.
    return ((UnconfirmedMovingStateEvent.UnconfirmedMovingStateEventBuilder)localObject).build();
  }

  @Override
  public final Object read(Protocol paramProtocol, StructBuilder paramStructBuilder)
      throws IOException {
    // Requires an UnconfirmedMovingStateEventBuilder (ClassCastException otherwise). Nothing read
    // is set on it before build().
    Object localObject = (com.dortelor.core.model.events.UnconfirmedMovingStateEvent.UnconfirmedMovingStateEventBuilder)paramStructBuilder;
    paramProtocol.readStructBegin();
    for (;;) {
      byte b = paramProtocol.readFieldBegin().typeId;
      if (b == 0) {
        break;
      }
      // Skipping consumes the field's full value, nested ones included, so the next readFieldBegin
      // starts at a field boundary.
      ProtocolUtil.skip(paramProtocol, b);
      paramProtocol.readFieldEnd();
    }
    paramProtocol.readStructEnd();
    return ((UnconfirmedMovingStateEvent.UnconfirmedMovingStateEventBuilder)localObject).build();
  }

  @Override
  public final void write(Protocol paramProtocol, Object paramObject)
      throws IOException {
    // The cast only confirms the argument's type; the helper then writes the struct name and no
    // field data.
    paramObject = (UnconfirmedMovingStateEvent)paramObject;
    ProtocolUtils.writeEmptyStruct(paramProtocol, "UnconfirmedMovingStateEvent");
  }
}
