/*
 * Fieldless Thrift struct: its builder always returns a new empty instance and its adapter reads
 * it by skipping any incoming fields.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.calling;

import androidx.annotation.NonNull;

import java.io.IOException;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

public final class VoipProperties implements Struct {
  public static final Adapter<VoipProperties, Builder> ADAPTER = new VoipPropertiesAdapter();

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof VoipProperties)) return false;
    // With no fields, any two instances are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash matches equals, since all instances compare equal.
    return 16777619;
  }

  @Override
  public String toString() {
    return "VoipProperties{"
         + "}";
  }

  public static final class Builder implements StructBuilder<VoipProperties> {
    public Builder() {
    }

    /**
     * No state exists to copy from the source instance.
     */
    public Builder(@NonNull VoipProperties struct) {
    }

    @Override
    public VoipProperties build() {
      return new VoipProperties();
    }

    @Override
    public void reset() {
    }
  }
}
