/*
 * Holds a union of twelve possible payloads for a timeline marker: sensor readings, a crash event,
 * a Short minute offset and several device states. Every slot is nullable, but Builder.build()
 * counts the non-null slots and throws unless exactly one is set, so any instance from build()
 * carries a single payload. write() delegates to the shared ADAPTER. equals, hashCode and toString
 * cover all twelve slots, so two annotations match only when the same branch holds equal values.
 */
package com.dortelor.core.model.thrift.timelinemarkers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import util.DataClassToStringHelper;

public final class Annotation implements Struct {
  /**
   * One adapter instance shared by every Annotation and paired with the nested Builder.
   */
  public static final Adapter<Annotation, Builder> ADAPTER = new AnnotationAdapter();

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Accelerometer accelerometer;

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Gyroscope gyroscope;

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Magnetometer magnetometer;

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.points.sensor.AccelerometerAndroidG accelerometerAndroidG;

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.points.crash.CrashEvent crashEvent;

  /**
   * The only scalar branch; the other eleven slots hold object types from the points and state
   * subpackages.
   */
  @Nullable
  public final Short timezoneOffsetDstMinutes;

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.state.moving.Moving moving;

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.LocationPermissions locationPermissions;

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.FlightMode flightMode;

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.Screen screen;

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.PowerMode powerMode;

  @Nullable
  public final com.dortelor.core.model.thrift.timelinemarkers.state.calling.Calling calling;

  /**
   * Copies all twelve slots as they are; the exactly-one rule is enforced in Builder.build(), not
   * here.
   */
  public Annotation(Builder builder) {
    this.accelerometer = builder.accelerometer;
    this.gyroscope = builder.gyroscope;
    this.magnetometer = builder.magnetometer;
    this.accelerometerAndroidG = builder.accelerometerAndroidG;
    this.crashEvent = builder.crashEvent;
    this.timezoneOffsetDstMinutes = builder.timezoneOffsetDstMinutes;
    this.moving = builder.moving;
    this.locationPermissions = builder.locationPermissions;
    this.flightMode = builder.flightMode;
    this.screen = builder.screen;
    this.powerMode = builder.powerMode;
    this.calling = builder.calling;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    // Delegates the whole struct to ADAPTER; the union count is not checked again in this method.
    ADAPTER.write(protocol, this);
  }

