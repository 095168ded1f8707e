/*
 * Stores a device-info change event, the device info and a PayloadCreator2, and exposes them
 * through static accessors. iterator passes this builder to a new CallEvent with selector 1.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import com.dortelor.core.model.events.DeviceInfoChangeEvent;
import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.deviceinfo.DeviceInfo;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.Iterator;

public class DeviceInfoPayloadBuilder extends PayloadBuilder {

    private final PayloadCreator2 payloadCreator;
    private final DeviceInfoChangeEvent eventSource;
    private final DeviceInfo deviceInfo;

    public DeviceInfoPayloadBuilder(PayloadCreator2 payloadCreator, DeviceInfoChangeEvent eventSource,
                                    DeviceInfo deviceInfo) {
        this.payloadCreator = payloadCreator;
        this.eventSource = eventSource;
        this.deviceInfo = deviceInfo;
    }

    public static DeviceInfoChangeEvent getEventSource(DeviceInfoPayloadBuilder builder) {
        return builder.eventSource;
    }

    public static DeviceInfo getDeviceInfo(DeviceInfoPayloadBuilder builder) {
        return builder.deviceInfo;
    }

    public static PayloadCreator2 getPayloadCreator(DeviceInfoPayloadBuilder builder) {
        return builder.payloadCreator;
    }

    @Override
    public Iterator<Pair<Payload, AppTerminationReason>> iterator() {
        // The other builders here pass 0, 2, 3 and 4 instead.
        return new CallEvent(this, 1);
    }
}
