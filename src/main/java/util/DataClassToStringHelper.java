package util;

public final class DataClassToStringHelper {
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
