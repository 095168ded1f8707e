/*
 * appendField adds a value and a suffix to the given builder and returns its text.
 */
package text;

public final class ToStringHelper {
    public static String appendField(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
