/*
 * Immutable Thrift struct that wraps one required list of PointOfInterest. The builder rejects a
 * null list in setPointsOfInterest and build() refuses a missing one. The constructor then wraps
 * the builder's list in an unmodifiable view without copying it.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class VenueMapConfiguration implements Struct {
	public static final Adapter<VenueMapConfiguration, VenueMapConfigurationBuilder> ADAPTER = new VenueMapConfigurationAdapter();

	@NonNull
	public final List<PointOfInterest> pointsOfInterest;

	public VenueMapConfiguration(VenueMapConfigurationBuilder builder) {
		// Collections.unmodifiableList returns a live read-only view, so later changes to the list
		// passed to the builder show through this field. Callers should not modify that list after
		// build().
		this.pointsOfInterest = Collections.unmodifiableList(builder.pointsOfInterest);
	}

	@Override
	public void write(Protocol protocol) throws IOException {
		ADAPTER.write(protocol, this);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		if (!(other instanceof VenueMapConfiguration)) return false;
		VenueMapConfiguration that = (VenueMapConfiguration) other;
		// List equality is ordered and element by element, so the same points in a different order
		// are unequal, while two empty lists are equal.
		return (this.pointsOfInterest == that.pointsOfInterest || this.pointsOfInterest.equals(that.pointsOfInterest));
	}

	@Override
	public int hashCode() {
		final int PRIME = 16777619;
		final int OFFSET_BASIS = (int) 2166136261L;
		int hashCode = PRIME;
		hashCode = (hashCode ^ this.pointsOfInterest.hashCode()) * OFFSET_BASIS;
		return hashCode;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("VenueMapConfiguration{");
		sb.append("points_of_interest=").append(pointsOfInterest);
		sb.append("}");
		return sb.toString();
	}

	public static final class VenueMapConfigurationBuilder implements StructBuilder<VenueMapConfiguration> {
		public List<PointOfInterest> pointsOfInterest;

		public VenueMapConfigurationBuilder() {
		}

		public VenueMapConfigurationBuilder(@NonNull VenueMapConfiguration source) {
			// Takes the source's unmodifiable view as it is. Building again wraps it once more,
			// and adding to it through this field throws UnsupportedOperationException.
			this.pointsOfInterest = source.pointsOfInterest;
		}

		@Override
		public void reset() {
			this.pointsOfInterest = null;
		}

		public VenueMapConfigurationBuilder setPointsOfInterest(@NonNull List<PointOfInterest> pointsOfInterest) {
			if (pointsOfInterest == null) {
				throw new NullPointerException("Required field 'points_of_interest' cannot be null");
			}
			this.pointsOfInterest = pointsOfInterest;
			return this;
		}

		@Override
		public VenueMapConfiguration build() {
			if (this.pointsOfInterest == null) {
				throw new IllegalStateException("Required field 'points_of_interest' is missing");
			}
			return new VenueMapConfiguration(this);
		}
	}
}
