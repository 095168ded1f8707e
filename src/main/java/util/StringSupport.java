/*
 * Extends a caller's builder with a value and a suffix, then returns all of its text.
 */
package util;

public final class StringSupport {
    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
