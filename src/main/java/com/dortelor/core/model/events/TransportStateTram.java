/*
 * A struct with no fields that writes itself through a static adapter. All instances are equal to
 * each other and share the constant hash 16777619.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateTram
  implements Struct
{

  public static final Adapter<TransportStateTram, Builder> ADAPTER = new TransportStateTramAdapter();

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
    if (!(other instanceof TransportStateTram)) return false;
    // Any instance of this class matches, because no fields exist to differ.
    return true;
  }

  @Override
  public int hashCode()
  {
    // The same constant for every instance matches equals treating them all as one value.
    return 16777619;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("TransportStateTram{");
    sb.append("}");
    return sb.toString();
  }

  /** Builder for {@link TransportStateTram}. */
  public static final class Builder implements StructBuilder<TransportStateTram> {

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    /** Constructs a new {@link Builder} based on an existing {@link TransportStateTram}. */
    public Builder(@NonNull TransportStateTram source) {
    }

    @Override
    public TransportStateTram build() {
      // No fields need checking, so build() cannot fail and reset has nothing to clear.
      return new TransportStateTram();
    }

    @Override
    public void reset() {
    }
  }
}
