/*
 * Holds an immutable configuration record of twelve fields. Six are required: the screen, call and
 * bluetooth event flags, crash detection, a location fix interval and the enabledSensors list. Six
 * are optional: resample frequencies, sensor batching, stay-awake-for-locations,
 * run-in-foreground, a BatchConfiguration and a byte-keyed map of sampling rates. Values are
 * gathered in TripConfigurationBuilder, whose setters refuse null for required fields and whose
 * build() fails while any required field is unset. The constructor puts the list and the maps
 * behind read-only wrappers, and write() passes the finished object to the shared ADAPTER. equals,
 * hashCode and toString all cover the twelve fields in the same order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TripConfiguration implements Struct {
    /**
     * write() delegates to this shared adapter instance.
     */
    public static final Adapter<TripConfiguration, TripConfigurationBuilder> ADAPTER = new TripConfigurationAdapter();

    @Nullable
    public final BatchConfiguration batchConfiguration;

    @NonNull
    public final Boolean bluetoothEvents;

    @NonNull
    public final Boolean callEvents;

    /**
     * Although marked deprecated, this field is still required: build() throws while it is null,
     * and the constructor wraps it without a null check.
     */
    @Deprecated
    @NonNull
    public final List<TimeSeriesType> enabledSensors;

    /**
     * Optional map from byte keys to short values. A null map stays null, and a non-null one is
     * wrapped read-only by the constructor.
     */
    @Nullable
    public final Map<Byte, Short> enabledSensorsAndSamplingRates;

    @NonNull
    public final Boolean crashDetection;

    /**
     * Required: build() fails with the location_fix_interval message while it is unset.
     */
    @NonNull
    public final Short locationFixInterval;

    @Nullable
    public final Boolean runInForeground;

    @NonNull
    public final Boolean screenEvents;

    /**
     * Deprecated optional map keyed by TimeSeriesType. Null is kept as null, and anything else is
     * wrapped read-only.
     */
    @Deprecated
    @Nullable
    public final Map<TimeSeriesType, Short> resampleFrequencies;

    @Nullable
    public final Boolean sensorBatching;

    @Nullable
    public final Boolean stayAwakeForLocations;

    /**
     * Mutable collector for the twelve fields. The fields are public, so assigning them directly
     * skips the setters' null checks, but build() still checks the required ones.
     */
    public static final class TripConfigurationBuilder implements StructBuilder<TripConfiguration> {
        public BatchConfiguration batchConfiguration;
        public Boolean bluetoothEvents;
        public Boolean callEvents;
        public Boolean crashDetection;
        public List<TimeSeriesType> enabledSensors;
        public Map<Byte, Short> enabledSensorsAndSamplingRates;
        public Short locationFixInterval;
        public Boolean runInForeground;
        public Boolean screenEvents;
        public Map<TimeSeriesType, Short> resampleFrequencies;
        public Boolean sensorBatching;
        public Boolean stayAwakeForLocations;

        @Override // com.microsoft.thrifty.StructBuilder
        public TripConfiguration build() {
            // Required fields are checked in a fixed order, and only the first missing one is
            // reported. For example, a builder with screenEvents set but callEvents and
            // crashDetection unset fails with the call_events message. Optional fields are never
            // checked.
            if (this.screenEvents == null) {
                throw new IllegalStateException("Required field 'screen_events' is missing");
            } else if (this.callEvents == null) {
                throw new IllegalStateException("Required field 'call_events' is missing");
            } else if (this.bluetoothEvents == null) {
                throw new IllegalStateException("Required field 'bluetooth_events' is missing");
            } else if (this.crashDetection == null) {
                throw new IllegalStateException("Required field 'crash_detection' is missing");
            } else if (this.locationFixInterval == null) {
                throw new IllegalStateException("Required field 'location_fix_interval' is missing");
            } else if (this.enabledSensors != null) {
                return new TripConfiguration(this);
            } else {
                throw new IllegalStateException("Required field 'enabled_sensors' is missing");
            }
        }

        public TripConfigurationBuilder setBatchConfiguration(@Nullable BatchConfiguration batchConfiguration) {
            this.batchConfiguration = batchConfiguration;
            return this;
        }

        public TripConfigurationBuilder setBluetoothEvents(@NonNull Boolean bluetoothEvents) {
            // Each required setter throws NullPointerException on null, so a required field cannot
            // be cleared through its setter; only reset() or direct assignment clears it.
            if (bluetoothEvents != null) {
                this.bluetoothEvents = bluetoothEvents;
                return this;
            }
            throw new NullPointerException("Required field 'bluetooth_events' cannot be null");
        }

        public TripConfigurationBuilder setCallEvents(@NonNull Boolean callEvents) {
            if (callEvents != null) {
                this.callEvents = callEvents;
                return this;
            }
            throw new NullPointerException("Required field 'call_events' cannot be null");
        }

        public TripConfigurationBuilder setCrashDetection(@NonNull Boolean crashDetection) {
            if (crashDetection != null) {
                this.crashDetection = crashDetection;
                return this;
            }
            throw new NullPointerException("Required field 'crash_detection' cannot be null");
        }

        public TripConfigurationBuilder setEnabledSensors(@NonNull List<TimeSeriesType> enabledSensors) {
            if (enabledSensors != null) {
                // The list is stored as given. The constructor later wraps this same object
                // read-only rather than copying it.
                this.enabledSensors = enabledSensors;
                return this;
            }
            throw new NullPointerException("Required field 'enabled_sensors' cannot be null");
        }

        /**
         * Optional setters accept null, which clears the value.
         */
        public TripConfigurationBuilder setEnabledSensorsAndSamplingRates(@Nullable Map<Byte, Short> enabledSensorsAndSamplingRates) {
            this.enabledSensorsAndSamplingRates = enabledSensorsAndSamplingRates;
            return this;
        }

        public TripConfigurationBuilder setLocationFixInterval(@NonNull Short locationFixInterval) {
            if (locationFixInterval != null) {
                this.locationFixInterval = locationFixInterval;
                return this;
            }
            throw new NullPointerException("Required field 'location_fix_interval' cannot be null");
        }

        public TripConfigurationBuilder setResampleFrequencies(@Nullable Map<TimeSeriesType, Short> resampleFrequencies) {
            this.resampleFrequencies = resampleFrequencies;
            return this;
        }

        public TripConfigurationBuilder setRunInForeground(@Nullable Boolean runInForeground) {
            this.runInForeground = runInForeground;
            return this;
        }

        public TripConfigurationBuilder setScreenEvents(@NonNull Boolean screenEvents) {
            if (screenEvents != null) {
                this.screenEvents = screenEvents;
                return this;
            }
            throw new NullPointerException("Required field 'screen_events' cannot be null");
        }

        public TripConfigurationBuilder setSensorBatching(@Nullable Boolean sensorBatching) {
            this.sensorBatching = sensorBatching;
            return this;
        }

        public TripConfigurationBuilder setStayAwakeForLocations(@Nullable Boolean stayAwakeForLocations) {
            this.stayAwakeForLocations = stayAwakeForLocations;
            return this;
        }

        /**
         * Copies all twelve fields, including the read-only list and map wrappers, so a rebuilt
         * instance shares them. To replace a collection, call its setter with a new one.
         */
        public TripConfigurationBuilder(@NonNull TripConfiguration tripConfiguration) {
            this.screenEvents = tripConfiguration.screenEvents;
            this.callEvents = tripConfiguration.callEvents;
            this.bluetoothEvents = tripConfiguration.bluetoothEvents;
            this.crashDetection = tripConfiguration.crashDetection;
            this.locationFixInterval = tripConfiguration.locationFixInterval;
            this.enabledSensors = tripConfiguration.enabledSensors;
            this.resampleFrequencies = tripConfiguration.resampleFrequencies;
            this.sensorBatching = tripConfiguration.sensorBatching;
            this.stayAwakeForLocations = tripConfiguration.stayAwakeForLocations;
            this.runInForeground = tripConfiguration.runInForeground;
            this.batchConfiguration = tripConfiguration.batchConfiguration;
            this.enabledSensorsAndSamplingRates = tripConfiguration.enabledSensorsAndSamplingRates;
        }

        public TripConfigurationBuilder() {
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            // Clears all twelve fields, after which build() fails on screen_events until the
            // required fields are set again.
            this.screenEvents = null;
            this.callEvents = null;
            this.bluetoothEvents = null;
            this.crashDetection = null;
            this.locationFixInterval = null;
            this.enabledSensors = null;
            this.resampleFrequencies = null;
            this.sensorBatching = null;
            this.stayAwakeForLocations = null;
            this.runInForeground = null;
            this.batchConfiguration = null;
            this.enabledSensorsAndSamplingRates = null;
        }
    }

    /**
     * Takes the builder's current state without rechecking it. build() calls this only after the
     * required fields have passed their checks.
     */
    public TripConfiguration(TripConfigurationBuilder tripConfigurationBuilder) {
        this.screenEvents = tripConfigurationBuilder.screenEvents;
        this.callEvents = tripConfigurationBuilder.callEvents;
        this.bluetoothEvents = tripConfigurationBuilder.bluetoothEvents;
        this.crashDetection = tripConfigurationBuilder.crashDetection;
        this.locationFixInterval = tripConfigurationBuilder.locationFixInterval;
        // No null check is needed here because build() refuses a null enabledSensors. The wrapper
        // is a read-only view over the builder's list object.
        this.enabledSensors = Collections.unmodifiableList(tripConfigurationBuilder.enabledSensors);
        Map frequencies = tripConfigurationBuilder.resampleFrequencies;
        // Both maps are optional: null stays null, and anything else becomes a read-only view.
        this.resampleFrequencies = frequencies == null ? null : Collections.unmodifiableMap(frequencies);
        this.sensorBatching = tripConfigurationBuilder.sensorBatching;
        this.stayAwakeForLocations = tripConfigurationBuilder.stayAwakeForLocations;
        this.runInForeground = tripConfigurationBuilder.runInForeground;
        this.batchConfiguration = tripConfigurationBuilder.batchConfiguration;
        Map samplingRates = tripConfigurationBuilder.enabledSensorsAndSamplingRates;
        this.enabledSensorsAndSamplingRates = samplingRates != null ? Collections.unmodifiableMap(samplingRates) : null;
    }

    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof TripConfiguration)) {
            return false;
        }
        TripConfiguration tripConfiguration = (TripConfiguration) obj;
        // Required fields are compared with equals directly, relying on build() having made them
        // non-null. An optional field matches when both sides are the same reference (including
        // both null), or when this side is non-null and equals the other. The chain stops at the
        // first mismatch.
        if ((this.screenEvents == tripConfiguration.screenEvents || this.screenEvents.equals(tripConfiguration.screenEvents))
                && (this.callEvents == tripConfiguration.callEvents || this.callEvents.equals(tripConfiguration.callEvents))
                && (this.bluetoothEvents == tripConfiguration.bluetoothEvents || this.bluetoothEvents.equals(tripConfiguration.bluetoothEvents))
                && (this.crashDetection == tripConfiguration.crashDetection || this.crashDetection.equals(tripConfiguration.crashDetection))
                && (this.locationFixInterval == tripConfiguration.locationFixInterval || this.locationFixInterval.equals(tripConfiguration.locationFixInterval))
                && (this.enabledSensors == tripConfiguration.enabledSensors || this.enabledSensors.equals(tripConfiguration.enabledSensors))
                && (this.resampleFrequencies == tripConfiguration.resampleFrequencies
                || (this.resampleFrequencies != null && this.resampleFrequencies.equals(tripConfiguration.resampleFrequencies)))
                && (this.sensorBatching == tripConfiguration.sensorBatching
                || (this.sensorBatching != null && this.sensorBatching.equals(tripConfiguration.sensorBatching)))
                && (this.stayAwakeForLocations == tripConfiguration.stayAwakeForLocations
                || (this.stayAwakeForLocations != null && this.stayAwakeForLocations.equals(tripConfiguration.stayAwakeForLocations)))
                && (this.runInForeground == tripConfiguration.runInForeground
                || (this.runInForeground != null && this.runInForeground.equals(tripConfiguration.runInForeground)))
                && (this.batchConfiguration == tripConfiguration.batchConfiguration
                || (this.batchConfiguration != null && this.batchConfiguration.equals(tripConfiguration.batchConfiguration)))) {
            // The sampling-rate map is compared last, outside the main condition. Map.equals
            // compares entries regardless of the map implementation.
            Map<Byte, Short> samplingRates = this.enabledSensorsAndSamplingRates;
            Map<Byte, Short> otherSamplingRates = tripConfiguration.enabledSensorsAndSamplingRates;
            if (samplingRates == otherSamplingRates) {
                return true;
            }
            return samplingRates != null && samplingRates.equals(otherSamplingRates);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the six required fields in the same order equals checks them. Each step XORs a
        // field's hash into the running value and multiplies by -2128831035, and the first step
        // XORs with 16777619.
        int hashCode = (((((((((((this.screenEvents.hashCode() ^ 16777619) * (-2128831035)) ^ this.callEvents.hashCode()) * (-2128831035)) ^ this.bluetoothEvents.hashCode()) * (-2128831035)) ^ this.crashDetection.hashCode()) * (-2128831035)) ^ this.locationFixInterval.hashCode()) * (-2128831035)) ^ this.enabledSensors.hashCode()) * (-2128831035);
        Map<TimeSeriesType, Short> frequencies = this.resampleFrequencies;
        int i = 0;
        // The optional fields follow the same pattern, with a null field contributing 0. With only
        // the required fields set, each of the six remaining steps is (hashCode ^ 0) *
        // -2128831035.
        hashCode = (hashCode ^ (frequencies == null ? 0 : frequencies.hashCode())) * (-2128831035);
        Boolean sensorBatching = this.sensorBatching;
        hashCode = (hashCode ^ (sensorBatching == null ? 0 : sensorBatching.hashCode())) * (-2128831035);
        Boolean stayAwake = this.stayAwakeForLocations;
        hashCode = (hashCode ^ (stayAwake == null ? 0 : stayAwake.hashCode())) * (-2128831035);
        Boolean foreground = this.runInForeground;
        hashCode = (hashCode ^ (foreground == null ? 0 : foreground.hashCode())) * (-2128831035);
        BatchConfiguration batchConfiguration = this.batchConfiguration;
        hashCode = (hashCode ^ (batchConfiguration == null ? 0 : batchConfiguration.hashCode())) * (-2128831035);
        // i stays 0 when the sampling-rate map is null, which gives the same last step as a null
        // optional field above.
        Map<Byte, Short> samplingRates = this.enabledSensorsAndSamplingRates;
        if (samplingRates != null) {
            i = samplingRates.hashCode();
        }
        return (hashCode ^ i) * (-2128831035);
    }

    @Override
    public String toString() {
        // Field labels use the snake_case names seen in the build() error messages, and the
        // collections print through their own toString.
        return "TripConfiguration{screen_events=" + this.screenEvents + ", call_events=" + this.callEvents + ", bluetooth_events=" + this.bluetoothEvents + ", crash_detection=" + this.crashDetection + ", location_fix_interval=" + this.locationFixInterval + ", enabled_sensors=" + this.enabledSensors + ", resample_frequencies=" + this.resampleFrequencies + ", sensor_batching=" + this.sensorBatching + ", stay_awake_for_locations=" + this.stayAwakeForLocations + ", run_in_foreground=" + this.runInForeground + ", batch_configuration=" + this.batchConfiguration + ", enabled_sensors_and_sampling_rates=" + this.enabledSensorsAndSamplingRates + "}";
    }
}
