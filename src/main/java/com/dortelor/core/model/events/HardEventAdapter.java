/*
 * Converts HardEvent to and from Thrift field encoding. read fills a builder from field 1 (i64
 * timestamp), field 2 (i32 magnitude) and field 3 (string tripId), then calls build() at the stop
 * marker. write always emits the first two fields and emits trip_id only when it is non-null.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import com.dortelor.core.model.events.FieldWriters;

public final class HardEventAdapter implements Adapter {

	@Override
	public final Object read(Protocol protocol) throws IOException {
		return read(protocol, new HardEvent.Builder());
	}

	@Override
	public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
		return read(protocol, (HardEvent.Builder)builder);
	}

	public static HardEvent read(Protocol protocol, HardEvent.Builder builder) throws IOException {
		protocol.readStructBegin();
		while(true) {
			FieldMetadata field = protocol.readFieldBegin();
			if (field.typeId == 0) {
				protocol.readStructEnd();
				return builder.build();
			}

			// Mismatched types and unknown ids are skipped, and a repeated id overwrites the
			// earlier value in the builder.
			switch(field.fieldId) {
				case 1: {
					if (field.typeId == 10) {
						builder.setTimestamp(protocol.readI64());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 2: {
					if (field.typeId == 8) {
						builder.setMagnitude(protocol.readI32());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 3: {
					if (field.typeId == 11) {
						builder.setTripId(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				default: {
					ProtocolUtil.skip(protocol, field.typeId);
				}
			}
			protocol.readFieldEnd();
		}
	}

	@Override
	public final void write(Protocol protocol, Object value) throws IOException {
		HardEvent struct = (HardEvent)value;
		protocol.writeStructBegin("HardEvent");
		// Only the timestamp header is written here. The FieldWriters call that follows receives
		// the timestamp plus the magnitude header values (name, id 2, type 8), and magnitude
		// itself goes through the next helper call.
		protocol.writeFieldBegin("timestamp", 1, (byte) 10);
		FieldWriters.writeI64FieldThenBegin(struct.timestamp, protocol, "magnitude", 2, (byte) 8);
		FieldWriters.writeI32Field(struct.magnitude, protocol);
		// tripId is optional: a null value leaves field 3 off the wire, and it stays unset when
		// read back.
		if (struct.tripId != null) {
			protocol.writeFieldBegin("trip_id", 3, (byte) 11);
			protocol.writeString(struct.tripId);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}
}
