/*
 * Serializes and deserializes BikingProperties through a Thrift protocol; the struct carries at
 * most one field, id 1, a map of string keys to string values. write emits that field only when
 * the map is non-null and always ends with a field stop. The static read consumes fields until
 * that stop, fills the supplied builder and calls build. Both instance read overloads funnel into
 * the static one, either with a fresh builder or by casting the caller's builder.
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

public final class BikingPropertiesAdapter implements Adapter {
	@Override
	public final Object read(Protocol protocol) throws IOException {
		return read(protocol, new BikingProperties.Builder());
	}

	@Override
	public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
		// Throws ClassCastException if the caller passes a builder for another struct type.
		return read(protocol, (BikingProperties.Builder) builder);
	}

	@Override
	public final void write(Protocol protocol, Object object) throws IOException {
		BikingProperties struct = (BikingProperties) object;
		protocol.writeStructBegin("BikingProperties");
		// A null map writes no field at all, while an empty map still writes the field with a size
		// of zero.
		if (struct.metadata != null) {
			protocol.writeFieldBegin("metadata", 1, (byte) 13);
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
		// The stop marker is written even when no field precedes it, and read's loop exits only on
		// seeing it.
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}

	/**
	 * The builder is not reset first, so a field missing from the stream keeps whatever value the
	 * builder already held; a repeated field 1 replaces the earlier map.
	 */
	public static BikingProperties read(Protocol protocol, BikingProperties.Builder builder) throws IOException {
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
					// Field 1 is accepted only with the map type id 13; with any other type its
					// value is skipped, so the stream stays aligned.
					if (b == (byte) 13) {
						MapMetadata mapMetadata = protocol.readMapBegin();
						Map<String, String> metadata = new HashMap(mapMetadata.size);
						for (int i = 0; i < mapMetadata.size; ) {
							String metadataKey = protocol.readString();
							// i is never incremented here; the loop advances only through the
							// returned value and ends once it reaches mapMetadata.size.
							i = ProtocolUtils.readStringIntoMap(protocol, metadata, metadataKey, i, 1);
						}
						protocol.readMapEnd();
						builder.setMetadata(metadata);
						break;
					}
					ProtocolUtil.skip(protocol, b);
					break;
				default:
					ProtocolUtil.skip(protocol, b);
					break;
			}
			protocol.readFieldEnd();
		}
	}
}
