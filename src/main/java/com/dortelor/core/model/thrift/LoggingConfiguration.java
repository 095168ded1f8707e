/*
 * Carries two optional logging settings, a list of short event codes and a retention length in
 * days, as an immutable Thrift struct built from a mutable Builder. The constructor wraps the list
 * read-only. equals and hashCode cover both fields in the same order, and write delegates to the
 * shared ADAPTER.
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
import java.util.Collections;
import java.util.List;

public final class LoggingConfiguration implements Struct {
   public static final Adapter<LoggingConfiguration, LoggingConfiguration.Builder> ADAPTER = new LoggingConfigurationAdapter();
   @Nullable
   public final List<Short> eventsToKeepForOndemandRetrieval;
   @Nullable
   public final Byte retentionDurationDays;

   public LoggingConfiguration(LoggingConfiguration.Builder builder) {
      // Collections.unmodifiableList returns a read-only view over the builder's list, not a copy,
      // so it blocks writes only through this field. A null list stays null rather than becoming
      // empty.
      List<Short> source = builder.eventsToKeepForOndemandRetrieval;
      List<Short> events;
      if (source == null) {
         events = null;
      } else {
         events = Collections.unmodifiableList(source);
      }

      this.eventsToKeepForOndemandRetrieval = events;
      this.retentionDurationDays = builder.retentionDurationDays;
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
      } else if (!(other instanceof LoggingConfiguration)) {
         return false;
      } else {
         LoggingConfiguration that = (LoggingConfiguration)other;
         List<Short> events = this.eventsToKeepForOndemandRetrieval;
         List<Short> otherEvents = that.eventsToKeepForOndemandRetrieval;
         // This passes when both lists are the same reference (both null included) or are equal
         // element by element. A null list here against a non-null one fails.
         if (events != otherEvents && (events == null || !events.equals(otherEvents))) {
            return false;
         } else {
            Byte retention = this.retentionDurationDays;
            Byte otherRetention = that.retentionDurationDays;
            if (retention == otherRetention || retention != null && retention.equals(otherRetention)) {
               return true;
            }

            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      List<Short> events = this.eventsToKeepForOndemandRetrieval;
      // Each field is XORed in and then multiplied by the same constant in turn, so field order
      // matters and a null field contributes 0.
      int hash = ((events == null ? 0 : events.hashCode()) ^ 16777619) * -2128831035;
      Byte retention = this.retentionDurationDays;
      return (hash ^ (retention != null ? retention.hashCode() : 0)) * -2128831035;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("LoggingConfiguration");
      sb.append('{');
      sb.append("events_to_keep_for_ondemand_retrieval=");
      sb.append(this.eventsToKeepForOndemandRetrieval);
      sb.append(", ");
      sb.append("retention_duration_days=");
      // The retention value and the closing brace are handed to ProtocolUtils.appendByteAndString,
      // and its result is returned as the string.
      return ProtocolUtils.appendByteAndString(sb, this.retentionDurationDays, "}");
   }

   public static final class Builder implements StructBuilder<LoggingConfiguration> {
      public List<Short> eventsToKeepForOndemandRetrieval;
      public Byte retentionDurationDays;

      public Builder() {
      }

      public Builder(@NonNull LoggingConfiguration source) {
         // Takes over the source's list reference, which is already the read-only wrapper; set a
         // new list through setEventsToKeepForOndemandRetrieval to change the events.
         this.eventsToKeepForOndemandRetrieval = source.eventsToKeepForOndemandRetrieval;
         this.retentionDurationDays = source.retentionDurationDays;
      }

      public LoggingConfiguration.Builder setEventsToKeepForOndemandRetrieval(@Nullable List<Short> value) {
         this.eventsToKeepForOndemandRetrieval = value;
         return this;
      }

      public LoggingConfiguration.Builder setRetentionDurationDays(@Nullable Byte value) {
         this.retentionDurationDays = value;
         return this;
      }

      /**
       * Neither field is required, so build never rejects input; an empty builder gives an
       * instance with both fields null.
       */
      @Override
      public LoggingConfiguration build() {
         return new LoggingConfiguration(this);
      }

      @Override
      public void reset() {
         this.eventsToKeepForOndemandRetrieval = null;
         this.retentionDurationDays = null;
      }
   }
}
