/*
 * Holds three optional settings, two Booleans and a list of bytes, in an immutable Thrift struct.
 * Every field may be left null, so build() never fails. The constructor wraps a present list in a
 * read-only view and leaves an absent one null. equals and hashCode treat null as a distinct
 * state, which makes each Boolean effectively three-valued. write() defers to the shared ADAPTER.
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

public final class TransportInfoConfig implements Struct {
    public static final Adapter<TransportInfoConfig, TransportInfoConfigBuilder> ADAPTER;
    /**
     * null means not set, and equals and hashCode keep it apart from false.
     */
    @Nullable
    public final Boolean includeTags;
    @Nullable
    public final Boolean omitLocationData;
    @Nullable
    public final List<Byte> transportPayloadUploadPolicy;

    /**
     * The setters accept null without complaint, which is how a field is cleared back to absent.
     */
    public static final class TransportInfoConfigBuilder implements StructBuilder<TransportInfoConfig> {
        public Boolean includeTags;
        public Boolean omitLocationData;
        public List<Byte> transportPayloadUploadPolicy;

        @Override
        public void reset() {
            this.includeTags = null;
            this.omitLocationData = null;
            this.transportPayloadUploadPolicy = null;
        }

        /**
         * When copying from an instance, the builder shares that instance's already read-only
         * list.
         */
        public TransportInfoConfigBuilder(@NonNull TransportInfoConfig source) {
            this.includeTags = source.includeTags;
            this.omitLocationData = source.omitLocationData;
            this.transportPayloadUploadPolicy = source.transportPayloadUploadPolicy;
        }

        public TransportInfoConfigBuilder() {
        }

        public TransportInfoConfigBuilder includeTags(@Nullable Boolean includeTags) {
            this.includeTags = includeTags;
            return this;
        }

        public TransportInfoConfigBuilder omitLocationData(@Nullable Boolean omitLocationData) {
            this.omitLocationData = omitLocationData;
            return this;
        }

        public TransportInfoConfigBuilder transportPayloadUploadPolicy(@Nullable List<Byte> transportPayloadUploadPolicy) {
            this.transportPayloadUploadPolicy = transportPayloadUploadPolicy;
            return this;
        }

        @Override
        public TransportInfoConfig build() {
            return new TransportInfoConfig(this);
        }
    }

    public TransportInfoConfig(TransportInfoConfigBuilder builder) {
        this.includeTags = builder.includeTags;
        this.omitLocationData = builder.omitLocationData;
        // Only a non-null list is wrapped. The view is not a copy, so the caller's list and the
        // instance stay linked.
        this.transportPayloadUploadPolicy = builder.transportPayloadUploadPolicy == null ? null : Collections.unmodifiableList(builder.transportPayloadUploadPolicy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof TransportInfoConfig)) {
            return false;
        }
        TransportInfoConfig that = (TransportInfoConfig) other;
        // A field matches when both references are identical (both null included), or when this
        // side is non-null and equals the other. So includeTags = false never matches includeTags
        // = null.
        if ((this.includeTags == that.includeTags || (this.includeTags != null && this.includeTags.equals(that.includeTags))) && ((this.omitLocationData == that.omitLocationData || (this.omitLocationData != null && this.omitLocationData.equals(that.omitLocationData))) && (this.transportPayloadUploadPolicy == that.transportPayloadUploadPolicy || (this.transportPayloadUploadPolicy != null && this.transportPayloadUploadPolicy.equals(that.transportPayloadUploadPolicy))))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null field gives 0. False
        // and absent therefore feed different values into the mix.
        int hashCode = ((this.includeTags == null ? 0 : this.includeTags.hashCode()) ^ 16777619) * -2128831035;
        hashCode = (hashCode ^ (this.omitLocationData == null ? 0 : this.omitLocationData.hashCode())) * -2128831035;
        return (hashCode ^ (this.transportPayloadUploadPolicy == null ? 0 : this.transportPayloadUploadPolicy.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TransportInfoConfig{include_tags=");
        sb.append(this.includeTags);
        sb.append(", omit_location_data=");
        sb.append(this.omitLocationData);
        sb.append(", transport_payload_upload_policy=");
        sb.append(this.transportPayloadUploadPolicy);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    static {
        ADAPTER = new TransportInfoConfigAdapter();
    }
}
