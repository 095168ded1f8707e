/*
 * Immutable Thrift struct pairing a required Location2 with optional GisFeatures. The builder
 * enforces the required field twice, in setLocation and again in build(), so a built instance
 * holds a location. equals and hashCode rely on that by calling location directly. ADAPTER handles
 * serialization.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportClassificationLocation
  implements Struct
{
  public static final Adapter<TransportClassificationLocation, TransportClassificationLocationBuilder> ADAPTER = new TransportClassificationLocationAdapter();
  @NonNull
  public final Location2 location;
  @Nullable
  public final GisFeatures gisFeatures;
  
  public TransportClassificationLocation(TransportClassificationLocationBuilder builder)
  {
    // References are shared, not copied; both nested structs are taken from the builder as they
    // are.
    this.location = builder.location;
    this.gisFeatures = builder.gisFeatures;
  }
  
  @Override
  public void write(Protocol protocol)
    throws IOException
  {
    ADAPTER.write(protocol, this);
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (!(o instanceof TransportClassificationLocation)) {
      return false;
    }
    TransportClassificationLocation that = (TransportClassificationLocation)o;
    // location is compared by identity first, then by equals; gisFeatures also accepts both null,
    // and null against non-null is unequal.
    return ((this.location == that.location) || (this.location.equals(that.location))) && ((this.gisFeatures == that.gisFeatures) || ((this.gisFeatures != null) && (this.gisFeatures.equals(that.gisFeatures))));
  }
  
  @Override
  public int hashCode()
  {
    int h = 16777619;
    // location contributes its hash with no null case; gisFeatures adds 0 when null, so two
    // instances differing only in a missing GIS part usually hash apart.
    h = (h ^ this.location.hashCode()) * -2128831035;
    h = (h ^ (this.gisFeatures == null ? 0 : this.gisFeatures.hashCode())) * -2128831035;
    return h;
  }
  
  @Override
  public String toString()
  {
    // String concatenation prints a null gisFeatures as null.
    return "TransportClassificationLocation{location=" + this.location + ", gis_features=" + this.gisFeatures + "}";
  }
  
  public static final class TransportClassificationLocationBuilder
    implements StructBuilder<TransportClassificationLocation>
  {
    public Location2 location;
    public GisFeatures gisFeatures;
    
    public TransportClassificationLocationBuilder()
    {
      this.location = null;
      this.gisFeatures = null;
    }
    
    /**
     * Copies both references from the source with no null check here; build() still guards
     * location.
     */
    public TransportClassificationLocationBuilder(@NonNull TransportClassificationLocation source)
    {
      this.location = source.location;
      this.gisFeatures = source.gisFeatures;
    }
    
    /**
     * Fails fast with NullPointerException, so a null location is reported at the call that passed
     * it rather than later at build().
     */
    public TransportClassificationLocationBuilder setLocation(@NonNull Location2 location)
    {
      if (location == null) {
        throw new NullPointerException("Required field 'location' cannot be null");
      }
      this.location = location;
      return this;
    }
    
    public TransportClassificationLocationBuilder setGisFeatures(@Nullable GisFeatures gisFeatures)
    {
      this.gisFeatures = gisFeatures;
      return this;
    }
    
    @Override
    public TransportClassificationLocation build()
    {
      // Second guard, because the public field and the no-argument constructor can still leave
      // location null; for example, a new builder followed by build() throws
      // IllegalStateException.
      if (this.location == null) {
        throw new IllegalStateException("Required field 'location' is missing");
      }
      return new TransportClassificationLocation(this);
    }
    
    @Override
    public void reset()
    {
      // Clears both fields; after reset, build() throws until setLocation is called again.
      this.location = null;
      this.gisFeatures = null;
    }
  }
}
