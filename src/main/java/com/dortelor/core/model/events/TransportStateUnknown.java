/*
 * A struct with no fields, serialized by a static adapter. Its equals, hashCode and toString give
 * the same answer for every instance, and its Builder carries no state.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateUnknown
  implements Struct
{

  public static final com.microsoft.thrifty.Adapter<com.dortelor.core.model.events.TransportStateUnknown, Builder> ADAPTER = new TransportStateUnknownAdapter();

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
    if (!(other instanceof TransportStateUnknown)) return false;
    // Passing the type check is enough, since there are no fields to compare.
    return true;
  }

  @Override
  public int hashCode()
  {
    // Returns the hash seed unchanged, because no field hashes are mixed in.
    return 16777619;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("TransportStateUnknown{");
    sb.append("}");
    return sb.toString();
  }

  /** Builder for {@link TransportStateUnknown}. */
  public static final class Builder implements StructBuilder<TransportStateUnknown> {

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    /** Constructs a new {@link Builder} based on an existing {@link TransportStateUnknown}. */
    public Builder(@NonNull TransportStateUnknown source) {
    }

    @Override
    public TransportStateUnknown build() {
      // Returns a fresh instance each time, and every such instance is equal to the others.
      return new TransportStateUnknown();
    }

    @Override
    public void reset() {
    }
  }
}
