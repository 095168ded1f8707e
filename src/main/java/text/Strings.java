/*
 * Groups two kinds of string helpers. Six of them append a value and a suffix to a caller's
 * builder and return the builder's entire contents; three put a prefix before a value. Every
 * helper uses the value's string form, so null shows as "null".
 */
package text;

public final class Strings {
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendMapAndSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendValueAndSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Takes a builder, not a prefix: the value and then the suffix are added to the builder, which
     * keeps them.
     */
    public static String concatTail(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatWithValue(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Returns builder.toString, so earlier text is included: a builder holding "a=" with value 1
     * and suffix ")" gives "a=1)".
     */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String messageWithValue(String prefix, Object value) {
        return prefix + value;
    }
}
