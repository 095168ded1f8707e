/*
 * Union holding one sensor reading out of six kinds: SmartSenseMotion, SmartSenseMulti,
 * CrowMagnet, CrowPIR, CrowSmoke or CrowGbd. All six fields are nullable, and the nested Builder
 * lets any of them be set. build counts the non-null fields and refuses any count but one, so a
 * value from build has one member set and five null. The value is written to a Thrifty Protocol
 * through the static ADAPTER, and equality, hashing and toString walk all six fields with null
 * guards.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SensorData implements Struct
{
  public static final Adapter<SensorData, Builder> ADAPTER = new SensorDataAdapter();

  /**
   * In a value made by build only one of these six fields is non-null, and testing each for null
   * shows which member is set.
   */
  @Nullable
  public final SmartSenseMotion smartsenseMotion;

  @Nullable
  public final SmartSenseMulti smartsenseMulti;

  @Nullable
  public final CrowMagnet crowMagnet;

  @Nullable
  public final CrowPIR crowPir;

  @Nullable
  public final CrowSmoke crowSmoke;

  @Nullable
  public final CrowGbd crowGbd;

  public SensorData(Builder builder)
  {
    this.smartsenseMotion = builder.smartsenseMotion;
    this.smartsenseMulti = builder.smartsenseMulti;
    this.crowMagnet = builder.crowMagnet;
    this.crowPir = builder.crowPir;
    this.crowSmoke = builder.crowSmoke;
    this.crowGbd = builder.crowGbd;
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
    if (!(other instanceof SensorData)) return false;
    SensorData that = (SensorData) other;
    // Since only one member is set after build, two values are equal only when the same member is
    // set and that member's equals holds. For instance, a crowMagnet value never equals a crowPir
    // value, because crowMagnet is null on one side.
    return (this.smartsenseMotion == that.smartsenseMotion || (this.smartsenseMotion != null && this.smartsenseMotion.equals(that.smartsenseMotion)))
        && (this.smartsenseMulti == that.smartsenseMulti || (this.smartsenseMulti != null && this.smartsenseMulti.equals(that.smartsenseMulti)))
        && (this.crowMagnet == that.crowMagnet || (this.crowMagnet != null && this.crowMagnet.equals(that.crowMagnet)))
        && (this.crowPir == that.crowPir || (this.crowPir != null && this.crowPir.equals(that.crowPir)))
        && (this.crowSmoke == that.crowSmoke || (this.crowSmoke != null && this.crowSmoke.equals(that.crowSmoke)))
        && (this.crowGbd == that.crowGbd || (this.crowGbd != null && this.crowGbd.equals(that.crowGbd)));
  }

  @Override
  public int hashCode()
  {
    int h = 0x01000193;
    // Unset members contribute 0 but still pass through the multiply, so the hash depends on which
    // slot holds the set member, not only on that member's own hash code.
    h = (h ^ (this.smartsenseMotion == null ? 0 : this.smartsenseMotion.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.smartsenseMulti == null ? 0 : this.smartsenseMulti.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.crowMagnet == null ? 0 : this.crowMagnet.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.crowPir == null ? 0 : this.crowPir.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.crowSmoke == null ? 0 : this.crowSmoke.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.crowGbd == null ? 0 : this.crowGbd.hashCode())) * 0x811c9dc5;
    return h;
  }

  @Override
  public String toString()
  {
    return "SensorData{"
      + "smartsense_motion=" + smartsenseMotion + ", "
      + "smartsense_multi=" + smartsenseMulti + ", "
      + "crow_magnet=" + crowMagnet + ", "
      + "crow_pir=" + crowPir + ", "
      + "crow_smoke=" + crowSmoke + ", "
      + "crow_gbd=" + crowGbd
      + "}";
  }

  public static final class Builder implements StructBuilder<SensorData>
  {
    public SmartSenseMotion smartsenseMotion;

    public SmartSenseMulti smartsenseMulti;

    public CrowMagnet crowMagnet;

    public CrowPIR crowPir;

    public CrowSmoke crowSmoke;

    public CrowGbd crowGbd;

    public Builder()
    {
    }

    /**
     * Copying a built union brings over its one set member. Setting a different member on the copy
     * then leaves two set, and build rejects it unless the old member is set to null first.
     */
    public Builder(@NonNull SensorData struct)
    {
      this.smartsenseMotion = struct.smartsenseMotion;
      this.smartsenseMulti = struct.smartsenseMulti;
      this.crowMagnet = struct.crowMagnet;
      this.crowPir = struct.crowPir;
      this.crowSmoke = struct.crowSmoke;
      this.crowGbd = struct.crowGbd;
    }

    /**
     * Setters do not clear the other members, so switching kinds also means setting the previous
     * member to null.
     */
    public Builder setSmartsenseMotion(@Nullable SmartSenseMotion smartsenseMotion)
    {
      this.smartsenseMotion = smartsenseMotion;
      return this;
    }

    public Builder setSmartsenseMulti(@Nullable SmartSenseMulti smartsenseMulti)
    {
      this.smartsenseMulti = smartsenseMulti;
      return this;
    }

    public Builder setCrowMagnet(@Nullable CrowMagnet crowMagnet)
    {
      this.crowMagnet = crowMagnet;
      return this;
    }

    public Builder setCrowPir(@Nullable CrowPIR crowPir)
    {
      this.crowPir = crowPir;
      return this;
    }

    public Builder setCrowSmoke(@Nullable CrowSmoke crowSmoke)
    {
      this.crowSmoke = crowSmoke;
      return this;
    }

    public Builder setCrowGbd(@Nullable CrowGbd crowGbd)
    {
      this.crowGbd = crowGbd;
      return this;
    }

    @Override
    public SensorData build()
    {
      // a union needs exactly one member set
      int count = 0;
      // Example: with crowMagnet and crowPir both set, count is 2 and build throws "Invalid union;
      // 2 field(s) were set". A fresh builder gives count 0 and also throws.
      count += smartsenseMotion != null ? 1 : 0;
      count += smartsenseMulti != null ? 1 : 0;
      count += crowMagnet != null ? 1 : 0;
      count += crowPir != null ? 1 : 0;
      count += crowSmoke != null ? 1 : 0;
      count += crowGbd != null ? 1 : 0;
      if (count != 1) {
        throw new IllegalStateException("Invalid union; " + count + " field(s) were set");
      }
      return new SensorData(this);
    }

    @Override
    public void reset()
    {
      // After reset every member is null, so exactly one setter call is needed before build
      // succeeds again.
      this.smartsenseMotion = null;
      this.smartsenseMulti = null;
      this.crowMagnet = null;
      this.crowPir = null;
      this.crowSmoke = null;
      this.crowGbd = null;
    }
  }
}
