package util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DataClassToStringHelper {
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /**
     * Starts a builder holding the five parts in order, for the caller to go on appending.
     */
    public static StringBuilder newBuilder(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Builds the two-entry argument map of a response field, e.g. kind=Variable and variableName.
     */
    public static Map<String, Object> mapOf(int capacity, String firstKey, Object firstValue, String secondKey, Object secondValue) {
        Map<String, Object> map = new LinkedHashMap<>(capacity);
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return Collections.unmodifiableMap(map);
    }
}
