/*
 * Finishes a toString by appending a value and then a suffix, e.g. builder "A{x=", value 5 and
 * suffix "}" give "A{x=5}".
 */
package com.dortelor.core.model.thrift;

public final class StringSupport {
    public static final class DataClassToStringHelper {
        public static String finishToString(StringBuilder builder, Object value, String suffix) {
            builder.append(value);
            builder.append(suffix);
            return builder.toString();
        }
    }
}
