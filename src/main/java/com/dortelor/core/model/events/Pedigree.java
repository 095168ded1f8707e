/*
 * Immutable value holding four required fields, userid, sdkVersion, a Byte os and a Short
 * timezone, assembled through the nested Builder and serialized by PedigreeAdapter when write is
 * called. build checks that every field is set, which lets equals and hashCode dereference each
 * field without null checks. The toString labels use the same snake_case names as the builder's
 * error messages.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Pedigree implements Struct {
  /**
   * Single adapter instance shared by every Pedigree value; write passes this to it.
   */
  public static final Adapter<Pedigree, Builder> ADAPTER = new PedigreeAdapter();

  public final @NonNull String userid;

  public final @NonNull String sdkVersion;

  public final @NonNull Byte os;

  public final @NonNull Short timezone;

  public Pedigree(Builder builder) {
    this.userid = builder.userid;
    this.sdkVersion = builder.sdkVersion;
    this.os = builder.os;
    this.timezone = builder.timezone;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof Pedigree)) return false;
    Pedigree that = (Pedigree) other;
    // Each pair is compared first by reference and then with equals; for an instance made by build
    // the fields are never null, so equals is always called on a real object.
    return (this.userid == that.userid || this.userid.equals(that.userid))
        && (this.sdkVersion == that.sdkVersion || this.sdkVersion.equals(that.sdkVersion))
        && (this.os == that.os || this.os.equals(that.os))
        && (this.timezone == that.timezone || this.timezone.equals(that.timezone));
  }

  @Override
  public int hashCode() {
    // Starts from a fixed seed and, for each field in declaration order, XORs in its hash and then
    // multiplies, so the same value in a different field gives a different code; int overflow
    // simply wraps.
    int code = 16777619;
    code ^= this.userid.hashCode();
    code *= 0x811c9dc5;
    code ^= this.sdkVersion.hashCode();
    code *= 0x811c9dc5;
    code ^= this.os.hashCode();
    code *= 0x811c9dc5;
    code ^= this.timezone.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "Pedigree{"
        + "userid="
        + this.userid
        + ", "
        + "sdk_version="
        + this.sdkVersion
        + ", "
        + "os="
        + this.os
        + ", "
        + "timezone="
        + this.timezone
        + "}";
  }

  public static final class Builder implements StructBuilder<Pedigree> {
    public String userid;

    public String sdkVersion;

    public Byte os;

    public Short timezone;

    public Builder() {}

    /**
     * Copies an existing value so a changed variant can be built without touching the original.
     */
    public Builder(@NonNull Pedigree struct) {
      this.userid = struct.userid;
      this.sdkVersion = struct.sdkVersion;
      this.os = struct.os;
      this.timezone = struct.timezone;
    }

    /**
     * Setters reject null at once with NullPointerException, while build reports a field that was
     * never set with IllegalStateException.
     */
    public Builder setUserid(@NonNull String userid) {
      if (userid == null) {
        throw new NullPointerException("Required field 'userid' cannot be null");
      }
      this.userid = userid;
      return this;
    }

    public Builder setSdkVersion(@NonNull String sdkVersion) {
      if (sdkVersion == null) {
        throw new NullPointerException("Required field 'sdk_version' cannot be null");
      }
      this.sdkVersion = sdkVersion;
      return this;
    }

    public Builder setOs(@NonNull Byte os) {
      if (os == null) {
        throw new NullPointerException("Required field 'os' cannot be null");
      }
      this.os = os;
      return this;
    }

    public Builder setTimezone(@NonNull Short timezone) {
      if (timezone == null) {
        throw new NullPointerException("Required field 'timezone' cannot be null");
      }
      this.timezone = timezone;
      return this;
    }

    @Override
    public void reset() {
      // After reset every field is null again, so build throws until all four are set anew.
      this.userid = null;
      this.sdkVersion = null;
      this.os = null;
      this.timezone = null;
    }

    @Override
    public Pedigree build() {
      if (this.userid == null) {
        throw new IllegalStateException("Required field 'userid' is missing");
      }
      if (this.sdkVersion == null) {
        throw new IllegalStateException("Required field 'sdk_version' is missing");
      }
      if (this.os == null) {
        throw new IllegalStateException("Required field 'os' is missing");
      }
      if (this.timezone == null) {
        throw new IllegalStateException("Required field 'timezone' is missing");
      }
      return new Pedigree(this);
    }
  }
}
