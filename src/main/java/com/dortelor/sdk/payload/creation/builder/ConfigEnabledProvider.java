/*
 * Declares one boolean check, isEnabled, which AppForegroundSessionIterator answers from the
 * sensor-data setting.
 */
package com.dortelor.sdk.payload.creation.builder;

interface ConfigEnabledProvider {
    boolean isEnabled();
}
