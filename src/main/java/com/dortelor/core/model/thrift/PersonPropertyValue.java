/*
 * Holds one event or property value as a union: twenty nullable slots, of which Builder.build()
 * demands that exactly one is non-null. Values are assembled in the nested Builder, either from
 * empty or seeded from an existing value, and then frozen into final fields by the constructor.
 * write() hands the finished value to the shared ADAPTER, which writes it to a Thrifty Protocol.
 * equals, hashCode and toString all walk the twenty slots in the same fixed order, so two values
 * match only when the same slot holds equal content.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.core.model.thrift.timelinemarkers.Timeline;
import com.dortelor.core.model.thrift.usersegments.UserSegments;

import format.StringUtils;

import java.io.IOException;

/**
 * Implements Thrifty's Struct so it can be written through a Protocol. Every slot reference is
 * final, so a built value cannot be switched to another slot.
 */
public final class PersonPropertyValue implements Struct {
    /**
     * Shared adapter that write() delegates to; the field ids and wire layout are defined in its
     * class, not here.
     */
    public static final Adapter<PersonPropertyValue, Builder> ADAPTER = new PersonPropertyValueAdapter();

    /**
     * Each slot below stays null unless it is the chosen member. A value made by Builder.build()
     * has exactly one non-null slot, so a reader can find the kind of value by testing the slots
     * for null.
     */
    @Nullable
    public final AppForegroundSession appForegroundSession;

    @Nullable
    public final AugmentedTransport augmentedTransport;

    @Nullable
    public final CustomEvent customEvent;

    @Nullable
    public final DeviceInfo deviceInfo;

    @Nullable
    public final ExternalEvent externalEvent;

    @Nullable
    public final MetaData metadata;

    @Nullable
    public final OffTheGridEvent offTheGridEvent;

    @Nullable
    public final QuantizedLocationEvent quantizedLocationEvent;

    @Nullable
    public final SDKReset sdkReset;

    @Nullable
    public final Sleep sleep;

    @Nullable
    public final StatusUpdate statusUpdate;

    @Nullable
    public final StationaryEvent stationaryEvent;

    @Nullable
    public final StepCountEvent stepCountEvent;

    @Nullable
    public final ThirdPartyId thirdParty;

    @Nullable
    public final Timeline timeline;

    @Nullable
    public final Trip trip;

    @Nullable
    public final TripEvent tripEvent;

    @Nullable
    public final TripProfile tripProfile;

    @Nullable
    public final TripProfileComplete tripProfileComplete;

    @Nullable
    public final UserSegments userSegments;

    /**
     * Serialization is fully delegated to ADAPTER, so any IOException raised by the protocol
     * reaches the caller unchanged.
     */
    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Copies the builder's references without counting them. The one-slot rule is checked only in
     * Builder.build(), so calling this constructor directly with a builder holding zero or several
     * slots gives a value that build() would have refused. The slot objects are shared with the
     * builder, not copied.
     */
    public PersonPropertyValue(Builder builder) {
        this.trip = builder.trip;
        this.deviceInfo = builder.deviceInfo;
        this.metadata = builder.metadata;
        this.tripEvent = builder.tripEvent;
        this.stationaryEvent = builder.stationaryEvent;
        this.sleep = builder.sleep;
        this.externalEvent = builder.externalEvent;
        this.offTheGridEvent = builder.offTheGridEvent;
        this.augmentedTransport = builder.augmentedTransport;
        this.thirdParty = builder.thirdParty;
        this.customEvent = builder.customEvent;
        this.tripProfile = builder.tripProfile;
        this.tripProfileComplete = builder.tripProfileComplete;
        this.timeline = builder.timeline;
        this.quantizedLocationEvent = builder.quantizedLocationEvent;
        this.appForegroundSession = builder.appForegroundSession;
        this.stepCountEvent = builder.stepCountEvent;
        this.userSegments = builder.userSegments;
        this.sdkReset = builder.sdkReset;
        this.statusUpdate = builder.statusUpdate;
    }

