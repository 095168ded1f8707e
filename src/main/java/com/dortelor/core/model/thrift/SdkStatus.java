/*
 * Records SDK operating state as an immutable Thrift struct. It has four required byte-valued
 * codes, for detection and for the disk, Wi-Fi and mobile quotas, and six optional values covering
 * accurate location, pending sync payloads, mobile data, geofence monitoring and background
 * refresh. Values are staged in the mutable Builder, whose build() throws IllegalStateException
 * while any required code is null. Once built, write() hands the instance to the shared ADAPTER,
 * and equals, hashCode and toString visit the ten fields in declaration order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SdkStatus implements Struct {

    /**
     * The four required codes are boxed Bytes that build() keeps non-null; nothing here narrows
     * their range beyond the byte type's -128 to 127.
     */
    @NonNull
    public final Byte detectionStatus;

    @NonNull
    public final Byte sdkDiskQuotaStatus;
    @NonNull
    public final Byte sdkWifiQuotaStatus;
    @NonNull
    public final Byte sdkMobileQuotaStatus;

    @Nullable
    public final ThriftBool isAccurateLocationAvailable;

    /**
     * Optional count where null means absent, which differs from 0 in equals even though both hash
     * the same, since Integer.hashCode returns the value itself.
     */
    @Nullable
    public final Integer ondeviceDataSyncPendingPayloadCount;
    /**
     * Stored as given: nothing here checks its range or ties it to the pending count, so a count
     * of 0 alongside a non-null value is accepted.
     */
    @Nullable
    public final Long ondeviceDataSyncOldestPendingPayloadEpoch;
    @Nullable
    public final ThriftBool allowedToUseMobileData;
    @Nullable
    public final ThriftBool canMonitorGeofences;
    @Nullable
    public final ThriftBool isBackgroundRefreshEnabled;

    /**
     * Every field is a boxed number or a ThriftBool and is assigned directly, with no wrapping.
     */
    public SdkStatus(Builder builder) {
        this.detectionStatus = builder.detectionStatus;
        this.sdkDiskQuotaStatus = builder.sdkDiskQuotaStatus;
        this.sdkWifiQuotaStatus = builder.sdkWifiQuotaStatus;
        this.sdkMobileQuotaStatus = builder.sdkMobileQuotaStatus;
        this.isAccurateLocationAvailable = builder.isAccurateLocationAvailable;
        this.ondeviceDataSyncPendingPayloadCount = builder.ondeviceDataSyncPendingPayloadCount;
        this.ondeviceDataSyncOldestPendingPayloadEpoch = builder.ondeviceDataSyncOldestPendingPayloadEpoch;
        this.allowedToUseMobileData = builder.allowedToUseMobileData;
        this.canMonitorGeofences = builder.canMonitorGeofences;
        this.isBackgroundRefreshEnabled = builder.isBackgroundRefreshEnabled;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public static final Adapter<SdkStatus, Builder> ADAPTER = new SdkStatusAdapter();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof SdkStatus)) {
            return false;
        }
        SdkStatus that = (SdkStatus) other;

        // Required codes are compared without null guards, relying on build(). Byte.valueOf caches
        // all 256 byte values, so autoboxed codes with equal values are usually the same object
        // and settle on ==, whereas Integer and Long values outside the -128 to 127 boxing cache
        // can be distinct objects and fall through to equals.
        return (
                this.detectionStatus == that.detectionStatus ||
                this.detectionStatus.equals(that.detectionStatus)) &&

                (this.sdkDiskQuotaStatus == that.sdkDiskQuotaStatus ||
                this.sdkDiskQuotaStatus.equals(that.sdkDiskQuotaStatus)) &&

                (this.sdkWifiQuotaStatus == that.sdkWifiQuotaStatus ||
                this.sdkWifiQuotaStatus.equals(that.sdkWifiQuotaStatus)) &&

                (this.sdkMobileQuotaStatus == that.sdkMobileQuotaStatus ||
                this.sdkMobileQuotaStatus.equals(that.sdkMobileQuotaStatus)) &&

                (this.isAccurateLocationAvailable == that.isAccurateLocationAvailable ||
                (this.isAccurateLocationAvailable != null &&
                this.isAccurateLocationAvailable.equals(that.isAccurateLocationAvailable))) &&

                (this.ondeviceDataSyncPendingPayloadCount == that.ondeviceDataSyncPendingPayloadCount ||
                (this.ondeviceDataSyncPendingPayloadCount != null &&
                this.ondeviceDataSyncPendingPayloadCount.equals(that.ondeviceDataSyncPendingPayloadCount))) &&

                (this.ondeviceDataSyncOldestPendingPayloadEpoch == that.ondeviceDataSyncOldestPendingPayloadEpoch ||
                (this.ondeviceDataSyncOldestPendingPayloadEpoch != null &&
                this.ondeviceDataSyncOldestPendingPayloadEpoch.equals(that.ondeviceDataSyncOldestPendingPayloadEpoch))) &&

                (this.allowedToUseMobileData == that.allowedToUseMobileData ||
                (this.allowedToUseMobileData != null &&
                this.allowedToUseMobileData.equals(that.allowedToUseMobileData))) &&

                (this.canMonitorGeofences == that.canMonitorGeofences ||
                (this.canMonitorGeofences != null &&
                this.canMonitorGeofences.equals(that.canMonitorGeofences))) &&

                (this.isBackgroundRefreshEnabled == that.isBackgroundRefreshEnabled ||
                (this.isBackgroundRefreshEnabled != null &&
                this.isBackgroundRefreshEnabled.equals(that.isBackgroundRefreshEnabled)));
    }

    @Override
    public int hashCode() {
        // Uses the same XOR-then-multiply mixing as the other structs in this package, one round
        // per field in declaration order, with overflow wrapping in int arithmetic.
        int hash = 16777619;
        hash ^= detectionStatus.hashCode();
        hash *= 0x811C9DC5;
        hash ^= sdkDiskQuotaStatus.hashCode();
        hash *= 0x811C9DC5;
        hash ^= sdkWifiQuotaStatus.hashCode();
        hash *= 0x811C9DC5;
        hash ^= sdkMobileQuotaStatus.hashCode();
        hash *= 0x811C9DC5;
        hash ^= (isAccurateLocationAvailable == null ? 0 : isAccurateLocationAvailable.hashCode());
        hash *= 0x811C9DC5;
        hash ^= (ondeviceDataSyncPendingPayloadCount == null ? 0 : ondeviceDataSyncPendingPayloadCount.hashCode());
        hash *= 0x811C9DC5;
        // Long.hashCode XORs the two 32-bit halves, so a value of 4294967297 (2^32 + 1) hashes to
        // 0, the same as null.
        hash ^= (ondeviceDataSyncOldestPendingPayloadEpoch == null ? 0 : ondeviceDataSyncOldestPendingPayloadEpoch.hashCode());
        hash *= 0x811C9DC5;
        hash ^= (allowedToUseMobileData == null ? 0 : allowedToUseMobileData.hashCode());
        hash *= 0x811C9DC5;
        hash ^= (canMonitorGeofences == null ? 0 : canMonitorGeofences.hashCode());
        hash *= 0x811C9DC5;
        hash ^= (isBackgroundRefreshEnabled == null ? 0 : isBackgroundRefreshEnabled.hashCode());
        hash *= 0x811C9DC5;
        return hash;
    }

    @Override
    public String toString() {
        // Prints the snake_case Thrift field names, and absent optional fields show as null, for
        // example is_background_refresh_enabled=null.
        StringBuilder builder = new StringBuilder();
        builder.append("SdkStatus{");
        builder.append("detection_status=");
        builder.append(detectionStatus);
        builder.append(", sdk_disk_quota_status=");
        builder.append(sdkDiskQuotaStatus);
        builder.append(", sdk_wifi_quota_status=");
        builder.append(sdkWifiQuotaStatus);
        builder.append(", sdk_mobile_quota_status=");
        builder.append(sdkMobileQuotaStatus);
        builder.append(", is_accurate_location_available=");
        builder.append(isAccurateLocationAvailable);
        builder.append(", ondevice_data_sync_pending_payload_count=");
        builder.append(ondeviceDataSyncPendingPayloadCount);
        builder.append(", ondevice_data_sync_oldest_pending_payload_epoch=");
        builder.append(ondeviceDataSyncOldestPendingPayloadEpoch);
        builder.append(", allowed_to_use_mobile_data=");
        builder.append(allowedToUseMobileData);
        builder.append(", can_monitor_geofences=");
        builder.append(canMonitorGeofences);
        builder.append(", is_background_refresh_enabled=");
        builder.append(isBackgroundRefreshEnabled);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Fields are public and unchecked, so build() is where the required-code rule is enforced.
     */
    public static final class Builder implements StructBuilder<SdkStatus> {
        public Byte detectionStatus;
        public Byte sdkDiskQuotaStatus;
        public Byte sdkWifiQuotaStatus;
        public Byte sdkMobileQuotaStatus;
        public ThriftBool isAccurateLocationAvailable;
        public Integer ondeviceDataSyncPendingPayloadCount;
        public Long ondeviceDataSyncOldestPendingPayloadEpoch;
        public ThriftBool allowedToUseMobileData;
        public ThriftBool canMonitorGeofences;
        public ThriftBool isBackgroundRefreshEnabled;

        public Builder() {
        }

        /**
         * Copies all ten values so that one field can be changed and a new struct built while the
         * source stays unchanged.
         */
        public Builder(@NonNull SdkStatus structToCopy) {
            this.detectionStatus = structToCopy.detectionStatus;
            this.sdkDiskQuotaStatus = structToCopy.sdkDiskQuotaStatus;
            this.sdkWifiQuotaStatus = structToCopy.sdkWifiQuotaStatus;
            this.sdkMobileQuotaStatus = structToCopy.sdkMobileQuotaStatus;
            this.isAccurateLocationAvailable = structToCopy.isAccurateLocationAvailable;
            this.ondeviceDataSyncPendingPayloadCount = structToCopy.ondeviceDataSyncPendingPayloadCount;
            this.ondeviceDataSyncOldestPendingPayloadEpoch = structToCopy.ondeviceDataSyncOldestPendingPayloadEpoch;
            this.allowedToUseMobileData = structToCopy.allowedToUseMobileData;
            this.canMonitorGeofences = structToCopy.canMonitorGeofences;
            this.isBackgroundRefreshEnabled = structToCopy.isBackgroundRefreshEnabled;
        }

        /**
         * Each required setter throws NullPointerException at once; the optional setters below
         * accept null, which clears the value.
         */
        public Builder setDetectionStatus(@NonNull Byte detectionStatus) {
            if (detectionStatus == null) {
                throw new NullPointerException("Required field 'detection_status' cannot be null");
            }
            this.detectionStatus = detectionStatus;
            return this;
        }

        public Builder setSdkDiskQuotaStatus(@NonNull Byte sdkDiskQuotaStatus) {
            if (sdkDiskQuotaStatus == null) {
                throw new NullPointerException("Required field 'sdk_disk_quota_status' cannot be null");
            }
            this.sdkDiskQuotaStatus = sdkDiskQuotaStatus;
            return this;
        }

        public Builder setSdkWifiQuotaStatus(@NonNull Byte sdkWifiQuotaStatus) {
            if (sdkWifiQuotaStatus == null) {
                throw new NullPointerException("Required field 'sdk_wifi_quota_status' cannot be null");
            }
            this.sdkWifiQuotaStatus = sdkWifiQuotaStatus;
            return this;
        }

        public Builder setSdkMobileQuotaStatus(@NonNull Byte sdkMobileQuotaStatus) {
            if (sdkMobileQuotaStatus == null) {
                throw new NullPointerException("Required field 'sdk_mobile_quota_status' cannot be null");
            }
            this.sdkMobileQuotaStatus = sdkMobileQuotaStatus;
            return this;
        }

        public Builder setAccurateLocationAvailable(@Nullable ThriftBool isAccurateLocationAvailable) {
            this.isAccurateLocationAvailable = isAccurateLocationAvailable;
            return this;
        }

        /**
         * Sets ondeviceDataSyncPendingPayloadCount; negative counts are not rejected here.
         */
        public Builder setPendingPayloadCount(@Nullable Integer ondeviceDataSyncPendingPayloadCount) {
            this.ondeviceDataSyncPendingPayloadCount = ondeviceDataSyncPendingPayloadCount;
            return this;
        }

        /**
         * Sets ondeviceDataSyncOldestPendingPayloadEpoch exactly as given, null included.
         */
        public Builder setOldestPendingPayloadEpoch(@Nullable Long ondeviceDataSyncOldestPendingPayloadEpoch) {
            this.ondeviceDataSyncOldestPendingPayloadEpoch = ondeviceDataSyncOldestPendingPayloadEpoch;
            return this;
        }

        public Builder setAllowedToUseMobileData(@Nullable ThriftBool allowedToUseMobileData) {
            this.allowedToUseMobileData = allowedToUseMobileData;
            return this;
        }

        public Builder setCanMonitorGeofences(@Nullable ThriftBool canMonitorGeofences) {
            this.canMonitorGeofences = canMonitorGeofences;
            return this;
        }

        public Builder setBackgroundRefreshEnabled(@Nullable ThriftBool isBackgroundRefreshEnabled) {
            this.isBackgroundRefreshEnabled = isBackgroundRefreshEnabled;
            return this;
        }

        @Override
        public void reset() {
            // Clears all ten fields, required ones included, so build() throws until the four
            // required setters are called again.
            this.detectionStatus = null;
            this.sdkDiskQuotaStatus = null;
            this.sdkWifiQuotaStatus = null;
            this.sdkMobileQuotaStatus = null;
            this.isAccurateLocationAvailable = null;
            this.ondeviceDataSyncPendingPayloadCount = null;
            this.ondeviceDataSyncOldestPendingPayloadEpoch = null;
            this.allowedToUseMobileData = null;
            this.canMonitorGeofences = null;
            this.isBackgroundRefreshEnabled = null;
        }

        @Override
        public SdkStatus build() {
            // Required codes are checked in declaration order and the first null one is reported;
            // for example, setting only the three quota codes fails with detection_status missing.
            if (detectionStatus == null) {
                throw new IllegalStateException("Required field 'detection_status' is missing");
            }
            if (sdkDiskQuotaStatus == null) {
                throw new IllegalStateException("Required field 'sdk_disk_quota_status' is missing");
            }
            if (sdkWifiQuotaStatus == null) {
                throw new IllegalStateException("Required field 'sdk_wifi_quota_status' is missing");
            }
            if (sdkMobileQuotaStatus == null) {
                throw new IllegalStateException("Required field 'sdk_mobile_quota_status' is missing");
            }
            // Optional fields left null stay null on the result.
            return new SdkStatus(this);
        }
    }
}
