/*
 * Reads and writes MovingStateEvent as a Thrift struct with no fields. Each read overload opens
 * the struct, discards every field by wire type until the stop marker, closes it and builds from a
 * MovingStateEventBuilder. write only emits an empty struct under the event's name.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class MovingStateEventAdapter
  implements Adapter
{
  @Override
  public final Object read(Protocol protocol)
    throws IOException
  {
    Object localObject = new com.dortelor.core.model.events.MovingStateEvent.MovingStateEventBuilder();
    protocol.readStructBegin();
    for (;;)
    {
      // A type id of 0 is the stop marker; any other field is skipped in full whatever its id, so
      // extra fields in the stream are tolerated and dropped.
      byte b = protocol.readFieldBegin().typeId;
      if (b == 0) {
        break;
      }
      ProtocolUtil.skip(protocol, b);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Built from a new builder, so the result never depends on the stream's contents.
    return ((MovingStateEvent.MovingStateEventBuilder)localObject).build();
  }
  
  @Override
  public final Object read(Protocol paramProtocol, StructBuilder paramStructBuilder)
    throws IOException
  {
    // A builder of any other type fails this cast with ClassCastException. The caller's builder
    // gets no values from the stream before build() is called.
    Object localObject = (com.dortelor.core.model.events.MovingStateEvent.MovingStateEventBuilder)paramStructBuilder;
    paramProtocol.readStructBegin();
    for (;;)
    {
      byte b = paramProtocol.readFieldBegin().typeId;
      if (b == 0) {
        break;
      }
      ProtocolUtil.skip(paramProtocol, b);
      paramProtocol.readFieldEnd();
    }
    paramProtocol.readStructEnd();
    return ((MovingStateEvent.MovingStateEventBuilder)localObject).build();
  }
  
  @Override
  public final void write(Protocol paramProtocol, Object paramObject)
    throws IOException
  {
    // The cast checks that the argument is a MovingStateEvent; the helper then writes only the
    // struct name and no field data.
    paramObject = (MovingStateEvent)paramObject;
    ProtocolUtils.writeEmptyStruct(paramProtocol, "MovingStateEvent");
  }
}
