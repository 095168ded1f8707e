/*
 * Converts FinalResult to and from a Thrift protocol. write() emits the optional score (id 1,
 * double) and label (id 2, string) only when they are non-null, then a stop marker.
 * readFinalResult() walks fields until that stop marker, passes matching ones to the builder,
 * skips the rest, and finishes with build(). Both read() overloads delegate to it.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.thrift.FieldWriter;

import java.io.IOException;

/**
 * Adapter for encoding and decoding {@link FinalResult} to and from protocol.
 */
public final class FinalResultAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return FinalResultAdapter.readFinalResult(protocol, new FinalResult.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // The cast requires a FinalResult.Builder; passing any other builder type throws
    // ClassCastException.
    return FinalResultAdapter.readFinalResult(protocol, (FinalResult.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object structValue) throws IOException {
    FinalResult struct = (FinalResult) structValue;
    protocol.writeStructBegin("FinalResult");
    // Null fields are left out of the stream entirely, so a reader sees them as absent rather than
    // as an explicit null.
    if (struct.score != null) {
      protocol.writeFieldBegin("score", 1, (byte) 4);
      FieldWriter.writeDoubleValue(struct.score, protocol);
    }
    if (struct.label != null) {
      protocol.writeFieldBegin("label", 2, (byte) 11);
      protocol.writeString(struct.label);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static FinalResult readFinalResult(Protocol protocol, FinalResult.Builder builder) throws
      IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the Thrift stop marker that writeFieldStop() emits.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          // A known id with an unexpected type is skipped rather than rejected, as are unknown ids
          // in the default branch, so a stream with extra or retyped fields still decodes.
          if (field.typeId == 4) {
            builder.setScore(protocol.readDouble());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == 11) {
            builder.setLabel(protocol.readString());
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
