/*
 * Describes a typed series: one required type plus an optional base timestamp, offset list, nested
 * list of 16-bit measurements, and a map from byte keys to long values. The builder holds the
 * caller's collections, and the constructor wraps them in read-only views. Only type is checked,
 * in its setter and in build().
 */
package com.dortelor.core.model.thrift;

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

public final class TimeSeries implements Struct {
  public static final Adapter<TimeSeries, TimeSeriesBuilder> ADAPTER = new TimeSeriesAdapter();

  @NonNull
  public final TimeSeriesType type;

  @Nullable
  public final Long baseTimestamp;

  @Nullable
  public final List<Integer> baseOffsets;

  @Nullable
  public final List<List<Short>> i16Measurements;

  @Nullable
  public final Map<Byte,Long> androidSensorTimestampReferencePoints;

  public TimeSeries(TimeSeriesBuilder builder) {
    this.type = builder.type;
    this.baseTimestamp = builder.baseTimestamp;
    // Collections.unmodifiableList gives a read-only view, not a copy: later changes to the list
    // the builder held still show through this field, so callers must not change it after build().
    this.baseOffsets = builder.baseOffsets == null ? null : Collections.unmodifiableList(builder.baseOffsets);
    // Only the outer list is wrapped; the inner List<Short> elements stay as given and can still
    // be changed through this field.
    this.i16Measurements = builder.i16Measurements == null ? null : Collections.unmodifiableList(builder.i16Measurements);
    this.androidSensorTimestampReferencePoints = builder.androidSensorTimestampReferencePoints == null ? null : Collections.unmodifiableMap(builder.androidSensorTimestampReferencePoints);
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof TimeSeries)) return false;
    TimeSeries that = (TimeSeries) o;
    // type needs no null check because build() requires it; collections compare element by
    // element, so two distinct lists with the same values are equal.
    return (this.type == that.type || (this.type.equals(that.type)))
         && (this.baseTimestamp == that.baseTimestamp || (this.baseTimestamp != null && this.baseTimestamp.equals(that.baseTimestamp)))
         && (this.baseOffsets == that.baseOffsets || (this.baseOffsets != null && this.baseOffsets.equals(that.baseOffsets)))
         && (this.i16Measurements == that.i16Measurements || (this.i16Measurements != null && this.i16Measurements.equals(that.i16Measurements)))
         && (this.androidSensorTimestampReferencePoints == that.androidSensorTimestampReferencePoints || (this.androidSensorTimestampReferencePoints != null && this.androidSensorTimestampReferencePoints.equals(that.androidSensorTimestampReferencePoints)));
  }

  // FNV-style combination of all field hashes
  @Override
  public int hashCode() {
    int hashCode = 16777619;
    hashCode ^= (type.hashCode());
    hashCode *= 0x811c9dc5;
    hashCode ^= (baseTimestamp == null) ? 0 : baseTimestamp.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (baseOffsets == null) ? 0 : baseOffsets.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (i16Measurements == null) ? 0 : i16Measurements.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (androidSensorTimestampReferencePoints == null) ? 0 : androidSensorTimestampReferencePoints.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    return "TimeSeries{"
         + "type=" + type
         + ", base_timestamp=" + baseTimestamp
         + ", base_offsets=" + baseOffsets
         + ", i16_measurements=" + i16Measurements
         + ", android_sensor_timestamp_reference_points=" + androidSensorTimestampReferencePoints
         + "}";
  }

  public static final class TimeSeriesBuilder implements StructBuilder<TimeSeries> {
    public TimeSeriesType type;

    public Long baseTimestamp;

    public List<Integer> baseOffsets;

    public List<List<Short>> i16Measurements;

    public Map<Byte,Long> androidSensorTimestampReferencePoints;

    public TimeSeriesBuilder() {
    }

    public TimeSeriesBuilder setType(@NonNull TimeSeriesType type) {
      if (type == null) {
        throw new NullPointerException("Required field 'type' cannot be null");
      }
      this.type = type;
      return this;
    }

    public TimeSeriesBuilder setBaseTimestamp(@Nullable Long baseTimestamp) {
      this.baseTimestamp = baseTimestamp;
      return this;
    }

    public TimeSeriesBuilder setBaseOffsets(@Nullable List<Integer> baseOffsets) {
      this.baseOffsets = baseOffsets;
      return this;
    }

    public TimeSeriesBuilder setI16Measurements(@Nullable List<List<Short>> i16Measurements) {
      this.i16Measurements = i16Measurements;
      return this;
    }

    public TimeSeriesBuilder setAndroidSensorTimestampReferencePoints(@Nullable Map<Byte,Long> androidSensorTimestampReferencePoints) {
      this.androidSensorTimestampReferencePoints = androidSensorTimestampReferencePoints;
      return this;
    }

    /**
     * The collections copied here are the record's read-only views, so calling add or put on
     * builder.baseOffsets and the others throws UnsupportedOperationException; pass a new
     * collection through the setter instead.
     */
    public TimeSeriesBuilder(@NonNull TimeSeries struct) {
      this.type = struct.type;
      this.baseTimestamp = struct.baseTimestamp;
      this.baseOffsets = struct.baseOffsets;
      this.i16Measurements = struct.i16Measurements;
      this.androidSensorTimestampReferencePoints = struct.androidSensorTimestampReferencePoints;
    }

    @Override
    public void reset() {
      this.type = null;
      this.baseTimestamp = null;
      this.baseOffsets = null;
      this.i16Measurements = null;
      this.androidSensorTimestampReferencePoints = null;
    }

    @Override
    public TimeSeries build() {
      // Only type is required; any mix of the four optional fields, including all null, builds
      // without error.
      if (type == null) {
        throw new IllegalStateException("Required field 'type' is missing");
      }
      return new TimeSeries(this);
    }
  }
}
