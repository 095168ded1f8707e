/*
 * Thrift adapter for TripProfileCompleteEvent: a string trip id (field 1) and start and end times
 * as i64 values (fields 2 and 3). Reading copies each field whose wire type matches and skips the
 * rest. Writing always sends all three fields in id order, using helpers that chain one field's
 * value into the next field's header.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

public final class TripProfileCompleteEventAdapter
  implements Adapter<TripProfileCompleteEvent, TripProfileCompleteEvent.Builder>
{

  @Override
  public final TripProfileCompleteEvent read(Protocol protocol) throws java.io.IOException {
    return read(protocol, new TripProfileCompleteEvent.Builder());
  }

  @Override
  public final TripProfileCompleteEvent read(Protocol protocol, TripProfileCompleteEvent.Builder builder)
      throws java.io.IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }

      switch (field.fieldId) {
        case 1:
          // Type id 11 is a string; a trip id sent with another type is skipped and left unset.
          if (field.typeId == 11) {
            java.lang.String tripId = protocol.readString();
            builder.setTripId(tripId);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          // Fields 2 and 3 are both i64 (type id 10); a type mismatch skips the value rather than
          // failing the read.
          if (field.typeId == 10) {
            long startTime = protocol.readI64();
            builder.setStartTime(startTime);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == 10) {
            long endTime = protocol.readI64();
            builder.setEndTime(endTime);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        default:
          ProtocolUtil.skip(protocol, field.typeId);
      }

      protocol.readFieldEnd();
    }
    protocol.readStructEnd();

    return builder.build();
  }

  @Override
  public final void write(Protocol protocol, TripProfileCompleteEvent struct) throws java.io.IOException {
    protocol.writeStructBegin("TripProfileCompleteEvent");
    // Only field 1's header is written here; its value comes from the helper on the next line.
    protocol.writeFieldBegin("trip_id", 1, (byte) 11);
    // Each helper writes the open field's value, ends it and begins the next field.
    ProtocolUtils.writeStringThenBeginField(protocol, struct.tripId, "start_time", 2, (byte) 10);
    ProtocolUtils.writeLongThenBeginField(struct.startTime, protocol, "end_time", 3, (byte) 10);
    // The end time is the last field, so it is written and closed directly before the stop marker.
    protocol.writeI64(struct.endTime);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
