/*
 * Writes UserSegments as Thrift fields 1 to 4 and parses them back. All four fields are always
 * written, because all are required, with the list elements emitted in order by Segment.ADAPTER.
 * readUserSegments loops over field headers until the stop marker, decodes each matching id and
 * type into the builder, and hands the nested structs to Segment.ADAPTER. build then rejects the
 * result if any field never arrived. Both read overloads lead into readUserSegments.
 */
package com.dortelor.core.model.thrift.usersegments;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;

public final class UserSegmentsAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readUserSegments(protocol, new UserSegments.UserSegmentsBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // Throws ClassCastException for any other builder type; values the builder already holds stay
    // unless the stream overwrites them.
    return readUserSegments(protocol, (UserSegments.UserSegmentsBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object obj) throws IOException {
    UserSegments struct = (UserSegments) obj;
    protocol.writeStructBegin("UserSegments");
    // Type code 10 is Thrift i64; the Long fields are unboxed for writeI64.
    protocol.writeFieldBegin("segments_detection_time", 1, (byte) 10);
    protocol.writeI64(struct.detectionTime);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("segments", 2, (byte) 15);
    // 12 is Thrift's struct type code. Each element is written by Segment's own adapter, so the
    // element format follows SegmentAdapter.
    protocol.writeListBegin((byte) 12, struct.segments.size());
    // Iteration follows list order, so a reader rebuilds the segments in the same order, which
    // equals depends on.
    for (Segment _item0 : struct.segments) {
      Segment.ADAPTER.write(protocol, _item0);
    }
    protocol.writeListEnd();
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("fromMs", 3, (byte) 10);
    protocol.writeI64(struct.fromMs);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("toMs", 4, (byte) 10);
    protocol.writeI64(struct.toMs);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static UserSegments readUserSegments(Protocol protocol,
      UserSegments.UserSegmentsBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata info = protocol.readFieldBegin();
      // type 0 marks the end of the struct
      if (info.typeId == 0) {
        break;
      }
      switch (info.fieldId) {
        case 1:
          if (info.typeId == 10) {
            builder.setDetectionTime(protocol.readI64());
          } else {
            ProtocolUtil.skip(protocol, info.typeId);
          }
          break;
        case 2:
          // Type 15 marks a list; any other type for id 2 is skipped, which leaves segments unset
          // and makes build fail.
          if (info.typeId == 15) {
            ListMetadata _list0 = protocol.readListBegin();
            // Capacity comes from the element count on the wire; an empty list still yields a
            // non-null list, so build accepts it.
            ArrayList<Segment> _result0 = new ArrayList<>(_list0.size);
            for (int i0 = 0; i0 < _list0.size; i0++) {
              // Each element consumes one complete nested struct; a Segment missing a required
              // field throws there and aborts the whole read.
              Segment _item0 = Segment.ADAPTER.read(protocol);
              _result0.add(_item0);
            }
            protocol.readListEnd();
            builder.setSegments(_result0);
          } else {
            ProtocolUtil.skip(protocol, info.typeId);
          }
          break;
        case 3:
          if (info.typeId == 10) {
            builder.setFromMs(protocol.readI64());
          } else {
            ProtocolUtil.skip(protocol, info.typeId);
          }
          break;
        case 4:
          if (info.typeId == 10) {
            builder.setToMs(protocol.readI64());
          } else {
            ProtocolUtil.skip(protocol, info.typeId);
          }
          break;
        default:
          // Unknown field ids are skipped whole so that reading continues with the next field
          // header.
          ProtocolUtil.skip(protocol, info.typeId);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Throws IllegalStateException if any of the four fields was absent or arrived with the wrong
    // type.
    return builder.build();
  }
}
