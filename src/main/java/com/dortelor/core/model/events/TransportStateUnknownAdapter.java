/*
 * Reads and writes TransportStateUnknown, a field-free struct. On reading, both overloads open the
 * struct, discard any fields until type 0 arrives, close the struct and return build(). On
 * writing, the work goes to ThriftWriters.FieldWriters.writeEmptyStruct with the struct's name.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class TransportStateUnknownAdapter implements Adapter<TransportStateUnknown, TransportStateUnknown.Builder> {
  @Override
  public final TransportStateUnknown read(Protocol protocol) throws IOException {
    TransportStateUnknown.Builder builder = new TransportStateUnknown.Builder();
    protocol.readStructBegin();
    // The struct has no fields: read field headers until the stop marker
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      byte fieldType = field.typeId;
      if (fieldType == 0) {
        break;
      }
      // A field is not expected here, but it is consumed according to its type so the following
      // bytes stay in step.
      ProtocolUtil.skip(protocol, fieldType);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }

  @Override
  public final TransportStateUnknown read(Protocol protocol, TransportStateUnknown.Builder builder) throws IOException {
    // Same loop as the other overload, but the result comes from the builder the caller supplied.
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
  public final void write(Protocol protocol, TransportStateUnknown struct) throws IOException {
    // The struct argument is never read; the helper receives only the name.
    ThriftWriters.FieldWriters.writeEmptyStruct(protocol, "TransportStateUnknown");
  }
}
