package com.jallatec.mymobile.android.hybrid.mixin.xsouth.type;

/**
 * The input of the walk-with-me tracking mutation: one location signal of a session. lastSignal
 * and trackingMode may be null, and are then left out of the request.
 */
public final class AccompanyingTrackingInput {
  public final String token;
  public final String idDevice;
  public final String locationX;
  public final String locationY;
  public final int orderSignal;
  public final int batteryLevel;
  public final boolean setDefaultTimer;
  public final int durationInSeconds;
  public final Boolean lastSignal;
  public final Integer trackingMode;

  AccompanyingTrackingInput(String token, String idDevice, String locationX, String locationY,
      int orderSignal, int batteryLevel, boolean setDefaultTimer, int durationInSeconds,
      Boolean lastSignal, Integer trackingMode) {
    this.token = token;
    this.idDevice = idDevice;
    this.locationX = locationX;
    this.locationY = locationY;
    this.orderSignal = orderSignal;
    this.batteryLevel = batteryLevel;
    this.setDefaultTimer = setDefaultTimer;
    this.durationInSeconds = durationInSeconds;
    this.lastSignal = lastSignal;
    this.trackingMode = trackingMode;
  }

  public String token() {
    return token;
  }

  public String idDevice() {
    return idDevice;
  }

  public String locationX() {
    return locationX;
  }

  public String locationY() {
    return locationY;
  }

  public int orderSignal() {
    return orderSignal;
  }

  public int batteryLevel() {
    return batteryLevel;
  }

  public boolean setDefaultTimer() {
    return setDefaultTimer;
  }

  public int durationInSeconds() {
    return durationInSeconds;
  }

  public Boolean lastSignal() {
    return lastSignal;
  }

  public Integer trackingMode() {
    return trackingMode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String token;
    private String idDevice;
    private String locationX;
    private String locationY;
    private int orderSignal;
    private int batteryLevel;
    private boolean setDefaultTimer;
    private int durationInSeconds;
    private Boolean lastSignal;
    private Integer trackingMode;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder idDevice(String idDevice) {
      this.idDevice = idDevice;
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

    public Builder orderSignal(int orderSignal) {
      this.orderSignal = orderSignal;
      return this;
    }

    public Builder batteryLevel(int batteryLevel) {
      this.batteryLevel = batteryLevel;
      return this;
    }

    public Builder setDefaultTimer(boolean setDefaultTimer) {
      this.setDefaultTimer = setDefaultTimer;
      return this;
    }

    public Builder durationInSeconds(int durationInSeconds) {
      this.durationInSeconds = durationInSeconds;
      return this;
    }

    public Builder lastSignal(Boolean lastSignal) {
      this.lastSignal = lastSignal;
      return this;
    }

    public Builder trackingMode(Integer trackingMode) {
      this.trackingMode = trackingMode;
      return this;
    }

    public AccompanyingTrackingInput build() {
      return new AccompanyingTrackingInput(token, idDevice, locationX, locationY, orderSignal,
          batteryLevel, setDefaultTimer, durationInSeconds, lastSignal, trackingMode);
    }
  }
}
