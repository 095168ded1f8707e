/*
 * Thrift struct for an event that carries no data. Because there are no fields, all instances are
 * equal to one another, share one constant hash and print the same text. The Builder holds no
 * state, so build() always returns a new empty event and reset() does nothing. Writing goes
 * through the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SdkStoppedEvent implements Struct {
  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final Adapter<SdkStoppedEvent, Builder> ADAPTER = new SdkStoppedEventAdapter();

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Any other SdkStoppedEvent is equal, since there are no fields to compare.
    if (!(obj instanceof SdkStoppedEvent)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal instances hashing alike.
    return 16777619;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("SdkStoppedEvent{");
    stringBuilder.append('}');
    return stringBuilder.toString();
  }

  public static final class Builder implements StructBuilder<SdkStoppedEvent> {
    public Builder() {
    }

    public Builder(@NonNull SdkStoppedEvent struct) {
    }

    @Override
    public SdkStoppedEvent build() {
      return new SdkStoppedEvent();
    }

    @Override
    public void reset() {
    }
  }
}