    /**
     * Compares slot by slot in the order trip, deviceInfo, metadata, tripEvent and so on down to
     * statusUpdate. Each step passes when both references are the same, which covers both being
     * null, or when this side's value equals the other's. The first mismatch falls through to the
     * final return false. Under the union rule this means the same slot must be set on both sides
     * with equal content, so a trip on one side and a sleep on the other fails at the first step.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so the instanceof test admits only PersonPropertyValue itself and
        // the comparison stays symmetric.
        if (o == null || !(o instanceof PersonPropertyValue)) {
            return false;
        }
        PersonPropertyValue personPropertyValue = (PersonPropertyValue) o;
        Trip trip = this.trip;
        Trip trip2 = personPropertyValue.trip;
        // The same-reference test comes first and covers both sides being null. equals runs only
        // when this side is non-null, so null here against a non-null slot there fails.
        if (trip == trip2 || (trip != null && trip.equals(trip2))) {
            DeviceInfo deviceInfo = this.deviceInfo;
            DeviceInfo deviceInfo2 = personPropertyValue.deviceInfo;
            if (deviceInfo == deviceInfo2 || (deviceInfo != null && deviceInfo.equals(deviceInfo2))) {
                MetaData metaData = this.metadata;
                MetaData metaData2 = personPropertyValue.metadata;
                if (metaData == metaData2 || (metaData != null && metaData.equals(metaData2))) {
                    TripEvent tripEvent = this.tripEvent;
                    TripEvent tripEvent2 = personPropertyValue.tripEvent;
                    if (tripEvent == tripEvent2 || (tripEvent != null && tripEvent.equals(tripEvent2))) {
                        StationaryEvent stationaryEvent = this.stationaryEvent;
                        StationaryEvent stationaryEvent2 = personPropertyValue.stationaryEvent;
                        if (stationaryEvent == stationaryEvent2 || (stationaryEvent != null && stationaryEvent.equals(stationaryEvent2))) {
                            Sleep sleep = this.sleep;
                            Sleep sleep2 = personPropertyValue.sleep;
                            if (sleep == sleep2 || (sleep != null && sleep.equals(sleep2))) {
                                ExternalEvent externalEvent = this.externalEvent;
                                ExternalEvent externalEvent2 = personPropertyValue.externalEvent;
                                if (externalEvent == externalEvent2 || (externalEvent != null && externalEvent.equals(externalEvent2))) {
                                    OffTheGridEvent offTheGridEvent = this.offTheGridEvent;
                                    OffTheGridEvent offTheGridEvent2 = personPropertyValue.offTheGridEvent;
                                    if (offTheGridEvent == offTheGridEvent2 || (offTheGridEvent != null && offTheGridEvent.equals(offTheGridEvent2))) {
                                        AugmentedTransport augmentedTransport = this.augmentedTransport;
                                        AugmentedTransport augmentedTransport2 = personPropertyValue.augmentedTransport;
                                        if (augmentedTransport == augmentedTransport2 || (augmentedTransport != null && augmentedTransport.equals(augmentedTransport2))) {
                                            ThirdPartyId thirdPartyId = this.thirdParty;
                                            ThirdPartyId thirdPartyId2 = personPropertyValue.thirdParty;
                                            if (thirdPartyId == thirdPartyId2 || (thirdPartyId != null && thirdPartyId.equals(thirdPartyId2))) {
                                                CustomEvent customEvent = this.customEvent;
                                                CustomEvent customEvent2 = personPropertyValue.customEvent;
                                                if (customEvent == customEvent2 || (customEvent != null && customEvent.equals(customEvent2))) {
                                                    TripProfile tripProfile = this.tripProfile;
                                                    TripProfile tripProfile2 = personPropertyValue.tripProfile;
                                                    if (tripProfile == tripProfile2 || (tripProfile != null && tripProfile.equals(tripProfile2))) {
                                                        TripProfileComplete tripProfileComplete = this.tripProfileComplete;
                                                        TripProfileComplete tripProfileComplete2 = personPropertyValue.tripProfileComplete;
                                                        if (tripProfileComplete == tripProfileComplete2 || (tripProfileComplete != null && tripProfileComplete.equals(tripProfileComplete2))) {
                                                            Timeline timeline = this.timeline;
                                                            Timeline timeline2 = personPropertyValue.timeline;
                                                            if (timeline == timeline2 || (timeline != null && timeline.equals(timeline2))) {
                                                                QuantizedLocationEvent quantizedLocationEvent = this.quantizedLocationEvent;
                                                                QuantizedLocationEvent quantizedLocationEvent2 = personPropertyValue.quantizedLocationEvent;
                                                                if (quantizedLocationEvent == quantizedLocationEvent2 || (quantizedLocationEvent != null && quantizedLocationEvent.equals(quantizedLocationEvent2))) {
                                                                    AppForegroundSession appForegroundSession = this.appForegroundSession;
                                                                    AppForegroundSession appForegroundSession2 = personPropertyValue.appForegroundSession;
                                                                    if (appForegroundSession == appForegroundSession2 || (appForegroundSession != null && appForegroundSession.equals(appForegroundSession2))) {
                                                                        StepCountEvent stepCountEvent = this.stepCountEvent;
                                                                        StepCountEvent stepCountEvent2 = personPropertyValue.stepCountEvent;
                                                                        if (stepCountEvent == stepCountEvent2 || (stepCountEvent != null && stepCountEvent.equals(stepCountEvent2))) {
                                                                            UserSegments userSegments = this.userSegments;
                                                                            UserSegments userSegments2 = personPropertyValue.userSegments;
                                                                            if (userSegments == userSegments2 || (userSegments != null && userSegments.equals(userSegments2))) {
                                                                                SDKReset sdkReset = this.sdkReset;
                                                                                SDKReset sdkReset2 = personPropertyValue.sdkReset;
                                                                                if (sdkReset == sdkReset2 || (sdkReset != null && sdkReset.equals(sdkReset2))) {
                                                                                    StatusUpdate statusUpdate = this.statusUpdate;
                                                                                    StatusUpdate statusUpdate2 = personPropertyValue.statusUpdate;
                                                                                    if (statusUpdate == statusUpdate2 || (statusUpdate != null && statusUpdate.equals(statusUpdate2))) {
                                                                                        // Reaching here means all twenty slots passed their
                                                                                        // checks; any failed check skips to return false.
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
     * Folds the twenty slots into one int in the same order as equals. Each step XORs a slot's
     * hash into a running value and multiplies by -2128831035, and int overflow wraps silently. A
     * null slot contributes 0, but every slot still takes one multiply, so a set slot's position
     * in the chain shapes the result. Equal values give equal hashes because every slot that
     * equals compares is fed in here.
     */
    public int hashCode() {
        Trip trip = this.trip;
        // If only trip is set and its hash is h, this step gives (h ^ 16777619) * -2128831035.
        // Every later step XORs in 0, so the result is that product multiplied by -2128831035
        // nineteen more times, all in wrapping int arithmetic.
        int iHashCode = ((trip == null ? 0 : trip.hashCode()) ^ 16777619) * (-2128831035);
        DeviceInfo deviceInfo = this.deviceInfo;
        int iHashCode2 = (iHashCode ^ (deviceInfo == null ? 0 : deviceInfo.hashCode())) * (-2128831035);
        MetaData metaData = this.metadata;
        int iHashCode3 = (iHashCode2 ^ (metaData == null ? 0 : metaData.hashCode())) * (-2128831035);
        TripEvent tripEvent = this.tripEvent;
        int iHashCode4 = (iHashCode3 ^ (tripEvent == null ? 0 : tripEvent.hashCode())) * (-2128831035);
        StationaryEvent stationaryEvent = this.stationaryEvent;
        int iHashCode5 = (iHashCode4 ^ (stationaryEvent == null ? 0 : stationaryEvent.hashCode())) * (-2128831035);
        Sleep sleep = this.sleep;
        int iHashCode6 = (iHashCode5 ^ (sleep == null ? 0 : sleep.hashCode())) * (-2128831035);
        ExternalEvent externalEvent = this.externalEvent;
        int iHashCode7 = (iHashCode6 ^ (externalEvent == null ? 0 : externalEvent.hashCode())) * (-2128831035);
        OffTheGridEvent offTheGridEvent = this.offTheGridEvent;
        int iHashCode8 = (iHashCode7 ^ (offTheGridEvent == null ? 0 : offTheGridEvent.hashCode())) * (-2128831035);
        AugmentedTransport augmentedTransport = this.augmentedTransport;
        int iHashCode9 = (iHashCode8 ^ (augmentedTransport == null ? 0 : augmentedTransport.hashCode())) * (-2128831035);
        ThirdPartyId thirdPartyId = this.thirdParty;
        int iHashCode10 = (iHashCode9 ^ (thirdPartyId == null ? 0 : thirdPartyId.hashCode())) * (-2128831035);
        CustomEvent customEvent = this.customEvent;
        int iHashCode11 = (iHashCode10 ^ (customEvent == null ? 0 : customEvent.hashCode())) * (-2128831035);
        TripProfile tripProfile = this.tripProfile;
        int iHashCode12 = (iHashCode11 ^ (tripProfile == null ? 0 : tripProfile.hashCode())) * (-2128831035);
        TripProfileComplete tripProfileComplete = this.tripProfileComplete;
        int iHashCode13 = (iHashCode12 ^ (tripProfileComplete == null ? 0 : tripProfileComplete.hashCode())) * (-2128831035);
        Timeline timeline = this.timeline;
        int iHashCode14 = (iHashCode13 ^ (timeline == null ? 0 : timeline.hashCode())) * (-2128831035);
        QuantizedLocationEvent quantizedLocationEvent = this.quantizedLocationEvent;
        int iHashCode15 = (iHashCode14 ^ (quantizedLocationEvent == null ? 0 : quantizedLocationEvent.hashCode())) * (-2128831035);
        AppForegroundSession appForegroundSession = this.appForegroundSession;
        int iHashCode16 = (iHashCode15 ^ (appForegroundSession == null ? 0 : appForegroundSession.hashCode())) * (-2128831035);
        StepCountEvent stepCountEvent = this.stepCountEvent;
        int iHashCode17 = (iHashCode16 ^ (stepCountEvent == null ? 0 : stepCountEvent.hashCode())) * (-2128831035);
        UserSegments userSegments = this.userSegments;
        int iHashCode18 = (iHashCode17 ^ (userSegments == null ? 0 : userSegments.hashCode())) * (-2128831035);
        SDKReset sdkReset = this.sdkReset;
        int iHashCode19 = (iHashCode18 ^ (sdkReset == null ? 0 : sdkReset.hashCode())) * (-2128831035);
        StatusUpdate statusUpdate = this.statusUpdate;
        // The last slot is tested with its condition written the other way round, but a null
        // status update still contributes 0, as in the other steps.
        return (iHashCode19 ^ (statusUpdate != null ? statusUpdate.hashCode() : 0)) * (-2128831035);
    }

