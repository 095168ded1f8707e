/*
 * Wraps one untyped argument value and returns it in the shape the caller asks for: a Gson-mapped
 * class, an org.json array or object, a string, or the raw value. Each accessor returns null
 * instead of throwing when the value has another shape.
 */
package com.jallatec.mymobile.android.hybrid.interop.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.hybrid.interop.InterOpGson;
import com.jallatec.mymobile.android.hybrid.interop.InterOpValidationUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageArguments {

    public final Object value;

    public MessageArguments(Object value) {
        this.value = value;
    }

    @Nullable
    public <T> T asClass(@NonNull Class<T> typeClass) {
        InterOpValidationUtil.validateClassTypeForJsonConversion(typeClass);
        return asClass(TypeToken.get(typeClass));
    }

    @Nullable
    public <T> T asClass(@NonNull TypeToken<T> clazz) {
        // Only JSON containers are mapped. The value is written back to text and parsed by the
        // shared Gson, so a String or number argument gives null, and so does any parse or type
        // mismatch.
        if (value instanceof JSONObject || value instanceof JSONArray) {
            try {
                return InterOpGson.get().fromJson(value.toString(), clazz.getType());
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    public JSONArray asJSONArray() {
        try {
            // A null value casts to null. Any other non-array value throws ClassCastException
            // here, which is caught to return null.
            return (JSONArray) value;
        } catch (Exception e) {
            return null;
        }
    }

    // Kotlin callers read the object directly inside their own try blocks, so it isn't marked
    // nullable: a non-object value comes back as null and fails there.
    public JSONObject asJSONObject() {
        try {
            return (JSONObject) value;
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public Object asObject() {
        return value;
    }

    @Nullable
    public String asString() {
        return value instanceof String ? (String) value : null;
    }


}
