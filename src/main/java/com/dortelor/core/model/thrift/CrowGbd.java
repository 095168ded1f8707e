/*
 * Holds one immutable record of seven optional values, any of which may be null. Instances are
 * made by filling the nested Builder through its chaining setters and calling build(), which
 * copies the values without checks. write() hands the whole struct to the shared ADAPTER. equals,
 * hashCode and toString cover all seven fields, so records with the same values, nulls included,
 * are equal and hash alike.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class CrowGbd implements Struct {
  /**
   * One adapter instance shared by every CrowGbd; write() delegates to it, and its type pairs this
   * struct with the nested Builder.
   */
  public static final Adapter<CrowGbd, Builder> ADAPTER = new CrowGbdAdapter();

  @Nullable
  public final String battery;

  @Nullable
  public final Boolean detection;

  @Nullable
  public final Integer id;

  @Nullable
  public final Integer rssi;

  @Nullable
  public final Integer status;

  @Nullable
  public final Boolean tamper;

  @Nullable
  public final Integer temperature;

  /**
   * Takes the builder's current references into final fields, so later setter calls on the builder
   * do not change this instance.
   */
  public CrowGbd(Builder builder) {
    this.battery = builder.battery;
    this.detection = builder.detection;
    this.id = builder.id;
    this.rssi = builder.rssi;
    this.status = builder.status;
    this.tamper = builder.tamper;
    this.temperature = builder.temperature;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  /**
   * Compares this instance with a given object. Two {@code CrowGbd}
   * objects are equal if all of their fields are equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof CrowGbd)) {
      return false;
    }
    CrowGbd that = (CrowGbd) other;
    // Each field matches when both references are identical, which covers both being null, or when
    // this side is non-null and equals the other; a null against a non-null value fails and
    // short-circuits the rest.
    return (this.battery == that.battery || (this.battery != null && this.battery.equals(that.battery)))
     && (this.detection == that.detection || (this.detection != null && this.detection.equals(that.detection)))
     && (this.id == that.id || (this.id != null && this.id.equals(that.id)))
     && (this.rssi == that.rssi || (this.rssi != null && this.rssi.equals(that.rssi)))
     && (this.status == that.status || (this.status != null && this.status.equals(that.status)))
     && (this.tamper == that.tamper || (this.tamper != null && this.tamper.equals(that.tamper)))
     && (this.temperature == that.temperature || (this.temperature != null && this.temperature.equals(that.temperature)));
  }

  @Override
  public int hashCode() {
    // Mixes fields in declaration order by XORing each field's hash into the running value and
    // then multiplying, letting int overflow wrap. A null field XORs 0 but still gets the
    // multiply, so each value's position affects the result.
    int hash = 16777619;
    hash ^= (battery == null) ? 0 : this.battery.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (detection == null) ? 0 : this.detection.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (id == null) ? 0 : this.id.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (rssi == null) ? 0 : this.rssi.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (status == null) ? 0 : this.status.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (tamper == null) ? 0 : this.tamper.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (temperature == null) ? 0 : this.temperature.hashCode();
    hash *= 0x811c9dc5;

    return hash;
  }

  @Override
  public String toString() {
    return "CrowGBD{"
     + "battery=" + battery
     + ", detection=" + detection
     + ", id=" + id
     + ", rssi=" + rssi
     + ", status=" + status
     + ", tamper=" + tamper
     + ", temperature=" + temperature
     + "}";
  }

  /**
   * Mutable builder; one instance can produce several structs, each a snapshot of the fields at
   * its build() call.
   */
  public static final class Builder implements StructBuilder<CrowGbd> {
    public String battery;

    public Boolean detection;

    public Integer id;

    public Integer rssi;

    public Integer status;

    public Boolean tamper;

    public Integer temperature;

    public Builder() {
    }

    /**
     * Starts from an existing struct's values, so a copy with one change is new
     * Builder(old).setRssi(v).build().
     */
    public Builder(@NonNull CrowGbd struct) {
      this.battery = struct.battery;
      this.detection = struct.detection;
      this.id = struct.id;
      this.rssi = struct.rssi;
      this.status = struct.status;
      this.tamper = struct.tamper;
      this.temperature = struct.temperature;
    }

    public Builder setBattery(@Nullable String battery) {
      this.battery = battery;
      return this;
    }

    public Builder setDetection(@Nullable Boolean detection) {
      this.detection = detection;
      return this;
    }

    public Builder setId(@Nullable Integer id) {
      this.id = id;
      return this;
    }

    public Builder setRssi(@Nullable Integer rssi) {
      this.rssi = rssi;
      return this;
    }

    public Builder setStatus(@Nullable Integer status) {
      this.status = status;
      return this;
    }

    public Builder setTamper(@Nullable Boolean tamper) {
      this.tamper = tamper;
      return this;
    }

    public Builder setTemperature(@Nullable Integer temperature) {
      this.temperature = temperature;
      return this;
    }

    @Override
    public CrowGbd build() {
      // No field is required, so an untouched builder yields a struct whose seven fields are all
      // null.
      return new CrowGbd(this);
    }

    @Override
    public void reset() {
      battery = null;
      detection = null;
      id = null;
      rssi = null;
      status = null;
      tamper = null;
      temperature = null;
    }
  }
}
