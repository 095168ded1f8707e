/*
 * Fieldless Thrift struct: its builder always yields a new empty instance and its adapter reads it
 * by skipping whatever fields arrive.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.calling;

import androidx.annotation.NonNull;

import java.io.IOException;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

public final class MobileProperties implements Struct {
  public static final Adapter<MobileProperties, Builder> ADAPTER = new MobilePropertiesAdapter();

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof MobileProperties)) return false;
    // Having no fields, any two instances compare equal.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps the equals contract, since all instances are equal.
    return 16777619;
  }

  @Override
  public String toString() {
    return "MobileProperties{"
         + "}";
  }

  /**
   * Builder for {@link MobileProperties}.
   */
  public static final class Builder implements StructBuilder<MobileProperties> {
    public Builder() {
    }

    /**
     * Nothing to copy, as the struct holds no state.
     */
    public Builder(@NonNull MobileProperties struct) {
    }

    @Override
    public MobileProperties build() {
      return new MobileProperties();
    }

    @Override
    public void reset() {
    }
  }
}
