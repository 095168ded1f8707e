/*
 * Maps TrafficElement to a seven-field Thrift struct and back. category, ended, start and type
 * travel as strings (type 11, ids 1, 2, 3 and 7). duration_in_min, probs and intensity travel as
 * doubles (type 4, ids 4 to 6). write emits only the non-null fields, in id order, and ends with
 * the stop marker. The static read, reached from both Adapter read methods, sends each incoming
 * field by its id and type into a TrafficElement.Builder.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;
import protocol.ProtocolUtils;

public final class TrafficElementAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return read(protocol, new TrafficElement.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // Callers must pass a TrafficElement.Builder; any other StructBuilder fails this cast with
    // ClassCastException.
    return read(protocol, (TrafficElement.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object trafficElement) throws IOException {
    TrafficElement trafficElement2 = (TrafficElement) trafficElement;
    protocol.writeStructBegin("TrafficElement");
    String str = trafficElement2.category;
    if (str != null) {
      protocol.writeFieldBegin("category", 1, (byte) 11);
      protocol.writeString(str);
      protocol.writeFieldEnd();
    }
    String str2 = trafficElement2.ended;
    if (str2 != null) {
      protocol.writeFieldBegin("ended", 2, (byte) 11);
      protocol.writeString(str2);
      protocol.writeFieldEnd();
    }
    String str3 = trafficElement2.start;
    if (str3 != null) {
      protocol.writeFieldBegin("start", 3, (byte) 11);
      protocol.writeString(str3);
      protocol.writeFieldEnd();
    }
    Double d = trafficElement2.durationInMin;
    // After the header, the double value goes through ProtocolUtils.writeDoubleValue. The string
    // fields, by contrast, write their value and close their field here.
    if (d != null) {
      protocol.writeFieldBegin("duration_in_min", 4, (byte) 4);
      ProtocolUtils.writeDoubleValue(trafficElement2.durationInMin, protocol);
    }
    Double d2 = trafficElement2.probs;
    if (d2 != null) {
      protocol.writeFieldBegin("probs", 5, (byte) 4);
      ProtocolUtils.writeDoubleValue(trafficElement2.probs, protocol);
    }
    Double d3 = trafficElement2.intensity;
    if (d3 != null) {
      protocol.writeFieldBegin("intensity", 6, (byte) 4);
      ProtocolUtils.writeDoubleValue(trafficElement2.intensity, protocol);
    }
    String str4 = trafficElement2.type;
    if (str4 != null) {
      protocol.writeFieldBegin("type", 7, (byte) 11);
      protocol.writeString(str4);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  // Reads fields until the stop marker (type 0); unknown or mistyped fields are skipped.
  public static TrafficElement read(Protocol protocol, TrafficElement.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata readFieldEvent = protocol.readFieldBegin();
      byte b = readFieldEvent.typeId;
      if (b == 0) {
        protocol.readStructEnd();
        return builder.build();
      }
      short s = readFieldEvent.fieldId;
      // Each id accepts exactly one type. For example, a duration (id 4) sent as a string (type
      // 11) is skipped rather than parsed, and this field makes no builder call.
      if (s == 1) {
        if (b == 11) {
          builder.category(protocol.readString());
        } else {
          ProtocolUtil.skip(protocol, b);
        }
      } else if (s == 2) {
        if (b == 11) {
          builder.ended(protocol.readString());
        } else {
          ProtocolUtil.skip(protocol, b);
        }
      } else if (s == 3) {
        if (b == 11) {
          builder.start(protocol.readString());
        } else {
          ProtocolUtil.skip(protocol, b);
        }
      } else if (s == 4) {
        if (b == 4) {
          // readDouble returns a primitive, which is boxed here with Double.valueOf. Because write
          // sends nothing for a null Double, a field missing from the input produces no builder
          // call at all.
          builder.durationInMin(Double.valueOf(protocol.readDouble()));
        } else {
          ProtocolUtil.skip(protocol, b);
        }
      } else if (s == 5) {
        if (b == 4) {
          builder.probs(Double.valueOf(protocol.readDouble()));
        } else {
          ProtocolUtil.skip(protocol, b);
        }
      } else if (s == 6) {
        if (b == 4) {
          builder.intensity(Double.valueOf(protocol.readDouble()));
        } else {
          ProtocolUtil.skip(protocol, b);
        }
      } else if (s != 7) {
        ProtocolUtil.skip(protocol, b);
      } else if (b == 11) {
        builder.type(protocol.readString());
      } else {
        ProtocolUtil.skip(protocol, b);
      }
      protocol.readFieldEnd();
    }
  }
}
