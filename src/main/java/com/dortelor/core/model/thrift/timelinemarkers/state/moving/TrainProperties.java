/*
 * Value type wrapping an optional string-to-string metadata map, built through the nested Builder
 * and written by delegating to TrainPropertiesAdapter. The constructor exposes the builder's map
 * through an unmodifiable view rather than a copy, and equals, hashCode and toString all read that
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

public final class TrainProperties implements Struct {
	public static final Adapter<TrainProperties, Builder> ADAPTER = new TrainPropertiesAdapter();
	
	@Nullable
	public final Map<String, String> metadata;
	
	public TrainProperties(Builder builder) {
		if (builder.metadata == null) {
			metadata = null;
		} else {
			// unmodifiableMap wraps without copying: callers cannot change entries through this
			// field, but later changes to the map the builder held still appear here.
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
		if (!(o instanceof TrainProperties)) {
			return false;
		}
		TrainProperties that = (TrainProperties) o;
		// Identical references, including both null, match; otherwise Map.equals compares entries,
		// so two map implementations with the same pairs are equal.
		return (this.metadata == that.metadata || (this.metadata != null && this.metadata.equals(that.metadata)));
	}
	
	@Override
	public int hashCode() {
		int hashCode = 16777619;
		// A null map and an empty map both add 0 here, since an empty map's hashCode is 0, so they
		// hash alike while equals still separates them.
		hashCode ^= (this.metadata == null ? 0 : this.metadata.hashCode());
		hashCode *= 0x811C9DC5;
		return hashCode;
	}
	
	@Override
	public String toString() {
		return ToStringHelper.appendAndClose(new StringBuilder("TrainProperties{metadata="), metadata, "}");
	}
	
	@SuppressWarnings("unused")
	public static final class Builder implements StructBuilder<TrainProperties> {
		public Map<String, String> metadata;
		
		public Builder() {
		}
		
		public Builder(@NonNull TrainProperties source) {
			// Picks up the source's unmodifiable view, so putting entries into this builder's map
			// throws UnsupportedOperationException; pass a new map to setMetadata instead.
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
		public TrainProperties build() {
			return new TrainProperties(this);
		}
	}
}
