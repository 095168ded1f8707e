/*
 * Immutable pairing of a Thrifty struct class with a timestamp; the fields are read only through
 * static getters that take the holder, so passing a null holder throws NullPointerException.
 */
package com.dortelor.sdk.movingstate;

import com.microsoft.thrifty.Struct;

final class ClassTimestampHolder {
    private final Long timestamp;
    private final Class<? extends Struct> eventClass;

    public ClassTimestampHolder(Class eventClass, Long timestamp) {
        this.timestamp = timestamp;
        this.eventClass = eventClass;
    }

    public static Long getTimestamp(ClassTimestampHolder holder) {
        return holder.timestamp;
    }

    public static Class getEventClass(ClassTimestampHolder holder) {
        return holder.eventClass;
    }
}
