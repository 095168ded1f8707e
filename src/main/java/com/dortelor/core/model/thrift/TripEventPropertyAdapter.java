/*
 * Converts TripEventProperty values to and from the Thrift wire format, where each of the six
 * fields is a nested struct handled by that struct's own ADAPTER. The write method emits every
 * non-null field under ids 1 to 6, always with type 12, then writes the stop marker. The static
 * read method loops over fields until that stop. For ids 1 to 6 it reads the nested struct when
 * the type is 12 and passes it to the matching builder setter. It skips everything else, then
 * calls build. Neither write nor read here limits which combination of fields is set.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/** Adapter for TripEventProperty objects. */
public final class TripEventPropertyAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    // Starts from a new builder, so no values carry over between reads.
    return read(protocol, new TripEventProperty.TripEventPropertyBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // The cast fails for other builder types. A reused builder keeps fields the stream does not
    // contain.
    return read(protocol, (TripEventProperty.TripEventPropertyBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object value) throws IOException {
    // Only non-null fields are written, so a value with one field set produces that one field
    // followed by the stop marker.
    TripEventProperty struct = (TripEventProperty) value;
    protocol.writeStructBegin("TripEventProperty");
    if (struct.tripStart != null) {
      // Type 12 marks a nested struct. The TripStart adapter writes that struct's own begin,
      // fields and stop inside this field.
      protocol.writeFieldBegin("trip_start", 1, (byte) 12);
      TripStart item = struct.tripStart;
      TripStart.ADAPTER.write(protocol, item);
      protocol.writeFieldEnd();
    }
    if (struct.tripEnd != null) {
      protocol.writeFieldBegin("trip_end", 2, (byte) 12);
      TripEnd item = struct.tripEnd;
      TripEnd.ADAPTER.write(protocol, item);
      protocol.writeFieldEnd();
    }
    if (struct.waypoint != null) {
      protocol.writeFieldBegin("waypoint", 3, (byte) 12);
      Waypoint item = struct.waypoint;
      Waypoint.ADAPTER.write(protocol, item);
      protocol.writeFieldEnd();
    }
    if (struct.motionActivityEvent != null) {
      protocol.writeFieldBegin("motion_activity_event", 4, (byte) 12);
      MotionActivityEvent item = struct.motionActivityEvent;
      MotionActivityEvent.ADAPTER.write(protocol, item);
      protocol.writeFieldEnd();
    }
    if (struct.crashEvent != null) {
      protocol.writeFieldBegin("crash_event", 5, (byte) 12);
      CrashEvent item = struct.crashEvent;
      CrashEvent.ADAPTER.write(protocol, item);
      protocol.writeFieldEnd();
    }
    if (struct.tripDiscard != null) {
      protocol.writeFieldBegin("trip_discard", 6, (byte) 12);
      Discard item = struct.tripDiscard;
      Discard.ADAPTER.write(protocol, item);
      protocol.writeFieldEnd();
    }
    // The stop marker is what ends the receiving read loop.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Fields with different ids accumulate in the builder as they arrive, and an id that repeats
   * replaces the earlier value.
   */
  public static TripEventProperty read(Protocol protocol, TripEventProperty.TripEventPropertyBuilder builder)
      throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the stop marker that write emits last.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          // The nested struct is read only when the field's type is 12. Any other type is skipped,
          // which leaves that property unset instead of failing the read.
          if (field.typeId == 12) {
            TripStart tripStart;
            tripStart = TripStart.ADAPTER.read(protocol);
            builder.setTripStart(tripStart);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == 12) {
            TripEnd tripEnd;
            tripEnd = TripEnd.ADAPTER.read(protocol);
            builder.setTripEnd(tripEnd);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == 12) {
            Waypoint waypoint;
            waypoint = Waypoint.ADAPTER.read(protocol);
            builder.setWaypoint(waypoint);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 4:
          if (field.typeId == 12) {
            MotionActivityEvent motionActivityEvent;
            motionActivityEvent = MotionActivityEvent.ADAPTER.read(protocol);
            builder.setMotionActivityEvent(motionActivityEvent);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 5:
          if (field.typeId == 12) {
            CrashEvent crashEvent;
            crashEvent = CrashEvent.ADAPTER.read(protocol);
            builder.setCrashEvent(crashEvent);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 6:
          if (field.typeId == 12) {
            Discard tripDiscard;
            tripDiscard = Discard.ADAPTER.read(protocol);
            builder.setTripDiscard(tripDiscard);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        // Unknown ids are skipped by wire type, so a stream with extra fields still parses.
        default:
          ProtocolUtil.skip(protocol, field.typeId);
          break;
      }
      // Runs after every field, including skipped ones, keeping each field's begin and end paired.
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // build runs after the stop marker, so whatever the builder checks applies to the fully read
    // set of fields.
    return builder.build();
  }
}
