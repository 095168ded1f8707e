/*
 * Immutable status snapshot made of four required Byte codes and six optional fields, created
 * through Builder and serialized by the shared ADAPTER. Builder is the only part that validates.
 * Required setters throw NullPointerException on null, and build() throws IllegalStateException
 * for any required field still unset. hashCode reads the required fields without null checks,
 * while the optional fields treat null as a value of its own in equals and hashCode.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Status snapshot with four required byte-coded statuses and six optional fields. The required
 * four are never null in an instance built through Builder.build().
 */
public final class SdkStatus implements Struct {
    /**
     * Required status code. Byte is boxed, so == compares references, and value equality has to go
     * through equals(), as the equals method does.
     */
    @NonNull
    public final Byte detection_status;
    @NonNull
    public final Byte sdk_disk_quota_status;
    @NonNull
    public final Byte sdk_wifi_quota_status;
    @NonNull
    public final Byte sdk_mobile_quota_status;
    /**
     * Tells whether the SDK is getting accurate location.
     */
    @Nullable
    public final ThriftBool is_accurate_location_available;
    /**
     * Total amount of payloads in the SDK's on-device data sync queue.
     */
    @Nullable
    public final Integer ondevice_data_sync_pending_payload_count;
    /**
     * Epoch time of the oldest payload in the SDK's on-device data sync queue.
     */
    @Nullable
    public final Long ondevice_data_sync_oldest_pending_payload_epoch;
    /**
     * Indicate if the SDK is allowed to use the mobile data network.
     */
    @Nullable
    public final ThriftBool allowed_to_use_mobile_data;
    /**
     * Indicate if the SDK can monitor for geofences.
     */
    @Nullable
    public final ThriftBool can_monitor_geofences;
    /**
     * Indicate if background refresh is enabled.
     */
    @Nullable
    public final ThriftBool is_background_refresh_enabled;

    /**
     * This constructor copies without checks. Only Builder.build() rejects missing required fields, so
     * callers must go through build() for the NonNull fields to hold.
     */
    public SdkStatus(Builder builder) {
        // Plain field copies in declaration order. A null required field in the builder passes
        // straight through to this instance.
        this.detection_status = builder.detection_status;
        this.sdk_disk_quota_status = builder.sdk_disk_quota_status;
        this.sdk_wifi_quota_status = builder.sdk_wifi_quota_status;
        this.sdk_mobile_quota_status = builder.sdk_mobile_quota_status;
        this.is_accurate_location_available = builder.is_accurate_location_available;
        this.ondevice_data_sync_pending_payload_count = builder.ondevice_data_sync_pending_payload_count;
        this.ondevice_data_sync_oldest_pending_payload_epoch = builder.ondevice_data_sync_oldest_pending_payload_epoch;
        this.allowed_to_use_mobile_data = builder.allowed_to_use_mobile_data;
        this.can_monitor_geofences = builder.can_monitor_geofences;
        this.is_background_refresh_enabled = builder.is_background_refresh_enabled;
    }

    /**
     * Shared adapter used by write(), created once when the class is initialized.
     */
    public static final Adapter<SdkStatus, Builder> ADAPTER = new SdkStatusAdapter();

