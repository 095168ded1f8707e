/*
 * Both helpers run the same steps: they append the value and the suffix to the given builder,
 * leave them there, and return the builder's whole text.
 */
package util;

public final class ToStringHelper {
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
