package com.dortelor.core.model.thrift.usersegments;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.ListMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;

public final class UserSegmentsAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readUserSegments(protocol, new UserSegments.UserSegmentsBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return readUserSegments(protocol, (UserSegments.UserSegmentsBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object obj) throws IOException {
    UserSegments struct = (UserSegments) obj;
    protocol.c("UserSegments");
    // 10 is Thrift's i64 type code, which matches the Long fields.
    protocol.a("segments_detection_time", 1, (byte) 10);
    protocol.k(struct.detectionTime);
    protocol.O();
    protocol.a("segments", 2, (byte) 15);
    // 12 is Thrift's struct type code. Each element is written by Segment2's own adapter, so the
    // element format follows SegmentAdapter.
    protocol.a((byte) 12, struct.segments.size());
    for (Segment2 _item0 : struct.segments) {
      Segment2.ADAPTER.write(protocol, _item0);
    }
    protocol.Q();
    protocol.O();
    protocol.a("fromMs", 3, (byte) 10);
    protocol.k(struct.fromMs);
    protocol.O();
    protocol.a("toMs", 4, (byte) 10);
    protocol.k(struct.toMs);
    protocol.O();
    protocol.P();
    protocol.U();
  }

  public static UserSegments readUserSegments(Protocol protocol,
      UserSegments.UserSegmentsBuilder builder) throws IOException {
    protocol.L();
    while (true) {
      FieldMetadata info = protocol.n();
      // type 0 marks the end of the struct
      if (info.b == 0) {
        break;
      }
      // The case numbers match the ids that write sends. Unknown ids and mismatched type codes are
      // skipped, not rejected.
      switch (info.c) {
        case 1:
          if (info.b == 10) {
            builder.setDetectionTime(protocol.B());
          } else {
            ProtocolUtil.skip(protocol, info.b);
          }
          break;
        case 2:
          if (info.b == 15) {
            ListMetadata _list0 = protocol.C();
            // A count of zero yields an empty list, which setSegments accepts.
            ArrayList<Segment2> _result0 = new ArrayList<>(_list0.b);
            for (int i0 = 0; i0 < _list0.b; i0++) {
              // A segment that lacks a required field makes the whole read fail with
              // IllegalStateException.
              Segment2 _item0 = Segment2.ADAPTER.read(protocol);
              _result0.add(_item0);
            }
            protocol.D();
            builder.setSegments(_result0);
          } else {
            ProtocolUtil.skip(protocol, info.b);
          }
          break;
        case 3:
          if (info.b == 10) {
            builder.setFromMs(protocol.B());
          } else {
            ProtocolUtil.skip(protocol, info.b);
          }
          break;
        case 4:
          if (info.b == 10) {
            builder.setToMs(protocol.B());
          } else {
            ProtocolUtil.skip(protocol, info.b);
          }
          break;
        default:
          ProtocolUtil.skip(protocol, info.b);
      }
      protocol.p();
    }
    protocol.M();
    // Throws IllegalStateException if any of the four fields never arrived.
    return builder.build();
  }
}
