/*
 * Joins a prefix and a value, and a null value becomes the text null.
 */
package outlined;

public final class Strings {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
