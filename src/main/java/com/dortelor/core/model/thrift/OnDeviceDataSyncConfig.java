/*
 * Pairs a required list of integers with an optional nested TransportInfoConfig in an immutable
 * Thrift struct. The builder checks the required list twice, once in its setter and again in
 * build(), while the nested config may stay null. The constructor exposes the list through a
 * read-only view and keeps the nested object as given.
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

public final class OnDeviceDataSyncConfig implements Struct {
    public static final Adapter<OnDeviceDataSyncConfig, OnDeviceDataSyncConfigBuilder> ADAPTER;
    @NonNull
    public final List<Integer> automaticSync;
    @Nullable
    public final TransportInfoConfig transportInfoConfig;

    /**
     * Staging area whose public fields can hold any value until build() validates them.
     */
    public static final class OnDeviceDataSyncConfigBuilder implements StructBuilder<OnDeviceDataSyncConfig> {
        public List<Integer> automaticSync;
        public TransportInfoConfig transportInfoConfig;

        @Override
        public void reset() {
            this.automaticSync = null;
            this.transportInfoConfig = null;
        }

        public OnDeviceDataSyncConfigBuilder(@NonNull OnDeviceDataSyncConfig source) {
            this.automaticSync = source.automaticSync;
            this.transportInfoConfig = source.transportInfoConfig;
        }

        public OnDeviceDataSyncConfigBuilder() {
        }

        /**
         * Rejects null at once. An empty list is accepted and counts as present.
         */
        public OnDeviceDataSyncConfigBuilder automaticSync(@NonNull List<Integer> automaticSync) {
            if (automaticSync == null) {
                throw new NullPointerException("Required field 'automatic_sync' cannot be null");
            }
            this.automaticSync = automaticSync;
            return this;
        }

        public OnDeviceDataSyncConfigBuilder transportInfoConfig(@Nullable TransportInfoConfig transportInfoConfig) {
            this.transportInfoConfig = transportInfoConfig;
            return this;
        }

        /**
         * This is the only required check, since transport_info_config may be absent. A single
         * list, even an empty one, is enough to build an instance.
         */
        @Override
        public OnDeviceDataSyncConfig build() {
            if (this.automaticSync != null) {
                return new OnDeviceDataSyncConfig(this);
            }
            throw new IllegalStateException("Required field 'automatic_sync' is missing");
        }
    }

    /**
     * The list is wrapped, not copied. The built instance therefore shares it with the builder and
     * with any builder later created from this instance.
     */
    public OnDeviceDataSyncConfig(OnDeviceDataSyncConfigBuilder builder) {
        this.automaticSync = Collections.unmodifiableList(builder.automaticSync);
        this.transportInfoConfig = builder.transportInfoConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof OnDeviceDataSyncConfig)) {
            return false;
        }
        OnDeviceDataSyncConfig that = (OnDeviceDataSyncConfig) other;
        // automaticSync is compared without a null guard because build() ensures it is set.
        // transportInfoConfig needs the guard because null is a legal value for it.
        if ((this.automaticSync == that.automaticSync || this.automaticSync.equals(that.automaticSync)) && (this.transportInfoConfig == that.transportInfoConfig || (this.transportInfoConfig != null && this.transportInfoConfig.equals(that.transportInfoConfig)))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in two fields in order: first the list's hash, then the nested config's hash, or 0
        // when the config is absent.
        int hashCode = (this.automaticSync.hashCode() ^ 16777619) * -2128831035;
        return (hashCode ^ (this.transportInfoConfig == null ? 0 : this.transportInfoConfig.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnDeviceDataSyncConfig{automatic_sync=");
        sb.append(this.automaticSync);
        sb.append(", transport_info_config=");
        sb.append(this.transportInfoConfig);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    static {
        ADAPTER = new OnDeviceDataSyncConfigAdapter();
    }
}
