/*
 * Serializes IdleElement structs through a Thrifty protocol as four optional string fields with
 * ids 1 to 4: category, ended, start and type. Writing emits each field only when its value is
 * non-null, so absent values are left out rather than sent empty. Reading walks the incoming
 * fields until the stop marker, routes each one by id into the builder, and then builds. Unknown
 * ids and fields of an unexpected type are skipped, so extra or mismatched input does not stop the
 * read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class IdleElementAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    // A new builder per call keeps values from bleeding between reads.
    return read(protocol, new IdleElement.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return read(protocol, (IdleElement.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    IdleElement struct = (IdleElement) object;
    protocol.writeStructBegin("IdleElement");
    if (struct.category != null) {
      protocol.writeFieldBegin("category", 1, (byte) 11);
      protocol.writeString(struct.category);
      protocol.writeFieldEnd();
    }
    if (struct.ended != null) {
      protocol.writeFieldBegin("ended", 2, (byte) 11);
      protocol.writeString(struct.ended);
      protocol.writeFieldEnd();
    }
    if (struct.start != null) {
      protocol.writeFieldBegin("start", 3, (byte) 11);
      protocol.writeString(struct.start);
      protocol.writeFieldEnd();
    }
    if (struct.type != null) {
      protocol.writeFieldBegin("type", 4, (byte) 11);
      protocol.writeString(struct.type);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * The caller's builder is used as it is, so any field missing from the input keeps whatever
   * value the builder already held.
   */
  public static IdleElement read(Protocol protocol, IdleElement.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata schemeField = protocol.readFieldBegin();
      byte type = schemeField.typeId;
      // Type 0 marks the end of the struct's fields.
      if (type == 0) {
        break;
      }
      switch (schemeField.fieldId) {
        case 1:
          // Each case checks for type 11, the Thrift string type, before reading, and otherwise
          // skips the value.
          if (type == 11) {
            builder.setCategory(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, type);
          }
          break;
        case 2:
          if (type == 11) {
            builder.setEnded(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, type);
          }
          break;
        case 3:
          if (type == 11) {
            builder.setStart(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, type);
          }
          break;
        case 4:
          if (type == 11) {
            builder.setType(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, type);
          }
          break;
        default:
          ProtocolUtil.skip(protocol, type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
