/*
 * One helper appends a value and a suffix to a caller's builder and returns its text; the other
 * puts a prefix before a value.
 */
package strings;

public final class Strings {
    public static String appendField(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
