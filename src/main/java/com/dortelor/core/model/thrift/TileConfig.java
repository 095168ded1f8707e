/*
 * Immutable holder for a required zoom level byte and optional AwsCredentials. It is built through
 * the nested Builder and serialized by the shared ADAPTER that write() delegates to. build()
 * rejects a missing zoom level, and equals, hashCode and toString combine both fields in
 * declaration order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TileConfig implements Struct {
  public static final Adapter<TileConfig, Builder> ADAPTER = new TileConfigAdapter();

  /**
   * Required: non-null when the instance is created through build(), which equals and hashCode
   * rely on because they dereference it without a check.
   */
  @NonNull
  public final Byte zoomLevel;

  @Nullable
  public final AwsCredentials credentials;

  public TileConfig(Builder builder) {
    this.zoomLevel = builder.zoomLevel;
    this.credentials = builder.credentials;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  /**
   * Compares this object to the specified object to determine if their values are equal.
   * @return true if the two objects have the same values, otherwise false.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof TileConfig)) return false;
    TileConfig o = (TileConfig) other;
    // Credentials may be null on either side: the == test covers the case where both are null, and
    // the guard keeps a null on this side from being dereferenced.
    return (this.zoomLevel == o.zoomLevel || this.zoomLevel.equals(o.zoomLevel))
      && (this.credentials == o.credentials || (this.credentials != null && this.credentials.equals(o.credentials)));
  }

  @Override
  public int hashCode() {
    // Uses the same XOR-then-multiply mixing as the other structs, and absent credentials
    // contribute 0. Example: zoom level 3 turns the seed 16777619 into 16777616 before the first
    // multiply.
    int hashCode = 16777619;
    hashCode ^= zoomLevel.hashCode();
    hashCode *= -2128831035;
    hashCode ^= this.credentials == null ? 0 : this.credentials.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public String toString() {
    return "TileConfig{"
      + "zoom_level="
      + zoomLevel
      + ", credentials="
      + credentials
      + "}";
  }

  /**
   * The public fields can be set directly, bypassing setZoomLevel's null check, but build() still
   * enforces the required zoom level.
   */
  public static final class Builder implements StructBuilder<TileConfig> {
    public Byte zoomLevel;

    public AwsCredentials credentials;

    public Builder() {
      this.zoomLevel = null;
      this.credentials = null;
    }

    public Builder(@NonNull TileConfig source) {
      this.zoomLevel = source.zoomLevel;
      this.credentials = source.credentials;
    }

    /**
     * Throws at once on null, so a required-field error shows up at the call site rather than at
     * build().
     */
    public Builder setZoomLevel(@NonNull Byte zoomLevel) {
      if (zoomLevel == null) {
        throw new NullPointerException("Required field 'zoom_level' cannot be null");
      }
      this.zoomLevel = zoomLevel;
      return this;
    }

    /**
     * Accepts null, which leaves the credentials absent.
     */
    public Builder setCredentials(@Nullable AwsCredentials credentials) {
      this.credentials = credentials;
      return this;
    }

    @Override
    public TileConfig build() {
      if (zoomLevel == null) {
        throw new IllegalStateException("Required field 'zoom_level' is missing");
      }
      return new TileConfig(this);
    }

    @Override
    public void reset() {
      // Clears both fields so the builder can be reused for another TileConfig.
      zoomLevel = null;
      credentials = null;
    }
  }
}
