/*
 * Converts Event structs to and from a Thrift protocol stream. write emits ingestion_time,
 * event_time and event_property unconditionally, emits the three id fields only when they are
 * non-null, and ends with a stop marker. Both read overloads go through readStruct, which reads
 * field headers into an EventBuilder until the stop marker and then builds.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.events.Event.EventBuilder;

import com.dortelor.core.model.events.FieldWriters;

import java.io.IOException;

/** Adapter for {@link Event }. */
public final class EventAdapter implements Adapter<Event, EventBuilder> {
  @Override
  public final Event read(Protocol protocol) throws IOException {
    EventBuilder builder = new EventBuilder();
    // Uses a fresh builder per call, so no state carries over between reads.
    return readStruct(protocol, builder);
  }

  @Override
  public final Event read(
      Protocol protocol, EventBuilder builder) throws IOException {
    // Fills the caller's builder in place; fields missing from the stream keep whatever the
    // builder already held, and those values reach build().
    return readStruct(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, Event struct) throws IOException {
    protocol.writeStructBegin("Event");
    protocol.writeFieldBegin("ingestion_time", 1, TType.I64);
    // Each helper call receives the previous field's value together with the next field's header,
    // so these calls must stay in this order, directly after the ingestion_time header above.
    FieldWriters.writeLongThenBeginField(struct.ingestionTime, protocol, "event_time", 2, TType.I64);
    FieldWriters.writeLongThenBeginField(struct.eventTime, protocol, "event_property", 3, TType.STRUCT);
    EventProperty.ADAPTER.write(protocol, struct.eventProperty);
    protocol.writeFieldEnd();
    // Fields 4 to 6 are written only when set, so an absent id leaves nothing in the stream.
    if (struct.correlationId != null) {
      protocol.writeFieldBegin("correlation_id", 4, TType.I32);
      FieldWriters.writeIntValue(struct.correlationId, protocol);
    }
    if (struct.eventId != null) {
      protocol.writeFieldBegin("event_id", 5, TType.I64);
      FieldWriters.writeLongValue(struct.eventId, protocol);
    }
    if (struct.triggeringEventId != null) {
      protocol.writeFieldBegin("triggering_event_id", 6, TType.I64);
      FieldWriters.writeLongValue(struct.triggeringEventId, protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /** Reads the struct's fields into the builder and builds the struct. */
  public static Event readStruct(
      Protocol protocol, EventBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == TType.STOP) {
        break;
      }
      // A known id with an unexpected type, or an unknown id such as 7, is skipped with
      // ProtocolUtil.skip so the reader lands on the next header instead of failing.
      switch (field.fieldId) {
        case 1:
          if (field.typeId == TType.I64) {
            builder.setIngestionTime(protocol.readI64());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == TType.I64) {
            builder.setEventTime(protocol.readI64());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == TType.STRUCT) {
            builder.setEventProperty(EventProperty.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 4:
          if (field.typeId == TType.I32) {
            builder.setCorrelationId(Integer.valueOf(protocol.readI32()));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 5:
          if (field.typeId == TType.I64) {
            builder.setEventId(Long.valueOf(protocol.readI64()));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 6:
          if (field.typeId == TType.I64) {
            builder.setTriggeringEventId(Long.valueOf(protocol.readI64()));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
        }
      }
    protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Whatever checks the builder makes happen only here, after the whole struct has been
    // consumed.
    return builder.build();
  }
}
