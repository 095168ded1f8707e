/*
 * Joins a prefix, a value and a suffix; a null value reads "null".
 */
package text;

public final class StringUtils {
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
