/*
 * Immutable Thrift struct for a device reading with six optional, nullable fields, assembled
 * through CrowPIRBuilder's chained setters and build(), which accepts any mix of nulls. Writing to
 * a Thrifty Protocol is delegated to the static ADAPTER. equals, hashCode and toString visit the
 * fields in the same alphabetical order, and the builder mirrors the struct field for field.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class CrowPIR implements Struct {
	public static final Adapter<CrowPIR, CrowPIRBuilder> ADAPTER = new CrowPirAdapter();

	@Nullable
	public final String battery;
	@Nullable
	public final Boolean detection;
	@Nullable
	public final Integer id;
	@Nullable
	public final Integer rssi;
	@Nullable
	public final Integer status;
	@Nullable
	public final Boolean tamper;

	/**
	 * Takes the builder's values unchecked, so every field may end up null.
	 */
	public CrowPIR(CrowPIRBuilder builder) {
		this.battery = builder.battery;
		this.detection = builder.detection;
		this.id = builder.id;
		this.rssi = builder.rssi;
		this.status = builder.status;
		this.tamper = builder.tamper;
	}

	@Override
	public void write(Protocol protocol) throws IOException {
		ADAPTER.write(protocol, this);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		if (!(other instanceof CrowPIR)) return false;
		CrowPIR that = (CrowPIR) other;
		// Null-safe per field: identical references, including two nulls, match. Otherwise the
		// left value must be non-null and equal to the right.
		return (this.battery == that.battery || (this.battery != null && this.battery.equals(that.battery)))
				&& (this.detection == that.detection || (this.detection != null && this.detection.equals(that.detection)))
				&& (this.id == that.id || (this.id != null && this.id.equals(that.id)))
				&& (this.rssi == that.rssi || (this.rssi != null && this.rssi.equals(that.rssi)))
				&& (this.status == that.status || (this.status != null && this.status.equals(that.status)))
				&& (this.tamper == that.tamper || (this.tamper != null && this.tamper.equals(that.tamper)));
	}

	@Override
	public int hashCode() {
		// Uses the same mixing as the other structs here: start at 16777619, XOR in each field's
		// hash (0 when null), then multiply by -2128831035 with wraparound. For example,
		// detection=true XORs in 1231 where null would XOR in 0, so the two give different hashes.
		final int PRIME = 16777619;
		final int OFFSET_BASIS = (int) 2166136261L;
		int hashCode = PRIME;
		hashCode = (hashCode ^ (this.battery == null ? 0 : this.battery.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.detection == null ? 0 : this.detection.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.id == null ? 0 : this.id.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.rssi == null ? 0 : this.rssi.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.status == null ? 0 : this.status.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.tamper == null ? 0 : this.tamper.hashCode())) * OFFSET_BASIS;
		return hashCode;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("CrowPIR{");
		sb.append("battery=").append(battery);
		sb.append(", detection=").append(detection);
		sb.append(", id=").append(id);
		sb.append(", rssi=").append(rssi);
		sb.append(", status=").append(status);
		sb.append(", tamper=").append(tamper);
		sb.append("}");
		return sb.toString();
	}

	public static final class CrowPIRBuilder implements StructBuilder<CrowPIR> {
		public String battery;
		public Boolean detection;
		public Integer id;
		public Integer rssi;
		public Integer status;
		public Boolean tamper;

		public CrowPIRBuilder() {
		}

		/**
		 * Seeds the builder from an existing reading so chosen fields can be changed with the
		 * setters before build(). A null source throws NullPointerException on the first field
		 * read.
		 */
		public CrowPIRBuilder(@NonNull CrowPIR source) {
			this.battery = source.battery;
			this.detection = source.detection;
			this.id = source.id;
			this.rssi = source.rssi;
			this.status = source.status;
			this.tamper = source.tamper;
		}

		@Override
		public void reset() {
			this.battery = null;
			this.detection = null;
			this.id = null;
			this.rssi = null;
			this.status = null;
			this.tamper = null;
		}

		public CrowPIRBuilder setBattery(@Nullable String battery) {
			this.battery = battery;
			return this;
		}

		public CrowPIRBuilder setDetection(@Nullable Boolean detection) {
			this.detection = detection;
			return this;
		}

		public CrowPIRBuilder setId(@Nullable Integer id) {
			this.id = id;
			return this;
		}

		public CrowPIRBuilder setRssi(@Nullable Integer rssi) {
			this.rssi = rssi;
			return this;
		}

		public CrowPIRBuilder setStatus(@Nullable Integer status) {
			this.status = status;
			return this;
		}

		public CrowPIRBuilder setTamper(@Nullable Boolean tamper) {
			this.tamper = tamper;
			return this;
		}

		@Override
		public CrowPIR build() {
			return new CrowPIR(this);
		}
	}
}
