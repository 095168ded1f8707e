/*
 * Serializes and parses the BreakdownElement struct over a Thrift protocol, with four optional
 * string fields numbered 1 to 4. Writing emits only the fields that are non-null and then closes
 * with a field stop. Reading loops over incoming fields until the stop marker. Each field whose id
 * is known and whose wire type is string goes to the matching builder setter, and every other
 * field is skipped. build() then produces the result.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

// Thrift wire type ids used here: 0 = STOP, 11 = STRING.
public final class BreakdownElementAdapter implements Adapter {
  public BreakdownElementAdapter() {
  }

  @Override
  public final Object read(Protocol protocol) throws IOException {
    // Starts from a fresh builder so no values carry over from an earlier parse.
    return read(protocol, new BreakdownElement.BreakdownElementBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // The cast throws ClassCastException if the caller passes a builder for another struct.
    return read(protocol, (BreakdownElement.BreakdownElementBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object value) throws IOException {
    BreakdownElement struct = (BreakdownElement) value;
    protocol.writeStructBegin("BreakdownElement");

    // A null field is left off the wire entirely rather than written empty, so a reader sees it as
    // absent.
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

    // The stop marker is what ends the reader's field loop.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static BreakdownElement read(Protocol protocol,
      BreakdownElement.BreakdownElementBuilder builder) throws IOException {
    protocol.readStructBegin();

    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }

      switch (field.fieldId) {
        case 1:
          // A known id with an unexpected wire type is skipped, not rejected, so the setter never
          // sees a mismatched value.
          if (field.typeId == 11) {
            builder.setCategory(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;

        case 2:
          if (field.typeId == 11) {
            builder.setEnded(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;

        case 3:
          if (field.typeId == 11) {
            builder.setStart(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;

        case 4:
          if (field.typeId == 11) {
            builder.setType(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;

        // An unknown field id is skipped along with its value, so data carrying extra fields still
        // parses.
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
