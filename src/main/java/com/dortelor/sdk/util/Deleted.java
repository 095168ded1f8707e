package com.dortelor.sdk.util;

/**
 * A test on one value: whether it is kept.
 */
public interface Deleted {
    boolean apply(Object value);
}
