/*
 * Holds one crash record as a Thrift struct whose fields are final, and every one of its fields is
 * optional and may be null. Values are gathered in the nested Builder and copied into the final
 * fields by the constructor, and serialising is delegated to the shared ADAPTER. equals, hashCode
 * and toString each cover all nine fields in the same order and treat null as an ordinary value,
 * so two events with the same null fields compare equal.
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

public final class CrashEvent implements Struct {

  /**
   * This single adapter instance is what write() delegates to, and it is typed to this struct and
   * its Builder.
   */
  public static final Adapter<CrashEvent, Builder> ADAPTER = new CrashEventAdapter();

  @Nullable
  public final Location2 location;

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
  public final List<Location2> historicLocations;

  @Nullable
  public final String crashSeverity;

  @Nullable
  public final Byte detectorMode;

  public CrashEvent(Builder builder) {
    this.location = builder.location;
    // unmodifiableList is a read-only view, not a copy, so later changes to the list given to the
    // builder still show through; the null check keeps an absent list null instead of wrapping it.
    this.models = builder.models == null ? null : Collections.unmodifiableList(builder.models);
    this.maxMagnitude = builder.maxMagnitude;
    this.confidence = builder.confidence;
    this.speedAtImpact = builder.speedAtImpact;
    this.deltaV = builder.deltaV;
    this.historicLocations =
        builder.historicLocations == null
            ? null
            : Collections.unmodifiableList(builder.historicLocations);
    this.crashSeverity = builder.crashSeverity;
    this.detectorMode = builder.detectorMode;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof CrashEvent)) return false;
    CrashEvent that = (CrashEvent) other;
    // A field matches when both references are identical (which includes both null) or when this
    // side is non-null and equals the other; a null on only one side makes the events differ.
    return (this.location == that.location || (this.location != null && this.location.equals(that.location)))
        && (this.models == that.models || (this.models != null && this.models.equals(that.models)))
        && (this.maxMagnitude == that.maxMagnitude || (this.maxMagnitude != null && this.maxMagnitude.equals(that.maxMagnitude)))
        && (this.confidence == that.confidence || (this.confidence != null && this.confidence.equals(that.confidence)))
        && (this.speedAtImpact == that.speedAtImpact || (this.speedAtImpact != null && this.speedAtImpact.equals(that.speedAtImpact)))
        && (this.deltaV == that.deltaV || (this.deltaV != null && this.deltaV.equals(that.deltaV)))
        && (this.historicLocations == that.historicLocations || (this.historicLocations != null && this.historicLocations.equals(that.historicLocations)))
        && (this.crashSeverity == that.crashSeverity || (this.crashSeverity != null && this.crashSeverity.equals(that.crashSeverity)))
        && (this.detectorMode == that.detectorMode || (this.detectorMode != null && this.detectorMode.equals(that.detectorMode)));
  }

  @Override
  public int hashCode() {
    // Field hashes are folded in with xor and multiplication by FNV constants.
    int h = 16777619;
    // A null field contributes 0 before the multiply. Because each multiply comes after the xor,
    // the result depends on which field holds which value, not only on the set of values.
    h ^= this.location == null ? 0 : this.location.hashCode();
    h *= 0x811c9dc5;
    h ^= this.models == null ? 0 : this.models.hashCode();
    h *= 0x811c9dc5;
    h ^= this.maxMagnitude == null ? 0 : this.maxMagnitude.hashCode();
    h *= 0x811c9dc5;
    h ^= this.confidence == null ? 0 : this.confidence.hashCode();
    h *= 0x811c9dc5;
    h ^= this.speedAtImpact == null ? 0 : this.speedAtImpact.hashCode();
    h *= 0x811c9dc5;
    h ^= this.deltaV == null ? 0 : this.deltaV.hashCode();
    h *= 0x811c9dc5;
    h ^= this.historicLocations == null ? 0 : this.historicLocations.hashCode();
    h *= 0x811c9dc5;
    h ^= this.crashSeverity == null ? 0 : this.crashSeverity.hashCode();
    h *= 0x811c9dc5;
    h ^= this.detectorMode == null ? 0 : this.detectorMode.hashCode();
    h *= 0x811c9dc5;
    // Overflow during the multiplies wraps silently, which Java int arithmetic permits.
    return h;
  }

  @Override
  public String toString() {
    // Labels use the underscore field names, and null fields print as the text null.
    return new StringBuilder()
      .append("CrashEvent{")
      .append("location=")
      .append(this.location)
      .append(", ")
      .append("models=")
      .append(this.models)
      .append(", ")
      .append("max_magnitude=")
      .append(this.maxMagnitude)
      .append(", ")
      .append("confidence=")
      .append(this.confidence)
      .append(", ")
      .append("speed_at_impact=")
      .append(this.speedAtImpact)
      .append(", ")
      .append("delta_v=")
      .append(this.deltaV)
      .append(", ")
      .append("historic_locations=")
      .append(this.historicLocations)
      .append(", ")
      .append("crash_severity=")
      .append(this.crashSeverity)
      .append(", ")
      .append("detector_mode=")
      .append(this.detectorMode)
      .append("}")
      .toString();
  }

  /**
   * Mutable staging area. Its fields are public, so they can be assigned directly as well as
   * through the chaining setters, and build() performs no validation because every field is
   * optional.
   */
  public static final class Builder implements StructBuilder<CrashEvent> {
    @Nullable
    public Location2 location;

    @Nullable
    public List<OnDeviceMLModel> models;

    @Nullable
    public Short maxMagnitude;

    @Nullable
    public Short confidence;

    @Nullable
    public Short speedAtImpact;

    @Nullable
    public Short deltaV;

    @Nullable
    public List<Location2> historicLocations;

    @Nullable
    public String crashSeverity;

    @Nullable
    public Byte detectorMode;

    public Builder() {
    }

    /**
     * Copies references only. The lists taken from a built event are unmodifiable views, so adding
     * to models or historicLocations after this copy throws UnsupportedOperationException until a
     * new list is set.
     */
    public Builder(@NonNull CrashEvent _struct) {
      this.location = _struct.location;
      this.models = _struct.models;
      this.maxMagnitude = _struct.maxMagnitude;
      this.confidence = _struct.confidence;
      this.speedAtImpact = _struct.speedAtImpact;
      this.deltaV = _struct.deltaV;
      this.historicLocations = _struct.historicLocations;
      this.crashSeverity = _struct.crashSeverity;
      this.detectorMode = _struct.detectorMode;
    }

    public Builder setLocation(@Nullable Location2 location) {
      this.location = location;
      return this;
    }

    public Builder setModels(@Nullable List<OnDeviceMLModel> models) {
      this.models = models;
      return this;
    }

    public Builder setMaxMagnitude(@Nullable Short maxMagnitude) {
      this.maxMagnitude = maxMagnitude;
      return this;
    }

    public Builder setConfidence(@Nullable Short confidence) {
      this.confidence = confidence;
      return this;
    }

    public Builder setSpeedAtImpact(@Nullable Short speedAtImpact) {
      this.speedAtImpact = speedAtImpact;
      return this;
    }

    public Builder setDeltaV(@Nullable Short deltaV) {
      this.deltaV = deltaV;
      return this;
    }

    public Builder setHistoricLocations(@Nullable List<Location2> historicLocations) {
      this.historicLocations = historicLocations;
      return this;
    }

    public Builder setCrashSeverity(@Nullable String crashSeverity) {
      this.crashSeverity = crashSeverity;
      return this;
    }

    public Builder setDetectorMode(@Nullable Byte detectorMode) {
      this.detectorMode = detectorMode;
      return this;
    }

    @Override
    public CrashEvent build() {
      // Each call builds a new event from the current field values, so one builder can produce
      // several events.
      return new CrashEvent(this);
    }

    @Override
    public void reset() {
      // Clears every field to null so the builder can be reused; a build() straight after this
      // gives an event with all fields absent.
      this.location = null;
      this.models = null;
      this.maxMagnitude = null;
      this.confidence = null;
      this.speedAtImpact = null;
      this.deltaV = null;
      this.historicLocations = null;
      this.crashSeverity = null;
      this.detectorMode = null;
    }
  }
}
