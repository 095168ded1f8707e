/*
 * Value type with one optional boxed byte, unknownStateReason, assembled by the nested Builder and
 * serialized by delegating to UnknownPropertiesAdapter. equals and hashCode handle a null reason
 * explicitly and otherwise rely on Byte's own equals and hashCode.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class UnknownProperties implements Struct {
	public static final Adapter<UnknownProperties, Builder> ADAPTER = new UnknownPropertiesAdapter();
	
	@Nullable
	public final Byte unknownStateReason;
	
	public UnknownProperties(Builder builder) {
		unknownStateReason = builder.unknownStateReason;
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
		if (!(o instanceof UnknownProperties)) {
			return false;
		}
		UnknownProperties that = (UnknownProperties) o;
		// Reference equality covers both-null and the same Byte object; Byte.equals covers
		// separate Byte objects with the same value.
		return (this.unknownStateReason == that.unknownStateReason || (this.unknownStateReason != null && this.unknownStateReason.equals(that.unknownStateReason)));
	}
	
	@Override
	public int hashCode() {
		int hashCode = 16777619;
		// Byte.hashCode is the byte's int value, so a null reason and a reason of 0 both add 0 and
		// hash alike; equals still tells them apart.
		hashCode ^= (this.unknownStateReason == null ? 0 : this.unknownStateReason.hashCode());
		hashCode *= 0x811C9DC5;
		return hashCode;
	}
	
	@Override
	public String toString() {
		return ProtocolUtils.appendToString(new StringBuilder("UnknownProperties{unknown_state_reason="), unknownStateReason, "}");
	}
	
	@SuppressWarnings("unused")
	public static final class Builder implements StructBuilder<UnknownProperties> {
		public Byte unknownStateReason;
		
		public Builder() {
		}
		
		public Builder(@NonNull UnknownProperties source) {
			// Byte is immutable, so sharing the reference with the source is enough to start from
			// the same value.
			unknownStateReason = source.unknownStateReason;
		}
		
		public Builder setUnknownStateReason(@Nullable Byte unknownStateReason) {
			this.unknownStateReason = unknownStateReason;
			return this;
		}
		
		@Override
		public void reset() {
			// Back to null, the state of a newly constructed Builder, so the builder can be
			// reused.
			this.unknownStateReason = null;
		}
		
		@Override
		public UnknownProperties build() {
			return new UnknownProperties(this);
		}
	}
}
