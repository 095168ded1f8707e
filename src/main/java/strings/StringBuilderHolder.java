/*
 * Joins a prefix with any value; a null value appears as "null".
 */
package strings;

public final class StringBuilderHolder {
    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