    public String toString() {
        // Prints all twenty slots in the equals order, with the unset ones shown as null. The
        // labels mix camelCase and snake_case, and the thirdParty slot appears as third_party, so
        // text searches must use these exact labels rather than the field names.
        return "PersonPropertyValue{trip=" + this.trip + ", device_info=" + this.deviceInfo + ", metadata=" + this.metadata + ", tripEvent=" + this.tripEvent + ", stationaryEvent=" + this.stationaryEvent + ", sleep=" + this.sleep + ", externalEvent=" + this.externalEvent + ", offTheGridEvent=" + this.offTheGridEvent + ", augmentedTransport=" + this.augmentedTransport + ", third_party=" + this.thirdParty + ", custom_event=" + this.customEvent + ", trip_profile=" + this.tripProfile + ", trip_profile_complete=" + this.tripProfileComplete + ", timeline=" + this.timeline + ", quantized_location_event=" + this.quantizedLocationEvent + ", app_foreground_session=" + this.appForegroundSession + ", step_count_event=" + this.stepCountEvent + ", user_segments=" + this.userSegments + ", sdk_reset=" + this.sdkReset + ", status_update=" + this.statusUpdate + '}';
    }

    /**
     * Mutable staging area for one PersonPropertyValue. Its public fields can be set directly or
     * through the chained setters, and nothing is checked until build() counts the non-null slots.
     * A builder can be reused: reset() clears it, and the seeded constructor fills it from an
     * existing value.
     */
    public static final class Builder implements StructBuilder<PersonPropertyValue> {
        public AppForegroundSession appForegroundSession;
        public AugmentedTransport augmentedTransport;
        public CustomEvent customEvent;
        public DeviceInfo deviceInfo;
        public ExternalEvent externalEvent;
        public MetaData metadata;
        public OffTheGridEvent offTheGridEvent;
        public QuantizedLocationEvent quantizedLocationEvent;
        public SDKReset sdkReset;
        public Sleep sleep;
        public StatusUpdate statusUpdate;
        public StationaryEvent stationaryEvent;
        public StepCountEvent stepCountEvent;
        public ThirdPartyId thirdParty;
        public Timeline timeline;
        public Trip trip;
        public TripEvent tripEvent;
        public TripProfile tripProfile;
        public TripProfileComplete tripProfileComplete;
        public UserSegments userSegments;

        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            this.trip = null;
            this.deviceInfo = null;
            this.metadata = null;
            this.tripEvent = null;
            this.stationaryEvent = null;
            this.sleep = null;
            this.externalEvent = null;
            this.offTheGridEvent = null;
            this.augmentedTransport = null;
            this.thirdParty = null;
            this.customEvent = null;
            this.tripProfile = null;
            this.tripProfileComplete = null;
            this.timeline = null;
            this.quantizedLocationEvent = null;
            this.appForegroundSession = null;
            this.stepCountEvent = null;
            this.userSegments = null;
            this.sdkReset = null;
            this.statusUpdate = null;
        }

