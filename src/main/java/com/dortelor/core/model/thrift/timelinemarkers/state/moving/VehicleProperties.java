/*
 * Carries an optional string-to-string metadata map for a vehicle, constructed through the nested
 * Builder and written by delegating to VehiclePropertiesAdapter. The constructor keeps an
 * unmodifiable view of the builder's map rather than a copy, and the equals, hashCode and toString
 * methods all work on that view.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import util.ToStringHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class VehicleProperties implements Struct {
	public static final Adapter<VehicleProperties, Builder> ADAPTER = new VehiclePropertiesAdapter();
	
	@Nullable
	public final Map<String, String> metadata;
	
	public VehicleProperties(Builder builder) {
		if (builder.metadata == null) {
			metadata = null;
		} else {
			// No copy is made: the view rejects writes through this field, yet changes later made
			// to the builder's original map still show through.
			metadata = Collections.unmodifiableMap(builder.metadata);
		}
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
		if (!(o instanceof VehicleProperties)) {
			return false;
		}
		VehicleProperties that = (VehicleProperties) o;
		// Same reference or both null counts as equal; otherwise Map.equals compares the entries
		// whatever the map implementation.
		return (this.metadata == that.metadata || (this.metadata != null && this.metadata.equals(that.metadata)));
	}
	
	@Override
	public int hashCode() {
		int hashCode = 16777619;
		// An empty map hashes to 0 like a null one, so the two collide here while equals
		// distinguishes them.
		hashCode ^= (this.metadata == null ? 0 : this.metadata.hashCode());
		hashCode *= 0x811C9DC5;
		return hashCode;
	}
	
	@Override
	public String toString() {
		return ToStringHelper.appendAndClose(new StringBuilder("VehicleProperties{metadata="), metadata, "}");
	}
	
	@SuppressWarnings("unused")
	public static final class Builder implements StructBuilder<VehicleProperties> {
		public Map<String, String> metadata;
		
		public Builder() {
		}
		
		public Builder(@NonNull VehicleProperties source) {
			// This copies the source's unmodifiable view, so putting entries through this
			// builder's map throws UnsupportedOperationException; call setMetadata with a new map
			// instead.
			metadata = source.metadata;
		}
		
		public Builder setMetadata(@Nullable Map<String, String> metadata) {
			this.metadata = metadata;
			return this;
		}
		
		@Override
		public void reset() {
			this.metadata = null;
		}
		
		@Override
		public VehicleProperties build() {
			return new VehicleProperties(this);
		}
	}
}
