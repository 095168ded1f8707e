/*
 * Holds the sampling rate per sensor that a control message carries and moves it across a Parcel.
 * Rates live in an EnumMap, so entries are written in SensorType order after a leading count, each
 * as the sensor's byte event constant and then its int rate. The Parcel constructor reads them
 * back in that same order.
 */
package com.dortelor.sdk.events.controlmessageextras;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortelor.sdk.sensorstream.SensorType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Extras a control message carries: the sensors to record and each one's sampling rate (Hz).
 */
public class ControlMessageExtras implements Parcelable {

    public static final Creator<ControlMessageExtras> CREATOR = new ControlMessageExtrasCreator();

    private final Map<SensorType, Integer> sensorConfigs;

    public ControlMessageExtras(Map<SensorType, Integer> sensorConfigs) {
        this.sensorConfigs = new EnumMap<>(SensorType.class);
        this.sensorConfigs.putAll(sensorConfigs);
    }

    /**
     * Reads what writeToParcel wrote: a count, then each sensor's event constant and rate.
     */
    public ControlMessageExtras(Parcel parcel) {
        this.sensorConfigs = new EnumMap<>(SensorType.class);
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            // The rate is read even when the constant maps to no SensorType, which keeps the
            // parcel aligned for the next entry; such entries are dropped.
            SensorType type = SensorType.fromEvenTypeConstant(parcel.readByte());
            int rate = parcel.readInt();
            if (type != null) {
                sensorConfigs.put(type, rate);
            }
        }
    }

    public Map<SensorType, Integer> getSensorConfigs() {
        return sensorConfigs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(sensorConfigs.size());
        for (Map.Entry<SensorType, Integer> entry : sensorConfigs.entrySet()) {
            parcel.writeByte(entry.getKey().toEventConstant());
            parcel.writeInt(entry.getValue());
        }
    }
}
