/*
 * A struct with no fields that writes through a static adapter. Every instance equals every other,
 * the hash is one constant, and toString always yields the class name with empty braces.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateVehicle
  implements Struct
{

  public static final Adapter<TransportStateVehicle, Builder> ADAPTER = new TransportStateVehicleAdapter();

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
    if (!(other instanceof TransportStateVehicle)) return false;
    // Reaching this line means the other object has this type, and with no fields that decides
    // equality.
    return true;
  }

  @Override
  public int hashCode()
  {
    // The constant hash follows from equals treating all instances alike.
    return 16777619;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("TransportStateVehicle{");
    sb.append("}");
    return sb.toString();
  }

  /** Builder for {@link TransportStateVehicle}. */
  public static final class Builder implements StructBuilder<TransportStateVehicle> {

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    /** Constructs a new {@link Builder} based on an existing {@link TransportStateVehicle}. */
    public Builder(@NonNull TransportStateVehicle source) {
    }

    @Override
    public TransportStateVehicle build() {
      // The Builder has nothing to validate, so build() always succeeds with a new, equal
      // instance.
      return new TransportStateVehicle();
    }

    @Override
    public void reset() {
    }
  }
}
