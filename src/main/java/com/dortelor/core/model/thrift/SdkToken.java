/*
 * Immutable credential record in which a user id, access token, refresh token and expiry are
 * required, while a refresh expiry, install id, person id and app id are optional. The nested
 * Builder collects values, rejecting null for required fields in their setters and checking them
 * again in build before the constructor copies them. The result is written to a Thrifty Protocol
 * through the static ADAPTER. Equality and hashing span all eight fields, so two tokens that
 * differ only in app id are distinct.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SdkToken implements Struct
{
  public static final Adapter<SdkToken, Builder> ADAPTER = new SdkTokenAdapter();

  @NonNull
  public final String userId;

  @NonNull
  public final String token;

  @NonNull
  public final String refreshToken;

  @NonNull
  public final Long expiresAt;

  @Nullable
  public final Long refreshExpiresAt;

  @Nullable
  public final String installId;

  @Nullable
  public final String personId;

  @Nullable
  public final String appId;

  /**
   * Copies fields without validation; build performs the required checks.
   */
  public SdkToken(Builder builder)
  {
    this.userId = builder.userId;
    this.token = builder.token;
    this.refreshToken = builder.refreshToken;
    this.expiresAt = builder.expiresAt;
    this.refreshExpiresAt = builder.refreshExpiresAt;
    this.installId = builder.installId;
    this.personId = builder.personId;
    this.appId = builder.appId;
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
    if (!(other instanceof SdkToken)) return false;
    SdkToken that = (SdkToken) other;
    // Longs such as expiresAt are boxed, so == only catches the same instance and equals does the
    // value comparison. For example, two distinct Long objects holding 1000 fail == but pass
    // equals. Optional fields add a null guard, so a null on this side matches only a null on the
    // other.
    return (this.userId == that.userId || this.userId.equals(that.userId))
        && (this.token == that.token || this.token.equals(that.token))
        && (this.refreshToken == that.refreshToken || this.refreshToken.equals(that.refreshToken))
        && (this.expiresAt == that.expiresAt || this.expiresAt.equals(that.expiresAt))
        && (this.refreshExpiresAt == that.refreshExpiresAt || (this.refreshExpiresAt != null && this.refreshExpiresAt.equals(that.refreshExpiresAt)))
        && (this.installId == that.installId || (this.installId != null && this.installId.equals(that.installId)))
        && (this.personId == that.personId || (this.personId != null && this.personId.equals(that.personId)))
        && (this.appId == that.appId || (this.appId != null && this.appId.equals(that.appId)));
  }

  @Override
  public int hashCode()
  {
    // Fields are folded in declaration order by xor then multiply on an int that wraps on
    // overflow. Required fields are used directly, and optional fields count as 0 when null.
    int h = 0x01000193;
    h = (h ^ this.userId.hashCode()) * 0x811c9dc5;
    h = (h ^ this.token.hashCode()) * 0x811c9dc5;
    h = (h ^ this.refreshToken.hashCode()) * 0x811c9dc5;
    h = (h ^ this.expiresAt.hashCode()) * 0x811c9dc5;
    h = (h ^ (this.refreshExpiresAt == null ? 0 : this.refreshExpiresAt.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.installId == null ? 0 : this.installId.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.personId == null ? 0 : this.personId.hashCode())) * 0x811c9dc5;
    h = (h ^ (this.appId == null ? 0 : this.appId.hashCode())) * 0x811c9dc5;
    return h;
  }

  @Override
  public String toString()
  {
    // Prints every field under its snake_case name, including both token strings.
    return "SdkToken{"
      + "user_id=" + userId + ", "
      + "token=" + token + ", "
      + "refresh_token=" + refreshToken + ", "
      + "expires_at=" + expiresAt + ", "
      + "refresh_expires_at=" + refreshExpiresAt + ", "
      + "install_id=" + installId + ", "
      + "person_id=" + personId + ", "
      + "app_id=" + appId
      + "}";
  }

  public static final class Builder implements StructBuilder<SdkToken>
  {
    public String userId;

    public String token;

    public String refreshToken;

    public Long expiresAt;

    public Long refreshExpiresAt;

    public String installId;

    public String personId;

    public String appId;

    public Builder()
    {
    }

    /**
     * Seeds a builder from an existing token so a changed copy can be made. For example, calling
     * setToken and setExpiresAt and then build leaves the other six fields unchanged.
     */
    public Builder(@NonNull SdkToken struct)
    {
      this.userId = struct.userId;
      this.token = struct.token;
      this.refreshToken = struct.refreshToken;
      this.expiresAt = struct.expiresAt;
      this.refreshExpiresAt = struct.refreshExpiresAt;
      this.installId = struct.installId;
      this.personId = struct.personId;
      this.appId = struct.appId;
    }


    /**
     * Each required setter throws NullPointerException naming the snake_case field, so the failure
     * points at the bad argument.
     */
    public Builder setUserId(@NonNull String userId)
    {
      if (userId == null) {
        throw new NullPointerException("Required field 'user_id' cannot be null");
      }
      this.userId = userId;
      return this;
    }

    public Builder setToken(@NonNull String token)
    {
      if (token == null) {
        throw new NullPointerException("Required field 'token' cannot be null");
      }
      this.token = token;
      return this;
    }

    public Builder setRefreshToken(@NonNull String refreshToken)
    {
      if (refreshToken == null) {
        throw new NullPointerException("Required field 'refresh_token' cannot be null");
      }
      this.refreshToken = refreshToken;
      return this;
    }

    public Builder setExpiresAt(@NonNull Long expiresAt)
    {
      if (expiresAt == null) {
        throw new NullPointerException("Required field 'expires_at' cannot be null");
      }
      this.expiresAt = expiresAt;
      return this;
    }

    /**
     * Optional setters accept null, which also clears a value brought in by the copy constructor.
     */
    public Builder setRefreshExpiresAt(@Nullable Long refreshExpiresAt)
    {
      this.refreshExpiresAt = refreshExpiresAt;
      return this;
    }

    public Builder setInstallId(@Nullable String installId)
    {
      this.installId = installId;
      return this;
    }

    public Builder setPersonId(@Nullable String personId)
    {
      this.personId = personId;
      return this;
    }

    public Builder setAppId(@Nullable String appId)
    {
      this.appId = appId;
      return this;
    }

    @Override
    public SdkToken build()
    {
      // Only the four required fields are checked, in order, and the first missing one is
      // reported. The public fields can be set directly, bypassing the setters, so this check is
      // what ensures the NonNull fields of a built token.
      if (userId == null) {
        throw new IllegalStateException("Required field 'user_id' is missing");
      }
      if (token == null) {
        throw new IllegalStateException("Required field 'token' is missing");
      }
      if (refreshToken == null) {
        throw new IllegalStateException("Required field 'refresh_token' is missing");
      }
      if (expiresAt == null) {
        throw new IllegalStateException("Required field 'expires_at' is missing");
      }
      return new SdkToken(this);
    }

    @Override
    public void reset()
    {
      // Clears all eight fields, so build right after reset fails on user_id.
      this.userId = null;
      this.token = null;
      this.refreshToken = null;
      this.expiresAt = null;
      this.refreshExpiresAt = null;
      this.installId = null;
      this.personId = null;
      this.appId = null;
    }
  }
}
