/*
 * Reads and writes BusProperties over a Thrift protocol as a struct with one optional field, id 1,
 * holding a string-to-string map. write sends the map field only when it is non-null, then always
 * closes with a field stop. The static read walks incoming fields until the stop type 0, collects
 * the map into the given builder and builds the result. The two instance read overloads only route
 * into the static method, one supplying a new builder.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class BusPropertiesAdapter implements Adapter {
	@Override
	public final Object read(Protocol protocol) throws IOException {
		return read(protocol, new BusProperties.Builder());
	}

	@Override
	public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
		// A builder of any other type fails this cast with ClassCastException.
		return read(protocol, (BusProperties.Builder) builder);
	}

	@Override
	public final void write(Protocol protocol, Object object) throws IOException {
		BusProperties struct = (BusProperties) object;
		protocol.writeStructBegin("BusProperties");
		// Skipping a null map means a reader sees no field 1; an empty map still produces a field
		// with zero pairs.
		if (struct.metadata != null) {
			protocol.writeFieldBegin("metadata", 1, (byte) 13);
			// Both key and value are declared as type 11, the Thrift string type, and the count
			// given must equal the pairs written below.
			protocol.writeMapBegin((byte) 11, (byte) 11, struct.metadata.size());
			for (Map.Entry<String, String> entry : struct.metadata.entrySet()) {
				String metadataKey = (String) entry.getKey();
				String metadataVal = (String) entry.getValue();
				protocol.writeString(metadataKey);
				protocol.writeString(metadataVal);
			}
			protocol.writeMapEnd();
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}

	/**
	 * Reads straight into the given builder without resetting it, so values already on the builder
	 * survive unless the stream overwrites them.
	 */
	public static BusProperties read(Protocol protocol, BusProperties.Builder builder) throws IOException {
		protocol.readStructBegin();
		while (true) {
			FieldMetadata fieldMetadata = protocol.readFieldBegin();
			byte b = fieldMetadata.typeId;
			if (b == (byte) 0) {
				protocol.readStructEnd();
				return builder.build();
			}
			switch (fieldMetadata.fieldId) {
				case 1:
					if (b == (byte) 13) {
						MapMetadata mapMetadata = protocol.readMapBegin();
						// The declared size from the stream sets the initial capacity; a negative
						// size makes the HashMap constructor throw IllegalArgumentException.
						Map<String, String> metadata = new HashMap(mapMetadata.size);
						for (int i = 0; i < mapMetadata.size; ) {
							String metadataKey = protocol.readString();
							// The loop counter moves only through this returned value, so the loop
							// stops when it reaches the declared size.
							i = ProtocolUtils.readStringIntoMap(protocol, metadata, metadataKey, i, 1);
						}
						protocol.readMapEnd();
						builder.setMetadata(metadata);
						break;
					}
					ProtocolUtil.skip(protocol, b);
					break;
				default:
					// Unknown field ids are consumed according to their type id and discarded,
					// keeping the read positioned at the next field.
					ProtocolUtil.skip(protocol, b);
					break;
			}
			protocol.readFieldEnd();
		}
	}
}
