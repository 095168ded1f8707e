/*
 * Wraps an optional string-to-string metadata map for walking, assembled through the nested
 * Builder and encoded by delegating to WalkingPropertiesAdapter. The constructor holds the
 * builder's map behind an unmodifiable view instead of copying it, and equality, hashing and
 * toString all use that view.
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

public final class WalkingProperties implements Struct {
	public static final Adapter<WalkingProperties, Builder> ADAPTER = new WalkingPropertiesAdapter();
	
	@Nullable
	public final Map<String, String> metadata;
	
	public WalkingProperties(Builder builder) {
		if (builder.metadata == null) {
			metadata = null;
		} else {
			// The wrapper only prevents writes via this field; the builder's original map remains
			// shared, so changes to it later are reflected here.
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
		if (!(o instanceof WalkingProperties)) {
			return false;
		}
		WalkingProperties that = (WalkingProperties) o;
		// Equal when the references match, including both null, or when Map.equals finds the same
		// entries, whatever the map implementation.
		return (this.metadata == that.metadata || (this.metadata != null && this.metadata.equals(that.metadata)));
	}
	
	@Override
	public int hashCode() {
		int hashCode = 16777619;
		// A null map and an empty map both contribute 0, since an empty map's hashCode is 0, so
		// they share a hash though equals distinguishes them.
		hashCode ^= (this.metadata == null ? 0 : this.metadata.hashCode());
		hashCode *= 0x811C9DC5;
		return hashCode;
	}
	
	@Override
	public String toString() {
		return ToStringHelper.appendAndClose(new StringBuilder("WalkingProperties{metadata="), metadata, "}");
	}
	
	@SuppressWarnings("unused")
	public static final class Builder implements StructBuilder<WalkingProperties> {
		public Map<String, String> metadata;
		
		public Builder() {
		}
		
		public Builder(@NonNull WalkingProperties source) {
			// The field now refers to the source's unmodifiable view, so calling put on this
			// builder's map throws UnsupportedOperationException; use setMetadata with a fresh
			// map.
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
		public WalkingProperties build() {
			return new WalkingProperties(this);
		}
	}
}