        /**
         * Starts with every slot null. Exactly one setter call or field assignment with a non-null
         * argument is needed before build() succeeds.
         */
        public Builder() {
        }

        /**
         * Copies the slot references of an existing value, so the builder starts with that value's
         * single slot set. To switch kinds, clear the old slot first. For example, seeding from a
         * value that holds a trip and then calling setSleep(s) leaves two slots set, and build()
         * throws with a count of 2. Calling setTrip(null).setSleep(s) instead builds a sleep
         * value.
         */
        public Builder(@NonNull PersonPropertyValue personPropertyValue) {
            this.trip = personPropertyValue.trip;
            this.deviceInfo = personPropertyValue.deviceInfo;
            this.metadata = personPropertyValue.metadata;
            this.tripEvent = personPropertyValue.tripEvent;
            this.stationaryEvent = personPropertyValue.stationaryEvent;
            this.sleep = personPropertyValue.sleep;
            this.externalEvent = personPropertyValue.externalEvent;
            this.offTheGridEvent = personPropertyValue.offTheGridEvent;
            this.augmentedTransport = personPropertyValue.augmentedTransport;
            this.thirdParty = personPropertyValue.thirdParty;
            this.customEvent = personPropertyValue.customEvent;
            this.tripProfile = personPropertyValue.tripProfile;
            this.tripProfileComplete = personPropertyValue.tripProfileComplete;
            this.timeline = personPropertyValue.timeline;
            this.quantizedLocationEvent = personPropertyValue.quantizedLocationEvent;
            this.appForegroundSession = personPropertyValue.appForegroundSession;
            this.stepCountEvent = personPropertyValue.stepCountEvent;
            this.userSegments = personPropertyValue.userSegments;
            this.sdkReset = personPropertyValue.sdkReset;
            this.statusUpdate = personPropertyValue.statusUpdate;
        }