  /**
   * Compares this instance with a given object. Two {@code Annotation}
   * objects are equal if all of their fields are equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof Annotation)) {
      return false;
    }
    Annotation that = (Annotation) other;
    // Null-safe slot-by-slot comparison. For built unions this means same branch and equal value:
    // a screen annotation never equals a powerMode one, because screen is null on one side and
    // non-null on the other.
    return (this.accelerometer == that.accelerometer || (this.accelerometer != null && this.accelerometer.equals(that.accelerometer)))
     && (this.gyroscope == that.gyroscope || (this.gyroscope != null && this.gyroscope.equals(that.gyroscope)))
     && (this.magnetometer == that.magnetometer || (this.magnetometer != null && this.magnetometer.equals(that.magnetometer)))
     && (this.accelerometerAndroidG == that.accelerometerAndroidG || (this.accelerometerAndroidG != null && this.accelerometerAndroidG.equals(that.accelerometerAndroidG)))
     && (this.crashEvent == that.crashEvent || (this.crashEvent != null && this.crashEvent.equals(that.crashEvent)))
     && (this.timezoneOffsetDstMinutes == that.timezoneOffsetDstMinutes || (this.timezoneOffsetDstMinutes != null && this.timezoneOffsetDstMinutes.equals(that.timezoneOffsetDstMinutes)))
     && (this.moving == that.moving || (this.moving != null && this.moving.equals(that.moving)))
     && (this.locationPermissions == that.locationPermissions || (this.locationPermissions != null && this.locationPermissions.equals(that.locationPermissions)))
     && (this.flightMode == that.flightMode || (this.flightMode != null && this.flightMode.equals(that.flightMode)))
     && (this.screen == that.screen || (this.screen != null && this.screen.equals(that.screen)))
     && (this.powerMode == that.powerMode || (this.powerMode != null && this.powerMode.equals(that.powerMode)))
     && (this.calling == that.calling || (this.calling != null && this.calling.equals(that.calling)));
  }

  @Override
  public int hashCode() {
    int hash = 16777619;
    // XORs each slot's hash into the running value and multiplies, with int overflow wrapping.
    // Null slots add 0 but still get the multiply, so which slot a value sits in affects the
    // result.
    hash ^= (accelerometer == null) ? 0 : this.accelerometer.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (gyroscope == null) ? 0 : this.gyroscope.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (magnetometer == null) ? 0 : this.magnetometer.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (accelerometerAndroidG == null) ? 0 : this.accelerometerAndroidG.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (crashEvent == null) ? 0 : this.crashEvent.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (timezoneOffsetDstMinutes == null) ? 0 : this.timezoneOffsetDstMinutes.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (moving == null) ? 0 : this.moving.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (locationPermissions == null) ? 0 : this.locationPermissions.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (flightMode == null) ? 0 : this.flightMode.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (screen == null) ? 0 : this.screen.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (powerMode == null) ? 0 : this.powerMode.hashCode();
    hash *= 0x811c9dc5;

    hash ^= (calling == null) ? 0 : this.calling.hashCode();
    hash *= 0x811c9dc5;

    return hash;
  }

  @Override
  public String toString() {
    // Prints all twelve slots, unset ones as the text null, using the underscore field labels.
    return "Annotation{"
     + "accelerometer=" + accelerometer
     + ", gyroscope=" + gyroscope
     + ", magnetometer=" + magnetometer
     + ", accelerometer_android_g=" + accelerometerAndroidG
     + ", crash_event=" + crashEvent
     + ", timezone_offset_dst_minutes=" + timezoneOffsetDstMinutes
     + ", moving=" + moving
     + ", location_permissions=" + locationPermissions
     + ", flight_mode=" + flightMode
     + ", screen=" + screen
     + ", power_mode=" + powerMode
     + ", calling=" + calling
     + "}";
  }

  /**
   * Setters assign only their own slot and never clear the others, so switching branches on a
   * reused builder needs the old slot set to null or reset() first; otherwise build() counts two
   * and throws.
   */
  public static final class Builder implements StructBuilder<Annotation> {
    public com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Accelerometer accelerometer;

    public com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Gyroscope gyroscope;

    public com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Magnetometer magnetometer;

    public com.dortelor.core.model.thrift.timelinemarkers.points.sensor.AccelerometerAndroidG accelerometerAndroidG;

    public com.dortelor.core.model.thrift.timelinemarkers.points.crash.CrashEvent crashEvent;

    public Short timezoneOffsetDstMinutes;

    public com.dortelor.core.model.thrift.timelinemarkers.state.moving.Moving moving;

    public com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.LocationPermissions locationPermissions;

    public com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.FlightMode flightMode;

    public com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.Screen screen;

    public com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.PowerMode powerMode;

    public com.dortelor.core.model.thrift.timelinemarkers.state.calling.Calling calling;

    public Builder() {
    }

    /**
     * A copy of a built annotation already has its one slot set, so build() on it succeeds
     * unchanged, but setting a different branch requires nulling the copied one first.
     */
    public Builder(@NonNull Annotation struct) {
      this.accelerometer = struct.accelerometer;
      this.gyroscope = struct.gyroscope;
      this.magnetometer = struct.magnetometer;
      this.accelerometerAndroidG = struct.accelerometerAndroidG;
      this.crashEvent = struct.crashEvent;
      this.timezoneOffsetDstMinutes = struct.timezoneOffsetDstMinutes;
      this.moving = struct.moving;
      this.locationPermissions = struct.locationPermissions;
      this.flightMode = struct.flightMode;
      this.screen = struct.screen;
      this.powerMode = struct.powerMode;
      this.calling = struct.calling;
    }

