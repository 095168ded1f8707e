/*
 * Immutable Thrift struct for a status update with four required parts: a trigger byte plus SDK,
 * app and device status objects. Instances come from StatusUpdateBuilder, whose setters reject
 * null and whose build() refuses to proceed until all four are set; serialization goes through the
 * shared ADAPTER, to which write delegates.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class StatusUpdate implements Struct {
   public static final Adapter<StatusUpdate, StatusUpdateBuilder> ADAPTER = new StatusUpdateAdapter();
   @NonNull
   public final Byte trigger;
   @NonNull
   public final SdkStatus sdkStatus;
   @NonNull
   public final AppStatus appStatus;
   @NonNull
   public final DeviceStatus deviceStatus;

   /**
    * Copies the builder's fields without checking them; the non-null guarantee holds for instances
    * made through build(), which validates first.
    */
   public StatusUpdate(StatusUpdate.StatusUpdateBuilder builder) {
      this.trigger = builder.trigger;
      this.sdkStatus = builder.sdkStatus;
      this.appStatus = builder.appStatus;
      this.deviceStatus = builder.deviceStatus;
   }

   @Override
   public void write(Protocol protocol) throws IOException {
      ADAPTER.write(protocol, this);
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o == null) {
         return false;
      } else if(!(o instanceof StatusUpdate)) {
         return false;
      } else {
         StatusUpdate other = (StatusUpdate)o;
         // Each field is compared by identity first, then by equals called on this side's value,
         // which build() guarantees is non-null.
         return (this.trigger == other.trigger || this.trigger.equals(other.trigger)) && (this.sdkStatus == other.sdkStatus || this.sdkStatus.equals(other.sdkStatus)) && (this.appStatus == other.appStatus || this.appStatus.equals(other.appStatus)) && (this.deviceStatus == other.deviceStatus || this.deviceStatus.equals(other.deviceStatus));
      }
   }

   @Override
   public int hashCode() {
      // Starts from 16777619 and, for each field in declaration order, XORs in its hash and
      // multiplies by -2128831035 with int overflow wrapping, so equal objects hash alike.
      return ((((16777619 ^ this.trigger.hashCode()) * -2128831035 ^ this.sdkStatus.hashCode()) * -2128831035 ^ this.appStatus.hashCode()) * -2128831035 ^ this.deviceStatus.hashCode()) * -2128831035;
   }

   @Override
   public String toString() {
      // Labels use the snake_case wire names rather than the Java field names.
      return "StatusUpdate{trigger=" + this.trigger + ", sdk_status=" + this.sdkStatus + ", app_status=" + this.appStatus + ", device_status=" + this.deviceStatus + "}";
   }

   /**
    * Setters return this for chaining, and reset clears all four fields so the builder can be
    * reused.
    */
   public static final class StatusUpdateBuilder implements StructBuilder<StatusUpdate> {
      public Byte trigger;
      public SdkStatus sdkStatus;
      public AppStatus appStatus;
      public DeviceStatus deviceStatus;

      public StatusUpdateBuilder() {
      }

      /**
       * Starts from an existing update's values so one field can be changed before building again;
       * the status objects are shared by reference.
       */
      public StatusUpdateBuilder(@NonNull StatusUpdate source) {
         this.trigger = source.trigger;
         this.sdkStatus = source.sdkStatus;
         this.appStatus = source.appStatus;
         this.deviceStatus = source.deviceStatus;
      }

      public StatusUpdate.StatusUpdateBuilder setTrigger(@NonNull Byte trigger) {
         // Rejects null at once with a NullPointerException naming the wire field, rather than
         // waiting for build().
         if(trigger == null) {
            throw new NullPointerException("Required field \'trigger\' cannot be null");
         } else {
            this.trigger = trigger;
            return this;
         }
      }

      public StatusUpdate.StatusUpdateBuilder setSdkStatus(@NonNull SdkStatus sdkStatus) {
         if(sdkStatus == null) {
            throw new NullPointerException("Required field \'sdk_status\' cannot be null");
         } else {
            this.sdkStatus = sdkStatus;
            return this;
         }
      }

      public StatusUpdate.StatusUpdateBuilder setAppStatus(@NonNull AppStatus appStatus) {
         if(appStatus == null) {
            throw new NullPointerException("Required field \'app_status\' cannot be null");
         } else {
            this.appStatus = appStatus;
            return this;
         }
      }

      public StatusUpdate.StatusUpdateBuilder setDeviceStatus(@NonNull DeviceStatus deviceStatus) {
         if(deviceStatus == null) {
            throw new NullPointerException("Required field \'device_status\' cannot be null");
         } else {
            this.deviceStatus = deviceStatus;
            return this;
         }
      }

      @Override
      public StatusUpdate build() {
         // Checks run in the order trigger, sdk_status, app_status, device_status, so with several
         // fields missing only the first is named; a builder with only trigger set reports
         // sdk_status.
         if(this.trigger == null) {
            throw new IllegalStateException("Required field \'trigger\' is missing");
         } else if(this.sdkStatus == null) {
            throw new IllegalStateException("Required field \'sdk_status\' is missing");
         } else if(this.appStatus == null) {
            throw new IllegalStateException("Required field \'app_status\' is missing");
         } else if(this.deviceStatus == null) {
            throw new IllegalStateException("Required field \'device_status\' is missing");
         } else {
            return new StatusUpdate(this);
         }
      }

      @Override
      public void reset() {
         // After reset, build() fails on trigger until the fields are set again.
         this.trigger = null;
         this.sdkStatus = null;
         this.appStatus = null;
         this.deviceStatus = null;
      }
   }
}
