/*
 * Declares device identity, hardware, OS and display details and a UTC timestamp, all as strings.
 */
package com.jallatec.mymobile.android.domain.providers

interface DeviceInfoProvider {

    val timestampUTC: String

    val idDevice: String

    val idDeviceOblazo: String

    val deviceName: String

    val deviceModel: String

    val deviceBrand: String

    val deviceVersion: String

    val deviceOsVersion: String

    val deviceType: String

    val callby: String

    val deviceResolution: String

    val uuid: String

    /**
     * Battery is read through a function here, unlike the property on BatteryLevelProvider.
     */
    fun batteryPercentage(): Int
}
