/*
 * Converts Pedigree to and from a Thrift protocol. write() always emits true_as_of_secs (id 1,
 * i32) and os (id 3, the enum's i32 value). It emits timezoneOffset (id 2, i16) and
 * true_as_of_millis (id 4, i64) only when they are non-null. readPedigree() walks fields until the
 * stop marker and maps each matching id and type to a builder setter. It skips mismatched or
 * unknown fields but rejects an os number that has no OS constant. Both read() overloads delegate
 * to it.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.thrift.FieldWriter;
import strings.StringBuilderHolder;

import java.io.IOException;

/**
 * Adapter for encoding and decoding {@link Pedigree} to and from protocol.
 */
public final class PedigreeAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return PedigreeAdapter.readPedigree(protocol, new Pedigree.PedigreeBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return PedigreeAdapter.readPedigree(protocol, (Pedigree.PedigreeBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object structValue) throws IOException {
    Pedigree struct = (Pedigree) structValue;
    protocol.writeStructBegin("Pedigree");
    // Written without a null check, unlike fields 2 and 4, so the struct is expected to always
    // carry a value here.
    protocol.writeFieldBegin("true_as_of_secs", 1, (byte) 8);
    FieldWriter.writeIntValue(struct.trueAsOfSecs, protocol);
    if (struct.timezoneOffset != null) {
      protocol.writeFieldBegin("timezoneOffset", 2, (byte) 6);
      FieldWriter.writeShortValue(struct.timezoneOffset, protocol);
    }
    protocol.writeFieldBegin("os", 3, (byte) 8);
    // Only the enum's numeric value goes on the wire; the reader maps it back with OS.findByValue.
    protocol.writeI32(struct.os.value);
    protocol.writeFieldEnd();
    if (struct.trueAsOfMillis != null) {
      protocol.writeFieldBegin("true_as_of_millis", 4, (byte) 10);
      FieldWriter.writeLongValue(struct.trueAsOfMillis, protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static Pedigree readPedigree(Protocol protocol, Pedigree.PedigreeBuilder builder) throws
      IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the stop marker that write() ends with.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          if (field.typeId == 8) {
            builder.setTrueAsOfSecs(protocol.readI32());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == 6) {
            builder.setTimezoneOffset(protocol.readI16());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 3: {
          if (field.typeId == 8) {
            int value = protocol.readI32();
            OS enumValue = OS.findByValue(value);
            // A null result means the number matches no OS constant.
            if (enumValue == null) {
              // An unknown os number aborts the whole read with a protocol error, so no Pedigree
              // is returned. An unknown field id, by contrast, is only skipped.
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringBuilderHolder.format("Unexpected value for enum-type OS: ", value));
            }
            builder.setOs(enumValue);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 4: {
          // Type 10 is Thrift's i64 and matches the readI64 call; any other type for id 4 is
          // skipped.
          if (field.typeId == 10) {
            builder.setTrueAsOfMillis(protocol.readI64());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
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
