/*
 * An immutable event that groups a list of SmartGeofence entries with a uuid, an event type byte
 * and an optional triggering location. Builder collects the values; build() requires uuid,
 * geofences and eventType, and the constructor exposes the list through a read-only view.
 * Serialization goes through the shared ADAPTER. equals and hashCode both depend on the order of
 * the geofences.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SmartGeofenceEvent implements Struct
{
  @NonNull
  public final String uuid;
  @NonNull
  public final List<SmartGeofence> geofences;
  @NonNull
  public final Byte eventType;
  @Nullable
  public final Location2 triggeringLocation;

  public static final Adapter<SmartGeofenceEvent, Builder> ADAPTER = new SmartGeofenceEventAdapter();

  public SmartGeofenceEvent(Builder builder)
  {
    this.uuid = builder.uuid;
    // unmodifiableList returns a read-only view, not a copy, so later changes made through another
    // reference to the builder's list still show in the event. A null list would throw here;
    // build() rejects it first.
    this.geofences = Collections.unmodifiableList(builder.geofences);
    this.eventType = builder.eventType;
    this.triggeringLocation = builder.triggeringLocation;
  }

  public void write(Protocol protocol)
      throws IOException
  {
    ADAPTER.write(protocol, this);
  }

  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (!(object instanceof SmartGeofenceEvent)) {
      return false;
    }
    SmartGeofenceEvent that = (SmartGeofenceEvent)object;
    // List.equals compares elements pairwise in order, so two events holding the same geofences in
    // a different order are not equal.
    return ((this.uuid == that.uuid) || (this.uuid.equals(that.uuid))) && ((this.geofences == that.geofences) || (this.geofences.equals(that.geofences))) && ((this.eventType == that.eventType) || (this.eventType.equals(that.eventType))) && ((this.triggeringLocation == that.triggeringLocation) || ((this.triggeringLocation != null) && (this.triggeringLocation.equals(that.triggeringLocation))));
  }

  public int hashCode()
  {
    int h = 16777619;
    h = (h ^ this.uuid.hashCode()) * -2128831035;
    // List.hashCode is order-sensitive too, which keeps hashCode consistent with equals.
    h = (h ^ this.geofences.hashCode()) * -2128831035;
    h = (h ^ this.eventType.hashCode()) * -2128831035;
    h = (h ^ (this.triggeringLocation == null ? 0 : this.triggeringLocation.hashCode())) * -2128831035;
    return h;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("SmartGeofenceEvent");
    builder.append("{");
    builder.append("uuid=");
    builder.append(this.uuid);
    builder.append(", ");
    builder.append("geofences=");
    // The list prints through its own toString, which prints each SmartGeofence through
    // SmartGeofence.toString.
    builder.append(this.geofences);
    builder.append(", ");
    builder.append("event_type=");
    builder.append(this.eventType);
    builder.append(", ");
    builder.append("triggering_location=");
    // StringBuilder.append prints a null location as "null".
    builder.append(this.triggeringLocation);
    builder.append("}");
    return builder.toString();
  }

  public static final class Builder
    implements StructBuilder<SmartGeofenceEvent>
  {
    public String uuid;
    public List<SmartGeofence> geofences;
    public Byte eventType;
    public Location2 triggeringLocation;

    public Builder() {
    }

    /**
     * The copied geofences reference is the event's read-only view. Adding to builder.geofences
     * afterwards throws UnsupportedOperationException, so pass a new list to setGeofences instead.
     */
    public Builder(@NonNull SmartGeofenceEvent source) {
      this.uuid = source.uuid;
      this.geofences = source.geofences;
      this.eventType = source.eventType;
      this.triggeringLocation = source.triggeringLocation;
    }

    public Builder setUuid(@NonNull String uuid) {
      if (uuid == null) {
        throw new NullPointerException("Required field 'uuid' cannot be null");
      }
      this.uuid = uuid;
      return this;
    }

    /**
     * Stores the caller's list reference as it is. Changing that list after build() also changes
     * what the event's view shows.
     */
    public Builder setGeofences(@NonNull List<SmartGeofence> geofences) {
      if (geofences == null) {
        throw new NullPointerException("Required field 'geofences' cannot be null");
      }
      this.geofences = geofences;
      return this;
    }

    public Builder setEventType(@NonNull Byte eventType) {
      if (eventType == null) {
        throw new NullPointerException("Required field 'event_type' cannot be null");
      }
      this.eventType = eventType;
      return this;
    }

    /**
     * The location is optional; null clears it.
     */
    public Builder setTriggeringLocation(@Nullable Location2 triggeringLocation) {
      this.triggeringLocation = triggeringLocation;
      return this;
    }

    /**
     * Clears every field so the builder can be reused; build() then fails until uuid, geofences
     * and eventType are set again.
     */
    public void reset() {
      this.uuid = null;
      this.geofences = null;
      this.eventType = null;
      this.triggeringLocation = null;
    }

    /**
     * Checks stop at the first missing field in the order uuid, geofences, eventType: with only
     * eventType set, the message names 'uuid'. An empty geofence list passes.
     */
    public SmartGeofenceEvent build() {
      if (this.uuid == null) {
        throw new IllegalStateException("Required field 'uuid' is missing");
      }
      if (this.geofences == null) {
        throw new IllegalStateException("Required field 'geofences' is missing");
      }
      if (this.eventType == null) {
        throw new IllegalStateException("Required field 'event_type' is missing");
      }
      return new SmartGeofenceEvent(this);
    }
  }
}
