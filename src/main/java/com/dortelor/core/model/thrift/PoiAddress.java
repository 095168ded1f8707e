/*
 * Immutable record of three optional strings, country, city and cityType, filled from a Builder
 * and serialized by the shared PoiAddressAdapter through write. equals, hashCode and toString all
 * cover the same three fields, so two addresses with the same values, including matching nulls,
 * are equal and hash alike. The Builder can start empty or from an existing address, and its build
 * never fails since no field is required.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class PoiAddress implements Struct {
  public static final Adapter<PoiAddress, Builder> ADAPTER = new PoiAddressAdapter();

  public final @Nullable String country;

  public final @Nullable String city;

  public final @Nullable String cityType;

  public PoiAddress(Builder builder) {
    this.country = builder.country;
    this.city = builder.city;
    this.cityType = builder.cityType;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof PoiAddress)) {
      return false;
    }
    PoiAddress that = (PoiAddress) other;
    // Two nulls match through the reference check; a null on only one side fails both tests.
    return (this.country == that.country || (this.country != null && this.country.equals(that.country)))
       && (this.city == that.city || (this.city != null && this.city.equals(that.city)))
       && (this.cityType == that.cityType || (this.cityType != null && this.cityType.equals(that.cityType)));
  }

  @Override
  public int hashCode() {
    // FNV-style mixing of each field's hash
    int hashCode = 0x01000193;
    // Each step XORs in the field's hash (0 for null) and then multiplies, so country=null, city=X
    // and country=X, city=null generally hash differently.
    hashCode = (hashCode ^ (country == null ? 0 : country.hashCode())) * 0x811c9dc5;
    hashCode = (hashCode ^ (city == null ? 0 : city.hashCode())) * 0x811c9dc5;
    hashCode = (hashCode ^ (cityType == null ? 0 : cityType.hashCode())) * 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("PoiAddress");
    builder.append("{");
    builder.append("country=").append(country);
    builder.append(", ").append("city=").append(city);
    // The label uses the snake_case name city_type rather than the Java field name.
    builder.append(", ").append("city_type=").append(cityType);
    builder.append("}");
    return builder.toString();
  }

  public static final class Builder implements StructBuilder<PoiAddress> {
    public String country;

    public String city;

    public String cityType;

    public Builder() {
    }

    public Builder(@NonNull PoiAddress struct) {
      this.country = struct.country;
      this.city = struct.city;
      this.cityType = struct.cityType;
    }

    public Builder setCountry(@Nullable String country) {
      this.country = country;
      return this;
    }

    public Builder setCity(@Nullable String city) {
      this.city = city;
      return this;
    }

    public Builder setCityType(@Nullable String cityType) {
      this.cityType = cityType;
      return this;
    }

    @Override
    public PoiAddress build() {
      return new PoiAddress(this);
    }

    @Override
    public void reset() {
      // After reset the builder yields an address with all three fields null.
      this.country = null;
      this.city = null;
      this.cityType = null;
    }
  }
}
