/*
 * Converts CarProperties to and from a Thrift protocol, where the struct has a single optional
 * field, id 1, a map of strings to strings. write includes that field only for a non-null map and
 * always finishes with a field stop so readers know where the struct ends. The static read loops
 * over fields until the stop, fills the passed builder and returns its build. The instance read
 * overloads delegate to it, creating a builder or casting the one supplied.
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

public final class CarPropertiesAdapter implements Adapter {
	@Override
	public final Object read(Protocol protocol) throws IOException {
		return read(protocol, new CarProperties.Builder());
	}

	@Override
	public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
		// Passing a builder of another struct type throws ClassCastException here.
		return read(protocol, (CarProperties.Builder) builder);
	}

	@Override
	public final void write(Protocol protocol, Object object) throws IOException {
		CarProperties struct = (CarProperties) object;
		protocol.writeStructBegin("CarProperties");
		// With a null map the field is omitted entirely; an empty map is written as a field with
		// size zero.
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
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}

	/**
	 * The builder is used as given, not reset, so fields absent from the stream keep prior builder
	 * values, and a second field 1 overwrites the first map.
	 */
	public static CarProperties read(Protocol protocol, CarProperties.Builder builder) throws IOException {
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
					// Only the map type id 13 is read as metadata; a field 1 of another type is
					// skipped rather than misread.
					if (b == (byte) 13) {
						MapMetadata mapMetadata = protocol.readMapBegin();
						Map<String, String> metadata = new HashMap(mapMetadata.size);
						for (int i = 0; i < mapMetadata.size; ) {
							String metadataKey = protocol.readString();
							// This loop has no increment of its own: the returned value becomes
							// the next index, and reading stops when it equals mapMetadata.size.
							i = ProtocolUtils.readStringIntoMap(protocol, metadata, metadataKey, i, 1);
						}
						protocol.readMapEnd();
						builder.setMetadata(metadata);
						break;
					}
					ProtocolUtil.skip(protocol, b);
					break;
				default:
					// Any field id other than 1 is skipped by its type id so parsing can continue
					// with the following field.
					ProtocolUtil.skip(protocol, b);
					break;
			}
			protocol.readFieldEnd();
		}
	}
}