        /**
         * Each setter stores its argument, null included, and returns this builder for chaining.
         * Passing null is how a slot is cleared. No setter clears any other slot, so the
         * single-slot rule is left entirely to build().
         */
        public Builder setTrip(@Nullable Trip trip) {
            this.trip = trip;
            return this;
        }

        public Builder setDeviceInfo(@Nullable DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setMetadata(@Nullable MetaData metaData) {
            this.metadata = metaData;
            return this;
        }

        public Builder setTripEvent(@Nullable TripEvent tripEvent) {
            this.tripEvent = tripEvent;
            return this;
        }

        public Builder setStationaryEvent(@Nullable StationaryEvent stationaryEvent) {
            this.stationaryEvent = stationaryEvent;
            return this;
        }

        public Builder setSleep(@Nullable Sleep sleep) {
            this.sleep = sleep;
            return this;
        }

        public Builder setExternalEvent(@Nullable ExternalEvent externalEvent) {
            this.externalEvent = externalEvent;
            return this;
        }

        public Builder setOffTheGridEvent(@Nullable OffTheGridEvent offTheGridEvent) {
            this.offTheGridEvent = offTheGridEvent;
            return this;
        }

        public Builder setAugmentedTransport(@Nullable AugmentedTransport augmentedTransport) {
            this.augmentedTransport = augmentedTransport;
            return this;
        }

        /**
         * setThirdPartyEvent stores into the thirdParty slot, which toString prints under the
         * label third_party.
         */
        public Builder setThirdPartyEvent(@Nullable ThirdPartyId thirdPartyId) {
            this.thirdParty = thirdPartyId;
            return this;
        }

        public Builder setCustomEvent(@Nullable CustomEvent customEvent) {
            this.customEvent = customEvent;
            return this;
        }

        public Builder setTripProfile(@Nullable TripProfile tripProfile) {
            this.tripProfile = tripProfile;
            return this;
        }

        public Builder setTripProfileComplete(@Nullable TripProfileComplete tripProfileComplete) {
            this.tripProfileComplete = tripProfileComplete;
            return this;
        }

        public Builder setTimeline(@Nullable Timeline timeline) {
            this.timeline = timeline;
            return this;
        }

        public Builder setQuantizedLocationEvent(@Nullable QuantizedLocationEvent quantizedLocationEvent) {
            this.quantizedLocationEvent = quantizedLocationEvent;
            return this;
        }

        public Builder setAppForegroundSession(@Nullable AppForegroundSession appForegroundSession) {
            this.appForegroundSession = appForegroundSession;
            return this;
        }

        public Builder setStepCountEvent(@Nullable StepCountEvent stepCountEvent) {
            this.stepCountEvent = stepCountEvent;
            return this;
        }

        public Builder setUserSegments(@Nullable UserSegments userSegments) {
            this.userSegments = userSegments;
            return this;
        }

        public Builder setSdkReset(@Nullable SDKReset sdkReset) {
            this.sdkReset = sdkReset;
            return this;
        }

        public Builder setStatusUpdate(@Nullable StatusUpdate statusUpdate) {
            this.statusUpdate = statusUpdate;
            return this;
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public PersonPropertyValue build() {
            int i = this.trip != null ? 1 : 0;
            if (this.deviceInfo != null) {
                i++;
            }
            if (this.metadata != null) {
                i++;
            }
            if (this.tripEvent != null) {
                i++;
            }
            if (this.stationaryEvent != null) {
                i++;
            }
            if (this.sleep != null) {
                i++;
            }
            if (this.externalEvent != null) {
                i++;
            }
            if (this.offTheGridEvent != null) {
                i++;
            }
            if (this.augmentedTransport != null) {
                i++;
            }
            if (this.thirdParty != null) {
                i++;
            }
            if (this.customEvent != null) {
                i++;
            }
            if (this.tripProfile != null) {
                i++;
            }
            if (this.tripProfileComplete != null) {
                i++;
            }
            if (this.timeline != null) {
                i++;
            }
            if (this.quantizedLocationEvent != null) {
                i++;
            }
            if (this.appForegroundSession != null) {
                i++;
            }
            if (this.stepCountEvent != null) {
                i++;
            }
            if (this.userSegments != null) {
                i++;
            }
            if (this.sdkReset != null) {
                i++;
            }
            if (this.statusUpdate != null) {
                i++;
            }
            // Exactly one slot is set, so the union is valid. For example, setting only deviceInfo
            // gives i = 1 and a value whose other nineteen slots are null.
            if (i == 1) {
                return new PersonPropertyValue(this);
            }
            // Zero slots, or two or more, end up here, and the count goes into the message. A
            // freshly reset builder reports 0, and a builder holding both trip and sleep reports
            // 2.
            throw new IllegalStateException(StringUtils.concat("Invalid union; ", i, " field(s) were set"));
        }
    }
}
