/*
 * Serializes MotionActivityConfidence as a Thrift struct with two optional fields: a byte with id
 * 1, and a CMMotionActivityConfidence enum with id 2 sent as an i32. Null fields are left out on
 * write, so either or both can be absent when the struct is read back. On read, a mismatched type
 * is skipped, but an i32 that matches no enum constant raises a protocol error.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.thrift.ThriftFieldWriters;
import text.Strings;

import java.io.IOException;

// Thrift type ids: 0 stop, 3 byte, 8 i32.
public final class MotionActivityConfidenceAdapter implements Adapter<MotionActivityConfidence, MotionActivityConfidence.Builder> {
  @Override
  public MotionActivityConfidence read(Protocol protocol) throws IOException {
    return read(protocol, new MotionActivityConfidence.Builder());
  }

  @Override
  public MotionActivityConfidence read(Protocol protocol,
      MotionActivityConfidence.Builder builder) throws IOException {
    return readMotionActivityConfidence(protocol, builder);
  }

  @Override
  public void write(Protocol protocol, MotionActivityConfidence struct) throws IOException {
    protocol.writeStructBegin("MotionActivityConfidence");
    if (struct.androidConfidence != null) {
      protocol.writeFieldBegin("android_confidence", 1, (byte) 3);
      ThriftFieldWriters.writeByteField(struct.androidConfidence, protocol);
    }
    if (struct.cmConfidence != null) {
      protocol.writeFieldBegin("cm_confidence", 2, (byte) 8);
      // Writes the constant's numeric value, which the reader maps back through findByValue, so
      // both sides depend on the same value table.
      protocol.writeI32(struct.cmConfidence.value);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static MotionActivityConfidence readMotionActivityConfidence(Protocol protocol,
      com.dortelor.core.model.thrift.MotionActivityConfidence.Builder _builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata fieldMeta = protocol.readFieldBegin();
      if (fieldMeta.typeId == 0) {
        break;
      }
      switch (fieldMeta.fieldId) {
        case 1: {
          if (fieldMeta.typeId == 3) {
            Byte androidConfidence = protocol.readByte();
            _builder.setAndroidConfidence(androidConfidence);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 2: {
          if (fieldMeta.typeId == 8) {
            int intVal = protocol.readI32();
            // For example, if field 2 carries an int with no matching constant, findByValue
            // returns null and the read stops with a ThriftException instead of leaving
            // cm_confidence unset.
            CMMotionActivityConfidence value = CMMotionActivityConfidence.findByValue(intVal);
            if (value == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.messageWithValue("Unexpected value for enum-type CMMotionActivityConfidence: ", intVal));
            }
            _builder.setCmConfidence(value);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        default: {
          // Any id other than 1 or 2 is consumed by its type and ignored.
          ProtocolUtil.skip(protocol, fieldMeta.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // The builder is not cleared during the read, so if a caller passes in a reused builder,
    // fields missing from this stream keep their earlier values.
    return _builder.build();
  }
}
