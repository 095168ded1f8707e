/*
 * Thrift adapter for StoppedStateEvent, which has no fields of its own. Reading skips every
 * incoming field until the stop marker and builds the event from a fresh builder. Writing passes
 * the struct name to a helper that writes an empty struct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

public final class StoppedStateEventAdapter
  implements Adapter<StoppedStateEvent, StoppedStateEvent.StoppedStateEventBuilder>
{

  @Override
  public final StoppedStateEvent read(Protocol protocol) throws java.io.IOException {
    return read(protocol, new StoppedStateEvent.StoppedStateEventBuilder());
  }

  @Override
  public final StoppedStateEvent read(Protocol protocol, StoppedStateEvent.StoppedStateEventBuilder builder)
      throws java.io.IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the stop marker; any other field, known or not, is discarded below.
      if (field.typeId == 0) {
        break;
      }

      // Field values are skipped before each field is ended.
      ProtocolUtil.skip(protocol, field.typeId);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();

    return builder.build();
  }

  @Override
  public final void write(Protocol protocol, StoppedStateEvent struct) throws java.io.IOException {
    ProtocolUtils.writeEmptyStruct(protocol, "StoppedStateEvent");
  }
}
