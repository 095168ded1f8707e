/*
 * Carries a set of optional numeric trip-profiling settings, plus two byte lists and a map from
 * byte to byte list; any of them may be absent. The nested Builder collects values, and build()
 * accepts any combination, including all fields null. The constructor keeps the scalars and wraps
 * the collections in unmodifiable views, and write() hands the result to the shared ADAPTER.
 * equals and hashCode cover all thirteen fields in one fixed order, so a change to one must be
 * mirrored in the other.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import text.Strings;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TripProfilingConfiguration implements Struct {
    /**
     * Shared adapter that write() delegates to; the wire field ids and types are defined in its
     * class.
     */
    public static final Adapter<TripProfilingConfiguration, Builder> ADAPTER = new TripProfilingConfigurationAdapter();

    /**
     * Scalars are boxed so that an absent setting (null) stays distinct from zero. The Short
     * fields hold -32768 to 32767, and the Integer fields hold the full int range.
     */
    @Nullable
    public final Short allowedStartingGap;

    @Nullable
    public final Integer hardEventDurationThresholdToFilter;

    @Nullable
    public final Integer hardEventDurationThresholdToMerge;

    @Nullable
    public final Integer hardEventTripEdgesThreshold;

    @Nullable
    public final Short horizontalAccuracyThreshold;

    @Nullable
    public final Short maxAcceleration;

    @Nullable
    public final Short maxSpeed;

    /**
     * The eligible-payload lists keep order and duplicates. equals and hashCode are
     * order-sensitive for them, so [1, 2] and [2, 1] make different configurations.
     */
    @Nullable
    public final List<Byte> mobileEligiblePayloads;

    /**
     * Map equality ignores the order of entries, but each value list is still compared element by
     * element in order.
     */
    @Nullable
    public final Map<Byte, List<Byte>> payloadSubmissionCategory;

    @Nullable
    public final Short speedNoVehicleThreshold;

    @Nullable
    public final Short speedStationaryThreshold;

    @Nullable
    public final Short transitionDurationThreshold;

    @Nullable
    public final List<Byte> wifiEligiblePayloads;

    /**
     * Serialization is fully delegated to ADAPTER, and protocol IOExceptions reach the caller
     * unchanged.
     */
    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * The collections are wrapped, not copied. Collections.unmodifiableList and unmodifiableMap
     * return read-only views over the builder's objects, so later changes made through a list
     * passed to a setter still show through this instance. The lists held as map values also stay
     * writable by whoever holds them. A null collection stays null rather than becoming empty.
     */
    public TripProfilingConfiguration(Builder builder) {
        this.transitionDurationThreshold = builder.transitionDurationThreshold;
        this.allowedStartingGap = builder.allowedStartingGap;
        this.speedStationaryThreshold = builder.speedStationaryThreshold;
        this.speedNoVehicleThreshold = builder.speedNoVehicleThreshold;
        this.maxSpeed = builder.maxSpeed;
        this.horizontalAccuracyThreshold = builder.horizontalAccuracyThreshold;
        this.maxAcceleration = builder.maxAcceleration;
        this.hardEventTripEdgesThreshold = builder.hardEventTripEdgesThreshold;
        this.hardEventDurationThresholdToFilter = builder.hardEventDurationThresholdToFilter;
        this.hardEventDurationThresholdToMerge = builder.hardEventDurationThresholdToMerge;
        this.wifiEligiblePayloads = builder.wifiEligiblePayloads == null ? null : Collections.unmodifiableList(builder.wifiEligiblePayloads);
        this.mobileEligiblePayloads = builder.mobileEligiblePayloads == null ? null : Collections.unmodifiableList(builder.mobileEligiblePayloads);
        this.payloadSubmissionCategory = builder.payloadSubmissionCategory != null ? Collections.unmodifiableMap(builder.payloadSubmissionCategory) : null;
    }

    /**
     * Walks the fields in constructor order with the same null-safe test each time: the same
     * reference (including both null), or this side non-null and equal to the other. The last two
     * fields use an early-return form of that test with the same outcome. An absent list and an
     * empty list are not equal, since null matches only null.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof TripProfilingConfiguration)) {
            return false;
        }
        TripProfilingConfiguration tripProfilingConfiguration = (TripProfilingConfiguration) o;
        Short sh = this.transitionDurationThreshold;
        Short sh2 = tripProfilingConfiguration.transitionDurationThreshold;
        if (sh == sh2 || (sh != null && sh.equals(sh2))) {
            Short sh3 = this.allowedStartingGap;
            Short sh4 = tripProfilingConfiguration.allowedStartingGap;
            if (sh3 == sh4 || (sh3 != null && sh3.equals(sh4))) {
                Short sh5 = this.speedStationaryThreshold;
                Short sh6 = tripProfilingConfiguration.speedStationaryThreshold;
                if (sh5 == sh6 || (sh5 != null && sh5.equals(sh6))) {
                    Short sh7 = this.speedNoVehicleThreshold;
                    Short sh8 = tripProfilingConfiguration.speedNoVehicleThreshold;
                    if (sh7 == sh8 || (sh7 != null && sh7.equals(sh8))) {
                        Short sh9 = this.maxSpeed;
                        Short sh10 = tripProfilingConfiguration.maxSpeed;
                        if (sh9 == sh10 || (sh9 != null && sh9.equals(sh10))) {
                            Short sh11 = this.horizontalAccuracyThreshold;
                            Short sh12 = tripProfilingConfiguration.horizontalAccuracyThreshold;
                            if (sh11 == sh12 || (sh11 != null && sh11.equals(sh12))) {
                                Short sh13 = this.maxAcceleration;
                                Short sh14 = tripProfilingConfiguration.maxAcceleration;
                                if (sh13 == sh14 || (sh13 != null && sh13.equals(sh14))) {
                                    Integer num = this.hardEventTripEdgesThreshold;
                                    Integer num2 = tripProfilingConfiguration.hardEventTripEdgesThreshold;
                                    if (num == num2 || (num != null && num.equals(num2))) {
                                        Integer num3 = this.hardEventDurationThresholdToFilter;
                                        Integer num4 = tripProfilingConfiguration.hardEventDurationThresholdToFilter;
                                        if (num3 == num4 || (num3 != null && num3.equals(num4))) {
                                            Integer num5 = this.hardEventDurationThresholdToMerge;
                                            Integer num6 = tripProfilingConfiguration.hardEventDurationThresholdToMerge;
                                            if (num5 == num6 || (num5 != null && num5.equals(num6))) {
                                                List<Byte> list = this.wifiEligiblePayloads;
                                                List<Byte> list2 = tripProfilingConfiguration.wifiEligiblePayloads;
                                                if (list == list2 || (list != null && list.equals(list2))) {
                                                    List<Byte> list3 = this.mobileEligiblePayloads;
                                                    List<Byte> list4 = tripProfilingConfiguration.mobileEligiblePayloads;
                                                    // A mismatch on mobileEligiblePayloads returns false
                                                    // at once; otherwise control falls through to the
                                                    // map check.
                                                    if (list3 != list4) {
                                                        if (list3 == null || !list3.equals(list4)) {
                                                            return false;
                                                        }
                                                    }
                                                    Map<Byte, List<Byte>> map = this.payloadSubmissionCategory;
                                                    Map<Byte, List<Byte>> map2 = tripProfilingConfiguration.payloadSubmissionCategory;
                                                    if (map != map2) {
                                                        // Two different map references are equal only when
                                                        // this side is non-null and both maps hold the same
                                                        // key and value pairs, as Map.equals defines it.
                                                        return (map == null || !map.equals(map2)) ? false : true;
                                                    }
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same XOR-then-multiply chain as the other struct, in equals order, with 0 for a
     * null field and wrapping int overflow. Short and Integer hash to their numeric value. So if
     * only transitionDurationThreshold is 5, the first step is (5 ^ 16777619 = 16777622) *
     * -2128831035, and each of the remaining twelve steps XORs in 0 and multiplies by -2128831035
     * again.
     */
    public int hashCode() {
        Short sh = this.transitionDurationThreshold;
        int iHashCode = ((sh == null ? 0 : sh.hashCode()) ^ 16777619) * (-2128831035);
        Short sh2 = this.allowedStartingGap;
        int iHashCode2 = (iHashCode ^ (sh2 == null ? 0 : sh2.hashCode())) * (-2128831035);
        Short sh3 = this.speedStationaryThreshold;
        int iHashCode3 = (iHashCode2 ^ (sh3 == null ? 0 : sh3.hashCode())) * (-2128831035);
        Short sh4 = this.speedNoVehicleThreshold;
        int iHashCode4 = (iHashCode3 ^ (sh4 == null ? 0 : sh4.hashCode())) * (-2128831035);
        Short sh5 = this.maxSpeed;
        int iHashCode5 = (iHashCode4 ^ (sh5 == null ? 0 : sh5.hashCode())) * (-2128831035);
        Short sh6 = this.horizontalAccuracyThreshold;
        int iHashCode6 = (iHashCode5 ^ (sh6 == null ? 0 : sh6.hashCode())) * (-2128831035);
        Short sh7 = this.maxAcceleration;
        int iHashCode7 = (iHashCode6 ^ (sh7 == null ? 0 : sh7.hashCode())) * (-2128831035);
        Integer num = this.hardEventTripEdgesThreshold;
        int iHashCode8 = (iHashCode7 ^ (num == null ? 0 : num.hashCode())) * (-2128831035);
        Integer num2 = this.hardEventDurationThresholdToFilter;
        int iHashCode9 = (iHashCode8 ^ (num2 == null ? 0 : num2.hashCode())) * (-2128831035);
        Integer num3 = this.hardEventDurationThresholdToMerge;
        int iHashCode10 = (iHashCode9 ^ (num3 == null ? 0 : num3.hashCode())) * (-2128831035);
        List<Byte> list = this.wifiEligiblePayloads;
        // List hash codes depend on element order, which keeps them consistent with the
        // order-sensitive list comparison in equals.
        int iHashCode11 = (iHashCode10 ^ (list == null ? 0 : list.hashCode())) * (-2128831035);
        List<Byte> list2 = this.mobileEligiblePayloads;
        int iHashCode12 = (iHashCode11 ^ (list2 == null ? 0 : list2.hashCode())) * (-2128831035);
        Map<Byte, List<Byte>> map = this.payloadSubmissionCategory;
        return (iHashCode12 ^ (map != null ? map.hashCode() : 0)) * (-2128831035);
    }

    public String toString() {
        // Prints every field in equals order under snake_case labels, with null for absent
        // settings. The text up to the map label is built here, and the map and the closing brace
        // are passed to Strings.finish to complete it.
        return Strings.finish(new StringBuilder("TripProfilingConfiguration{transition_duration_threshold=").append(this.transitionDurationThreshold).append(", allowed_starting_gap=").append(this.allowedStartingGap).append(", speed_stationary_threshold=").append(this.speedStationaryThreshold).append(", speed_no_vehicle_threshold=").append(this.speedNoVehicleThreshold).append(", max_speed=").append(this.maxSpeed).append(", horizontal_accuracy_threshold=").append(this.horizontalAccuracyThreshold).append(", max_acceleration=").append(this.maxAcceleration).append(", hard_event_trip_edges_threshold=").append(this.hardEventTripEdgesThreshold).append(", hard_event_duration_threshold_to_filter=").append(this.hardEventDurationThresholdToFilter).append(", hard_event_duration_threshold_to_merge=").append(this.hardEventDurationThresholdToMerge).append(", wifi_eligible_payloads=").append(this.wifiEligiblePayloads).append(", mobile_eligible_payloads=").append(this.mobileEligiblePayloads).append(", payload_submission_category="), this.payloadSubmissionCategory, "}");
    }

    /**
     * Mutable holder for the thirteen settings; nothing is validated and any field may stay null.
     * The collection fields are raw List and Map types, so code that assigns them directly is not
     * held to the Byte element types that the setters declare.
     */
    public static final class Builder implements StructBuilder<TripProfilingConfiguration> {
        public Short allowedStartingGap;
        public Integer hardEventDurationThresholdToFilter;
        public Integer hardEventDurationThresholdToMerge;
        public Integer hardEventTripEdgesThreshold;
        public Short horizontalAccuracyThreshold;
        public Short maxAcceleration;
        public Short maxSpeed;
        public List mobileEligiblePayloads;
        public Map payloadSubmissionCategory;
        public Short speedNoVehicleThreshold;
        public Short speedStationaryThreshold;
        public Short transitionDurationThreshold;
        public List wifiEligiblePayloads;

        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            this.transitionDurationThreshold = null;
            this.allowedStartingGap = null;
            this.speedStationaryThreshold = null;
            this.speedNoVehicleThreshold = null;
            this.maxSpeed = null;
            this.horizontalAccuracyThreshold = null;
            this.maxAcceleration = null;
            this.hardEventTripEdgesThreshold = null;
            this.hardEventDurationThresholdToFilter = null;
            this.hardEventDurationThresholdToMerge = null;
            this.wifiEligiblePayloads = null;
            this.mobileEligiblePayloads = null;
            this.payloadSubmissionCategory = null;
        }

        public Builder() {
        }

        /**
         * Takes the existing instance's field references as they are, so the collection fields
         * here hold read-only views. Calling add or put on fields such as wifiEligiblePayloads
         * then throws UnsupportedOperationException, so a new list or map must be passed to the
         * setter instead. Building again wraps those views once more.
         */
        public Builder(@NonNull TripProfilingConfiguration tripProfilingConfiguration) {
            this.transitionDurationThreshold = tripProfilingConfiguration.transitionDurationThreshold;
            this.allowedStartingGap = tripProfilingConfiguration.allowedStartingGap;
            this.speedStationaryThreshold = tripProfilingConfiguration.speedStationaryThreshold;
            this.speedNoVehicleThreshold = tripProfilingConfiguration.speedNoVehicleThreshold;
            this.maxSpeed = tripProfilingConfiguration.maxSpeed;
            this.horizontalAccuracyThreshold = tripProfilingConfiguration.horizontalAccuracyThreshold;
            this.maxAcceleration = tripProfilingConfiguration.maxAcceleration;
            this.hardEventTripEdgesThreshold = tripProfilingConfiguration.hardEventTripEdgesThreshold;
            this.hardEventDurationThresholdToFilter = tripProfilingConfiguration.hardEventDurationThresholdToFilter;
            this.hardEventDurationThresholdToMerge = tripProfilingConfiguration.hardEventDurationThresholdToMerge;
            this.wifiEligiblePayloads = tripProfilingConfiguration.wifiEligiblePayloads;
            this.mobileEligiblePayloads = tripProfilingConfiguration.mobileEligiblePayloads;
            this.payloadSubmissionCategory = tripProfilingConfiguration.payloadSubmissionCategory;
        }

        /**
         * Each setter stores its argument, with null meaning absent, and returns this builder for
         * chaining.
         */
        public Builder setTransitionDurationThreshold(@Nullable Short sh) {
            this.transitionDurationThreshold = sh;
            return this;
        }

        public Builder setAllowedStartingGap(@Nullable Short sh) {
            this.allowedStartingGap = sh;
            return this;
        }

        public Builder setSpeedStationaryThreshold(@Nullable Short sh) {
            this.speedStationaryThreshold = sh;
            return this;
        }

        public Builder setSpeedNoVehicleThreshold(@Nullable Short sh) {
            this.speedNoVehicleThreshold = sh;
            return this;
        }

        public Builder setMaxSpeed(@Nullable Short sh) {
            this.maxSpeed = sh;
            return this;
        }

        public Builder setHorizontalAccuracyThreshold(@Nullable Short sh) {
            this.horizontalAccuracyThreshold = sh;
            return this;
        }

        public Builder setMaxAcceleration(@Nullable Short sh) {
            this.maxAcceleration = sh;
            return this;
        }

        public Builder setHardEventTripEdgesThreshold(@Nullable Integer num) {
            this.hardEventTripEdgesThreshold = num;
            return this;
        }

        public Builder setHardEventDurationThresholdToFilter(@Nullable Integer num) {
            this.hardEventDurationThresholdToFilter = num;
            return this;
        }

        public Builder setHardEventDurationThresholdToMerge(@Nullable Integer num) {
            this.hardEventDurationThresholdToMerge = num;
            return this;
        }

        /**
         * The list is kept by reference, so a configuration built from it later sees changes made
         * through this same list object.
         */
        public Builder setWifiEligiblePayloads(@Nullable List<Byte> list) {
            this.wifiEligiblePayloads = list;
            return this;
        }

        public Builder setMobileEligiblePayloads(@Nullable List<Byte> list) {
            this.mobileEligiblePayloads = list;
            return this;
        }

        public Builder setPayloadSubmissionCategory(@Nullable Map<Byte, List<Byte>> map) {
            this.payloadSubmissionCategory = map;
            return this;
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public TripProfilingConfiguration build() {
            return new TripProfilingConfiguration(this);
        }
    }
}
