/*
 * Holds one lazily created Gson configured with the VsDateTime and DeviceLabel adapters and
 * exposes static fromJson and toJson helpers that all go through it, so every caller shares the
 * same type mapping.
 */
package com.jallatec.mymobile.android.utils.apiclient.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.datetime.VsDateTime;
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel;

import java.lang.reflect.Type;

public class JsonMarshaller {

    public static JsonMarshaller instance;

    public final Gson gson;

    public JsonMarshaller() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(VsDateTime.class, new VsDateTimeAdapter());
        gsonBuilder.registerTypeAdapter(DeviceLabel.class, new DeviceLabelAdapter());
        gson = gsonBuilder.create();
    }

    /**
     * Creates the instance on first use and returns the same one afterwards, as long as nothing
     * reassigns the public instance field.
     */
    public static JsonMarshaller get() {
        if (instance == null) {
            instance = new JsonMarshaller();
        }
        return instance;
    }

    public static <T> T fromJson(String responseJson, Class<T> clazz) {
        return get().gson.fromJson(responseJson, clazz);
    }

    /**
     * Use the TypeToken or Type overloads for generic targets such as List<T>; the Class overload
     * cannot carry the element type.
     */
    public static <T> T fromJson(String responseJson, TypeToken<T> typeToken) {
        return get().gson.fromJson(responseJson, typeToken.getType());
    }

    public static <T> T fromJson(String responseJson, Type type) {
        return get().gson.fromJson(responseJson, type);
    }

    public static String toJson(Object object) {
        return get().gson.toJson(object);
    }

    public Gson getGson() {
        return gson;
    }
}
