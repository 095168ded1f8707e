/*
 * Publishes the largest value a Java short can hold, 32767, as MAX_VALUE.
 */
package com.dortelor.core.model.internal;

public final class ShortConstants {
    public static final short MAX_VALUE = Short.MAX_VALUE;
}
