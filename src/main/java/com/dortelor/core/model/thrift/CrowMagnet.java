/*
 * Immutable Thrift struct for one device reading with seven optional, nullable fields, filled
 * through CrowMagnetBuilder's chained setters (or copied from an existing instance) and finished
 * with build(), which never rejects input. Writing to a Thrifty Protocol goes through the shared
 * static ADAPTER. equals, hashCode and toString all walk the fields alphabetically (battery, id,
 * open, rssi, status, tamper, temperature) rather than in declaration order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class CrowMagnet implements Struct {
	/**
	 * One Adapter instance is created when the class loads and is shared by every write() call.
	 */
	public static final Adapter<CrowMagnet, CrowMagnetBuilder> ADAPTER = new CrowMagnetAdapter();

	@Nullable
	public final Integer id;
	@Nullable
	public final Integer rssi;
	@Nullable
	public final String battery;
	@Nullable
	public final Boolean open;
	@Nullable
	public final Boolean tamper;
	@Nullable
	public final Integer temperature;
	@Nullable
	public final Integer status;

	/**
	 * Copies each builder value with no validation, so any mix of nulls is accepted, and later
	 * builder changes do not affect this struct.
	 */
	public CrowMagnet(CrowMagnetBuilder builder) {
		this.battery = builder.battery;
		this.id = builder.id;
		this.open = builder.open;
		this.rssi = builder.rssi;
		this.status = builder.status;
		this.tamper = builder.tamper;
		this.temperature = builder.temperature;
	}

	@Override
	public void write(Protocol protocol) throws IOException {
		ADAPTER.write(protocol, this);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		if (!(other instanceof CrowMagnet)) return false;
		CrowMagnet that = (CrowMagnet) other;
		// A field matches when both references are identical, which covers both being null, or
		// when this side is non-null and equal to the other. A null on only one side gives false.
		return (this.battery == that.battery || (this.battery != null && this.battery.equals(that.battery)))
				&& (this.id == that.id || (this.id != null && this.id.equals(that.id)))
				&& (this.open == that.open || (this.open != null && this.open.equals(that.open)))
				&& (this.rssi == that.rssi || (this.rssi != null && this.rssi.equals(that.rssi)))
				&& (this.status == that.status || (this.status != null && this.status.equals(that.status)))
				&& (this.tamper == that.tamper || (this.tamper != null && this.tamper.equals(that.tamper)))
				&& (this.temperature == that.temperature || (this.temperature != null && this.temperature.equals(that.temperature)));
	}

	@Override
	public int hashCode() {
		// Starts at 16777619, then for each field XORs in its hash (0 for null) and multiplies by
		// (int) 2166136261L, which is -2128831035, with silent int wraparound. Boolean contributes
		// 1231 for true and 1237 for false, so open=false and open=null hash differently. Because
		// XOR and multiply alternate, reordering these lines changes every hash.
		final int PRIME = 16777619;
		final int OFFSET_BASIS = (int) 2166136261L;
		int hashCode = PRIME;
		hashCode = (hashCode ^ (this.battery == null ? 0 : this.battery.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.id == null ? 0 : this.id.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.open == null ? 0 : this.open.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.rssi == null ? 0 : this.rssi.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.status == null ? 0 : this.status.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.tamper == null ? 0 : this.tamper.hashCode())) * OFFSET_BASIS;
		hashCode = (hashCode ^ (this.temperature == null ? 0 : this.temperature.hashCode())) * OFFSET_BASIS;
		return hashCode;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("CrowMagnet{");
		sb.append("battery=").append(battery);
		sb.append(", id=").append(id);
		sb.append(", open=").append(open);
		sb.append(", rssi=").append(rssi);
		sb.append(", status=").append(status);
		sb.append(", tamper=").append(tamper);
		sb.append(", temperature=").append(temperature);
		sb.append("}");
		return sb.toString();
	}

	public static final class CrowMagnetBuilder implements StructBuilder<CrowMagnet> {
		public String battery;
		public Integer id;
		public Boolean open;
		public Integer rssi;
		public Integer status;
		public Boolean tamper;
		public Integer temperature;

		public CrowMagnetBuilder() {
		}

		/**
		 * Copies references from an existing struct so a modified copy can be built. A null source
		 * throws NullPointerException on the first field read.
		 */
		public CrowMagnetBuilder(@NonNull CrowMagnet source) {
			this.battery = source.battery;
			this.id = source.id;
			this.open = source.open;
			this.rssi = source.rssi;
			this.status = source.status;
			this.tamper = source.tamper;
			this.temperature = source.temperature;
		}

		@Override
		public void reset() {
			this.battery = null;
			this.id = null;
			this.open = null;
			this.rssi = null;
			this.status = null;
			this.tamper = null;
			this.temperature = null;
		}

		public CrowMagnetBuilder setBattery(@Nullable String battery) {
			this.battery = battery;
			return this;
		}

		public CrowMagnetBuilder setId(@Nullable Integer id) {
			this.id = id;
			return this;
		}

		public CrowMagnetBuilder setOpen(@Nullable Boolean open) {
			this.open = open;
			return this;
		}

		public CrowMagnetBuilder setRssi(@Nullable Integer rssi) {
			this.rssi = rssi;
			return this;
		}

		public CrowMagnetBuilder setStatus(@Nullable Integer status) {
			this.status = status;
			return this;
		}

		public CrowMagnetBuilder setTamper(@Nullable Boolean tamper) {
			this.tamper = tamper;
			return this;
		}

		public CrowMagnetBuilder setTemperature(@Nullable Integer temperature) {
			this.temperature = temperature;
			return this;
		}

		@Override
		public CrowMagnet build() {
			return new CrowMagnet(this);
		}
	}
}
