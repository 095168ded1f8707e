/*
 * Parcelable Wi-Fi QR scan result whose encryption, SSID and password each default to an empty
 * string.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanWifiQrResponse(
    val encryption: String = "",
    val ssid: String = "",
    val password: String = "",
): Parcelable
