/*
 * Holds six optional short-valued settings for stationary detection, grouped by platform, as an
 * immutable Thrift struct with a mutable Builder. Every field is nullable and none is required, so
 * any combination builds, including all null. equals, hashCode and toString each walk the six
 * fields in the same declared order, and write hands the instance to the shared ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class StationaryConfiguration implements Struct {
   /**
    * Serialization for write is delegated here; the struct keeps no encoding logic of its own.
    */
   public static final Adapter<StationaryConfiguration, StationaryConfiguration.Builder> ADAPTER = new StationaryConfigurationAdapter();
   @Nullable
   public final Short iosStationaryConfirmDelay;
   @Nullable
   public final Short iosGeofenceRadius;
   @Nullable
   public final Short iosGeofenceFallbackRadius;
   @Nullable
   public final Short iosCentroidDistance;
   @Nullable
   public final Short androidStationaryConfirmDelay;
   @Nullable
   public final Short androidInaccurateStationaryConfirmDelay;

   /**
    * Copies the Short references straight from the builder. Later builder changes cannot reach the
    * instance because Short is immutable and these fields are final.
    */
   public StationaryConfiguration(StationaryConfiguration.Builder builder) {
      this.iosStationaryConfirmDelay = builder.iosStationaryConfirmDelay;
      this.iosGeofenceRadius = builder.iosGeofenceRadius;
      this.iosGeofenceFallbackRadius = builder.iosGeofenceFallbackRadius;
      this.iosCentroidDistance = builder.iosCentroidDistance;
      this.androidStationaryConfirmDelay = builder.androidStationaryConfirmDelay;
      this.androidInaccurateStationaryConfirmDelay = builder.androidInaccurateStationaryConfirmDelay;
   }

   @Override
   public void write(Protocol protocol) throws IOException {
      ADAPTER.write(protocol, this);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            if (!(other instanceof StationaryConfiguration)) {
               return false;
            }

            StationaryConfiguration that = (StationaryConfiguration)other;
            Short left = this.iosStationaryConfirmDelay;
            Short right = that.iosStationaryConfirmDelay;
            // Each field passes when both sides are the same reference (both null included) or
            // equal by value, and the first mismatch falls through to return false. Identity alone
            // is not enough: two Shorts of 300 boxed separately are usually distinct objects, so
            // == fails and equals decides. Small values may share a cached object and pass on ==.
            if (left == right || left != null && left.equals(right)) {
               left = this.iosGeofenceRadius;
               right = that.iosGeofenceRadius;
               if (left == right || left != null && left.equals(right)) {
                  left = this.iosGeofenceFallbackRadius;
                  right = that.iosGeofenceFallbackRadius;
                  if (left == right || left != null && left.equals(right)) {
                     left = this.iosCentroidDistance;
                     right = that.iosCentroidDistance;
                     if (left == right || left != null && left.equals(right)) {
                        left = this.androidStationaryConfirmDelay;
                        right = that.androidStationaryConfirmDelay;
                        if (left == right || left != null && left.equals(right)) {
                           left = this.androidInaccurateStationaryConfirmDelay;
                           right = that.androidInaccurateStationaryConfirmDelay;
                           if (left == right || left != null && left.equals(right)) {
                              return true;
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached for null, for a different class, or for any field mismatch.
         return false;
      }
   }

   @Override
   public int hashCode() {
      Short value = this.iosStationaryConfirmDelay;
      // The hash starts from the first field XORed with the seed constant, then each later field
      // is XORed in and multiplied again. Nulls contribute 0, and because every step depends on
      // the previous one, swapping the values of two fields generally changes the result.
      int hash = ((value == null ? 0 : value.hashCode()) ^ 16777619) * -2128831035;
      value = this.iosGeofenceRadius;
      hash = (hash ^ (value == null ? 0 : value.hashCode())) * -2128831035;
      value = this.iosGeofenceFallbackRadius;
      hash = (hash ^ (value == null ? 0 : value.hashCode())) * -2128831035;
      value = this.iosCentroidDistance;
      hash = (hash ^ (value == null ? 0 : value.hashCode())) * -2128831035;
      value = this.androidStationaryConfirmDelay;
      hash = (hash ^ (value == null ? 0 : value.hashCode())) * -2128831035;
      value = this.androidInaccurateStationaryConfirmDelay;
      return (hash ^ (value != null ? value.hashCode() : 0)) * -2128831035;
   }

   @Override
   public String toString() {
      // Output uses the snake_case wire names in declared order; StringBuilder.append prints a
      // null field as "null".
      StringBuilder sb = new StringBuilder();
      sb.append("StationaryConfiguration");
      sb.append('{');
      sb.append("ios_stationary_confirm_delay=");
      sb.append(this.iosStationaryConfirmDelay);
      sb.append(", ");
      sb.append("ios_geofence_radius=");
      sb.append(this.iosGeofenceRadius);
      sb.append(", ");
      sb.append("ios_geofence_fallback_radius=");
      sb.append(this.iosGeofenceFallbackRadius);
      sb.append(", ");
      sb.append("ios_centroid_distance=");
      sb.append(this.iosCentroidDistance);
      sb.append(", ");
      sb.append("android_stationary_confirm_delay=");
      sb.append(this.androidStationaryConfirmDelay);
      sb.append(", ");
      sb.append("android_inaccurate_stationary_confirm_delay=");
      sb.append(this.androidInaccurateStationaryConfirmDelay);
      sb.append("}");
      return sb.toString();
   }

   public static final class Builder implements StructBuilder<StationaryConfiguration> {
      public Short iosStationaryConfirmDelay;
      public Short iosGeofenceRadius;
      public Short iosGeofenceFallbackRadius;
      public Short iosCentroidDistance;
      public Short androidStationaryConfirmDelay;
      public Short androidInaccurateStationaryConfirmDelay;

      public Builder() {
      }

      /**
       * Copies all six values so the builder can be changed and rebuilt without touching the
       * source instance.
       */
      public Builder(@NonNull StationaryConfiguration source) {
         this.iosStationaryConfirmDelay = source.iosStationaryConfirmDelay;
         this.iosGeofenceRadius = source.iosGeofenceRadius;
         this.iosGeofenceFallbackRadius = source.iosGeofenceFallbackRadius;
         this.iosCentroidDistance = source.iosCentroidDistance;
         this.androidStationaryConfirmDelay = source.androidStationaryConfirmDelay;
         this.androidInaccurateStationaryConfirmDelay = source.androidInaccurateStationaryConfirmDelay;
      }

      /**
       * Setters accept null to clear a field and return the builder for chaining.
       */
      public StationaryConfiguration.Builder setAndroidInaccurateStationaryConfirmDelay(@Nullable Short value) {
         this.androidInaccurateStationaryConfirmDelay = value;
         return this;
      }

      public StationaryConfiguration.Builder setAndroidStationaryConfirmDelay(@Nullable Short value) {
         this.androidStationaryConfirmDelay = value;
         return this;
      }

      public StationaryConfiguration.Builder setIosCentroidDistance(@Nullable Short value) {
         this.iosCentroidDistance = value;
         return this;
      }

      public StationaryConfiguration.Builder setIosGeofenceFallbackRadius(@Nullable Short value) {
         this.iosGeofenceFallbackRadius = value;
         return this;
      }

      public StationaryConfiguration.Builder setIosGeofenceRadius(@Nullable Short value) {
         this.iosGeofenceRadius = value;
         return this;
      }

      public StationaryConfiguration.Builder setIosStationaryConfirmDelay(@Nullable Short value) {
         this.iosStationaryConfirmDelay = value;
         return this;
      }

      /**
       * No validation is needed because nothing here is required.
       */
      @Override
      public StationaryConfiguration build() {
         return new StationaryConfiguration(this);
      }

      @Override
      public void reset() {
         // Clears every field so the same builder can be reused for another read.
         this.iosStationaryConfirmDelay = null;
         this.iosGeofenceRadius = null;
         this.iosGeofenceFallbackRadius = null;
         this.iosCentroidDistance = null;
         this.androidStationaryConfirmDelay = null;
         this.androidInaccurateStationaryConfirmDelay = null;
      }
   }
}
