/*
 * An immutable Thrift struct holding four optional ThriftBool flags, filled through its Builder
 * and serialized by the shared static ADAPTER. Builder collects values with chainable setters.
 * build() copies them into a new instance without any checks, so every flag may be null. reset()
 * clears all four flags so the builder can be reused. equals, hashCode and toString all cover the
 * four flags and tolerate null ones.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class OnDeviceFunctionalityToggles implements Struct {
    /**
     * One adapter instance is shared by every OnDeviceFunctionalityToggles; write simply delegates
     * to it.
     */
    public static final Adapter<OnDeviceFunctionalityToggles, Builder> ADAPTER = new OnDeviceFunctionalityTogglesAdapter();

    @Nullable
    public final ThriftBool isVenueTileDownloadingEnabled;

    @Nullable
    public final ThriftBool isSpeedTileDownloadingEnabled;

    @Nullable
    public final ThriftBool isVenueMappingEnabled;

    @Nullable
    public final ThriftBool isGisTileDownloadingEnabled;

    /**
     * Copies the builder's four references as they stand, so later setter calls on the builder do
     * not affect this instance.
     */
    public OnDeviceFunctionalityToggles(Builder builder) {
        this.isVenueTileDownloadingEnabled = builder.isVenueTileDownloadingEnabled;
        this.isSpeedTileDownloadingEnabled = builder.isSpeedTileDownloadingEnabled;
        this.isVenueMappingEnabled = builder.isVenueMappingEnabled;
        this.isGisTileDownloadingEnabled = builder.isGisTileDownloadingEnabled;
    }

    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol , this);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity is checked first. Each per-flag check below also compares references first, so
        // two null flags count as equal without calling equals.
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!( obj instanceof OnDeviceFunctionalityToggles )) {
            return false;
        }
        OnDeviceFunctionalityToggles onDeviceFunctionalityToggles = (OnDeviceFunctionalityToggles) obj;
        ThriftBool thriftBool = this.isVenueTileDownloadingEnabled;
        ThriftBool thriftBool2 = onDeviceFunctionalityToggles.isVenueTileDownloadingEnabled;
        if (thriftBool != thriftBool2) {
            // Reached only when the references differ. A null flag here against a non-null one is
            // unequal; otherwise ThriftBool.equals decides.
            if (thriftBool == null || !thriftBool.equals(thriftBool2)) {
                return false;
            }
        }
        ThriftBool thriftBool3 = this.isSpeedTileDownloadingEnabled;
        ThriftBool thriftBool4 = onDeviceFunctionalityToggles.isSpeedTileDownloadingEnabled;
        if (thriftBool3 != thriftBool4) {
            if (thriftBool3 == null || !thriftBool3.equals(thriftBool4)) {
                return false;
            }
        }
        ThriftBool thriftBool5 = this.isVenueMappingEnabled;
        ThriftBool thriftBool6 = onDeviceFunctionalityToggles.isVenueMappingEnabled;
        if (thriftBool5 != thriftBool6) {
            if (thriftBool5 == null || !thriftBool5.equals(thriftBool6)) {
                return false;
            }
        }
        ThriftBool thriftBool7 = this.isGisTileDownloadingEnabled;
        ThriftBool thriftBool8 = onDeviceFunctionalityToggles.isGisTileDownloadingEnabled;
        if (thriftBool7 != thriftBool8) {
            // The last flag returns its comparison directly instead of falling through to the
            // final true.
            return thriftBool7 != null && thriftBool7.equals(thriftBool8);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        ThriftBool thriftBool = this.isVenueTileDownloadingEnabled;
        // Mixes the flags in declaration order. Each step xors a flag's hash (0 for null) into the
        // running value and multiplies by the same constant, wrapping on int overflow; the first
        // step starts from the other constant. For example, with all four flags null every xor
        // adds 0, so the result is the starting constant multiplied four times. Order matters:
        // swapping two flags' values generally changes the hash.
        int hashCode = ((thriftBool == null ? 0 : thriftBool.hashCode()) ^ 16777619) * (-2128831035);
        ThriftBool thriftBool2 = this.isSpeedTileDownloadingEnabled;
        int hashCode2 = (hashCode ^ (thriftBool2 == null ? 0 : thriftBool2.hashCode())) * (-2128831035);
        ThriftBool thriftBool3 = this.isVenueMappingEnabled;
        int hashCode3 = (hashCode2 ^ (thriftBool3 == null ? 0 : thriftBool3.hashCode())) * (-2128831035);
        ThriftBool thriftBool4 = this.isGisTileDownloadingEnabled;
        return (hashCode3 ^ (thriftBool4 != null ? thriftBool4.hashCode() : 0)) * (-2128831035);
    }

    @Override // java.lang.Object
    public String toString() {
        // Labels values with the Thrift field names rather than the Java names, and prints null
        // for unset flags.
        return "OnDeviceFunctionalityToggles{is_venue_tile_downloading_enabled=" + this.isVenueTileDownloadingEnabled + ", is_speed_tile_downloading_enabled=" + this.isSpeedTileDownloadingEnabled + ", is_venue_mapping_enabled=" + this.isVenueMappingEnabled + ", is_gis_tile_downloading_enabled=" + this.isGisTileDownloadingEnabled + "}";
    }

    /**
     * Mutable collector for the four flags. Its fields are public, so they can also be assigned
     * directly without the setters.
     */
    public static final class Builder implements StructBuilder<OnDeviceFunctionalityToggles> {
        public ThriftBool isVenueTileDownloadingEnabled;
        public ThriftBool isSpeedTileDownloadingEnabled;
        public ThriftBool isVenueMappingEnabled;
        public ThriftBool isGisTileDownloadingEnabled;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing instance, for example to change one flag and build a
         * modified copy.
         */
        public Builder(@NonNull OnDeviceFunctionalityToggles onDeviceFunctionalityToggles) {
            this.isVenueTileDownloadingEnabled = onDeviceFunctionalityToggles.isVenueTileDownloadingEnabled;
            this.isSpeedTileDownloadingEnabled = onDeviceFunctionalityToggles.isSpeedTileDownloadingEnabled;
            this.isVenueMappingEnabled = onDeviceFunctionalityToggles.isVenueMappingEnabled;
            this.isGisTileDownloadingEnabled = onDeviceFunctionalityToggles.isGisTileDownloadingEnabled;
        }

        public Builder setIsVenueTileDownloadingEnabled(@Nullable ThriftBool thriftBool) {
            this.isVenueTileDownloadingEnabled = thriftBool;
            return this;
        }

        public Builder setIsSpeedTileDownloadingEnabled(@Nullable ThriftBool thriftBool) {
            this.isSpeedTileDownloadingEnabled = thriftBool;
            return this;
        }

        public Builder setIsVenueMappingEnabled(@Nullable ThriftBool thriftBool) {
            this.isVenueMappingEnabled = thriftBool;
            return this;
        }

        public Builder setIsGisTileDownloadingEnabled(@Nullable ThriftBool thriftBool) {
            this.isGisTileDownloadingEnabled = thriftBool;
            return this;
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public OnDeviceFunctionalityToggles build() {
            return new OnDeviceFunctionalityToggles(this);
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            this.isVenueTileDownloadingEnabled = null;
            this.isSpeedTileDownloadingEnabled = null;
            this.isVenueMappingEnabled = null;
            this.isGisTileDownloadingEnabled = null;
        }
    }
}
