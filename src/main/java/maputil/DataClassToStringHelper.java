package maputil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DataClassToStringHelper {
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
