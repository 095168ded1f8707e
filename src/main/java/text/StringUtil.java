/*
 * All four helpers have the same body. Each appends the value's string form and the suffix to the
 * builder it is given, then returns everything that builder holds, including any text added before
 * the call. The builder keeps what was appended, so the next call on it adds to the earlier text.
 */
package text;

public final class StringUtil {
    public static String appendMap(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendValueAndSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
