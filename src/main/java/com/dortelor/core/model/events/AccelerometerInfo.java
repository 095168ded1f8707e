/*
 * Holds two optional 16-bit values, rangeMps2 and maxFrequencyHertz, as an immutable Thrift struct
 * written through AccelerometerInfoAdapter via ADAPTER. The builder takes either value, both or
 * neither, and build() always succeeds. Null therefore means "not set" throughout equals, hashCode
 * and toString.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class AccelerometerInfo implements Struct {
  public static final Adapter<AccelerometerInfo, AccelerometerInfoBuilder> ADAPTER = new AccelerometerInfoAdapter();

  @Nullable
  public final Short rangeMps2;

  @Nullable
  public final Short maxFrequencyHertz;

  public AccelerometerInfo(AccelerometerInfoBuilder builder) {
    this.rangeMps2 = builder.rangeMps2;
    this.maxFrequencyHertz = builder.maxFrequencyHertz;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof AccelerometerInfo)) return false;
    AccelerometerInfo that = (AccelerometerInfo) other;
    // Each field matches when both sides are null or both hold equal values. If one side is null
    // and the other set, the field is unequal, because either the != null test fails or
    // equals(null) returns false.
    return (this.rangeMps2 == that.rangeMps2 || (this.rangeMps2 != null && this.rangeMps2.equals(that.rangeMps2)))
         && (this.maxFrequencyHertz == that.maxFrequencyHertz || (this.maxFrequencyHertz != null && this.maxFrequencyHertz.equals(that.maxFrequencyHertz)));
  }

  @Override
  public int hashCode() {
    // FNV-style mixing: 16777619 is the FNV prime, 0x811c9dc5 the FNV offset basis
    int hashCode = 16777619;
    // A null field mixes in 0. Short.hashCode() is the short value itself, so a set value of 0
    // hashes the same as an unset field, though equals still tells them apart.
    hashCode ^= (this.rangeMps2 == null) ? 0 : this.rangeMps2.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (this.maxFrequencyHertz == null) ? 0 : this.maxFrequencyHertz.hashCode();
    // The multiply after each field makes field order matter, so swapping the two values usually
    // changes the hash.
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    return "AccelerometerInfo{"
         + "range_mps2=" + this.rangeMps2
         + ", max_frequency_hertz=" + this.maxFrequencyHertz
         + "}";
  }

  public static final class AccelerometerInfoBuilder implements StructBuilder<AccelerometerInfo> {
    public Short rangeMps2;

    public Short maxFrequencyHertz;

    public AccelerometerInfoBuilder() {
      this.rangeMps2 = null;
      this.maxFrequencyHertz = null;
    }

    /**
     * Null is accepted and clears the value, since neither field is required.
     */
    public AccelerometerInfoBuilder setRangeMps2(@Nullable Short rangeMps2) {
      this.rangeMps2 = rangeMps2;
      return this;
    }

    public AccelerometerInfoBuilder setMaxFrequencyHertz(@Nullable Short maxFrequencyHertz) {
      this.maxFrequencyHertz = maxFrequencyHertz;
      return this;
    }

    /**
     * Starts a builder with both values of source, set or null as they were.
     */
    public AccelerometerInfoBuilder(@NonNull AccelerometerInfo source) {
      this.rangeMps2 = source.rangeMps2;
      this.maxFrequencyHertz = source.maxFrequencyHertz;
    }

    @Override
    public AccelerometerInfo build() {
      // There are no checks because both fields are optional: an untouched builder yields an
      // instance with two nulls.
      return new AccelerometerInfo(this);
    }

    @Override
    public void reset() {
      this.rangeMps2 = null;
      this.maxFrequencyHertz = null;
    }
  }
}
