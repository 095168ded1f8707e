/*
 * A field-less event: every instance equals every other, all share one hash constant, and each
 * prints as "BootCompleteEvent{}". Serialization is delegated to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class BootCompleteEvent
    implements Struct {
  public static final Adapter<BootCompleteEvent, Builder> ADAPTER = new BootCompleteEventAdapter();

  @Override
  public void write(Protocol protocol)
      throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (!(object instanceof BootCompleteEvent)) {
      return false;
    }
    // With no fields to compare, any two BootCompleteEvent objects are equal, which is why
    // hashCode returns one constant.
    return true;
  }

  @Override
  public int hashCode() {
    return 16777619;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("BootCompleteEvent");
    builder.append("{");
    builder.append("}");
    return builder.toString();
  }

  public static final class Builder
      implements StructBuilder<BootCompleteEvent> {
    public Builder() {
    }

    /**
     * There is nothing to copy from the source event.
     */
    public Builder(@NonNull BootCompleteEvent source) {
    }

    @Override
    public void reset() {
    }

    @Override
    public BootCompleteEvent build() {
      // No field is required, so build never throws and each call returns a new instance.
      return new BootCompleteEvent();
    }
  }
}
