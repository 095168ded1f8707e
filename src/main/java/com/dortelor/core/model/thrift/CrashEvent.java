/*
 * Holds one crash event as an immutable Thrift struct and provides the builder used to assemble
 * it. Values are set on CrashEventBuilder, and build() checks the two required fields, timestamp
 * and sensorData, before the constructor copies everything into final fields. Serialization is
 * delegated to the shared ADAPTER. equals, hashCode and toString cover all ten fields, and nulls
 * are allowed in every field except the two required ones.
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

public final class CrashEvent implements Struct {
  /**
   * One adapter instance is shared by every CrashEvent, and write() delegates to it.
   */
  public static final Adapter<CrashEvent, CrashEventBuilder> ADAPTER = new CrashEventAdapter();

  @NonNull
  public final Long timestamp;

  @Nullable
  public final Waypoint waypoint;

  @NonNull
  public final TimeSeries sensorData;

  @Nullable
  public final List<OnDeviceMLModel> models;

  @Nullable
  public final Short maxMagnitude;

  @Nullable
  public final Short confidence;

  @Nullable
  public final Short speedAtImpact;

  @Nullable
  public final Short deltaV;

  @Nullable
  public final Byte crashEventOrigin;

  @Nullable
  public final String crashSeverity;

  public CrashEvent(CrashEventBuilder builder) {
    this.timestamp = builder.timestamp;
    this.waypoint = builder.waypoint;
    this.sensorData = builder.sensorData;
    // unmodifiableList wraps rather than copies. The struct's list blocks changes made through
    // this field, but it still reflects later edits made to the builder's list.
    this.models = builder.models == null ? null : Collections.unmodifiableList(builder.models);
    this.maxMagnitude = builder.maxMagnitude;
    this.confidence = builder.confidence;
    this.speedAtImpact = builder.speedAtImpact;
    this.deltaV = builder.deltaV;
    this.crashEventOrigin = builder.crashEventOrigin;
    this.crashSeverity = builder.crashSeverity;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof CrashEvent)) return false;
    CrashEvent that = (CrashEvent) o;
    // timestamp and sensorData are dereferenced without a null guard, since build() never lets
    // either be null. The optional fields count two nulls as equal and a null against a value as
    // unequal.
    return (this.timestamp == that.timestamp || this.timestamp.equals(that.timestamp))
      && (this.waypoint == that.waypoint || (this.waypoint != null && this.waypoint.equals(that.waypoint)))
      && (this.sensorData == that.sensorData || this.sensorData.equals(that.sensorData))
      && (this.models == that.models || (this.models != null && this.models.equals(that.models)))
      && (this.maxMagnitude == that.maxMagnitude || (this.maxMagnitude != null && this.maxMagnitude.equals(that.maxMagnitude)))
      && (this.confidence == that.confidence || (this.confidence != null && this.confidence.equals(that.confidence)))
      && (this.speedAtImpact == that.speedAtImpact || (this.speedAtImpact != null && this.speedAtImpact.equals(that.speedAtImpact)))
      && (this.deltaV == that.deltaV || (this.deltaV != null && this.deltaV.equals(that.deltaV)))
      && (this.crashEventOrigin == that.crashEventOrigin || (this.crashEventOrigin != null && this.crashEventOrigin.equals(that.crashEventOrigin)))
      && (this.crashSeverity == that.crashSeverity || (this.crashSeverity != null && this.crashSeverity.equals(that.crashSeverity)));
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed in and the running value is multiplied by a fixed constant, with
    // int overflow wrapping. A null field contributes 0 but still gets its multiply, so the order
    // of the fields affects the result.
    int h = 16777619;
    h ^= this.timestamp.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.waypoint == null) ? 0 : this.waypoint.hashCode();
    h *= 0x811c9dc5;
    h ^= this.sensorData.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.models == null) ? 0 : this.models.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.maxMagnitude == null) ? 0 : this.maxMagnitude.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.confidence == null) ? 0 : this.confidence.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.speedAtImpact == null) ? 0 : this.speedAtImpact.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.deltaV == null) ? 0 : this.deltaV.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.crashEventOrigin == null) ? 0 : this.crashEventOrigin.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.crashSeverity == null) ? 0 : this.crashSeverity.hashCode();
    h *= 0x811c9dc5;
    return h;
  }

  @Override
  public String toString() {
    // Labels use the snake_case field names, such as sensor_data and delta_v, and null fields
    // print as null.
    StringBuilder b = new StringBuilder("CrashEvent{");
        b.append("timestamp=").append(this.timestamp);
        b.append(", waypoint=").append(this.waypoint);
        b.append(", sensor_data=").append(this.sensorData);
        b.append(", models=").append(this.models);
        b.append(", max_magnitude=").append(this.maxMagnitude);
        b.append(", confidence=").append(this.confidence);
        b.append(", speed_at_impact=").append(this.speedAtImpact);
        b.append(", delta_v=").append(this.deltaV);
        b.append(", crash_event_origin=").append(this.crashEventOrigin);
        b.append(", crash_severity=").append(this.crashSeverity);
    return b.append('}').toString();
  }

  public static final class CrashEventBuilder implements StructBuilder<CrashEvent> {
    public Long timestamp;

    public Waypoint waypoint;

    public TimeSeries sensorData;

    public List<OnDeviceMLModel> models;

    public Short maxMagnitude;

    public Short confidence;

    public Short speedAtImpact;

    public Short deltaV;

    public Byte crashEventOrigin;

    public String crashSeverity;

    public CrashEventBuilder() {
    }

    /**
     * Copies references only, so the new builder shares the source's waypoint, its sensorData and
     * its unmodifiable models list. Adding to this models list throws
     * UnsupportedOperationException, so call setModels with a new list instead.
     */
    public CrashEventBuilder(@NonNull CrashEvent source) {
      this.timestamp = source.timestamp;
      this.waypoint = source.waypoint;
      this.sensorData = source.sensorData;
      this.models = source.models;
      this.maxMagnitude = source.maxMagnitude;
      this.confidence = source.confidence;
      this.speedAtImpact = source.speedAtImpact;
      this.deltaV = source.deltaV;
      this.crashEventOrigin = source.crashEventOrigin;
      this.crashSeverity = source.crashSeverity;
    }

    /**
     * Rejects null at once, unlike the optional setters, so a missing required value is caught at
     * the call that set it.
     */
    public CrashEventBuilder setTimestamp(@NonNull Long timestamp) {
      if (timestamp == null) {
        throw new NullPointerException("Required field 'timestamp' cannot be null");
      }
      this.timestamp = timestamp;
      return this;
    }

    public CrashEventBuilder setWaypoint(@Nullable Waypoint waypoint) {
      this.waypoint = waypoint;
      return this;
    }

    public CrashEventBuilder setSensorData(@NonNull TimeSeries sensorData) {
      if (sensorData == null) {
        throw new NullPointerException("Required field 'sensor_data' cannot be null");
      }
      this.sensorData = sensorData;
      return this;
    }

    /**
     * The list is kept by reference, and the built CrashEvent wraps this same list.
     */
    public CrashEventBuilder setModels(@Nullable List<OnDeviceMLModel> models) {
      this.models = models;
      return this;
    }

    public CrashEventBuilder setMaxMagnitude(@Nullable Short maxMagnitude) {
      this.maxMagnitude = maxMagnitude;
      return this;
    }

    public CrashEventBuilder setConfidence(@Nullable Short confidence) {
      this.confidence = confidence;
      return this;
    }

    public CrashEventBuilder setSpeedAtImpact(@Nullable Short speedAtImpact) {
      this.speedAtImpact = speedAtImpact;
      return this;
    }

    public CrashEventBuilder setDeltaV(@Nullable Short deltaV) {
      this.deltaV = deltaV;
      return this;
    }

    public CrashEventBuilder setCrashEventOrigin(@Nullable Byte crashEventOrigin) {
      this.crashEventOrigin = crashEventOrigin;
      return this;
    }

    public CrashEventBuilder setCrashSeverity(@Nullable String crashSeverity) {
      this.crashSeverity = crashSeverity;
      return this;
    }

    @Override
    public void reset() {
      this.timestamp = null;
      this.waypoint = null;
      this.sensorData = null;
      this.models = null;
      this.maxMagnitude = null;
      this.confidence = null;
      this.speedAtImpact = null;
      this.deltaV = null;
      this.crashEventOrigin = null;
      this.crashSeverity = null;
    }

    @Override
    public CrashEvent build() {
      // Required fields are checked here as well because the builder's public fields can be
      // assigned directly, which skips the null checks in the setters.
      if (this.timestamp == null) {
        throw new IllegalStateException("Required field 'timestamp' is missing");
      }

      if (this.sensorData == null) {
        throw new IllegalStateException("Required field 'sensor_data' is missing");
      }
      return new CrashEvent(this);
    }
  }
}
