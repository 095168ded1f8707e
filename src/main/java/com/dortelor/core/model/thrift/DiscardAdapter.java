/*
 * Converts a Discard between its object form and the Thrift protocol: write emits the optional
 * reason as a byte field with id 1 only when it is set, and read walks fields until the stop
 * marker, fills a builder and builds. Both instance read overloads funnel into the static read,
 * with either a fresh builder or the caller's, which must be a Discard.Builder or the cast fails.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class DiscardAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return DiscardAdapter.read(protocol, new Discard.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
    return DiscardAdapter.read(protocol, (Discard.Builder) structBuilder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    Discard struct = (Discard) object;
    protocol.writeStructBegin("Discard");
    if (struct.reason != null) {
      protocol.writeFieldBegin("reason", 1, (byte) 3);
      ProtocolUtils.writeByteValue(struct.reason, protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static Discard read(Protocol protocol, Discard.Builder builder) throws IOException {
      protocol.readStructBegin();
      while (true) {
          FieldMetadata field = protocol.readFieldBegin();
          // Type id 0 is the Thrift stop marker that ends the struct.
          if (field.typeId == 0) {
              break;
          }
          switch (field.fieldId) {
              case 1:
                  // Field 1 is kept only as a byte (Thrift type 3); any other type under that id,
                  // and any unknown id, is skipped so the reader stays aligned with the stream.
                  if (field.typeId == 3) {
                      builder.setReason(protocol.readByte());
                  } else {
                      ProtocolUtil.skip(protocol, field.typeId);
                  }
                  break;
              default:
                  ProtocolUtil.skip(protocol, field.typeId);
                  break;
          }
          protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return builder.build();
  }
}
