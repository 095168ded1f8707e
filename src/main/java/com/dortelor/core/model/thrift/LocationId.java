/*
 * Holds one optional string treated as a single-member Thrift union, with a builder that refuses
 * to produce an instance unless that string is set. Serialization goes through the shared ADAPTER,
 * and equality and hashing compare only locationId.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import formatting.StringUtils;
import text.Strings;

import java.io.IOException;

public final class LocationId implements Struct {
   /**
    * Shared by all instances; write delegates to it rather than encoding anything itself.
    */
   public static final Adapter<LocationId, LocationId.Builder> ADAPTER = new LocationIdAdapter();
   @Nullable
   public final String locationId;

   public LocationId(LocationId.Builder builder) {
      this.locationId = builder.locationId;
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
      } else if (!(other instanceof LocationId)) {
         return false;
      } else {
         String locationId = this.locationId;
         String otherLocationId = ((LocationId)other).locationId;
         // The reference check covers both the both-null and same-string cases; past it, a null on
         // this side always yields false.
         if (locationId != otherLocationId) {
            if (locationId != null) {
               if (locationId.equals(otherLocationId)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String locationId = this.locationId;
      // A null locationId contributes 0, so every instance with a null field gets the same hash.
      return ((locationId == null ? 0 : locationId.hashCode()) ^ 16777619) * -2128831035;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("LocationID");
      sb.append('{');
      sb.append("location_id=");
      return Strings.appendValueAndSuffix(sb, this.locationId, "}");
   }

   public static final class Builder implements StructBuilder<LocationId> {
      public String locationId;

      public Builder() {
      }

      public LocationId.Builder setLocationId(@Nullable String value) {
         this.locationId = value;
         return this;
      }

      /**
       * Copies the reference only, so building straight away yields an instance equal to the
       * source.
       */
      public Builder(@NonNull LocationId source) {
         this.locationId = source.locationId;
      }

      @Override
      public LocationId build() {
         // Union: exactly one field must be set
         int setCount = 0;
         // With a single member, setCount can only reach 0 or 1, so build fails exactly when
         // locationId is null.
         if (this.locationId != null) {
            setCount = 1;
         }

         if (setCount == 1) {
            return new LocationId(this);
         } else {
            throw new IllegalStateException(StringUtils.format("Invalid union; ", setCount, " field(s) were set"));
         }
      }

      @Override
      public void reset() {
         this.locationId = null;
      }
   }
}
