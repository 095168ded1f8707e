/*
 * Immutable trip-end record with two required fields, stop and tripCloseTrigger, and two optional
 * byte codes. It is created through its nested Builder and serialized by the shared TripEndAdapter
 * held in ADAPTER. The Builder enforces the required fields twice: their setters reject null at
 * once, and build refuses to run while either one is still unset, so every instance returned by
 * build holds both. equals, hashCode and toString cover all four fields.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class TripEnd implements Struct {
   @NonNull
   public final Long stop;
   @NonNull
   public final DetectionTrigger tripCloseTrigger;
   @Nullable
   public final Byte closeReason;
   @Nullable
   public final Byte tripStopCause;
   public static final Adapter<TripEnd, TripEnd.Builder> ADAPTER = new TripEndAdapter();

   public TripEnd(TripEnd.Builder builder) {
      // The constructor copies without checks; the guarantee that stop and tripCloseTrigger are
      // non-null comes only from going through build.
      this.stop = builder.stop;
      this.tripCloseTrigger = builder.tripCloseTrigger;
      this.closeReason = builder.closeReason;
      this.tripStopCause = builder.tripStopCause;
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
      } else if (!(other instanceof TripEnd)) {
         return false;
      } else {
         TripEnd that = (TripEnd)other;
         // stop and tripCloseTrigger are compared without null guards, relying on build having
         // rejected nulls; the optional bytes match when the references are identical or when a
         // non-null value equals the other.
         return (this.stop == that.stop || this.stop.equals(that.stop)) && (this.tripCloseTrigger == that.tripCloseTrigger || this.tripCloseTrigger.equals(that.tripCloseTrigger)) && (this.closeReason == that.closeReason || this.closeReason != null && this.closeReason.equals(that.closeReason)) && (this.tripStopCause == that.tripStopCause || this.tripStopCause != null && this.tripStopCause.equals(that.tripStopCause));
      }
   }

   @Override
   public int hashCode() {
      int hash = 16777619;
      // Required fields contribute their hash directly, and optional ones contribute 0 when null;
      // each step XORs and then multiplies with wrapping int arithmetic.
      hash ^= this.stop.hashCode();
      hash *= -2128831035;
      hash ^= this.tripCloseTrigger.hashCode();
      hash *= -2128831035;
      hash ^= this.closeReason == null?0:this.closeReason.hashCode();
      hash *= -2128831035;
      hash ^= this.tripStopCause == null?0:this.tripStopCause.hashCode();
      hash *= -2128831035;
      return hash;
   }

   @Override
   public String toString() {
      // Labels use snake_case names such as trip_close_trigger; the helper receives the builder,
      // the last field and the closing brace.
      return ProtocolUtils.toStringWithTail(new StringBuilder("TripEnd{stop=").append(this.stop).append(", trip_close_trigger=").append(this.tripCloseTrigger).append(", close_reason=").append(this.closeReason).append(", trip_stop_cause="), this.tripStopCause, "}");
   }

   public static final class Builder implements StructBuilder<TripEnd> {
      public Long stop;
      public DetectionTrigger tripCloseTrigger;
      public Byte closeReason;
      public Byte tripStopCause;

      public Builder() {
      }

      public TripEnd.Builder setStop(@NonNull Long stop) {
         // Rejects null at the moment of setting, so the error points at the caller instead of
         // surfacing later in build.
         if(stop == null) {
            throw new NullPointerException("Required field \'stop\' cannot be null");
         } else {
            this.stop = stop;
            return this;
         }
      }

      public TripEnd.Builder setTripCloseTrigger(@NonNull DetectionTrigger tripCloseTrigger) {
         if(tripCloseTrigger == null) {
            throw new NullPointerException("Required field \'trip_close_trigger\' cannot be null");
         } else {
            this.tripCloseTrigger = tripCloseTrigger;
            return this;
         }
      }

      public TripEnd.Builder setCloseReason(@Nullable Byte closeReason) {
         this.closeReason = closeReason;
         return this;
      }

      public TripEnd.Builder setTripStopCause(@Nullable Byte tripStopCause) {
         this.tripStopCause = tripStopCause;
         return this;
      }

      /**
       * Copies an existing record; when the source came from build, the new builder already holds
       * both required fields and passes build's checks.
       */
      public Builder(@NonNull TripEnd source) {
         this.stop = source.stop;
         this.tripCloseTrigger = source.tripCloseTrigger;
         this.closeReason = source.closeReason;
         this.tripStopCause = source.tripStopCause;
      }

      @Override
      public TripEnd build() {
         // stop is checked before tripCloseTrigger, so when both are missing the message names
         // only stop.
         if(this.stop == null) {
            throw new IllegalStateException("Required field \'stop\' is missing");
         } else if(this.tripCloseTrigger == null) {
            throw new IllegalStateException("Required field \'trip_close_trigger\' is missing");
         } else {
            return new TripEnd(this);
         }
      }

      @Override
      public void reset() {
         this.stop = null;
         this.tripCloseTrigger = null;
         this.closeReason = null;
         this.tripStopCause = null;
      }
   }
}
