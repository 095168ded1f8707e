/*
 * Answers device-state questions about network, Wi-Fi, location, airplane mode and battery
 * charging by reading system services and the injected helpers on every call, caching nothing.
 * Most network and Wi-Fi calls delegate to NetworkInfoProvider, several reaching its
 * package-private Wi-Fi and connectivity managers directly. isLocationUsable combines the live GPS
 * and network provider settings, the configuration's allowed providers, PermissionChecker's level
 * and StatusProvider's while-in-use check. isLocationAvailableInBackground builds on that result,
 * and no call order is required.
 */
package com.dortelor.sdk.devicestate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.configuration.ConfigurationManager;
import com.dortelor.sdk.status.StatusProvider;
import com.dortelor.sdk.util.BroadcastIntentProvider;

@InjectUsing(componentName = "DeviceState")
public class DeviceStateProvider {
  private final Context context;
  private final LocationManager locationManager;
  private final NetworkInfoProvider networkInfoProvider;
  private final ConfigurationManager configurationManager;
  private final PermissionChecker permissionChecker;
  private final BroadcastIntentProvider broadcastIntentProvider;
  private final StatusProvider statusProvider;
  private final TelephonyManager telephonyManager;

  /**
   * Every dependency is stored as given and none is null-checked, so a null one fails only when a
   * method using it runs.
   */
  public DeviceStateProvider(Context context, LocationManager locationManager, NetworkInfoProvider networkInfoProvider, ConfigurationManager configurationManager, BroadcastIntentProvider broadcastIntentProvider, StatusProvider statusProvider, PermissionChecker permissionChecker, TelephonyManager telephonyManager) {
    this.context = context;
    this.locationManager = locationManager;
    this.configurationManager = configurationManager;
    this.broadcastIntentProvider = broadcastIntentProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.statusProvider = statusProvider;
    this.permissionChecker = permissionChecker;
    this.telephonyManager = telephonyManager;
  }

  public int getNetworkType() {
    return this.networkInfoProvider.getNetworkType();
  }

  public LocationSetting getLocationSetting() {
    LocationManager locationManager = this.locationManager;
    // Both providers are read from the system on each call, so the result follows the user's
    // current location toggles and says nothing about permissions.
    boolean gpsEnabled = locationManager.isProviderEnabled("gps");
    boolean networkEnabled = locationManager.isProviderEnabled("network");
    return new LocationSetting(gpsEnabled, networkEnabled);
  }

  @SuppressLint({"MissingPermission"})
  @Nullable
  public WifiInfo getWifiInfo() {
    // Marked nullable because the connection info may be absent, so callers must handle null; the
    // lint suppression covers the permission this Wi-Fi call needs.
    return this.networkInfoProvider.wifiManager.getConnectionInfo();
  }

  public int getWifiState() {
    return this.networkInfoProvider.wifiManager.getWifiState();
  }

  public boolean hasNetworkOperator() {
    String networkOperator = this.telephonyManager.getNetworkOperator();
    // A null operator code and an empty one both give false.
    return networkOperator != null && networkOperator.length() > 0;
  }

  public boolean isDataConnected() {
    return this.networkInfoProvider.isDataConnected();
  }

  public boolean isNetworkMetered() {
    return this.networkInfoProvider.connectivityManager.isActiveNetworkMetered();
  }

  public boolean isRoaming() {
    return this.networkInfoProvider.isRoaming();
  }

  public boolean isAirplaneModeOn() {
    try {
      // A missing setting is taken as airplane mode off rather than raised as an error.
      return Settings.Global.getInt(this.context.getContentResolver(), "airplane_mode_on") == 1;
    } catch (Settings.SettingNotFoundException ignored) {
      return false;
    }
  }

  public boolean isBatteryCharging() {
    Intent intent = this.broadcastIntentProvider.getStickyIntent(new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    // Without a sticky battery broadcast the charging state is unknown and is reported as false.
    if (intent == null) {
      return false;
    }
    // plugged into AC (1), USB (2) or a wireless charger (4)
    int intExtra = intent.getIntExtra("plugged", -1);
    // A missing extra yields -1, so an intent lacking it reports not charging.
    return intExtra == 1 || intExtra == 2 || intExtra == 4;
  }

  public boolean isLocationUsable() {
    LocationSetting locationSetting = getLocationSetting();
    ConfigurationManager configurationManager = this.configurationManager;
    // Starts true and is cleared only below, so foreground access holds unless the level is NEVER
    // or StatusProvider denies while-in-use access.
    boolean hasForegroundAccess = true;
    boolean gpsAllowed = configurationManager.isLocationProviderAllowed("gps");
    boolean networkAllowed = configurationManager.isLocationProviderAllowed("network");
    // A provider counts only when the configuration allows it and the user has it enabled; GPS
    // allowed but off, with network on but not allowed, gives false.
    boolean providerUsable = gpsAllowed && locationSetting.isGpsEnabled() || networkAllowed && locationSetting.isNetworkEnabled();
    LocationPermissionLevel locationPermissionLevel = this.permissionChecker.getLocationPermissionLevel();
    boolean alwaysGranted = locationPermissionLevel == LocationPermissionLevel.ALWAYS;
    if (locationPermissionLevel == LocationPermissionLevel.NEVER || !this.statusProvider.canAccessLocationWhileInUse()) {
      hasForegroundAccess = false;
    }
    // Airplane mode vetoes everything, while ALWAYS passes even if the while-in-use check fails;
    // ONLY_WHILE_IN_USE with that access granted, GPS allowed and on, and airplane mode off gives
    // true.
    if (!isAirplaneModeOn() && providerUsable && (alwaysGranted || hasForegroundAccess)) {
      return true;
    }
    return false;
  }

  public boolean isLocationAvailableInBackground() {
    LocationPermissionLevel locationPermissionLevel = this.permissionChecker.getLocationPermissionLevel();
    boolean alwaysGranted = locationPermissionLevel == LocationPermissionLevel.ALWAYS;
    boolean hasForegroundAccess = locationPermissionLevel != LocationPermissionLevel.NEVER && this.statusProvider.canAccessLocationWhileInUse();
    boolean whileInUseAllowedInBackground = this.configurationManager.isWhileInUseLocationAllowedInBackground();
    // Background use needs a usable location plus either ALWAYS or foreground access that the
    // configuration lets run in the background; ONLY_WHILE_IN_USE with that flag off gives false
    // even when isLocationUsable is true.
    if (isLocationUsable() && (alwaysGranted || (hasForegroundAccess && whileInUseAllowedInBackground))) {
      return true;
    }
    return false;
  }

  public boolean isWifiOn() {
    return this.networkInfoProvider.isWifiEnabled();
  }

  @SuppressLint({"MissingPermission"})
  public boolean isWifiScanAlwaysAvailable() {
    // Reads the system's scan-always setting, which is separate from whether Wi-Fi itself is on as
    // reported by isWifiOn.
    return this.networkInfoProvider.wifiManager.isScanAlwaysAvailable();
  }
}
