/*
 * Immutable Thrift struct pairing a trip id with one TripEventProperty, both required. The builder
 * enforces that twice: its setters reject null at once with NullPointerException, and build()
 * throws IllegalStateException if either field was never set. equals and hashCode then dereference
 * both fields with no null checks, relying on that guarantee.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class TripEvent implements Struct {
    public static final Adapter<TripEvent, TripEventBuilder> ADAPTER = new TripEventAdapter();
  
    @NonNull
    public final String tripId;
  
    @NonNull
    public final TripEventProperty property;
  
    public TripEvent(TripEventBuilder builder) {
        this.tripId = builder.tripId;
        this.property = builder.property;
    }
  
    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }
  
    @Override
    public boolean equals(Object object) {
        boolean equal = false;
        { if (this == object) { return true; } }
        { if (object == null) { return false; } }
        { if (!(object instanceof TripEvent)) { return false; } }
        TripEvent that = this;
        TripEvent other = (TripEvent) object;
        // Compares by reference first and falls back to equals; this side is non-null for any
        // struct made by build(), so it carries no null guard.
        equal = ((that.tripId== other.tripId|| that.tripId.equals(other.tripId)) && (that.property== other.property|| that.property.equals(other.property)));
        return equal;
    }
  
    @Override
    public int hashCode() {
        int hashcode = 16777619;
        // Same seed, XOR and multiply scheme as the other structs, over tripId then property; a
        // null field here throws NullPointerException.
        hashcode ^= tripId.hashCode();
        hashcode *= 0x811c9dc5;
        hashcode ^= property.hashCode();
        hashcode *= 0x811c9dc5;
        return hashcode;
    }
  
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TripEvent");
        builder.append("{");
        builder.append("trip_id=");
        builder.append(this.tripId);
        builder.append(", ");
        builder.append("property=");
        builder.append(this.property);
        builder.append("}");
        return builder.toString();
    }
  
    public static final class TripEventBuilder implements StructBuilder<TripEvent> {
        public String tripId;
      
        public TripEventProperty property;
      
        public TripEventBuilder() {
        }
      
        /**
         * Assigns fields directly instead of using the setters; a built struct already holds
         * non-null values, so the setters' checks would add nothing.
         */
        public TripEventBuilder(@NonNull TripEvent struct) {
            this.tripId = struct.tripId;
            this.property = struct.property;
        }
      
        public TripEventBuilder setTripId(@NonNull String tripId) {
            // Fails fast at the call site despite the @NonNull hint, so a bad value is caught here
            // rather than later in build().
            if (tripId == null) {
                throw new NullPointerException("Required field 'trip_id' cannot be null");
            }
            this.tripId = tripId;
            return this;
        }
      
        public TripEventBuilder setProperty(@NonNull TripEventProperty property) {
            if (property == null) {
                throw new NullPointerException("Required field 'property' cannot be null");
            }
            this.property = property;
            return this;
        }
      
        @Override
        public TripEvent build() {
          // Catches fields never set: a builder with only setTripId called fails on property, and
          // trip_id is checked first, so with both missing the message names trip_id.
          if (tripId == null) {
              throw new IllegalStateException("Required field 'trip_id' is missing");
          }
      
          if (property == null) {
              throw new IllegalStateException("Required field 'property' is missing");
          }
      
          return new TripEvent(this);
        }
      
        @Override
        public void reset() {
          // After reset the builder cannot build until both setters are called again.
          this.tripId = null;
          this.property = null;
        }
    }
}
