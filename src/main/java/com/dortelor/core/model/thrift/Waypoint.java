/*
 * Immutable Thrift struct for one position sample: a required GeoLocation and timestamp, plus
 * optional base, speed, direction and WifiInfo. WaypointBuilder's setters reject null only for the
 * two required fields, and build() throws IllegalStateException if either is unset, so a built
 * waypoint can hold nulls only in the four optional fields. equals and hashCode treat the required
 * fields as non-null and null-check the optional ones, and serialization goes through the static
 * ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Waypoint implements Struct {
	public static final Adapter<Waypoint, WaypointBuilder> ADAPTER = new WaypointAdapter();

	@NonNull
	public final GeoLocation location;
	@NonNull
	public final Long timestamp;
	@Nullable
	public final Long base;
	@Nullable
	public final Short speed;
	@Nullable
	public final Short direction;
	@Nullable
	public final WifiInfo wifiInfo;

	/**
	 * Copies references without checks; the required-field guarantee comes from build().
	 */
	public Waypoint(WaypointBuilder builder) {
		this.location = builder.location;
		this.timestamp = builder.timestamp;
		this.base = builder.base;
		this.speed = builder.speed;
		this.direction = builder.direction;
		this.wifiInfo = builder.wifiInfo;
	}

	@Override
	public void write(Protocol protocol) throws IOException {
		ADAPTER.write(protocol, this);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		if (!(other instanceof Waypoint)) return false;
		Waypoint that = (Waypoint) other;
		// Required fields are compared directly. Optional ones match when both are null or when
		// this side is non-null and equal, so base=null against base=0 is unequal.
		return (this.location == that.location || this.location.equals(that.location))
				&& (this.timestamp == that.timestamp || this.timestamp.equals(that.timestamp))
				&& (this.base == that.base || (this.base != null && this.base.equals(that.base)))
				&& (this.speed == that.speed || (this.speed != null && this.speed.equals(that.speed)))
				&& (this.direction == that.direction || (this.direction != null && this.direction.equals(that.direction)))
				&& (this.wifiInfo == that.wifiInfo || (this.wifiInfo != null && this.wifiInfo.equals(that.wifiInfo)));
	}

	@Override
	public int hashCode() {
		// Seeds with 16777619, then for each field XORs in its hash (0 for a null optional) and
		// multiplies by -2128831035 with wraparound. Long fields hash to (int)(v ^ (v >>> 32)), so
		// base=0 and base=null both XOR in 0 and hash the same, even though equals tells them
		// apart.
		final int PRIME = 16777619;
		final int OFFSET_BASIS = (int) 2166136261L;
		int hashCode = PRIME;
		hashCode = (hashCode ^ this.location.hashCode()) * OFFSET_BASIS;
		hashCode = (hashCode ^ this.timestamp.hashCode()) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.base == null ? 0 : this.base.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.speed == null ? 0 : this.speed.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.direction == null ? 0 : this.direction.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.wifiInfo == null ? 0 : this.wifiInfo.hashCode())) * OFFSET_BASIS;
		return hashCode;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Waypoint{");
		sb.append("location=").append(location);
		sb.append(", timestamp=").append(timestamp);
		sb.append(", base=").append(base);
		sb.append(", speed=").append(speed);
		sb.append(", direction=").append(direction);
		sb.append(", wifi_info=").append(wifiInfo);
		sb.append("}");
		return sb.toString();
	}

	public static final class WaypointBuilder implements StructBuilder<Waypoint> {
		public GeoLocation location;
		public Long timestamp;
		public Long base;
		public Short speed;
		public Short direction;
		public WifiInfo wifiInfo;

		public WaypointBuilder() {
		}

		/**
		 * Starts from an existing waypoint's values, so a caller can change, say, the speed and
		 * build a new waypoint while the source stays unchanged.
		 */
		public WaypointBuilder(@NonNull Waypoint source) {
			this.location = source.location;
			this.timestamp = source.timestamp;
			this.base = source.base;
			this.speed = source.speed;
			this.direction = source.direction;
			this.wifiInfo = source.wifiInfo;
		}

		@Override
		public void reset() {
			this.location = null;
			this.timestamp = null;
			this.base = null;
			this.speed = null;
			this.direction = null;
			this.wifiInfo = null;
		}

		public WaypointBuilder setLocation(@NonNull GeoLocation location) {
			if (location == null) {
				throw new NullPointerException("Required field 'location' cannot be null");
			}
			this.location = location;
			return this;
		}

		public WaypointBuilder setTimestamp(@NonNull Long timestamp) {
			if (timestamp == null) {
				throw new NullPointerException("Required field 'timestamp' cannot be null");
			}
			this.timestamp = timestamp;
			return this;
		}

		/**
		 * The optional setters accept null, which clears a value copied from a source waypoint.
		 */
		public WaypointBuilder setBase(@Nullable Long base) {
			this.base = base;
			return this;
		}

		public WaypointBuilder setSpeed(@Nullable Short speed) {
			this.speed = speed;
			return this;
		}

		public WaypointBuilder setDirection(@Nullable Short direction) {
			this.direction = direction;
			return this;
		}

		public WaypointBuilder setWifiInfo(@Nullable WifiInfo wifiInfo) {
			this.wifiInfo = wifiInfo;
			return this;
		}

		@Override
		public Waypoint build() {
			if (this.location == null) {
				throw new IllegalStateException("Required field 'location' is missing");
			}
			if (this.timestamp == null) {
				throw new IllegalStateException("Required field 'timestamp' is missing");
			}
			return new Waypoint(this);
		}
	}
}
