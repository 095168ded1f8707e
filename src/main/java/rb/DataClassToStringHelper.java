/*
 * Appends the value and the suffix to the caller's builder and returns its full text.
 */
package rb;

public final class DataClassToStringHelper {
    public static String buildString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
