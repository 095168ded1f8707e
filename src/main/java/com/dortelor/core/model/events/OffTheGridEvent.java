/*
 * Immutable Thrift struct carrying a required Byte reason and a required Boolean enabled flag. The
 * nested builder's setters throw on null and build() throws if either field was never set, so an
 * instance from build() has both fields present. Serialization goes through the shared ADAPTER,
 * and equals, hashCode and toString use both fields without null guards.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import text.StringBuilderHelper;

import java.io.IOException;

public final class OffTheGridEvent implements Struct {
   public static final Adapter<OffTheGridEvent, OffTheGridEvent.OffTheGridEventBuilder> ADAPTER = new OffTheGridEventAdapter();
   @NonNull
   public final Byte reason;
   @NonNull
   public final Boolean enabled;

   /**
    * Copies the fields without validation; only the builder enforces that they are present.
    */
   public OffTheGridEvent(OffTheGridEvent.OffTheGridEventBuilder builder) {
      this.reason = builder.reason;
      this.enabled = builder.enabled;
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
      } else if(!(other instanceof OffTheGridEvent)) {
         return false;
      } else {
         OffTheGridEvent that = (OffTheGridEvent)other;
         // The == branch covers boxed values that are the same object; otherwise Byte.equals and
         // Boolean.equals compare by value.
         return (this.reason == that.reason || this.reason.equals(that.reason)) && (this.enabled == that.enabled || this.enabled.equals(that.enabled));
      }
   }

   @Override
   public int hashCode() {
      int __result = 16777619;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling enabled always
      // changes the second XOR input.
      __result = (__result ^ this.reason.hashCode()) * -2128831035;
      __result = (__result ^ this.enabled.hashCode()) * -2128831035;
      return __result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("OffTheGridEvent{reason=");
      // The reason byte prints as its numeric value.
      return StringBuilderHelper.appendBooleanAndString(builder.append(this.reason).append(", enabled="), this.enabled, "}");
   }

   public static final class OffTheGridEventBuilder implements StructBuilder<OffTheGridEvent> {
      public Byte reason;
      public Boolean enabled;

      public OffTheGridEventBuilder() {
      }

      public OffTheGridEventBuilder(@NonNull OffTheGridEvent struct) {
         this.reason = struct.reason;
         this.enabled = struct.enabled;
      }

      /**
       * Any byte value is accepted; only null is rejected.
       */
      public OffTheGridEvent.OffTheGridEventBuilder setReason(@NonNull Byte reason) {
         if(reason == null) {
            throw new NullPointerException("Required field \'reason\' cannot be null");
         } else {
            this.reason = reason;
            return this;
         }
      }

      /**
       * Rejects null at once, which keeps the flag strictly true or false.
       */
      public OffTheGridEvent.OffTheGridEventBuilder setEnabled(@NonNull Boolean enabled) {
         if(enabled == null) {
            throw new NullPointerException("Required field \'enabled\' cannot be null");
         } else {
            this.enabled = enabled;
            return this;
         }
      }

      @Override
      public OffTheGridEvent build() {
         // Reason is checked first, so if both fields are missing the message names reason.
         if(this.reason == null) {
            throw new IllegalStateException("Required field \'reason\' is missing");
         } else if(this.enabled == null) {
            throw new IllegalStateException("Required field \'enabled\' is missing");
         } else {
            return new OffTheGridEvent(this);
         }
      }

      @Override
      public void reset() {
         // Clears both fields, so build() fails until both setters run again.
         this.reason = null;
         this.enabled = null;
      }
   }
}