    public Builder setAccelerometer(@Nullable com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Accelerometer accelerometer) {
      this.accelerometer = accelerometer;
      return this;
    }

    public Builder setGyroscope(@Nullable com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Gyroscope gyroscope) {
      this.gyroscope = gyroscope;
      return this;
    }

    public Builder setMagnetometer(@Nullable com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Magnetometer magnetometer) {
      this.magnetometer = magnetometer;
      return this;
    }

    public Builder setAccelerometerAndroidG(@Nullable com.dortelor.core.model.thrift.timelinemarkers.points.sensor.AccelerometerAndroidG accelerometerAndroidG) {
      this.accelerometerAndroidG = accelerometerAndroidG;
      return this;
    }

    public Builder setCrashEvent(@Nullable com.dortelor.core.model.thrift.timelinemarkers.points.crash.CrashEvent crashEvent) {
      this.crashEvent = crashEvent;
      return this;
    }

    /**
     * A boxed Short, so only null means unset; a value of 0 is a set branch and counts toward the
     * union check.
     */
    public Builder setTimezoneOffsetDstMinutes(@Nullable Short timezoneOffsetDstMinutes) {
      this.timezoneOffsetDstMinutes = timezoneOffsetDstMinutes;
      return this;
    }

    public Builder setMoving(@Nullable com.dortelor.core.model.thrift.timelinemarkers.state.moving.Moving moving) {
      this.moving = moving;
      return this;
    }

    public Builder setLocationPermissions(@Nullable com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.LocationPermissions locationPermissions) {
      this.locationPermissions = locationPermissions;
      return this;
    }

    public Builder setFlightMode(@Nullable com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.FlightMode flightMode) {
      this.flightMode = flightMode;
      return this;
    }

    public Builder setScreen(@Nullable com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.Screen screen) {
      this.screen = screen;
      return this;
    }

    public Builder setPowerMode(@Nullable com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.PowerMode powerMode) {
      this.powerMode = powerMode;
      return this;
    }

    public Builder setCalling(@Nullable com.dortelor.core.model.thrift.timelinemarkers.state.calling.Calling calling) {
      this.calling = calling;
      return this;
    }

    @Override
    public Annotation build() {
      {
        // Counts non-null slots. setScreen(s) alone gives 1 and builds; adding setCalling(c) gives
        // 2, and an untouched builder gives 0.
        int setValues = 0;
        if (accelerometer != null) {
          ++setValues;
        }
        if (gyroscope != null) {
          ++setValues;
        }
        if (magnetometer != null) {
          ++setValues;
        }
        if (accelerometerAndroidG != null) {
          ++setValues;
        }
        if (crashEvent != null) {
          ++setValues;
        }
        if (timezoneOffsetDstMinutes != null) {
          ++setValues;
        }
        if (moving != null) {
          ++setValues;
        }
        if (locationPermissions != null) {
          ++setValues;
        }
        if (flightMode != null) {
          ++setValues;
        }
        if (screen != null) {
          ++setValues;
        }
        if (powerMode != null) {
          ++setValues;
        }
        if (calling != null) {
          ++setValues;
        }
        // Zero and more than one are both rejected; the prefix, the count and the suffix are
        // passed to DataClassToStringHelper.concat to form the message.
        if (setValues != 1) {
          throw new IllegalStateException(
              DataClassToStringHelper.concat("Invalid union; ", setValues, " field(s) were set"));
        }
      }
      // Reached only after the count equals 1, so every Annotation returned here has exactly one
      // non-null slot.
      return new Annotation(this);
    }

    @Override
    public void reset() {
      // Nulls all twelve slots, leaving a state that build() rejects until one branch is set
      // again.
      accelerometer = null;
      gyroscope = null;
      magnetometer = null;
      accelerometerAndroidG = null;
      crashEvent = null;
      timezoneOffsetDstMinutes = null;
      moving = null;
      locationPermissions = null;
      flightMode = null;
      screen = null;
      powerMode = null;
      calling = null;
    }
  }
}
