/*
 * Immutable pair of an optional Double score and an optional String label, assembled by the nested
 * Builder and written to a Thrifty Protocol through the static ADAPTER. Both fields may be null,
 * so equality, hashing and toString guard each one.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class FinalResult implements Struct
{
  public static final Adapter<FinalResult, Builder> ADAPTER = new FinalResultAdapter();

  @Nullable
  public final Double score;

  @Nullable
  public final String label;

  public FinalResult(Builder builder)
  {
    this.score = builder.score;
    this.label = builder.label;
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
    if (!(other instanceof FinalResult)) return false;
    FinalResult that = (FinalResult) other;
    // Both fields must match. A null on one side and a value on the other is unequal, while two
    // nulls are equal through the reference check.
    return (this.score == that.score || (this.score != null && this.score.equals(that.score)))
        && (this.label == that.label || (this.label != null && this.label.equals(that.label)));
  }

  @Override
  public int hashCode()
  {
    int h = 0x01000193;
    // score is mixed before label, so each value is hashed by its position. A fully empty result
    // runs the seed through two rounds of xor with 0 and multiply.
    h = (h ^ (this.score == null ? 0 : this.score.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.label == null ? 0 : this.label.hashCode())) * 0x811c9dc5;
    return h;
  }

  @Override
  public String toString()
  {
    return "FinalResult{"
      + "score=" + score + ", "
      + "label=" + label
      + "}";
  }

  public static final class Builder implements StructBuilder<FinalResult>
  {
    public Double score;

    public String label;

    public Builder()
    {
    }

    public Builder(@NonNull FinalResult struct)
    {
      this.score = struct.score;
      this.label = struct.label;
    }

    public Builder setScore(@Nullable Double score)
    {
      this.score = score;
      return this;
    }

    public Builder setLabel(@Nullable String label)
    {
      this.label = label;
      return this;
    }

    @Override
    public FinalResult build()
    {
      // Both fields are optional, so build never throws, and a fresh builder yields a result with
      // both fields null.
      return new FinalResult(this);
    }

    @Override
    public void reset()
    {
      this.score = null;
      this.label = null;
    }
  }
}
