/*
 * Converts LowDiskSpaceState to and from Thrift field encoding. Field 1 carries isLow, a
 * ThriftBool enum sent as its i32 value, and field 2 carries a byte threshold. read maps the
 * integer back through ThriftBool.findByValue and builds the struct at the stop marker. write
 * always emits both fields.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import util.StringUtil;

public final class LowDiskSpaceStateAdapter implements Adapter {

	@Override
	public final Object read(Protocol protocol) throws IOException {
		return read(protocol, new LowDiskSpaceState.Builder());
	}

	@Override
	public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
		return read(protocol, (LowDiskSpaceState.Builder)builder);
	}

	public static LowDiskSpaceState read(Protocol protocol, LowDiskSpaceState.Builder builder) throws IOException {
		protocol.readStructBegin();
		while(true) {
			FieldMetadata field = protocol.readFieldBegin();
			if (field.typeId == 0) {
				protocol.readStructEnd();
				return builder.build();
			}

			switch(field.fieldId) {
				case 1: {
					if (field.typeId == 8) {
						int intValue = protocol.readI32();
						// findByValue returns null for an integer with no matching constant. That
						// case becomes a PROTOCOL_ERROR ThriftException carrying the received
						// value, so an unknown enum value aborts the whole read instead of being
						// skipped.
						ThriftBool enumValue = ThriftBool.findByValue(intValue);
						if (enumValue == null) {
							throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringUtil.concat("Unexpected value for enum-type ThriftBool: ", intValue));
						}
						builder.setIsLow(enumValue);
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 2: {
					if (field.typeId == 3) {
						builder.setPercentThreshold(protocol.readByte());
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
		LowDiskSpaceState struct = (LowDiskSpaceState)value;
		protocol.writeStructBegin("LowDiskSpaceState");
		protocol.writeFieldBegin("is_low", 1, (byte) 8);
		// Both fields are written without null checks, so the struct must have isLow and
		// percentThreshold set before writing.
		protocol.writeI32(struct.isLow.value);
		protocol.writeFieldEnd();
		protocol.writeFieldBegin("percent_threshold", 2, (byte) 3);
		// The threshold is cast to byte to match the type 3 header, and read returns it through
		// readByte.
		protocol.writeByte((byte)struct.percentThreshold);
		protocol.writeFieldEnd();
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}
}
