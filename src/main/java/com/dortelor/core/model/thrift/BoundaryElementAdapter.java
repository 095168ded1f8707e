/*
 * Converts a BoundaryElement to and from a Thrift protocol stream as a struct of four optional
 * string fields with ids 1 to 4. Writing emits the non-null fields in id order and then a stop
 * marker. Reading accepts the fields in any order, fills a builder and builds the struct once the
 * stop marker arrives. Both read overloads end in the static readBoundaryElement, so a caller may
 * pass either a fresh builder or its own.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

// Thrift type ids: 0 stop, 11 string.
public final class BoundaryElementAdapter implements Adapter<BoundaryElement, BoundaryElement.Builder> {
  @Override
  public BoundaryElement read(Protocol protocol) throws IOException {
    // Starts from an empty builder, so any field missing from the stream stays unset in the
    // result.
    return read(protocol, new BoundaryElement.Builder());
  }

  @Override
  public BoundaryElement read(Protocol protocol,
      BoundaryElement.Builder builder) throws IOException {
    return readBoundaryElement(protocol, builder);
  }

  @Override
  public void write(Protocol protocol, BoundaryElement struct) throws IOException {
    protocol.writeStructBegin("BoundaryElement");
    // A null field is left out of the stream instead of being written as an empty string, so a
    // reader sees it as absent.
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

  public static BoundaryElement readBoundaryElement(Protocol protocol,
      com.dortelor.core.model.thrift.BoundaryElement.Builder _builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata fieldMeta = protocol.readFieldBegin();
      // Type id 0 is the stop marker and the only way out of this loop.
      if (fieldMeta.typeId == 0) {
        break;
      }
      switch (fieldMeta.fieldId) {
        case 1: {
          // If a known id carries another type, it is skipped rather than read, so that field
          // stays unset and the rest of the struct still decodes.
          if (fieldMeta.typeId == 11) {
            String category = protocol.readString();
            _builder.setCategory(category);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 2: {
          if (fieldMeta.typeId == 11) {
            String ended = protocol.readString();
            _builder.setEnded(ended);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 3: {
          if (fieldMeta.typeId == 11) {
            String start = protocol.readString();
            _builder.setStart(start);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 4: {
          if (fieldMeta.typeId == 11) {
            String type = protocol.readString();
            _builder.setType(type);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        default: {
          // Unknown ids are consumed by their type, so streams that carry extra fields still
          // decode.
          ProtocolUtil.skip(protocol, fieldMeta.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return _builder.build();
  }
}
