/*
 * Holds a result string together with the list of devices.
 */
package com.jallatec.mymobile.android.domain.models.smartlock

data class DevicesListResponseModel(
    val result: String,
    val devices: List<DeviceModel>
)
