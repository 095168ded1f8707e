/*
 * Records the end of a stationary period: a required stop value, an optional close reason byte,
 * and an optional map from string keys to lists of M7DataCollection. The Builder enforces that
 * stop is present, both in setStop and in build, and the constructor wraps the map read-only.
 * equals, hashCode and toString treat stop as non-null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import text.Strings;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class StationaryEnd implements Struct {
   public static final Adapter<StationaryEnd, StationaryEnd.Builder> ADAPTER = new StationaryEndAdapter();
   /**
    * Non-null for any instance created through Builder.build(), which is what lets equals and
    * hashCode dereference it directly.
    */
   @NonNull
   public final Long stop;
   @Nullable
   public final Byte closeReason;
   @Nullable
   public final Map<String, List<M7DataCollection>> m7Data;

   public StationaryEnd(StationaryEnd.Builder builder) {
      this.stop = builder.stop;
      this.closeReason = builder.closeReason;
      // Collections.unmodifiableMap gives a read-only view over the builder's map, not a copy, and
      // only the outer map is wrapped; the lists inside keep whatever mutability they had. A null
      // map stays null.
      Map<String, List<M7DataCollection>> source = builder.m7Data;
      Map<String, List<M7DataCollection>> data;
      if (source == null) {
         data = null;
      } else {
         data = Collections.unmodifiableMap(source);
      }

      this.m7Data = data;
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
      } else if (!(other instanceof StationaryEnd)) {
         return false;
      } else {
         StationaryEnd that = (StationaryEnd)other;
         Long stop = this.stop;
         Long otherStop = that.stop;
         // stop is compared without a null guard, relying on the check made at build time.
         if (stop != otherStop && !stop.equals(otherStop)) {
            return false;
         } else {
            Byte closeReason = this.closeReason;
            Byte otherCloseReason = that.closeReason;
            // The optional fields use null-safe comparison: they match on the same reference (both
            // null included) or on equals.
            if (closeReason == otherCloseReason || closeReason != null && closeReason.equals(otherCloseReason)) {
               Map<String, List<M7DataCollection>> m7Data = this.m7Data;
               Map<String, List<M7DataCollection>> otherM7Data = that.m7Data;
               if (m7Data == otherM7Data || m7Data != null && m7Data.equals(otherM7Data)) {
                  return true;
               }
            }

            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // The order stop, closeReason, m7Data fixes the hash, and a null optional field contributes
      // 0.
      int hash = (this.stop.hashCode() ^ 16777619) * -2128831035;
      Byte closeReason = this.closeReason;
      hash = (hash ^ (closeReason == null ? 0 : closeReason.hashCode())) * -2128831035;
      Map<String, List<M7DataCollection>> m7Data = this.m7Data;
      return (hash ^ (m7Data != null ? m7Data.hashCode() : 0)) * -2128831035;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("StationaryEnd");
      sb.append('{');
      sb.append("stop=");
      sb.append(this.stop);
      sb.append(", ");
      sb.append("close_reason=");
      sb.append(this.closeReason);
      sb.append(", ");
      sb.append("m7_data=");
      // The map and the closing brace go to Strings.appendMapAndSuffix, and its result is
      // returned.
      return Strings.appendMapAndSuffix(sb, this.m7Data, "}");
   }

   public static final class Builder implements StructBuilder<StationaryEnd> {
      public Long stop;
      public Byte closeReason;
      public Map<String, List<M7DataCollection>> m7Data;

      public Builder() {
      }

      public Builder(@NonNull StationaryEnd source) {
         this.stop = source.stop;
         this.closeReason = source.closeReason;
         this.m7Data = source.m7Data;
      }

      public StationaryEnd.Builder setCloseReason(@Nullable Byte value) {
         this.closeReason = value;
         return this;
      }

      public StationaryEnd.Builder setM7Data(@Nullable Map<String, List<M7DataCollection>> value) {
         this.m7Data = value;
         return this;
      }

      public StationaryEnd.Builder setStop(@NonNull Long value) {
         // Rejects null at once rather than waiting for build, so the failure surfaces at the
         // caller that passed it.
         if (value != null) {
            this.stop = value;
            return this;
         } else {
            throw new NullPointerException("Required field 'stop' cannot be null");
         }
      }

      @Override
      public StationaryEnd build() {
         // A builder whose stop was never set, or was cleared by reset, cannot build.
         if (this.stop != null) {
            return new StationaryEnd(this);
         } else {
            throw new IllegalStateException("Required field 'stop' is missing");
         }
      }

      @Override
      public void reset() {
         this.stop = null;
         this.closeReason = null;
         this.m7Data = null;
      }
   }
}
