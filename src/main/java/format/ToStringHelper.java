/*
 * Finishes toString text: each method appends a value and then a suffix to the given builder and
 * returns all it now holds.
 */
package format;

public final class ToStringHelper {
    public static String appendStringAndString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
