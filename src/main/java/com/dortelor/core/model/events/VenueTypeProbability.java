/*
 * Immutable Thrift struct that pairs a required Short venueType with a required Double likelihood.
 * The nested builder rejects null in each setter and rejects unset fields in build(), so a built
 * instance has both values. write() delegates to the shared ADAPTER, and equals, hashCode and
 * toString read both fields without null guards.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class VenueTypeProbability implements Struct {
   public static final Adapter<VenueTypeProbability, VenueTypeProbability.VenueTypeProbabilityBuilder> ADAPTER = new VenueTypeProbabilityAdapter();
   @NonNull
   public final Short venueType;
   @NonNull
   public final Double likelihood;

   /**
    * Copies both boxed values without checks; presence is enforced only by the builder.
    */
   public VenueTypeProbability(VenueTypeProbability.VenueTypeProbabilityBuilder builder) {
      this.venueType = builder.venueType;
      this.likelihood = builder.likelihood;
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
      } else if(!(other instanceof VenueTypeProbability)) {
         return false;
      } else {
         VenueTypeProbability that = (VenueTypeProbability)other;
         // Double.equals compares bit patterns. NaN therefore equals NaN, while 0.0 and -0.0 are
         // unequal even though == on primitives would say they are equal.
         return (this.venueType == that.venueType || this.venueType.equals(that.venueType)) && (this.likelihood == that.likelihood || this.likelihood.equals(that.likelihood));
      }
   }

   @Override
   public int hashCode() {
      int __result = 16777619;
      // Short.hashCode is the short value itself, for example 7 for venueType 7. Double.hashCode
      // folds the 64 bits of the value into an int.
      __result = (__result ^ this.venueType.hashCode()) * -2128831035;
      __result = (__result ^ this.likelihood.hashCode()) * -2128831035;
      return __result;
   }

   @Override
   public String toString() {
      // Both values are printed through boxed toString, so a likelihood of 0.5 prints as 0.5.
      return "VenueTypeProbability{venueType=" + this.venueType + ", likelihood=" + this.likelihood + "}";
   }

   public static final class VenueTypeProbabilityBuilder implements StructBuilder<VenueTypeProbability> {
      public Short venueType;
      public Double likelihood;

      public VenueTypeProbabilityBuilder() {
      }

      public VenueTypeProbabilityBuilder(@NonNull VenueTypeProbability struct) {
         this.venueType = struct.venueType;
         this.likelihood = struct.likelihood;
      }

      /**
       * Any short value is accepted, including negatives; only null is rejected.
       */
      public VenueTypeProbability.VenueTypeProbabilityBuilder setVenueType(@NonNull Short venueType) {
         if(venueType == null) {
            throw new NullPointerException("Required field \'venueType\' cannot be null");
         } else {
            this.venueType = venueType;
            return this;
         }
      }

      /**
       * No range check is made, so values outside 0 to 1, NaN and infinities all pass.
       */
      public VenueTypeProbability.VenueTypeProbabilityBuilder setLikelihood(@NonNull Double likelihood) {
         if(likelihood == null) {
            throw new NullPointerException("Required field \'likelihood\' cannot be null");
         } else {
            this.likelihood = likelihood;
            return this;
         }
      }

      @Override
      public VenueTypeProbability build() {
         // VenueType is checked before likelihood, so if both are missing the message names
         // venueType.
         if(this.venueType == null) {
            throw new IllegalStateException("Required field \'venueType\' is missing");
         } else if(this.likelihood == null) {
            throw new IllegalStateException("Required field \'likelihood\' is missing");
         } else {
            return new VenueTypeProbability(this);
         }
      }

      @Override
      public void reset() {
         // Clears both fields, so build() fails until both setters are called again.
         this.venueType = null;
         this.likelihood = null;
      }
   }
}
