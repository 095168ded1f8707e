/*
 * Gson adapter that writes a DeviceLabel as a bare JSON string taken from its toString and reads
 * one back through DeviceLabel.of, so labels travel as plain strings rather than nested objects;
 * JsonMarshaller registers it for every DeviceLabel field.
 */
package com.jallatec.mymobile.android.utils.apiclient.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel;

import java.lang.reflect.Type;

public class DeviceLabelAdapter implements JsonDeserializer<DeviceLabel>, JsonSerializer<DeviceLabel> {

	@Override
	public JsonElement serialize(final DeviceLabel deviceLabel, final Type type, final JsonSerializationContext jsonSerializationContext) {
		return new JsonPrimitive(deviceLabel.toString());
	}

	@Override
	public DeviceLabel deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext)  {
		return DeviceLabel.of(jsonElement.getAsString());
	}
}
