/*
 * Carries three lookup tables built together: primitive to array type, default type to array type,
 * and array type back to default type.
 */
package app.mellarix.init;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveTypeMappings {
    public Map defaultToArray;
    public final Map primitiveToArray;
    public final Map arrayToDefault;

    public PrimitiveTypeMappings(EnumMap enumMap, HashMap hashMap, HashMap hashMap2) {
        this.primitiveToArray = enumMap;
        this.defaultToArray = hashMap;
        this.arrayToDefault = hashMap2;
    }
}
