/*
 * Concatenates a prefix and a value; null values print as "null".
 */
package strings;

public final class StringConcat {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
