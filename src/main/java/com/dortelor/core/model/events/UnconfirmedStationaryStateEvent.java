/*
 * Immutable Thrift struct wrapping a single required Location2. The nested builder's setter
 * rejects null, and build() rejects a location that was never set, so a built instance always
 * holds one. write() delegates to the shared ADAPTER. equals, hashCode and toString pass straight
 * through to the Location2 value's own methods.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class UnconfirmedStationaryStateEvent implements Struct {
   public static final Adapter<UnconfirmedStationaryStateEvent, UnconfirmedStationaryStateEvent.UnconfirmedStationaryStateEventBuilder> ADAPTER = new UnconfirmedStationaryStateEventAdapter();
   @NonNull
   public final Location2 location;

   /**
    * Stores the builder's reference without a null check; only build() guarantees it is present.
    */
   public UnconfirmedStationaryStateEvent(UnconfirmedStationaryStateEvent.UnconfirmedStationaryStateEventBuilder builder) {
      this.location = builder.location;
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
      } else if(!(other instanceof UnconfirmedStationaryStateEvent)) {
         return false;
      } else {
         UnconfirmedStationaryStateEvent that = (UnconfirmedStationaryStateEvent)other;
         // Equality depends entirely on Location2.equals, with the == branch covering the same
         // object.
         return this.location == that.location || this.location.equals(that.location);
      }
   }

   @Override
   public int hashCode() {
      int __result = 16777619;
      // Mixes in Location2.hashCode once, using the same seed and multiplier as the other structs.
      __result = (__result ^ this.location.hashCode()) * -2128831035;
      return __result;
   }

   @Override
   public String toString() {
      // Prints the location through its own toString.
      return "UnconfirmedStationaryStateEvent{location=" + this.location + "}";
   }

   public static final class UnconfirmedStationaryStateEventBuilder implements StructBuilder<UnconfirmedStationaryStateEvent> {
      public Location2 location;

      public UnconfirmedStationaryStateEventBuilder() {
      }

      /**
       * Shares the Location2 reference with the source struct rather than copying it.
       */
      public UnconfirmedStationaryStateEventBuilder(@NonNull UnconfirmedStationaryStateEvent struct) {
         this.location = struct.location;
      }

      /**
       * Fails fast on null, instead of leaving the error for build().
       */
      public UnconfirmedStationaryStateEvent.UnconfirmedStationaryStateEventBuilder setLocation(@NonNull Location2 location) {
         if(location == null) {
            throw new NullPointerException("Required field \'location\' cannot be null");
         } else {
            this.location = location;
            return this;
         }
      }

      @Override
      public UnconfirmedStationaryStateEvent build() {
         // This is the only field, so it is the only required check.
         if(this.location == null) {
            throw new IllegalStateException("Required field \'location\' is missing");
         } else {
            return new UnconfirmedStationaryStateEvent(this);
         }
      }

      @Override
      public void reset() {
         this.location = null;
      }
   }
}
