/*
 * Built through Builder and written by the shared ADAPTER, which write() delegates to; equality
 * and hashing depend on ssid alone.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Immutable struct holding one required field, ssid. Builder.build() throws while it is unset.
 */
public final class WifiInfo implements Struct {
  public static final Adapter<WifiInfo, Builder> ADAPTER = new WifiInfoAdapter();

  public final @NonNull String ssid;

  /**
   * Takes ssid as the builder holds it; build() is the path that rejects a null ssid before
   * reaching here.
   */
  public WifiInfo(Builder builder) {
    this.ssid = builder.ssid;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof WifiInfo)) return false;
    WifiInfo that = (WifiInfo) other;
    // ssid is never null once built, so equals() is called without a null check.
    return (this.ssid == that.ssid || this.ssid.equals(that.ssid));
  }

  @Override
  public int hashCode() {
    // Seeded with 16777619, xored with the ssid's hash and multiplied by 0x811c9dc5 with int
    // overflow, so equal ssids always give equal hashes.
    int code = 16777619;
    code ^= this.ssid.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "WifiInfo{"
        + "ssid="
        + this.ssid
        + "}";
  }

  public static final class Builder implements StructBuilder<WifiInfo> {
    public String ssid;

    public Builder() {}

    public Builder(@NonNull WifiInfo struct) {
      this.ssid = struct.ssid;
    }

    /**
     * Fails at once on null; since the public ssid field can still be assigned directly, build()
     * repeats the check.
     */
    public Builder setSsid(@NonNull String ssid) {
      if (ssid == null) {
        throw new NullPointerException("Required field 'ssid' cannot be null");
      }
      this.ssid = ssid;
      return this;
    }

    @Override
    public void reset() {
      // After reset, build() throws until setSsid is called again.
      this.ssid = null;
    }

    @Override
    public WifiInfo build() {
      if (this.ssid == null) {
        throw new IllegalStateException("Required field 'ssid' is missing");
      }
      return new WifiInfo(this);
    }
  }
}
