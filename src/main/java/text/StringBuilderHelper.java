/*
 * Two helpers with identical bodies append a value and a suffix to the caller's builder and return
 * all of the builder's text.
 */
package text;

public final class StringBuilderHelper {
    public static String appendBooleanAndString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendByteAndString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
