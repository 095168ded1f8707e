/*
 * Holds a status snapshot made of a trigger byte and three status objects, all of them required.
 * The Builder setters reject null at once and build() rejects any field still unset, so an event
 * built through the Builder has four non-null fields. equals and hashCode rely on that when they
 * dereference the fields without null checks. Serialising is delegated to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class StatusUpdateEvent implements Struct {

  public static final Adapter<StatusUpdateEvent, Builder> ADAPTER = new StatusUpdateEventAdapter();

  @NonNull
  public final Byte trigger;

  @NonNull
  public final SdkStatus sdkStatus;

  @NonNull
  public final AppStatus appStatus;

  @NonNull
  public final DeviceStatus deviceStatus;

  /**
   * No checks happen here. Calling this constructor directly with an incomplete builder yields
   * null fields that make equals and hashCode throw, so instances should come from build().
   */
  public StatusUpdateEvent(Builder builder) {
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
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof StatusUpdateEvent)) return false;
    StatusUpdateEvent that = (StatusUpdateEvent) other;
    // The identity test is a shortcut; equals decides when the references differ.
    return (this.trigger == that.trigger || this.trigger.equals(that.trigger))
        && (this.sdkStatus == that.sdkStatus || this.sdkStatus.equals(that.sdkStatus))
        && (this.appStatus == that.appStatus || this.appStatus.equals(that.appStatus))
        && (this.deviceStatus == that.deviceStatus || this.deviceStatus.equals(that.deviceStatus));
  }

  @Override
  public int hashCode() {
    // Field hashes are folded in with xor and multiplication by FNV constants.
    int h = 16777619;
    h ^= this.trigger.hashCode();
    h *= 0x811c9dc5;
    h ^= this.sdkStatus.hashCode();
    h *= 0x811c9dc5;
    h ^= this.appStatus.hashCode();
    h *= 0x811c9dc5;
    h ^= this.deviceStatus.hashCode();
    h *= 0x811c9dc5;
    return h;
  }

  @Override
  public String toString() {
    return new StringBuilder()
      .append("StatusUpdateEvent{")
      .append("trigger=")
      .append(this.trigger)
      .append(", ")
      .append("sdk_status=")
      .append(this.sdkStatus)
      .append(", ")
      .append("app_status=")
      .append(this.appStatus)
      .append(", ")
      .append("device_status=")
      .append(this.deviceStatus)
      .append("}")
      .toString();
  }

  public static final class Builder implements StructBuilder<StatusUpdateEvent> {
    /**
     * Builder fields are public and unannotated, so direct assignment can leave them null; build()
     * still catches that.
     */
    public Byte trigger;

    public SdkStatus sdkStatus;

    public AppStatus appStatus;

    public DeviceStatus deviceStatus;

    public Builder() {
    }

    /**
     * Copies the four references from an existing event, so build() passes at once and a caller
     * can change just one field.
     */
    public Builder(@NonNull StatusUpdateEvent _struct) {
      this.trigger = _struct.trigger;
      this.sdkStatus = _struct.sdkStatus;
      this.appStatus = _struct.appStatus;
      this.deviceStatus = _struct.deviceStatus;
    }

    public Builder setTrigger(@NonNull Byte trigger) {
      // Null is rejected here with NullPointerException, before build() would raise
      // IllegalStateException, so the fault shows at the call that passed it.
      if (trigger == null) {
        throw new NullPointerException("Required field 'trigger' cannot be null");
      }
      this.trigger = trigger;
      return this;
    }

    public Builder setSdkStatus(@NonNull SdkStatus sdkStatus) {
      if (sdkStatus == null) {
        throw new NullPointerException("Required field 'sdk_status' cannot be null");
      }
      this.sdkStatus = sdkStatus;
      return this;
    }

    public Builder setAppStatus(@NonNull AppStatus appStatus) {
      if (appStatus == null) {
        throw new NullPointerException("Required field 'app_status' cannot be null");
      }
      this.appStatus = appStatus;
      return this;
    }

    public Builder setDeviceStatus(@NonNull DeviceStatus deviceStatus) {
      if (deviceStatus == null) {
        throw new NullPointerException("Required field 'device_status' cannot be null");
      }
      this.deviceStatus = deviceStatus;
      return this;
    }

    @Override
    public StatusUpdateEvent build() {
      // Fields are checked in declaration order, so when several are missing the message names
      // only the first, for example trigger before sdk_status.
      if (trigger == null) {
        throw new IllegalStateException("Required field 'trigger' is missing");
      }
      if (sdkStatus == null) {
        throw new IllegalStateException("Required field 'sdk_status' is missing");
      }
      if (appStatus == null) {
        throw new IllegalStateException("Required field 'app_status' is missing");
      }
      if (deviceStatus == null) {
        throw new IllegalStateException("Required field 'device_status' is missing");
      }
      return new StatusUpdateEvent(this);
    }

    @Override
    public void reset() {
      // After reset every required field is unset, so build() throws until all four setters have
      // been called again.
      this.trigger = null;
      this.sdkStatus = null;
      this.appStatus = null;
      this.deviceStatus = null;
    }
  }
}
