/*
 * Immutable record of four optional strings: a sensor type id, a name, a token and a user id. The
 * nested Builder sets them in any combination, and build applies no checks, so even a fresh
 * builder yields a value with every field null. Values are written to a Thrifty Protocol through
 * the static ADAPTER, and equality, hashing and toString cover all four fields with null guards.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SensorInfo implements Struct
{
  public static final Adapter<SensorInfo, Builder> ADAPTER = new SensorInfoAdapter();

  @Nullable
  public final String sensorTypeId;

  @Nullable
  public final String name;

  @Nullable
  public final String token;

  @Nullable
  public final String userId;

  public SensorInfo(Builder builder)
  {
    this.sensorTypeId = builder.sensorTypeId;
    this.name = builder.name;
    this.token = builder.token;
    this.userId = builder.userId;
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
    if (!(other instanceof SensorInfo)) return false;
    SensorInfo that = (SensorInfo) other;
    // Fields are compared in declaration order, stopping at the first mismatch. Each pair matches
    // when both are null or the strings are equal.
    return (this.sensorTypeId == that.sensorTypeId || (this.sensorTypeId != null && this.sensorTypeId.equals(that.sensorTypeId)))
        && (this.name == that.name || (this.name != null && this.name.equals(that.name)))
        && (this.token == that.token || (this.token != null && this.token.equals(that.token)))
        && (this.userId == that.userId || (this.userId != null && this.userId.equals(that.userId)));
  }

  @Override
  public int hashCode()
  {
    // Every field is nullable, so each contributes 0 when absent. The xor then multiply still runs
    // four times, giving one fixed hash for the all-null value.
    int h = 0x01000193;
    h = (h ^ (this.sensorTypeId == null ? 0 : this.sensorTypeId.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.name == null ? 0 : this.name.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.token == null ? 0 : this.token.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.userId == null ? 0 : this.userId.hashCode())) * 0x811c9dc5;
    return h;
  }

  @Override
  public String toString()
  {
    // Labels use the snake_case field names, and the token is printed as is.
    return "SensorInfo{"
      + "sensor_type_id=" + sensorTypeId + ", "
      + "name=" + name + ", "
      + "token=" + token + ", "
      + "user_id=" + userId
      + "}";
  }

  public static final class Builder implements StructBuilder<SensorInfo>
  {
    public String sensorTypeId;

    public String name;

    public String token;

    public String userId;

    public Builder()
    {
    }

    /**
     * Copies all four fields so a modified copy can be built while the original stays unchanged.
     */
    public Builder(@NonNull SensorInfo struct)
    {
      this.sensorTypeId = struct.sensorTypeId;
      this.name = struct.name;
      this.token = struct.token;
      this.userId = struct.userId;
    }

    public Builder setSensorTypeId(@Nullable String sensorTypeId)
    {
      this.sensorTypeId = sensorTypeId;
      return this;
    }

    public Builder setName(@Nullable String name)
    {
      this.name = name;
      return this;
    }

    public Builder setToken(@Nullable String token)
    {
      this.token = token;
      return this;
    }

    public Builder setUserId(@Nullable String userId)
    {
      this.userId = userId;
      return this;
    }

    @Override
    public SensorInfo build()
    {
      // There are no required fields, so this never throws.
      return new SensorInfo(this);
    }

    @Override
    public void reset()
    {
      this.sensorTypeId = null;
      this.name = null;
      this.token = null;
      this.userId = null;
    }
  }
}
