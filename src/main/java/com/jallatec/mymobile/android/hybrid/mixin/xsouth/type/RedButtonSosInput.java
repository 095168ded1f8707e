package com.jallatec.mymobile.android.hybrid.mixin.xsouth.type;

/**
 * The input of the SOS mutation: this device, the guardian token and the place (longitude as X,
 * latitude as Y). accuracy may be null, and is then left out of the request.
 */
public final class RedButtonSosInput {
  public final String idDevice;
  public final String token;
  public final String locationX;
  public final String locationY;
  public final String accuracy;

  RedButtonSosInput(String idDevice, String token, String locationX, String locationY, String accuracy) {
    this.idDevice = idDevice;
    this.token = token;
    this.locationX = locationX;
    this.locationY = locationY;
    this.accuracy = accuracy;
  }

  public String idDevice() {
    return idDevice;
  }

  public String token() {
    return token;
  }

  public String locationX() {
    return locationX;
  }

  public String locationY() {
    return locationY;
  }

  public String accuracy() {
    return accuracy;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String idDevice;
    private String token;
    private String locationX;
    private String locationY;
    private String accuracy;

    Builder() {
    }

    public Builder idDevice(String idDevice) {
      this.idDevice = idDevice;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder locationX(String locationX) {
      this.locationX = locationX;
      return this;
    }

    public Builder locationY(String locationY) {
      this.locationY = locationY;
      return this;
    }

    public Builder accuracy(String accuracy) {
      this.accuracy = accuracy;
      return this;
    }

    public RedButtonSosInput build() {
      return new RedButtonSosInput(idDevice, token, locationX, locationY, accuracy);
    }
  }
}
