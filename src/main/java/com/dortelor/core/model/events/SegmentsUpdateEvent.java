/*
 * Marker event with no fields, so every SegmentsUpdateEvent equals every other. hashCode returns
 * the fixed seed 16777619 that the other structs start from, and toString gives
 * SegmentsUpdateEvent{}. The builder holds no state, so its copy constructor and reset do nothing,
 * and build() never fails.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Occurs when segments are updated.
 */
public final class SegmentsUpdateEvent implements Struct {
  public static final Adapter<SegmentsUpdateEvent, SegmentsUpdateEventBuilder> ADAPTER = new SegmentsUpdateEventAdapter();

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof SegmentsUpdateEvent)) return false;
    // With no fields to compare, any non-null SegmentsUpdateEvent is equal, which matches the
    // constant hashCode.
    return true;
  }

  @Override
  public int hashCode() {
    return 16777619;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SegmentsUpdateEvent");
    builder.append("{");
    builder.append("}");
    return builder.toString();
  }

  public static final class SegmentsUpdateEventBuilder implements StructBuilder<SegmentsUpdateEvent> {
    public SegmentsUpdateEventBuilder() {
    }

    public SegmentsUpdateEventBuilder(@NonNull SegmentsUpdateEvent struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public SegmentsUpdateEvent build() {
      return new SegmentsUpdateEvent();
    }
  }
}
