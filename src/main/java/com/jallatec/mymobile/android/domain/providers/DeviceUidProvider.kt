/*
 * Declares a single call that returns the device UID as a string.
 */
package com.jallatec.mymobile.android.domain.providers

interface DeviceUidProvider {
    fun getDeviceUid(): String
}
