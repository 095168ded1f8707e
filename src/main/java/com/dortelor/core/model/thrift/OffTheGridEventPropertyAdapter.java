/*
 * Converts OffTheGridEventProperty to and from a Thrift protocol. It has three optional fields
 * with ids 1 to 3, each holding a nested struct (start, end or discard) of Thrift struct type 12.
 * write() emits each non-null field by calling that type's own ADAPTER between field begin and end
 * markers. readOffTheGridEventProperty() loops until the stop marker, reads each struct field
 * through the same nested adapters, skips anything else, and calls build(). Both read() overloads
 * use it, one with a fresh builder and one with a builder the caller supplies.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * Adapter for encoding and decoding {@link OffTheGridEventProperty} to and from protocol.
 */
public final class OffTheGridEventPropertyAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return OffTheGridEventPropertyAdapter.readOffTheGridEventProperty(protocol, new OffTheGridEventProperty.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // Lets the caller supply the builder to read into; a builder of any other type fails the cast
    // with ClassCastException.
    return OffTheGridEventPropertyAdapter.readOffTheGridEventProperty(protocol, (OffTheGridEventProperty.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object structValue) throws IOException {
    OffTheGridEventProperty struct = (OffTheGridEventProperty) structValue;
    protocol.writeStructBegin("OffTheGridEventProperty");
    // Each field is written only when non-null, so an instance with none set encodes as an empty
    // struct: struct begin, stop marker, struct end.
    if (struct.offTheGridStart != null) {
      protocol.writeFieldBegin("offthegrid_start", 1, (byte) 12);
      OffTheGridStart.ADAPTER.write(protocol, struct.offTheGridStart);
      protocol.writeFieldEnd();
    }
    if (struct.offTheGridEnd != null) {
      protocol.writeFieldBegin("offthegrid_end", 2, (byte) 12);
      OffTheGridEnd.ADAPTER.write(protocol, struct.offTheGridEnd);
      protocol.writeFieldEnd();
    }
    if (struct.offTheGridDiscard != null) {
      protocol.writeFieldBegin("offthegrid_discard", 3, (byte) 12);
      Discard.ADAPTER.write(protocol, struct.offTheGridDiscard);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static OffTheGridEventProperty readOffTheGridEventProperty(Protocol protocol,
      OffTheGridEventProperty.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the stop marker and ends the field loop.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          if (field.typeId == 12) {
            // The nested adapter reads the whole inner struct, including its own stop marker,
            // before readFieldEnd() runs below.
            builder.offTheGridStart(OffTheGridStart.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == 12) {
            builder.offTheGridEnd(OffTheGridEnd.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 3: {
          if (field.typeId == 12) {
            builder.offTheGridDiscard(Discard.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        // Unknown field ids are skipped according to their type, so the stream stays aligned for
        // the next field.
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
