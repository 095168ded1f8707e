/*
 * Holds an optional map of string keys to string values for a tram, built via the nested Builder
 * and serialized by handing itself to TramPropertiesAdapter. Construction wraps the builder's map
 * in an unmodifiable view without copying it, and equality, hashing and toString operate on that
 * view.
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

public final class TramProperties implements Struct {
	public static final Adapter<TramProperties, Builder> ADAPTER = new TramPropertiesAdapter();
	
	@Nullable
	public final Map<String, String> metadata;
	
	public TramProperties(Builder builder) {
		if (builder.metadata == null) {
			metadata = null;
		} else {
			// The view blocks writes through this field only; the map the builder passed in stays
			// shared, so edits made to it later are visible here.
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
		if (!(o instanceof TramProperties)) {
			return false;
		}
		TramProperties that = (TramProperties) o;
		// Both-null or same-reference maps are equal; otherwise Map.equals compares entries
		// regardless of the map class.
		return (this.metadata == that.metadata || (this.metadata != null && this.metadata.equals(that.metadata)));
	}
	
	@Override
	public int hashCode() {
		int hashCode = 16777619;
		// Because an empty map's hashCode is 0, an empty map and a null map give the same hash,
		// though equals tells them apart.
		hashCode ^= (this.metadata == null ? 0 : this.metadata.hashCode());
		hashCode *= 0x811C9DC5;
		return hashCode;
	}
	
	@Override
	public String toString() {
		return ToStringHelper.appendAndClose(new StringBuilder("TramProperties{metadata="), metadata, "}");
	}
	
	@SuppressWarnings("unused")
	public static final class Builder implements StructBuilder<TramProperties> {
		public Map<String, String> metadata;
		
		public Builder() {
		}
		
		public Builder(@NonNull TramProperties source) {
			// The copied reference is the source's unmodifiable view, so calling put on this
			// builder's map throws UnsupportedOperationException; replace it with setMetadata.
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
		public TramProperties build() {
			return new TramProperties(this);
		}
	}
}
