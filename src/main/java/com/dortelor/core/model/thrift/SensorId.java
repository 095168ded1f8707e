/*
 * Single-member union wrapping an optional String sensorId, built through the nested Builder and
 * written to a Thrifty Protocol through the static ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SensorId implements Struct
{
  public static final Adapter<SensorId, Builder> ADAPTER = new SensorIdAdapter();

  @Nullable
  public final String sensorId;

  public SensorId(Builder builder)
  {
    this.sensorId = builder.sensorId;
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
    if (!(other instanceof SensorId)) return false;
    SensorId that = (SensorId) other;
    // Two ids are equal when both are null or when the strings are equal; String.equals makes the
    // comparison case-sensitive.
    return (this.sensorId == that.sensorId || (this.sensorId != null && this.sensorId.equals(that.sensorId)));
  }

  @Override
  public int hashCode()
  {
    int h = 0x01000193;
    h = (h ^ (this.sensorId == null ? 0 : this.sensorId.hashCode())) * 0x811c9dc5;
    return h;
  }

  @Override
  public String toString()
  {
    return "SensorID{"
      + "sensor_id=" + sensorId
      + "}";
  }

  public static final class Builder implements StructBuilder<SensorId>
  {
    public String sensorId;

    public Builder()
    {
    }

    public Builder(@NonNull SensorId struct)
    {
      this.sensorId = struct.sensorId;
    }

    public Builder setSensorId(@Nullable String sensorId)
    {
      // Accepts null; the union rule is enforced later in build.
      this.sensorId = sensorId;
      return this;
    }

    @Override
    public SensorId build()
    {
      // a union needs exactly one member set
      int count = 0;
      // With one member, the union rule reduces to requiring sensorId: null gives count 0 and
      // build throws, while any non-null string gives 1.
      count += sensorId != null ? 1 : 0;
      if (count != 1) {
        throw new IllegalStateException("Invalid union; " + count + " field(s) were set");
      }
      return new SensorId(this);
    }

    @Override
    public void reset()
    {
      // Clearing sensorId means build fails until a new id is set.
      this.sensorId = null;
    }
  }
}
