/*
 * Immutable Thrift struct with four required values: integer latitude and longitude, a short
 * horizontal accuracy and a long timestamp. Instances come from QuantizedLocationEventBuilder,
 * whose setters throw NullPointerException on null and whose build() throws IllegalStateException
 * naming the first unset field, so every built event has all four set. Serialization is handed to
 * the static ADAPTER, and equals and hashCode assume non-null fields without checking.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class QuantizedLocationEvent implements Struct {
	public static final Adapter<QuantizedLocationEvent, QuantizedLocationEventBuilder> ADAPTER = new QuantizedLocationEventAdapter();

	@NonNull
	public final Integer latitude;
	@NonNull
	public final Integer longitude;
	@NonNull
	public final Short horizontalAccuracy;
	@NonNull
	public final Long timestamp;

	/**
	 * Assigns without validation; only build() guarantees the fields are present.
	 */
	public QuantizedLocationEvent(QuantizedLocationEventBuilder builder) {
		this.latitude = builder.latitude;
		this.longitude = builder.longitude;
		this.horizontalAccuracy = builder.horizontalAccuracy;
		this.timestamp = builder.timestamp;
	}

	@Override
	public void write(Protocol protocol) throws IOException {
		ADAPTER.write(protocol, this);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		if (!(other instanceof QuantizedLocationEvent)) return false;
		QuantizedLocationEvent that = (QuantizedLocationEvent) other;
		// The == test short-circuits only on the same boxed object. Otherwise equals compares
		// values, so two separately boxed latitudes of 500000 still match.
		return (this.latitude == that.latitude || this.latitude.equals(that.latitude))
				&& (this.longitude == that.longitude || this.longitude.equals(that.longitude))
				&& (this.horizontalAccuracy == that.horizontalAccuracy || this.horizontalAccuracy.equals(that.horizontalAccuracy))
				&& (this.timestamp == that.timestamp || this.timestamp.equals(that.timestamp));
	}

	@Override
	public int hashCode() {
		// Mixes the fields in the order latitude, longitude, horizontalAccuracy, timestamp: start
		// at 16777619, XOR in the field's hash, then multiply by -2128831035 with wraparound. A
		// Short hashes to its value and a Long to (int)(v ^ (v >>> 32)), so timestamp 4294967296
		// contributes 1, the same as timestamp 1.
		final int PRIME = 16777619;
		final int OFFSET_BASIS = (int) 2166136261L;
		int hashCode = PRIME;
		hashCode = (hashCode ^ this.latitude.hashCode()) * OFFSET_BASIS;
		hashCode = (hashCode ^ this.longitude.hashCode()) * OFFSET_BASIS;
		hashCode = (hashCode ^ this.horizontalAccuracy.hashCode()) * OFFSET_BASIS;
		hashCode = (hashCode ^ this.timestamp.hashCode()) * OFFSET_BASIS;
		return hashCode;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("QuantizedLocationEvent{");
		sb.append("latitude=").append(latitude);
		sb.append(", longitude=").append(longitude);
		// Uses the name horizontal_accuracy in the text, matching the builder's error messages.
		sb.append(", horizontal_accuracy=").append(horizontalAccuracy);
		sb.append(", timestamp=").append(timestamp);
		sb.append("}");
		return sb.toString();
	}

	public static final class QuantizedLocationEventBuilder implements StructBuilder<QuantizedLocationEvent> {
		public Integer latitude;
		public Integer longitude;
		public Short horizontalAccuracy;
		public Long timestamp;

		public QuantizedLocationEventBuilder() {
		}

		/**
		 * Copies four values that are all non-null in a built event, so build() succeeds right
		 * away unless reset() is called first.
		 */
		public QuantizedLocationEventBuilder(@NonNull QuantizedLocationEvent source) {
			this.latitude = source.latitude;
			this.longitude = source.longitude;
			this.horizontalAccuracy = source.horizontalAccuracy;
			this.timestamp = source.timestamp;
		}

		@Override
		public void reset() {
			this.latitude = null;
			this.longitude = null;
			this.horizontalAccuracy = null;
			this.timestamp = null;
		}

		public QuantizedLocationEventBuilder setLatitude(@NonNull Integer latitude) {
			if (latitude == null) {
				throw new NullPointerException("Required field 'latitude' cannot be null");
			}
			this.latitude = latitude;
			return this;
		}

		public QuantizedLocationEventBuilder setLongitude(@NonNull Integer longitude) {
			if (longitude == null) {
				throw new NullPointerException("Required field 'longitude' cannot be null");
			}
			this.longitude = longitude;
			return this;
		}

		public QuantizedLocationEventBuilder setHorizontalAccuracy(@NonNull Short horizontalAccuracy) {
			if (horizontalAccuracy == null) {
				throw new NullPointerException("Required field 'horizontal_accuracy' cannot be null");
			}
			this.horizontalAccuracy = horizontalAccuracy;
			return this;
		}

		public QuantizedLocationEventBuilder setTimestamp(@NonNull Long timestamp) {
			if (timestamp == null) {
				throw new NullPointerException("Required field 'timestamp' cannot be null");
			}
			this.timestamp = timestamp;
			return this;
		}

		@Override
		public QuantizedLocationEvent build() {
			if (this.latitude == null) {
				throw new IllegalStateException("Required field 'latitude' is missing");
			}
			if (this.longitude == null) {
				throw new IllegalStateException("Required field 'longitude' is missing");
			}
			if (this.horizontalAccuracy == null) {
				throw new IllegalStateException("Required field 'horizontal_accuracy' is missing");
			}
			if (this.timestamp == null) {
				throw new IllegalStateException("Required field 'timestamp' is missing");
			}
			return new QuantizedLocationEvent(this);
		}
	}
}
