/*
 * Builds a fresh device info event on each call, from build constants and the host app's package
 * record. Only the two version helpers are kept between calls. The app version and build number
 * come from the package manager and stay null when the lookup fails. The TensorFlow Lite and React
 * Native versions come from the helper objects.
 */
package com.dortelor.sdk.deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dortelor.core.model.events.DeviceInfoChangeEvent;

/**
 * Describes the device and the host app, as the SDK reports them with its requests.
 */
public class DeviceInfoProvider {

    /**
     * Sent as the sdkVersion of every event this builds.
     */
    public static final String SDK_VERSION = "6.17.0";
    /**
     * The value the event's os field takes for Android.
     */
    private static final byte OS_ANDROID = 1;

    private final Context context;
    private final TensorFlowLiteInfoProvider tensorFlowLiteInfo = new TensorFlowLiteInfoProvider();
    private final ReactNativeInfoProvider reactNativeInfo = new ReactNativeInfoProvider();

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    public DeviceInfoChangeEvent getDeviceInfo() {
        String appVersion = null;
        String appBuild = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
            // The long version code includes versionCodeMajor in its high 32 bits and is written
            // as a decimal string. For example, 42 becomes "42".
            appBuild = String.valueOf(info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always there; without it the versions stay unknown.
        }
        return new DeviceInfoChangeEvent.Builder()
                .setDeviceManufacturer(Build.MANUFACTURER)
                .setDeviceModel(Build.MODEL)
                .setOs(OS_ANDROID)
                .setOsVersion(Build.VERSION.RELEASE)
                .setOsVersionCode((short) Build.VERSION.SDK_INT)
                .setBuildName(Build.DISPLAY)
                .setSdkVersion(SDK_VERSION)
                .setAppIdentifier(context.getPackageName())
                .setAppVersion(appVersion)
                .setAppBuildNumber(appBuild)
                .setTensorflowliteVersion(tensorFlowLiteInfo.getVersion())
                .setReactNativeVersion(reactNativeInfo.getVersion())
                .build();
    }
}
