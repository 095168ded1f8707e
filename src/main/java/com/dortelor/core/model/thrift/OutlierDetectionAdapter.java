/*
 * Maps an OutlierDetection to and from a Thrift struct with three optional fields: score (id 1)
 * and threshold (id 2) as doubles, and label (id 3) as a string. write emits only the non-null
 * fields in id order and then the stop marker; read accepts fields in any order, keeps each only
 * if its wire type matches, skips the rest, and builds the result. The instance read methods
 * supply either a new OutlierDetectionBuilder or cast the given builder to one.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class OutlierDetectionAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return OutlierDetectionAdapter.read(protocol, new OutlierDetection.OutlierDetectionBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
    return OutlierDetectionAdapter.read(protocol, (OutlierDetection.OutlierDetectionBuilder) structBuilder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    OutlierDetection struct = (OutlierDetection) object;
    protocol.writeStructBegin("OutlierDetection");
    // Null fields are left off the wire, so a reader sees them as absent rather than as some
    // default number.
    if (struct.score != null) {
      protocol.writeFieldBegin("score", 1, (byte) 4);
      ProtocolUtils.writeDoubleValue(struct.score, protocol);
    }
    if (struct.threshold != null) {
      protocol.writeFieldBegin("threshold", 2, (byte) 4);
      ProtocolUtils.writeDoubleValue(struct.threshold, protocol);
    }
    if (struct.label != null) {
      protocol.writeFieldBegin("label", 3, (byte) 11);
      protocol.writeString(struct.label);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static OutlierDetection read(Protocol protocol, OutlierDetection.OutlierDetectionBuilder builder) throws IOException {
      protocol.readStructBegin();
      while (true) {
          FieldMetadata field = protocol.readFieldBegin();
          if (field.typeId == 0) {
              break;
          }
          switch (field.fieldId) {
              // A score arriving with any type other than double (4) is skipped, leaving the
              // builder's score untouched, which is null for a fresh builder.
              case 1:
                  if (field.typeId == 4) {
                      builder.setScore(Double.valueOf(protocol.readDouble()));
                  } else {
                      ProtocolUtil.skip(protocol, field.typeId);
                  }
                  break;
              case 2:
                  if (field.typeId == 4) {
                      builder.setThreshold(protocol.readDouble());
                  } else {
                      ProtocolUtil.skip(protocol, field.typeId);
                  }
                  break;
              case 3:
                  if (field.typeId == 11) {
                      builder.setLabel(protocol.readString());
                  } else {
                      ProtocolUtil.skip(protocol, field.typeId);
                  }
                  break;
              // Unknown ids are skipped, so a struct carrying extra fields still reads; for
              // example fields 1, 5, 3 yield a score and a label, with field 5 discarded.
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
