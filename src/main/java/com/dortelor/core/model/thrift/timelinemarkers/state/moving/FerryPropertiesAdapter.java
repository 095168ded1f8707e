/*
 * Handles Thrift encoding and decoding of FerryProperties, a struct with one optional field, id 1,
 * that maps strings to strings. write outputs that field only when the map is present and always
 * appends the field stop that ends the struct. The static read pulls fields until the stop marker,
 * stores the decoded map on the given builder, then builds. The instance read methods only forward
 * to it, one building a fresh builder and the other casting the argument.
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

public final class FerryPropertiesAdapter implements Adapter {
	@Override
	public final Object read(Protocol protocol) throws IOException {
		return read(protocol, new FerryProperties.Builder());
	}

	@Override
	public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
		// A builder belonging to another struct type causes a ClassCastException on this cast.
		return read(protocol, (FerryProperties.Builder) builder);
	}

	@Override
	public final void write(Protocol protocol, Object object) throws IOException {
		FerryProperties struct = (FerryProperties) object;
		protocol.writeStructBegin("FerryProperties");
		// A null map yields no field in the output; an empty map yields a field whose map has zero
		// entries.
		if (struct.metadata != null) {
			protocol.writeFieldBegin("metadata", 1, (byte) 13);
			// Key and value types are both 11, the Thrift string type; the size announced must
			// match the number of pairs that follow.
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
	 * No reset happens before reading, so any value the builder already holds stays unless the
	 * stream supplies field 1.
	 */
	public static FerryProperties read(Protocol protocol, FerryProperties.Builder builder) throws IOException {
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
						// Capacity comes from the stream's declared size; a negative size makes
						// the HashMap constructor throw IllegalArgumentException.
						Map<String, String> metadata = new HashMap(mapMetadata.size);
						for (int i = 0; i < mapMetadata.size; ) {
							String metadataKey = protocol.readString();
							// The index advances solely via this return value; the loop finishes
							// once it reaches the declared size.
							i = ProtocolUtils.readStringIntoMap(protocol, metadata, metadataKey, i, 1);
						}
						protocol.readMapEnd();
						builder.setMetadata(metadata);
						break;
					}
					ProtocolUtil.skip(protocol, b);
					break;
				default:
					// Unrecognized field ids are read past by type id and dropped.
					ProtocolUtil.skip(protocol, b);
					break;
			}
			protocol.readFieldEnd();
		}
	}
}
