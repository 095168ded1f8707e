/*
 * Both methods append the value and then the suffix to the passed builder and return its full
 * text, so a builder holding "A(x=" with 1 and ")" gives "A(x=1)".
 */
package formatting;

public final class DataClassToStringHelper {
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String completeToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
