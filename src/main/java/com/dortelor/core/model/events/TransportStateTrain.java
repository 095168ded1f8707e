/*
 * A struct with no fields, serialized through a static adapter. Every instance is interchangeable,
 * so equals accepts any instance of this class and hashCode returns one constant.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateTrain
  implements Struct
{

  public static final Adapter<TransportStateTrain, Builder> ADAPTER = new TransportStateTrainAdapter();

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
    if (!(other instanceof TransportStateTrain)) return false;
    // With no fields there is nothing to compare, so any two instances are equal.
    return true;
  }

  @Override
  public int hashCode()
  {
    // A fixed value keeps the hash consistent with equals, which treats all instances as the same.
    return 16777619;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("TransportStateTrain{");
    sb.append("}");
    return sb.toString();
  }

  /** Builder for {@link TransportStateTrain}. */
  public static final class Builder implements StructBuilder<TransportStateTrain> {

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    /** Constructs a new {@link Builder} based on an existing {@link TransportStateTrain}. */
    public Builder(@NonNull TransportStateTrain source) {
    }

    @Override
    public TransportStateTrain build() {
      // The Builder holds no state, so each call returns a new but equal instance.
      return new TransportStateTrain();
    }

    @Override
    public void reset() {
    }
  }
}
