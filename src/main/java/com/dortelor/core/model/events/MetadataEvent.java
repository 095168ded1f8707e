/*
 * Pairs a required string map with a required byte action in an immutable Thrifty struct
 * serialized by a static adapter. The Builder holds both values and rejects null in its setters
 * and again in build(). The constructor then exposes the map only as an unmodifiable view.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import protocol.ProtocolUtils;

public final class MetadataEvent implements Struct {
  public static final Adapter<MetadataEvent, Builder> ADAPTER = new MetadataEventAdapter();

  @NonNull
  public final Map<String, String> metadata;

  @NonNull
  public final Byte action;

  public MetadataEvent(Builder builder) {
    // Collections.unmodifiableMap throws on null, so calling this public constructor with a
    // builder lacking metadata fails here; build() reaches this line only after its own checks.
    this.metadata = Collections.unmodifiableMap(builder.metadata);
    this.action = builder.action;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof MetadataEvent)) return false;
    MetadataEvent that = (MetadataEvent) other;
    // Maps compare by their entries, so separately built maps with the same pairs match; the
    // action must match as well.
    return (this.metadata == that.metadata || metadata.equals(that.metadata))
        && (this.action == that.action || action.equals(that.action));
  }

  @Override
  public int hashCode() {
    int hashCode = 16777619;
    // Map.hashCode is the sum of its entries' hashes, which keeps this hash consistent with the
    // entry-based equals.
    hashCode ^= metadata.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= action.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MetadataEvent{");
    sb.append("metadata=").append(metadata);
    sb.append(", action=");
    return ProtocolUtils.appendByteAndString(sb, action, "}");
  }

  /** Builder for {@link MetadataEvent}. */
  public static final class Builder implements StructBuilder<MetadataEvent> {
    public Map metadata;
    public Byte action;

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    /** Constructs a new {@link Builder} based on an existing {@link MetadataEvent}. */
    public Builder(@NonNull MetadataEvent source) {
      // This takes the source's unmodifiable view, so building again wraps that view a second
      // time.
      this.metadata = source.metadata;
      this.action = source.action;
    }

    @NonNull
    public Builder setMetadata(@NonNull Map<String, String> param) {
      if (param == null) {
        throw new NullPointerException("Required field 'metadata' cannot be null");
      }
      this.metadata = param;
      return this;
    }

    @NonNull
    public Builder setAction(@NonNull Byte param) {
      if (param == null) {
        throw new NullPointerException("Required field 'action' cannot be null");
      }
      this.action = param;
      return this;
    }

    @Override
    public MetadataEvent build() {
      // Metadata is checked before action, so a builder missing both reports metadata.
      if (metadata == null) {
        throw new IllegalStateException("Required field 'metadata' is missing");
      }
      if (action == null) {
        throw new IllegalStateException("Required field 'action' is missing");
      }
      return new MetadataEvent(this);
    }

    @Override
    public void reset() {
      this.metadata = null;
      this.action = null;
    }
  }
}
