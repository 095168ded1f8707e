/*
 * Wraps a single required string map as an immutable Thrifty struct written by a static adapter.
 * The Builder stores the map and rejects null both in setMetadata and in build(). The constructor
 * then exposes the map only as an unmodifiable view.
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

import text.StringUtil;

public final class TripMetadataEvent
  implements Struct
{

  public static final Adapter<TripMetadataEvent, Builder> ADAPTER = new TripMetadataEventAdapter();

  @NonNull
  public final Map<String, String> metadata;

  public TripMetadataEvent(Builder builder) {
    // The map is a view, not a copy: later changes to the map given to setMetadata show through,
    // and a null map makes unmodifiableMap throw.
    this.metadata = Collections.unmodifiableMap(builder.metadata);
  }

  @Override
  public void write(Protocol protocol) throws IOException
  {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof TripMetadataEvent)) return false;
    TripMetadataEvent that = (TripMetadataEvent) other;
    // Maps compare entry by entry, so equal pairs held in different map types still match.
    return (this.metadata == that.metadata || this.metadata.equals(that.metadata))
      ;
  }

  @Override
  public int hashCode()
  {
    int hashCode = 16777619;
    hashCode ^= metadata.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("TripMetadataEvent{");
    sb.append("metadata=");
    // The map and the closing brace go to a StringUtil helper, whose return value is the finished
    // text.
    return StringUtil.appendValueAndSuffix(sb, metadata, "}");
  }

  /** Builder for {@link TripMetadataEvent}. */
  public static final class Builder implements StructBuilder<TripMetadataEvent> {
    /**
     * This field uses the raw Map type; only setMetadata's parameter states String keys and
     * values.
     */
    public Map metadata;

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    @NonNull
    public Builder setMetadata(@NonNull Map<String, String> param) {
      if (param == null) {
        throw new NullPointerException("Required field 'metadata' cannot be null");
      }
      this.metadata = param;
      return this;
    }

    /** Constructs a new {@link Builder} based on an existing {@link TripMetadataEvent}. */
    public Builder(@NonNull TripMetadataEvent source) {
      // This copies the source's unmodifiable view, so a rebuilt event wraps that view again.
      this.metadata = source.metadata;
    }

    @Override
    public TripMetadataEvent build() {
      if (metadata == null) {
        throw new IllegalStateException("Required field 'metadata' is missing");
      }
      return new TripMetadataEvent(this);
    }

    @Override
    public void reset() {
        metadata = null;
    }
  }
}
