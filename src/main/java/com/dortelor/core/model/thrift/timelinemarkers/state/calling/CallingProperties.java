package com.dortelor.core.model.thrift.timelinemarkers.state.calling;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

/**
 * Union holder: a built instance carries exactly one of mobileProperties or voipProperties, and
 * the other is null.
 */
public final class CallingProperties implements Struct {
  public static final Adapter<CallingProperties, Builder> ADAPTER = new CallingPropertiesAdapter();

  public final @Nullable MobileProperties mobileProperties;

  public final @Nullable VoipProperties voipProperties;

  public CallingProperties(Builder builder) {
    this.mobileProperties = builder.mobileProperties;
    this.voipProperties = builder.voipProperties;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof CallingProperties)) return false;
    CallingProperties that = (CallingProperties) other;
    // Both fields are nullable, so each side matches when both are null or when equals holds.
    return (this.mobileProperties == that.mobileProperties || (this.mobileProperties != null && this.mobileProperties.equals(that.mobileProperties)))
         && (this.voipProperties == that.voipProperties || (this.voipProperties != null && this.voipProperties.equals(that.voipProperties)));
  }

  @Override
  public int hashCode() {
    int code = 16777619;
    // Fields are mixed in declaration order, and the unset union member contributes 0.
    code ^= (this.mobileProperties == null) ? 0 : this.mobileProperties.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.voipProperties == null) ? 0 : this.voipProperties.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "CallingProperties{"
         + "mobile_properties=" + mobileProperties
         + ", voip_properties=" + voipProperties
         + "}";
  }

  public static final class Builder implements StructBuilder<CallingProperties> {
    public MobileProperties mobileProperties;

    public VoipProperties voipProperties;

    public Builder() {
    }

    public Builder(@NonNull CallingProperties struct) {
      this.mobileProperties = struct.mobileProperties;
      this.voipProperties = struct.voipProperties;
    }

    /**
     * Union field: exactly one of {@link #setMobileProperties(MobileProperties)} and
     * {@link #setVoipProperties(VoipProperties)} must be set before building.
     *
     * @param mobileProperties the mobile call properties, may be null.
     * @return this builder for use in a fluent manner, non-null.
     */
    public Builder setMobileProperties(@Nullable MobileProperties mobileProperties) {
      this.mobileProperties = mobileProperties;
      return this;
    }

    /**
     * Union field: exactly one of {@link #setMobileProperties(MobileProperties)} and
     * {@link #setVoipProperties(VoipProperties)} must be set before building.
     *
     * @param voipProperties the VoIP call properties, may be null.
     * @return this builder for use in a fluent manner, non-null.
     */
    public Builder setVoipProperties(@Nullable VoipProperties voipProperties) {
      this.voipProperties = voipProperties;
      return this;
    }

    @Override
    public CallingProperties build() {
      // Counting the non-null members enforces the union rule. Zero set or both set throws
      // IllegalStateException, and so does decoding a payload that carries neither or both.
      int unionCount = 0;
      if (this.mobileProperties != null) {
        ++unionCount;
      }
      if (this.voipProperties != null) {
        ++unionCount;
      }
      if (unionCount != 1) {
        throw new IllegalStateException("Invalid union; " + unionCount + " field(s) were set");
      }
      return new CallingProperties((this));
    }

    @Override
    public void reset() {
      // Returns the builder to the zero-set state, which build rejects until one member is set
      // again.
      this.mobileProperties = null;
      this.voipProperties = null;
    }
  }
}
