/*
 * Immutable Thrift struct that pairs a required Byte activity with a required
 * MotionActivityConfidence union. Values enter through the nested builder: its setters reject null
 * at once, and build() rejects any field left unset, so an instance made by build() has both
 * fields non-null. write() passes the instance to the shared ADAPTER. equals, hashCode and
 * toString read both fields without null checks, relying on that guarantee.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class MotionActivityEvent implements Struct {
   public static final Adapter<MotionActivityEvent, MotionActivityEvent.MotionActivityEventBuilder> ADAPTER = new MotionActivityEventAdapter();
   @NonNull
   public final Byte activity;
   @NonNull
   public final MotionActivityConfidence confidence;

   /**
    * Copies the fields without checks; the null checks live only in the builder's setters and
    * build().
    */
   public MotionActivityEvent(MotionActivityEvent.MotionActivityEventBuilder builder) {
      this.activity = builder.activity;
      this.confidence = builder.confidence;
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
      } else if(!(other instanceof MotionActivityEvent)) {
         return false;
      } else {
         MotionActivityEvent that = (MotionActivityEvent)other;
         // Dereferences both fields unguarded, so it depends on build() having rejected nulls.
         // Confidence is compared with MotionActivityConfidence.equals, which means slot by slot.
         return (this.activity == that.activity || this.activity.equals(that.activity)) && (this.confidence == that.confidence || this.confidence.equals(that.confidence));
      }
   }

   @Override
   public int hashCode() {
      int __result = 16777619;
      // Same seed-XOR-multiply scheme as the union. Here the confidence field contributes its own
      // slot-based hash.
      __result = (__result ^ this.activity.hashCode()) * -2128831035;
      __result = (__result ^ this.confidence.hashCode()) * -2128831035;
      return __result;
   }

   @Override
   public String toString() {
      return "MotionActivityEvent{activity=" + this.activity + ", confidence=" + this.confidence + "}";
   }

   public static final class MotionActivityEventBuilder implements StructBuilder<MotionActivityEvent> {
      public Byte activity;
      public MotionActivityConfidence confidence;

      public MotionActivityEventBuilder() {
      }

      /**
       * The confidence instance is shared with the source struct rather than copied; its fields
       * are final.
       */
      public MotionActivityEventBuilder(@NonNull MotionActivityEvent struct) {
         this.activity = struct.activity;
         this.confidence = struct.confidence;
      }

      /**
       * Fails fast with NullPointerException. A field that was never set is reported later by
       * build() as an IllegalStateException instead.
       */
      public MotionActivityEvent.MotionActivityEventBuilder setActivity(@NonNull Byte activity) {
         if(activity == null) {
            throw new NullPointerException("Required field \'activity\' cannot be null");
         } else {
            this.activity = activity;
            return this;
         }
      }

      public MotionActivityEvent.MotionActivityEventBuilder setConfidence(@NonNull MotionActivityConfidence confidence) {
         if(confidence == null) {
            throw new NullPointerException("Required field \'confidence\' cannot be null");
         } else {
            this.confidence = confidence;
            return this;
         }
      }

      @Override
      public MotionActivityEvent build() {
         // Activity is checked first, so if both fields are missing the message names activity.
         if(this.activity == null) {
            throw new IllegalStateException("Required field \'activity\' is missing");
         } else if(this.confidence == null) {
            throw new IllegalStateException("Required field \'confidence\' is missing");
         } else {
            return new MotionActivityEvent(this);
         }
      }

      @Override
      public void reset() {
         this.activity = null;
         this.confidence = null;
      }
   }
}
