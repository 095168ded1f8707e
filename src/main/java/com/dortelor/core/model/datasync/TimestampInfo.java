package com.dortelor.core.model.datasync;

/**
 * A UTC instant in milliseconds plus a timezone offset in minutes.
 */
public interface TimestampInfo extends
        com.google.protobuf.MessageLiteOrBuilder {
    
    long getTimestampUtcMilliseconds();
    
    int getTimezoneOffsetMinutes();

}
