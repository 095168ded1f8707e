/*
 * Pairs a required stationary id string with a required StationaryEventProperty as an immutable
 * Thrift struct. The Builder rejects null for either field in its setters and refuses to build
 * until both are set. equals and hashCode rely on that guarantee, and write delegates to the
 * shared ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class StationaryEvent implements Struct {
   public static final Adapter<StationaryEvent, StationaryEvent.Builder> ADAPTER = new StationaryEventAdapter();
   @NonNull
   public final String stationaryId;
   @NonNull
   public final StationaryEventProperty property;

   /**
    * Performs no checks; the non-null guarantee comes from build().
    */
   public StationaryEvent(StationaryEvent.Builder builder) {
      this.stationaryId = builder.stationaryId;
      this.property = builder.property;
   }

   @Override
   public void write(Protocol protocol) throws IOException {
      ADAPTER.write(protocol, this);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof StationaryEvent)) {
         return false;
      } else {
         StationaryEvent that = (StationaryEvent)other;
         String stationaryId = this.stationaryId;
         String otherStationaryId = that.stationaryId;
         // Both fields are compared without null guards, depending on build() creating instances
         // only when both are set.
         if (stationaryId != otherStationaryId && !stationaryId.equals(otherStationaryId)) {
            return false;
         } else {
            StationaryEventProperty property = this.property;
            StationaryEventProperty otherProperty = that.property;
            if (property != otherProperty && !property.equals((Object)otherProperty)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // stationaryId is mixed in first and property second; reversing the steps would change every
      // hash.
      int hash = (this.stationaryId.hashCode() ^ 16777619) * -2128831035;
      return (hash ^ this.property.hashCode()) * -2128831035;
   }

   @Override
   public String toString() {
      // Uses the snake_case wire names; property is rendered through its own toString.
      return "StationaryEvent{stationary_id=" + this.stationaryId + ", property=" + this.property + "}";
   }

   public static final class Builder implements StructBuilder<StationaryEvent> {
      public String stationaryId;
      public StationaryEventProperty property;

      public Builder() {
      }

      /**
       * Copies both references so the event can be rebuilt with just one field replaced.
       */
      public Builder(@NonNull StationaryEvent source) {
         this.stationaryId = source.stationaryId;
         this.property = source.property;
      }

      public StationaryEvent.Builder setProperty(@NonNull StationaryEventProperty value) {
         if (value != null) {
            this.property = value;
            return this;
         } else {
            throw new NullPointerException("Required field 'property' cannot be null");
         }
      }

      public StationaryEvent.Builder setStationaryId(@NonNull String value) {
         if (value != null) {
            this.stationaryId = value;
            return this;
         } else {
            throw new NullPointerException("Required field 'stationary_id' cannot be null");
         }
      }

      @Override
      public StationaryEvent build() {
         // When both fields are missing, the error names stationary_id, because it is checked
         // first.
         if (this.stationaryId == null) {
            throw new IllegalStateException("Required field 'stationary_id' is missing");
         } else if (this.property != null) {
            return new StationaryEvent(this);
         } else {
            throw new IllegalStateException("Required field 'property' is missing");
         }
      }

      @Override
      public void reset() {
         // After reset, build throws until both setters have been called again.
         this.stationaryId = null;
         this.property = null;
      }
   }
}