    /**
     * Delegates the whole wire encoding to ADAPTER.
     */
    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object other) {
        // The first three checks settle identity, null and foreign types without touching any
        // field, so only two SdkStatus instances reach the field-by-field comparison below.
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof SdkStatus)) return false;
        SdkStatus o = (SdkStatus) other;
        // Required fields are compared without a null check because build() guarantees them. An
        // instance built straight from a builder missing one throws NullPointerException here.
        // Optional fields treat two nulls as equal and null as unequal to any value.
        return (this.detection_status == o.detection_status || this.detection_status.equals(o.detection_status))
            && (this.sdk_disk_quota_status == o.sdk_disk_quota_status || this.sdk_disk_quota_status.equals(o.sdk_disk_quota_status))
            && (this.sdk_wifi_quota_status == o.sdk_wifi_quota_status || this.sdk_wifi_quota_status.equals(o.sdk_wifi_quota_status))
            && (this.sdk_mobile_quota_status == o.sdk_mobile_quota_status || this.sdk_mobile_quota_status.equals(o.sdk_mobile_quota_status))
            && (this.is_accurate_location_available == o.is_accurate_location_available || (this.is_accurate_location_available != null && this.is_accurate_location_available.equals(o.is_accurate_location_available)))
            && (this.ondevice_data_sync_pending_payload_count == o.ondevice_data_sync_pending_payload_count || (this.ondevice_data_sync_pending_payload_count != null && this.ondevice_data_sync_pending_payload_count.equals(o.ondevice_data_sync_pending_payload_count)))
            && (this.ondevice_data_sync_oldest_pending_payload_epoch == o.ondevice_data_sync_oldest_pending_payload_epoch || (this.ondevice_data_sync_oldest_pending_payload_epoch != null && this.ondevice_data_sync_oldest_pending_payload_epoch.equals(o.ondevice_data_sync_oldest_pending_payload_epoch)))
            && (this.allowed_to_use_mobile_data == o.allowed_to_use_mobile_data || (this.allowed_to_use_mobile_data != null && this.allowed_to_use_mobile_data.equals(o.allowed_to_use_mobile_data)))
            && (this.can_monitor_geofences == o.can_monitor_geofences || (this.can_monitor_geofences != null && this.can_monitor_geofences.equals(o.can_monitor_geofences)))
            && (this.is_background_refresh_enabled == o.is_background_refresh_enabled || (this.is_background_refresh_enabled != null && this.is_background_refresh_enabled.equals(o.is_background_refresh_enabled)));
    }

    @Override
    public int hashCode() {
        // Uses the same seed, XOR and multiply pattern over all ten fields in declaration order,
        // with int overflow wrapping. The four required fields are hashed directly, so an instance
        // made through the constructor with a null required field throws NullPointerException
        // here. A Byte hashes to its value, so detection_status = 2 XORs 2 into the running value.
        int hashCode = 0x01000193;
        hashCode ^= detection_status.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= sdk_disk_quota_status.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= sdk_wifi_quota_status.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= sdk_mobile_quota_status.hashCode();
        hashCode *= 0x811c9dc5;
        // From here on, each optional field contributes 0 when null but still takes the multiply.
        // Two statuses with equal required fields and all optional fields null therefore hash the
        // same.
        hashCode ^= (is_accurate_location_available == null) ? 0 : is_accurate_location_available.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= (ondevice_data_sync_pending_payload_count == null) ? 0 : ondevice_data_sync_pending_payload_count.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= (ondevice_data_sync_oldest_pending_payload_epoch == null) ? 0 : ondevice_data_sync_oldest_pending_payload_epoch.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= (allowed_to_use_mobile_data == null) ? 0 : allowed_to_use_mobile_data.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= (can_monitor_geofences == null) ? 0 : can_monitor_geofences.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= (is_background_refresh_enabled == null) ? 0 : is_background_refresh_enabled.hashCode();
        hashCode *= 0x811c9dc5;
        return hashCode;
    }

    @Override
    public String toString() {
        // String concatenation prints an unset field as the text null, so all ten fields always
        // appear in the output.
        return "SdkStatus{"
                + "detection_status=" + detection_status
                + ", sdk_disk_quota_status=" + sdk_disk_quota_status
                + ", sdk_wifi_quota_status=" + sdk_wifi_quota_status
                + ", sdk_mobile_quota_status=" + sdk_mobile_quota_status
                + ", is_accurate_location_available=" + is_accurate_location_available
                + ", ondevice_data_sync_pending_payload_count=" + ondevice_data_sync_pending_payload_count
                + ", ondevice_data_sync_oldest_pending_payload_epoch=" + ondevice_data_sync_oldest_pending_payload_epoch
                + ", allowed_to_use_mobile_data=" + allowed_to_use_mobile_data
                + ", can_monitor_geofences=" + can_monitor_geofences
                + ", is_background_refresh_enabled=" + is_background_refresh_enabled
                + "}";
    }

    /**
     * Mutable holder for all ten fields. Setters return this so calls can be chained, and only
     * build() turns the holder into an SdkStatus.
     */
    public static final class Builder implements StructBuilder<SdkStatus> {
        /**
         * Builder fields are nullable even for the required ones, so a partial builder can exist;
         * the requirement is checked only in build().
         */
        @Nullable
        public Byte detection_status;
        @Nullable
        public Byte sdk_disk_quota_status;
        @Nullable
        public Byte sdk_wifi_quota_status;
        @Nullable
        public Byte sdk_mobile_quota_status;
        @Nullable
        public ThriftBool is_accurate_location_available;
        @Nullable
        public Integer ondevice_data_sync_pending_payload_count;
        @Nullable
        public Long ondevice_data_sync_oldest_pending_payload_epoch;
        @Nullable
        public ThriftBool allowed_to_use_mobile_data;
        @Nullable
        public ThriftBool can_monitor_geofences;
        @Nullable
        public ThriftBool is_background_refresh_enabled;

        /**
         * A new builder has every field null, so build() throws until all four required setters
         * have been called.
         */
        public Builder() {
        }

        /**
         * A copy of a built instance already has all four required fields, so build() on it succeeds
         * without further setters.
         */
        public Builder(@NonNull SdkStatus source) {
            this.detection_status = source.detection_status;
            this.sdk_disk_quota_status = source.sdk_disk_quota_status;
            this.sdk_wifi_quota_status = source.sdk_wifi_quota_status;
            this.sdk_mobile_quota_status = source.sdk_mobile_quota_status;
            this.is_accurate_location_available = source.is_accurate_location_available;
            this.ondevice_data_sync_pending_payload_count = source.ondevice_data_sync_pending_payload_count;
            this.ondevice_data_sync_oldest_pending_payload_epoch = source.ondevice_data_sync_oldest_pending_payload_epoch;
            this.allowed_to_use_mobile_data = source.allowed_to_use_mobile_data;
            this.can_monitor_geofences = source.can_monitor_geofences;
            this.is_background_refresh_enabled = source.is_background_refresh_enabled;
        }

        /**
         * Rejects null at once with NullPointerException, unlike build(), which reports a
         * still-unset field with IllegalStateException. The same holds for the other three
         * required setters.
         */
        public Builder setDetectionStatus(@NonNull Byte detection_status) {
            if (detection_status == null) {
                throw new NullPointerException("Required field 'detection_status' cannot be null");
            }
            this.detection_status = detection_status;
            return this;
        }

        public Builder setSdkDiskQuotaStatus(@NonNull Byte sdk_disk_quota_status) {
            if (sdk_disk_quota_status == null) {
                throw new NullPointerException("Required field 'sdk_disk_quota_status' cannot be null");
            }
            this.sdk_disk_quota_status = sdk_disk_quota_status;
            return this;
        }

        public Builder setSdkWifiQuotaStatus(@NonNull Byte sdk_wifi_quota_status) {
            if (sdk_wifi_quota_status == null) {
                throw new NullPointerException("Required field 'sdk_wifi_quota_status' cannot be null");
            }
            this.sdk_wifi_quota_status = sdk_wifi_quota_status;
            return this;
        }

        public Builder setSdkMobileQuotaStatus(@NonNull Byte sdk_mobile_quota_status) {
            if (sdk_mobile_quota_status == null) {
                throw new NullPointerException("Required field 'sdk_mobile_quota_status' cannot be null");
            }
            this.sdk_mobile_quota_status = sdk_mobile_quota_status;
            return this;
        }

        /**
         * Optional setters accept null, which clears a value set earlier.
         */
        public Builder setIsAccurateLocationAvailable(@Nullable ThriftBool is_accurate_location_available) {
            this.is_accurate_location_available = is_accurate_location_available;
            return this;
        }

        /**
         * Stores any Integer, negative ones included, without a range check.
         */
        public Builder setOndeviceDataSyncPendingPayloadCount(@Nullable Integer ondevice_data_sync_pending_payload_count) {
            this.ondevice_data_sync_pending_payload_count = ondevice_data_sync_pending_payload_count;
            return this;
        }

        /**
         * Any Long is accepted as given; no unit or range is checked here.
         */
        public Builder setOndeviceDataSyncOldestPendingPayloadEpoch(@Nullable Long ondevice_data_sync_oldest_pending_payload_epoch) {
            this.ondevice_data_sync_oldest_pending_payload_epoch = ondevice_data_sync_oldest_pending_payload_epoch;
            return this;
        }

        public Builder setAllowedToUseMobileData(@Nullable ThriftBool allowed_to_use_mobile_data) {
            this.allowed_to_use_mobile_data = allowed_to_use_mobile_data;
            return this;
        }

        public Builder setCanMonitorGeofences(@Nullable ThriftBool can_monitor_geofences) {
            this.can_monitor_geofences = can_monitor_geofences;
            return this;
        }

        public Builder setIsBackgroundRefreshEnabled(@Nullable ThriftBool is_background_refresh_enabled) {
            this.is_background_refresh_enabled = is_background_refresh_enabled;
            return this;
        }

        /**
         * Checks the required fields in declaration order and throws on the first one missing, so
         * the message names only that field. For example, new Builder().setDetectionStatus((byte)
         * 1).build() fails with "Required field 'sdk_disk_quota_status' is missing". Optional
         * fields are not checked.
         */
        @Override
        public SdkStatus build() {
            if (detection_status == null) {
                throw new IllegalStateException("Required field 'detection_status' is missing");
            }
            if (sdk_disk_quota_status == null) {
                throw new IllegalStateException("Required field 'sdk_disk_quota_status' is missing");
            }
            if (sdk_wifi_quota_status == null) {
                throw new IllegalStateException("Required field 'sdk_wifi_quota_status' is missing");
            }
            if (sdk_mobile_quota_status == null) {
                throw new IllegalStateException("Required field 'sdk_mobile_quota_status' is missing");
            }
            // The instance takes the builder's current values into final fields, so later setter
            // calls on the builder do not change it.
            return new SdkStatus(this);
        }

        @Override
        public void reset() {
            // Clears the required fields too, so build() throws right after reset until all four
            // setters are called again.
            this.detection_status = null;
            this.sdk_disk_quota_status = null;
            this.sdk_wifi_quota_status = null;
            this.sdk_mobile_quota_status = null;
            this.is_accurate_location_available = null;
            this.ondevice_data_sync_pending_payload_count = null;
            this.ondevice_data_sync_oldest_pending_payload_epoch = null;
            this.allowed_to_use_mobile_data = null;
            this.can_monitor_geofences = null;
            this.is_background_refresh_enabled = null;
        }
    }
}
