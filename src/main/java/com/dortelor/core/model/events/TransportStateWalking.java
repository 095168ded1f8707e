/*
 * A struct with no fields, serialized through a static adapter. Any two instances are equal and
 * share one hash, and the Builder only creates new instances.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateWalking
  implements Struct
{

  public static final Adapter<TransportStateWalking, Builder> ADAPTER = new TransportStateWalkingAdapter();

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
    if (!(other instanceof TransportStateWalking)) return false;
    // Only the type check can fail; with no fields, any instance of this class is equal.
    return true;
  }

  @Override
  public int hashCode()
  {
    // A fixed value, because no field contributes and equals treats all instances as one.
    return 16777619;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("TransportStateWalking{");
    sb.append("}");
    return sb.toString();
  }

  /** Builder for {@link TransportStateWalking}. */
  public static final class Builder implements StructBuilder<TransportStateWalking> {

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    /** Constructs a new {@link Builder} based on an existing {@link TransportStateWalking}. */
    public Builder(@NonNull TransportStateWalking source) {
    }

    @Override
    public TransportStateWalking build() {
      // No state is kept, so reset is empty and build() cannot throw.
      return new TransportStateWalking();
    }

    @Override
    public void reset() {
    }
  }
}
