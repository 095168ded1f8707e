/*
 * Reports the app's runtime permission and battery-optimization state by asking the context on
 * each call, with nothing cached. getLocationPermissionLevel maps the location grants onto a
 * three-level result.
 */
package com.dortelor.sdk.devicestate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.NonNull;

public class PermissionChecker {

  private final Context context;

  public PermissionChecker(Context context) {
    this.context = context;
  }

  public LocationPermissionLevel getLocationPermissionLevel() {
    // Either coarse or fine location counts as a grant.
    boolean granted = hasPermission(Permission.COARSE_LOCATION);
    if (!granted) {
      granted = hasPermission(Permission.FINE_LOCATION);
    }
    if (!granted) {
      return LocationPermissionLevel.NEVER;
    }

    // Before API 29 there is no separate background location permission, so any location grant
    // means ALWAYS.
    if (Build.VERSION.SDK_INT < 29) {
      return LocationPermissionLevel.ALWAYS;
    }

    granted = hasPermission(Permission.ACCESS_BACKGROUND_LOCATION);
    return granted ? LocationPermissionLevel.ALWAYS : LocationPermissionLevel.ONLY_WHILE_IN_USE;
  }

  public boolean isActivityRecognitionGranted() {
    // Activity recognition became a runtime permission at API 29, so older versions report it as
    // granted.
    return Build.VERSION.SDK_INT < 29 || hasPermission(Permission.ACTIVITY_RECOGNITION);
  }

  public boolean isHighSamplingRateGranted() {
    return hasPermission(Permission.HIGH_SAMPLING_RATE);
  }

  public boolean isBatteryOptimizationIgnored() {
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
  }

  public boolean isFineLocationGranted() {
    return hasPermission(Permission.FINE_LOCATION);
  }

  public boolean hasPermission(@NonNull Permission permission) {
    // Only PERMISSION_GRANTED counts; any other result gives false.
    return context.checkSelfPermission(permission.fullName) == PackageManager.PERMISSION_GRANTED;
  }
}
