/*
 * Immutable Thrift struct for one batch of sensor readings: a sensor type byte, a base timestamp,
 * a list of offsets to it, a list of measurement rows and an optional byte-to-long map.
 * SensorDataEventBuilder collects the parts and rejects null for the four required ones in its
 * setters and in build(). The constructor wraps the collections in read-only views. Serialization
 * goes through the shared ADAPTER, and equals and hashCode compare the collections by content.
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
import java.util.Map;

/**
 * Describes batch arrays of sensor data.
 */
public final class SensorDataEvent implements Struct {
  public static final Adapter<SensorDataEvent, SensorDataEventBuilder> ADAPTER = new SensorDataEventAdapter();

  /**
   * Sensor type.
   */
  @NonNull
  public final Byte type;

  /**
   * Base timestamp of this batch.
   */
  @NonNull
  public final Long base_timestamp;

  /**
   * Offsets to base_timestamp.
   */
  @NonNull
  public final List<Integer> base_offsets;

  /**
   * Sensor measurements.
   */
  @NonNull
  public final List<List<Integer>> i32_measurements;

  @Nullable
  public final Map<Byte, Long> android_sensor_timestamp_reference_points;

  public SensorDataEvent(SensorDataEventBuilder builder) {
    this.type = builder.type;
    this.base_timestamp = builder.base_timestamp;
    // Collections.unmodifiableList returns a read-only view backed by the builder's list, not a
    // copy, so changes made to that list object through another reference show up in this struct.
    // Only the outer measurement list is wrapped; the inner rows are exposed as given.
    this.base_offsets = Collections.unmodifiableList(builder.base_offsets);
    this.i32_measurements = Collections.unmodifiableList(builder.i32_measurements);
    // A null map stays null, since unmodifiableMap throws on null; a non-null map is wrapped as a
    // view, like the lists.
    this.android_sensor_timestamp_reference_points = builder.android_sensor_timestamp_reference_points == null ? null : Collections.unmodifiableMap(builder.android_sensor_timestamp_reference_points);
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof SensorDataEvent)) return false;
    SensorDataEvent that = (SensorDataEvent) other;
    // List equality is element by element in order, so offsets [0, 10, 20] equal another list [0,
    // 10, 20] but not [0, 20, 10]. The nested measurement rows compare the same way, and the map
    // compares by entries regardless of order.
    return (this.type == that.type || this.type.equals(that.type))
        && (this.base_timestamp == that.base_timestamp || this.base_timestamp.equals(that.base_timestamp))
        && (this.base_offsets == that.base_offsets || this.base_offsets.equals(that.base_offsets))
        && (this.i32_measurements == that.i32_measurements || this.i32_measurements.equals(that.i32_measurements))
        && (this.android_sensor_timestamp_reference_points == that.android_sensor_timestamp_reference_points || (this.android_sensor_timestamp_reference_points != null && this.android_sensor_timestamp_reference_points.equals(that.android_sensor_timestamp_reference_points)));
  }

  @Override
  public int hashCode() {
    // Applies XOR-then-multiply mixing in field order, with list and map hashes taken from their
    // contents, so equal batches built from distinct list objects hash alike; a null map
    // contributes 0.
    int h = 16777619;
    h ^= type.hashCode();
    h *= 0x811c9dc5;
    h ^= base_timestamp.hashCode();
    h *= 0x811c9dc5;
    h ^= base_offsets.hashCode();
    h *= 0x811c9dc5;
    h ^= i32_measurements.hashCode();
    h *= 0x811c9dc5;
    h ^= (android_sensor_timestamp_reference_points == null) ? 0 : android_sensor_timestamp_reference_points.hashCode();
    h *= 0x811c9dc5;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SensorDataEvent");
    builder.append("{");
    builder.append("type=");
    builder.append(this.type);
    builder.append(", ");
    builder.append("base_timestamp=");
    builder.append(this.base_timestamp);
    builder.append(", ");
    builder.append("base_offsets=");
    builder.append(this.base_offsets);
    builder.append(", ");
    builder.append("i32_measurements=");
    builder.append(this.i32_measurements);
    builder.append(", ");
    builder.append("android_sensor_timestamp_reference_points=");
    builder.append(this.android_sensor_timestamp_reference_points);
    builder.append("}");
    return builder.toString();
  }

  /**
   * The collection fields are declared with raw List and Map types, so direct writes accept any
   * list or map; element types are constrained only by the typed setters' signatures.
   */
  public static final class SensorDataEventBuilder implements StructBuilder<SensorDataEvent> {
    public Byte type;

    public Long base_timestamp;

    public List base_offsets;

    public List i32_measurements;

    public Map android_sensor_timestamp_reference_points;

    public SensorDataEventBuilder() {
    }

    /**
     * Copies references to the struct's read-only views; building again wraps those views once
     * more, and setters replace them rather than modify them.
     */
    public SensorDataEventBuilder(@NonNull SensorDataEvent struct) {
      this.type = struct.type;
      this.base_timestamp = struct.base_timestamp;
      this.base_offsets = struct.base_offsets;
      this.i32_measurements = struct.i32_measurements;
      this.android_sensor_timestamp_reference_points = struct.android_sensor_timestamp_reference_points;
    }

    /**
     * Sensor type.
     */
    public SensorDataEventBuilder setType(@NonNull Byte type) {
      if (type == null) {
        throw new NullPointerException("Required field 'type' cannot be null");
      }
      this.type = type;
      return this;
    }

    /**
     * Base timestamp of this batch.
     */
    public SensorDataEventBuilder setBaseTimestamp(@NonNull Long base_timestamp) {
      if (base_timestamp == null) {
        throw new NullPointerException("Required field 'base_timestamp' cannot be null");
      }
      this.base_timestamp = base_timestamp;
      return this;
    }

    /**
     * Offsets to base_timestamp.
     */
    public SensorDataEventBuilder setBaseOffsets(@NonNull List<Integer> base_offsets) {
      // Only null is rejected; an empty list passes here and in build().
      if (base_offsets == null) {
        throw new NullPointerException("Required field 'base_offsets' cannot be null");
      }
      this.base_offsets = base_offsets;
      return this;
    }

    /**
     * Sensor measurements.
     */
    public SensorDataEventBuilder setI32Measurements(@NonNull List<List<Integer>> i32_measurements) {
      if (i32_measurements == null) {
        throw new NullPointerException("Required field 'i32_measurements' cannot be null");
      }
      this.i32_measurements = i32_measurements;
      return this;
    }

    /**
     * The map is optional, so null is accepted and clears any earlier value.
     */
    public SensorDataEventBuilder setAndroidSensorTimestampReferencePoints(@Nullable Map<Byte, Long> android_sensor_timestamp_reference_points) {
      this.android_sensor_timestamp_reference_points = android_sensor_timestamp_reference_points;
      return this;
    }

    @Override
    public void reset() {
      this.type = null;
      this.base_timestamp = null;
      this.base_offsets = null;
      this.i32_measurements = null;
      this.android_sensor_timestamp_reference_points = null;
    }

    @Override
    public SensorDataEvent build() {
      // Checks in declaration order and reports only the first missing required field; the map may
      // stay null.
      if (type == null) {
        throw new IllegalStateException("Required field 'type' is missing");
      }
      if (base_timestamp == null) {
        throw new IllegalStateException("Required field 'base_timestamp' is missing");
      }
      if (base_offsets == null) {
        throw new IllegalStateException("Required field 'base_offsets' is missing");
      }
      if (i32_measurements == null) {
        throw new IllegalStateException("Required field 'i32_measurements' is missing");
      }
      return new SensorDataEvent(this);
    }
  }
}
