/*
 * Gson adapter mapping VsDateTime to and from ISO 8601 strings; JsonMarshaller registers it, and
 * the static helpers let other code apply the same conversion outside Gson.
 */
package com.jallatec.mymobile.android.utils.apiclient.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.jallatec.mymobile.android.utils.datetime.VsDateTime;

import java.lang.reflect.Type;
import java.text.ParseException;

class VsDateTimeAdapter implements JsonDeserializer<VsDateTime>, JsonSerializer<VsDateTime> {

    public static VsDateTime deserializeDateTime(final JsonElement jsonElement) {
        VsDateTime dateTime;
        try {
            // A string that fails ISO 8601 parsing yields null instead of failing the whole
            // response, so a field with a bad date simply comes out empty.
            dateTime = VsDateTime.parseISO8601(jsonElement.getAsString());
        } catch (ParseException e) {
            dateTime = null;
        }
        return dateTime;
    }

    public static JsonPrimitive serializeDateTime(final VsDateTime dateTime) {
        return new JsonPrimitive(dateTime.toStringISO8601UTC());
    }

    @Override
    public final VsDateTime deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        return deserializeDateTime(jsonElement);
    }

    @Override
    public final JsonElement serialize(VsDateTime src, Type srcType, JsonSerializationContext context) {
        // Gson skips adapters for null values by default, so src is non-null here; calling
        // serializeDateTime directly with null would throw.
        return serializeDateTime(src);
    }
}
