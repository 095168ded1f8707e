/*
 * Converts StationaryEventProperty to and from a Thrift protocol. It carries four optional nested
 * structs: stationary start (id 1), end (id 2), waypoint (id 3) and discard (id 4), each encoded
 * by that type's own ADAPTER. write() emits only the non-null fields, followed by a stop marker.
 * readStationaryEventProperty() reads fields until that marker, dispatches on the id and the
 * expected struct type, skips everything else, and finishes with build(). Both read() overloads
 * delegate to it.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * Adapter for encoding and decoding {@link StationaryEventProperty} to and from protocol.
 */
public final class StationaryEventPropertyAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return StationaryEventPropertyAdapter.readStationaryEventProperty(protocol, new StationaryEventProperty.StationaryEventPropertyBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // Reads into a builder the caller supplies; a builder of any other type fails the cast with
    // ClassCastException.
    return StationaryEventPropertyAdapter.readStationaryEventProperty(protocol, (StationaryEventProperty.StationaryEventPropertyBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object structValue) throws IOException {
    StationaryEventProperty struct = (StationaryEventProperty) structValue;
    protocol.writeStructBegin("StationaryEventProperty");
    // Each optional field is written only when set, so an absent field adds nothing to the stream.
    if (struct.stationaryStart != null) {
      protocol.writeFieldBegin("stationary_start", 1, (byte) 12);
      StationaryStart.ADAPTER.write(protocol, struct.stationaryStart);
      protocol.writeFieldEnd();
    }
    if (struct.stationaryEnd != null) {
      protocol.writeFieldBegin("stationary_end", 2, (byte) 12);
      StationaryEnd.ADAPTER.write(protocol, struct.stationaryEnd);
      protocol.writeFieldEnd();
    }
    if (struct.waypoint != null) {
      protocol.writeFieldBegin("waypoint", 3, (byte) 12);
      Waypoint.ADAPTER.write(protocol, struct.waypoint);
      protocol.writeFieldEnd();
    }
    if (struct.stationaryDiscard != null) {
      protocol.writeFieldBegin("stationary_discard", 4, (byte) 12);
      Discard.ADAPTER.write(protocol, struct.stationaryDiscard);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static StationaryEventProperty readStationaryEventProperty(Protocol protocol,
      StationaryEventProperty.StationaryEventPropertyBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the stop marker.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          if (field.typeId == 12) {
            // The nested adapter consumes the inner struct up to its own stop marker, so
            // readFieldEnd() below resumes the outer stream at the right point.
            builder.setStationaryStart(StationaryStart.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == 12) {
            builder.setStationaryEnd(StationaryEnd.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 3: {
          if (field.typeId == 12) {
            builder.setWaypoint(Waypoint.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 4: {
          // If a field id appears more than once, the setter is called again with the later value.
          if (field.typeId == 12) {
            builder.setStationaryDiscard(Discard.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        default: {
          // Unknown ids are skipped according to their type, so decoding continues past fields
          // this reader does not handle.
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
