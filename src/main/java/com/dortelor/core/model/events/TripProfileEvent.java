/*
 * Immutable Thrift struct for a trip, with a required String tripId and three optional fields: a
 * list of TransportSegment and two Long times. The builder rejects a null tripId in its setter and
 * in build(), while the optional setters accept null freely. The constructor wraps a non-null
 * segment list in a read-only view. Serialization goes through the shared ADAPTER, and equals and
 * hashCode treat every field except tripId as nullable.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TripProfileEvent implements Struct {
   public static final Adapter<TripProfileEvent, TripProfileEvent.TripProfileEventBuilder> ADAPTER = new TripProfileEventAdapter();
   @NonNull
   public final String tripId;
   @Nullable
   public final List<TransportSegment> transportSegments;
   @Nullable
   public final Long startTime;
   @Nullable
   public final Long endTime;

   public TripProfileEvent(TripProfileEvent.TripProfileEventBuilder builder) {
      this.tripId = builder.tripId;
      // A null list stays null instead of being wrapped, because
      // Collections.unmodifiableList(null) would throw. The wrapper is a view, so changes to the
      // builder's list show through.
      this.transportSegments = builder.transportSegments == null?null:Collections.unmodifiableList(builder.transportSegments);
      this.startTime = builder.startTime;
      this.endTime = builder.endTime;
   }

   @Override
   public void write(Protocol protocol) throws IOException {
      ADAPTER.write(protocol, this);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else if(!(other instanceof TripProfileEvent)) {
         return false;
      } else {
         TripProfileEvent that = (TripProfileEvent)other;
         // Each optional field matches when both sides are null or when its equals agrees. An
         // empty segment list does not equal a null one.
         return (this.tripId == that.tripId || this.tripId.equals(that.tripId)) && (this.transportSegments == that.transportSegments || this.transportSegments != null && this.transportSegments.equals(that.transportSegments)) && (this.startTime == that.startTime || this.startTime != null && this.startTime.equals(that.startTime)) && (this.endTime == that.endTime || this.endTime != null && this.endTime.equals(that.endTime));
      }
   }

   @Override
   public int hashCode() {
      int __result = 16777619;
      __result = (__result ^ this.tripId.hashCode()) * -2128831035;
      // Null optionals contribute 0. Long.hashCode folds the high 32 bits into the low 32, so it
      // is never null-sensitive beyond that 0.
      __result = (__result ^ (this.transportSegments == null?0:this.transportSegments.hashCode())) * -2128831035;
      __result = (__result ^ (this.startTime == null?0:this.startTime.hashCode())) * -2128831035;
      __result = (__result ^ (this.endTime == null?0:this.endTime.hashCode())) * -2128831035;
      return __result;
   }

   @Override
   public String toString() {
      // String concatenation prints unset optionals as "null". The segment list uses the label
      // transport_segment.
      return "TripProfileEvent{trip_id=" + this.tripId + ", transport_segment=" + this.transportSegments + ", start_time=" + this.startTime + ", end_time=" + this.endTime + "}";
   }

   public static final class TripProfileEventBuilder implements StructBuilder<TripProfileEvent> {
      public String tripId;
      /**
       * A raw List, so element types are not checked when this field is assigned directly.
       */
      public List transportSegments;
      public Long startTime;
      public Long endTime;

      public TripProfileEventBuilder() {
      }

      /**
       * The segment list copied here is the struct's read-only view, so mutating it through the
       * builder throws UnsupportedOperationException.
       */
      public TripProfileEventBuilder(@NonNull TripProfileEvent struct) {
         this.tripId = struct.tripId;
         this.transportSegments = struct.transportSegments;
         this.startTime = struct.startTime;
         this.endTime = struct.endTime;
      }

      public TripProfileEvent.TripProfileEventBuilder setTripId(@NonNull String tripId) {
         if(tripId == null) {
            throw new NullPointerException("Required field \'trip_id\' cannot be null");
         } else {
            this.tripId = tripId;
            return this;
         }
      }

      /**
       * Stores the reference as given; null clears any segments set earlier.
       */
      public TripProfileEvent.TripProfileEventBuilder setTransportSegments(@Nullable List<TransportSegment> transportSegments) {
         this.transportSegments = transportSegments;
         return this;
      }

      /**
       * No check ties startTime to endTime. build() accepts an end time earlier than the start
       * time, or either time without the other.
       */
      public TripProfileEvent.TripProfileEventBuilder setStartTime(@Nullable Long startTime) {
         this.startTime = startTime;
         return this;
      }

      public TripProfileEvent.TripProfileEventBuilder setEndTime(@Nullable Long endTime) {
         this.endTime = endTime;
         return this;
      }

      @Override
      public TripProfileEvent build() {
         // TripId is the only required field, and only null is rejected, so an empty tripId
         // builds.
         if(this.tripId == null) {
            throw new IllegalStateException("Required field \'trip_id\' is missing");
         } else {
            return new TripProfileEvent(this);
         }
      }

      @Override
      public void reset() {
         this.tripId = null;
         this.transportSegments = null;
         this.startTime = null;
         this.endTime = null;
      }
   }
}
