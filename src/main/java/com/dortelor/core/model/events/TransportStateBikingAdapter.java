/*
 * Reads and writes TransportStateBiking, a struct with no fields. Both read overloads consume a
 * struct header, skip every field header and payload up to the stop marker, and return the
 * builder's build(). Writing is handed to a shared helper that takes only the struct name.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class TransportStateBikingAdapter implements Adapter<TransportStateBiking, TransportStateBiking.Builder> {
  @Override
  public final TransportStateBiking read(Protocol protocol) throws IOException {
    TransportStateBiking.Builder builder = new TransportStateBiking.Builder();
    protocol.readStructBegin();
    // The struct has no fields: read field headers until the stop marker
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      byte fieldType = field.typeId;
      if (fieldType == 0) {
        break;
      }
      // Each field is skipped by its type, so the stream stays aligned whatever the writer put
      // there.
      ProtocolUtil.skip(protocol, fieldType);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }

  @Override
  public final TransportStateBiking read(Protocol protocol, TransportStateBiking.Builder builder) throws IOException {
    // Works like the no-builder overload, but builds from the caller's builder.
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      byte fieldType = field.typeId;
      if (fieldType == 0) {
        break;
      }
      ProtocolUtil.skip(protocol, fieldType);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }

  @Override
  public final void write(Protocol protocol, TransportStateBiking struct) throws IOException {
    // Only the struct name is passed on; nothing from struct is read.
    ThriftWriters.FieldWriters.writeEmptyStruct(protocol, "TransportStateBiking");
  }
}
