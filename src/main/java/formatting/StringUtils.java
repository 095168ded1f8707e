/*
 * Returns prefix + value + suffix, and a null value shows as null.
 */
package formatting;

public final class StringUtils {
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
