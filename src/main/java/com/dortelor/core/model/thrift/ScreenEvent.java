/*
 * Pairs a one-byte screen event type with a Long timestamp as an immutable Thrift struct in which
 * both fields are required. The builder enforces this twice: its setters reject null, and build()
 * rejects a field that was never set. Serialization delegates to the shared ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class ScreenEvent implements Struct {
	public static final Adapter<ScreenEvent, ScreenEventBuilder> ADAPTER = new ScreenEventAdapter();

	@NonNull
	public final Byte screenEventType;

	@NonNull
	public final Long timestamp;

	/**
	 * Copies both values with no null check, relying on build() to have rejected missing fields.
	 */
	public ScreenEvent(ScreenEventBuilder builder) {
		this.screenEventType = builder.screenEventType;
		this.timestamp = builder.timestamp;
	}

	@Override
	public void write(Protocol protocol) throws IOException {
		ADAPTER.write(protocol, this);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		if (!(o instanceof ScreenEvent)) return false;
		ScreenEvent that = (ScreenEvent) o;
		// Dereferences this side without a null check, relying on build() having guaranteed that
		// both fields are non-null.
		return (this.screenEventType == that.screenEventType || this.screenEventType.equals(that.screenEventType))
				&& (this.timestamp == that.timestamp || this.timestamp.equals(that.timestamp));
	}

	@Override
	public int hashCode() {
		int res = 16777619;
		// Uses the same seed, XOR and multiply fold as DeviceInfo, but skips the null guard
		// because both fields are required.
		res = (res ^ this.screenEventType.hashCode()) * -2128831035;
		res = (res ^ this.timestamp.hashCode()) * -2128831035;
		return res;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ScreenEvent");
		builder.append("{");
		builder.append("screen_event_type=");
		builder.append(this.screenEventType);
		builder.append(", ");
		builder.append("timestamp=");
		builder.append(this.timestamp);
		builder.append("}");
		return builder.toString();
	}

	public static final class ScreenEventBuilder implements StructBuilder<ScreenEvent> {
		public Byte screenEventType;

		public Long timestamp;

		public ScreenEventBuilder() {
		}

		public ScreenEventBuilder(@NonNull ScreenEvent source) {
			this.screenEventType = source.screenEventType;

			this.timestamp = source.timestamp;
		}

		/**
		 * Fails fast with a NullPointerException at the call site, rather than later in build().
		 */
		public ScreenEventBuilder setScreenEventType(@NonNull Byte screenEventType) {
			if (screenEventType == null) {
				throw new NullPointerException("Required field 'screen_event_type' cannot be null");
			}
			this.screenEventType = screenEventType;
			return this;
		}

		public ScreenEventBuilder setTimestamp(@NonNull Long timestamp) {
			if (timestamp == null) {
				throw new NullPointerException("Required field 'timestamp' cannot be null");
			}
			this.timestamp = timestamp;
			return this;
		}

		/**
		 * Clears both fields, so build() throws IllegalStateException until both setters have been
		 * called again.
		 */
		@Override
		public void reset() {
			this.screenEventType = null;
			this.timestamp = null;
		}

		/**
		 * Checks screen_event_type first, so when both fields are missing the error names that
		 * field.
		 */
		@Override
		public ScreenEvent build() {
			if (screenEventType == null) {
				throw new IllegalStateException("Required field 'screen_event_type' is missing");
			}
			if (timestamp == null) {
				throw new IllegalStateException("Required field 'timestamp' is missing");
			}
			return new ScreenEvent(this);
		}
	}
}
