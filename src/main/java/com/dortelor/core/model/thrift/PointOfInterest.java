/*
 * Immutable Thrift struct that pairs a required address with a required location.
 * PointOfInterestBuilder enforces both: its setters reject null at once, and build() throws
 * IllegalStateException if either field was never set. Structs obtained from build() therefore
 * always carry two non-null fields, which equals and hashCode rely on when they call the fields'
 * methods without null checks.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class PointOfInterest implements Struct {
	public static final Adapter<PointOfInterest, PointOfInterestBuilder> ADAPTER = new PointOfInterestAdapter();

	@NonNull
	public final PoiAddress address;
	@NonNull
	public final PoiLocation location;

	/**
	 * Copies the two references without checking them; the non-null guarantee comes from build().
	 */
	public PointOfInterest(PointOfInterestBuilder builder) {
		this.address = builder.address;
		this.location = builder.location;
	}

	@Override
	public void write(Protocol protocol) throws IOException {
		ADAPTER.write(protocol, this);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		if (!(other instanceof PointOfInterest)) return false;
		PointOfInterest that = (PointOfInterest) other;
		return (this.address == that.address || this.address.equals(that.address))
				&& (this.location == that.location || this.location.equals(that.location));
	}

	@Override
	public int hashCode() {
		final int PRIME = 16777619;
		final int OFFSET_BASIS = (int) 2166136261L;
		int hashCode = PRIME;
		// Seeds with 16777619, then XORs in each field's hash and multiplies by -2128831035 with
		// int wraparound. Address goes first, so swapping the two lines would change the result.
		hashCode = (hashCode ^ this.address.hashCode()) * OFFSET_BASIS;
		hashCode = (hashCode ^ this.location.hashCode()) * OFFSET_BASIS;
		return hashCode;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("PointOfInterest{");
		// The labels use the names poi_address and poi_location, the same names the builder's
		// error messages use, rather than the Java field names.
		sb.append("poi_address=").append(address);
		sb.append(", poi_location=").append(location);
		sb.append("}");
		return sb.toString();
	}

	public static final class PointOfInterestBuilder implements StructBuilder<PointOfInterest> {
		public PoiAddress address;
		public PoiLocation location;

		public PointOfInterestBuilder() {
		}

		public PointOfInterestBuilder(@NonNull PointOfInterest source) {
			this.address = source.address;
			this.location = source.location;
		}

		@Override
		public void reset() {
			this.address = null;
			this.location = null;
		}

		public PointOfInterestBuilder setAddress(@NonNull PoiAddress address) {
			if (address == null) {
				throw new NullPointerException("Required field 'poi_address' cannot be null");
			}
			this.address = address;
			return this;
		}

		public PointOfInterestBuilder setLocation(@NonNull PoiLocation location) {
			if (location == null) {
				throw new NullPointerException("Required field 'poi_location' cannot be null");
			}
			this.location = location;
			return this;
		}

		@Override
		public PointOfInterest build() {
			if (this.address == null) {
				throw new IllegalStateException("Required field 'poi_address' is missing");
			}
			if (this.location == null) {
				throw new IllegalStateException("Required field 'poi_location' is missing");
			}
			return new PointOfInterest(this);
		}
	}
}
