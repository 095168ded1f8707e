/*
 * Immutable wrapper for one optional Double magnitude, built through the nested Builder and
 * written to a Thrifty Protocol through the shared static ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class FeatureElement implements Struct
{
  public static final Adapter<FeatureElement, Builder> ADAPTER = new FeatureElementAdapter();

  @Nullable
  public final Double magnitude;

  public FeatureElement(Builder builder)
  {
    this.magnitude = builder.magnitude;
  }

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
    if (!(other instanceof FeatureElement)) return false;
    FeatureElement that = (FeatureElement) other;
    // The reference check covers both-null and same-object. Otherwise Double.equals is used, which
    // compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
    return (this.magnitude == that.magnitude || (this.magnitude != null && this.magnitude.equals(that.magnitude)));
  }

  @Override
  public int hashCode()
  {
    int h = 0x01000193;
    // When magnitude is null the xor adds 0, so the result is just 0x01000193 * 0x811c9dc5 wrapped
    // to 32 bits, the same for every empty element.
    h = (h ^ (this.magnitude == null ? 0 : this.magnitude.hashCode())) * 0x811c9dc5;
    return h;
  }

  @Override
  public String toString()
  {
    return "FeatureElement{"
      + "magnitude=" + magnitude
      + "}";
  }

  public static final class Builder implements StructBuilder<FeatureElement>
  {
    public Double magnitude;

    public Builder()
    {
    }

    public Builder(@NonNull FeatureElement struct)
    {
      this.magnitude = struct.magnitude;
    }

    public Builder setMagnitude(@Nullable Double magnitude)
    {
      this.magnitude = magnitude;
      return this;
    }

    @Override
    public FeatureElement build()
    {
      // No field is required, so build always succeeds, even on a fresh or reset builder.
      return new FeatureElement(this);
    }

    @Override
    public void reset()
    {
      this.magnitude = null;
    }
  }
}
