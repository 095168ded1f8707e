/*
 * Value type pairing an optional GeoLocation with an optional VenueInfo, assembled through the
 * nested Builder and serialized by handing itself to the shared StationaryPropertiesAdapter. The
 * constructor and the copying Builder constructor pass object references across, so a struct and a
 * builder can share the same field objects. equals and hashCode treat a null field as its own
 * state and otherwise defer to each field's own equals and hashCode.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.core.model.thrift.timelinemarkers.common.GeoLocation;
import com.dortelor.core.model.thrift.timelinemarkers.common.VenueInfo;

import java.io.IOException;

public final class StationaryProperties implements Struct {
	/**
	 * write below delegates to this one adapter instance, which holds the field layout for
	 * encoding.
	 */
	public static final Adapter<StationaryProperties, Builder> ADAPTER = new StationaryPropertiesAdapter();
	
	@Nullable
	public final GeoLocation geoLocation;
	@Nullable
	public final VenueInfo venueInfo;
	
	/**
	 * Copies the references, so later changes to the builder's fields don't reach this instance.
	 * The GeoLocation and VenueInfo objects themselves are shared.
	 */
	public StationaryProperties(Builder builder) {
		geoLocation = builder.geoLocation;
		venueInfo = builder.venueInfo;
	}
	
	@Override
	public void write(Protocol protocol) throws IOException {
		ADAPTER.write(protocol, this);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (!(o instanceof StationaryProperties)) {
			return false;
		}
		StationaryProperties that = (StationaryProperties) o;
		// Per field, identical references (including both null) match; otherwise this side must be
		// non-null and its equals decides, so null here against a non-null field is unequal.
		return ((this.geoLocation == that.geoLocation) || (this.geoLocation != null && this.geoLocation.equals(that.geoLocation)))
				&& ((this.venueInfo == that.venueInfo) || (this.venueInfo != null && this.venueInfo.equals(that.venueInfo)));
	}
	
	@Override
	public int hashCode() {
		// Each field is folded in order by XOR and then a multiply that wraps on int overflow; a
		// null field contributes 0, so with both null the result is 16777619 multiplied twice by
		// 0x811C9DC5.
		int hashCode = 16777619;
		hashCode ^= (this.geoLocation == null ? 0 : this.geoLocation.hashCode());
		hashCode *= 0x811C9DC5;
		hashCode ^= (this.venueInfo == null ? 0 : this.venueInfo.hashCode());
		hashCode *= 0x811C9DC5;
		return hashCode;
	}
	
	@Override
	public String toString() {
		// Labels use snake_case, differing from the Java field names.
		return "StationaryProperties{"
				+ "geo_location=" + geoLocation
				+ ", venue_info=" + venueInfo
				+ "}";
	}
	
	@SuppressWarnings("unused")
	public static final class Builder implements StructBuilder<StationaryProperties> {
		public GeoLocation geoLocation;
		public VenueInfo venueInfo;
		
		public Builder() {
		}
		
		/**
		 * Starts from the same GeoLocation and VenueInfo references as the source, so editing the
		 * builder's fields leaves the source untouched.
		 */
		public Builder(@NonNull StationaryProperties source) {
			geoLocation = source.geoLocation;
			venueInfo = source.venueInfo;
		}
		
		public Builder setGeoLocation(@Nullable GeoLocation geoLocation) {
			this.geoLocation = geoLocation;
			return this;
		}
		
		public Builder setVenueInfo(@Nullable VenueInfo venueInfo) {
			this.venueInfo = venueInfo;
			return this;
		}
		
		/**
		 * Returns both fields to null, the same state as a new Builder, so one builder can be
		 * reused.
		 */
		@Override
		public void reset() {
			this.geoLocation = null;
			this.venueInfo = null;
		}
		
		@Override
		public StationaryProperties build() {
			return new StationaryProperties(this);
		}
	}
}
