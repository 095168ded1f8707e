/*
 * appendAndBuild adds a value and a suffix to the given builder and returns the builder's full
 * text.
 */
package util;

public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
