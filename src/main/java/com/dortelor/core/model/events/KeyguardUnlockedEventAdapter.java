/*
 * Reads and writes KeyguardUnlockedEvent, which carries no data. Both read overloads open the
 * struct, skip every field up to the stop marker and then build from the builder. write emits an
 * empty struct under the event's name through a helper.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class KeyguardUnlockedEventAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol)
      throws IOException {
    Object localObject = new com.dortelor.core.model.events.KeyguardUnlockedEvent.Builder();
    protocol.readStructBegin();
    for (;;) {
      // Every field, whatever its id, is skipped by its wire type. Data that carries extra fields
      // still reads, and none of it reaches the event.
      byte b = protocol.readFieldBegin().typeId;
      if (b == 0) {
        break;
      }
      ProtocolUtil.skip(protocol, b);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // The event comes from a fresh builder, so nothing read from the stream affects the result.
    return ((KeyguardUnlockedEvent.Builder)localObject).build();
  }

  @Override
  public final Object read(Protocol paramProtocol, StructBuilder paramStructBuilder)
      throws IOException {
    // The cast requires a KeyguardUnlockedEvent.Builder, otherwise ClassCastException. Nothing
    // from the stream is set on it before build.
    Object localObject = (com.dortelor.core.model.events.KeyguardUnlockedEvent.Builder)paramStructBuilder;
    paramProtocol.readStructBegin();
    for (;;) {
      byte b = paramProtocol.readFieldBegin().typeId;
      if (b == 0) {
        break;
      }
      ProtocolUtil.skip(paramProtocol, b);
      paramProtocol.readFieldEnd();
    }
    paramProtocol.readStructEnd();
    return ((KeyguardUnlockedEvent.Builder)localObject).build();
  }

  @Override
  public final void write(Protocol paramProtocol, Object paramObject)
      throws IOException {
    // The cast only checks that the argument is a KeyguardUnlockedEvent (ClassCastException
    // otherwise); no value is taken from it.
    paramObject = (KeyguardUnlockedEvent)paramObject;
    ProtocolUtils.writeEmptyStruct(paramProtocol, "KeyguardUnlockedEvent");
  }
}
