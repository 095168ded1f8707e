/*
 * Appends a value and then a suffix to the caller's builder and returns the builder's whole text.
 */
package format;

public final class DataClassToStringHelper {
    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
