/*
 * Holds three required settings, built through the nested Builder and written by delegating to
 * ADAPTER. They are a minimum interval in minutes as a Short and two percent thresholds as Bytes,
 * one for low battery and one for low disk space. Every setter rejects null, and build refuses to
 * create an instance until all three are set. For instances made by build, equals, hashCode and
 * toString can therefore read the fields without null checks.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import support.ThriftSupport;

public final class StatusUpdateConfig
implements Struct {
    /**
     * Adapter that write delegates to, pairing this struct with its Builder.
     */
    public static final Adapter<StatusUpdateConfig, Builder> ADAPTER = new StatusUpdateConfigAdapter();
    @NonNull
    public final Byte lowBatteryLevelStatePercentThreshold;
    @NonNull
    public final Byte lowDiskSpaceStatePercentThreshold;
    @NonNull
    public final Short minimumAppForegroundTriggerIntervalInMinutes;

    /**
     * Copies the builder's values without checking them again; the required-field checks are in
     * Builder.build, not here.
     */
    public StatusUpdateConfig(Builder builder) {
        this.minimumAppForegroundTriggerIntervalInMinutes = builder.minimumAppForegroundTriggerIntervalInMinutes;
        this.lowBatteryLevelStatePercentThreshold = builder.lowBatteryLevelStatePercentThreshold;
        this.lowDiskSpaceStatePercentThreshold = builder.lowDiskSpaceStatePercentThreshold;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Compares interval, then battery, then disk space, and stops at the first difference. Each
     * pair matches by reference identity or by equals called on this side, which assumes the
     * non-null values that build guarantees.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof StatusUpdateConfig)) {
            return false;
        }
        StatusUpdateConfig statusUpdateConfig = (StatusUpdateConfig)object;
        Short thisInterval = this.minimumAppForegroundTriggerIntervalInMinutes;
        Short otherInterval = statusUpdateConfig.minimumAppForegroundTriggerIntervalInMinutes;
        Byte thisBattery = this.lowBatteryLevelStatePercentThreshold;
        Byte otherBattery = statusUpdateConfig.lowBatteryLevelStatePercentThreshold;
        Byte thisDiskSpace = this.lowDiskSpaceStatePercentThreshold;
        Byte otherDiskSpace = statusUpdateConfig.lowDiskSpaceStatePercentThreshold;
        return (thisInterval == otherInterval || thisInterval.equals(otherInterval))
                && (thisBattery == otherBattery || thisBattery.equals(otherBattery))
                && (thisDiskSpace == otherDiskSpace || thisDiskSpace.equals(otherDiskSpace));
    }

    /**
     * Uses the same fold as the other structs here: start at 16777619, XOR in each field hash and
     * multiply by -2128831035, with wrapping. Byte and Short hash to their numeric value, so a
     * config with all three values 0 hashes to 16777619 multiplied three times by -2128831035.
     */
    @Override
    public int hashCode() {
        return (((16777619 ^ this.minimumAppForegroundTriggerIntervalInMinutes.hashCode()) * -2128831035 ^ this.lowBatteryLevelStatePercentThreshold.hashCode()) * -2128831035 ^ this.lowDiskSpaceStatePercentThreshold.hashCode()) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("StatusUpdateConfig");
        stringBuilder.append("{");
        stringBuilder.append("minimum_app_foreground_trigger_interval_in_minutes=");
        stringBuilder.append(this.minimumAppForegroundTriggerIntervalInMinutes);
        stringBuilder.append(", ");
        stringBuilder.append("low_battery_level_state_percent_threshold=");
        stringBuilder.append(this.lowBatteryLevelStatePercentThreshold);
        stringBuilder.append(", ");
        stringBuilder.append("low_disk_space_state_percent_threshold=");
        return ThriftSupport.finishToString(stringBuilder, this.lowDiskSpaceStatePercentThreshold, "}");
    }

    public static final class Builder
    implements StructBuilder<StatusUpdateConfig> {
        public Byte lowBatteryLevelStatePercentThreshold;
        public Byte lowDiskSpaceStatePercentThreshold;
        public Short minimumAppForegroundTriggerIntervalInMinutes;

        public Builder() {
        }

        /**
         * A builder copied from an existing config can build at once, because all three required
         * fields come over already set.
         */
        public Builder(@NonNull StatusUpdateConfig statusUpdateConfig) {
            this.minimumAppForegroundTriggerIntervalInMinutes = statusUpdateConfig.minimumAppForegroundTriggerIntervalInMinutes;
            this.lowBatteryLevelStatePercentThreshold = statusUpdateConfig.lowBatteryLevelStatePercentThreshold;
            this.lowDiskSpaceStatePercentThreshold = statusUpdateConfig.lowDiskSpaceStatePercentThreshold;
        }

        /**
         * Checks interval, battery, then disk space, and throws IllegalStateException naming the
         * first field still null. A fresh or reset builder therefore fails on the interval field.
         */
        @Override
        public StatusUpdateConfig build() {
            if (this.minimumAppForegroundTriggerIntervalInMinutes != null) {
                if (this.lowBatteryLevelStatePercentThreshold != null) {
                    if (this.lowDiskSpaceStatePercentThreshold != null) {
                        return new StatusUpdateConfig(this);
                    }
                    throw new IllegalStateException("Required field 'low_disk_space_state_percent_threshold' is missing");
                }
                throw new IllegalStateException("Required field 'low_battery_level_state_percent_threshold' is missing");
            }
            throw new IllegalStateException("Required field 'minimum_app_foreground_trigger_interval_in_minutes' is missing");
        }

        /**
         * Null is refused with NullPointerException even though the parameter is annotated
         * non-null, because the annotation is not enforced at run time.
         */
        public Builder setLowBatteryLevelStatePercentThreshold(@NonNull Byte threshold) {
            if (threshold != null) {
                this.lowBatteryLevelStatePercentThreshold = threshold;
                return this;
            }
            throw new NullPointerException("Required field 'low_battery_level_state_percent_threshold' cannot be null");
        }

        public Builder setLowDiskSpaceStatePercentThreshold(@NonNull Byte threshold) {
            if (threshold != null) {
                this.lowDiskSpaceStatePercentThreshold = threshold;
                return this;
            }
            throw new NullPointerException("Required field 'low_disk_space_state_percent_threshold' cannot be null");
        }

        public Builder setMinimumAppForegroundTriggerIntervalInMinutes(@NonNull Short minutes) {
            if (minutes != null) {
                this.minimumAppForegroundTriggerIntervalInMinutes = minutes;
                return this;
            }
            throw new NullPointerException("Required field 'minimum_app_foreground_trigger_interval_in_minutes' cannot be null");
        }

        /**
         * After reset, build throws until all three setters have been called again.
         */
        @Override
        public void reset() {
            this.minimumAppForegroundTriggerIntervalInMinutes = null;
            this.lowBatteryLevelStatePercentThreshold = null;
            this.lowDiskSpaceStatePercentThreshold = null;
        }
    }

}
