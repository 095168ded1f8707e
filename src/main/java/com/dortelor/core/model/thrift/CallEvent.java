/*
 * Immutable Thrift struct for a call event, with two required fields (the event type byte and a
 * timestamp) and an optional protocol byte. CallEventBuilder.build checks the required fields
 * before calling the constructor, and serialization is delegated to the shared ADAPTER. equals,
 * hashCode and toString cover all three fields, so two events decoded from the same bytes compare
 * equal.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class CallEvent implements Struct {
    public static final Adapter<CallEvent, CallEventBuilder> ADAPTER = new
            CallEventAdapter();
    @NonNull
    public final Byte callEventType;
    @NonNull
    public final Long timestamp;
    @Nullable
    public final Byte callProtocol;


    /**
     * Copies the builder fields as they are, with no required-field check. Only build performs
     * that check, so calling this constructor directly can leave required fields null.
     */
    public CallEvent(CallEventBuilder builder) {
        this.callEventType = builder.callEventType;
        this.timestamp = builder.timestamp;
        this.callProtocol = builder.callProtocol;

    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof CallEvent) {
            CallEvent that = (CallEvent) other;
            // Required fields are compared without a null guard, relying on build having set them.
            // The optional callProtocol counts as equal when both sides are null, because the ==
            // test catches that case first.
            return (this.callEventType == that.callEventType || this.callEventType
                    .equals(that.callEventType))
                    && (this.timestamp == that.timestamp || this.timestamp.equals(that.timestamp))
                    && (this.callProtocol == that.callProtocol || (this.callProtocol != null &&
                    this.callProtocol.equals(that.callProtocol)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field's hash in order: XOR into the running value, then multiply by a fixed
        // constant, with int overflow wrapping. A null callProtocol contributes 0, but the
        // multiply still runs.
        int hashCode = 16777619;
        hashCode ^= this.callEventType.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= this.timestamp.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.callProtocol == null) ? 0 : this.callProtocol.hashCode();
        hashCode *= 0x811C9DC5;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CallEvent{");
        builder.append("call_event_type=").append(callEventType);
        builder.append(", timestamp=").append(timestamp);
        builder.append(", call_protocol=").append(callProtocol);
        builder.append("}");
        return builder.toString();
    }

    public static final class CallEventBuilder implements StructBuilder<CallEvent> {
        public Byte callEventType;
        public Long timestamp;
        public Byte callProtocol;


        public CallEventBuilder() {
        }

        /**
         * Starts from an existing event's values so a copy can be changed and rebuilt. The Byte
         * and Long values are immutable, so sharing them cannot leak changes between the two.
         */
        public CallEventBuilder(@NonNull CallEvent source) {
            this.callEventType = source.callEventType;
            this.timestamp = source.timestamp;
            this.callProtocol = source.callProtocol;
        }

        /**
         * Required setters reject null at once with NullPointerException, while setCallProtocol
         * accepts null to clear the optional field.
         */
        public CallEventBuilder setCallEventType( @NonNull Byte callEventType) {
            if (callEventType == null) {
                throw new NullPointerException("Required field 'call_event_type' cannot be null");
            }
            this.callEventType = callEventType;
            return this;
        }

        public CallEventBuilder setTimestamp( @NonNull Long timestamp) {
            if (timestamp == null) {
                throw new NullPointerException("Required field 'timestamp' cannot be null");
            }
            this.timestamp = timestamp;
            return this;
        }

        public CallEventBuilder setCallProtocol( @Nullable Byte callProtocol) {

            this.callProtocol = callProtocol;
            return this;
        }


        /**
         * Clears all three fields so the builder can be reused; build then fails until both
         * required fields are set again.
         */
        @Override
        public void reset() {
            this.callEventType = null;
            this.timestamp = null;
            this.callProtocol = null;

        }
        @Override
        public CallEvent build() {
            // Checks run in field order, so a builder missing both required fields reports
            // call_event_type first.
            if (callEventType == null) {
                throw new IllegalStateException("Required field 'call_event_type' is missing");
            }
            if (timestamp == null) {
                throw new IllegalStateException("Required field 'timestamp' is missing");
            }

            return new CallEvent(this);
        }
    }

}
