/*
 * Finishes a caller's builder with a value and a suffix, then returns its whole text.
 */
package text;

public final class StringHelpers {
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
