package com.dortelor.sdk.util;

import org.json.JSONException;

/**
 * The small function types the SDK hands around, and JSON parsing into its record classes.
 */
public final class Callbacks {

    private Callbacks() {
    }

    /**
     * A function from one value to another.
     */
    public interface Callback2 {
        Object apply(Object arg);
    }

    /**
     * Turns a stored value back into an object. Implementations override one of the two methods;
     * each defaults to the other.
     */
    public interface Transform {
        default Object apply(Object arg) {
            return deserialize(arg);
        }

        default Object deserialize(Object arg) {
            return apply(arg);
        }
    }

    /**
     * Turns an object into a value that can be stored.
     */
    public interface Serializer {
        Object serialize(Object obj);
    }

    /**
     * Builds a record from its no-argument constructor and fills it from the JSON.
     */
    public static <T extends JsonDeserializable> T parse(String json, Class<T> type) throws JSONException {
        T record;
        try {
            record = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot build " + type.getName(), e);
        }
        record.fromJson(json);
        return record;
    }
}
