package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.ConnectionTypeResponse

/**
 * Network jobs of the device command: the kind of connection and the Wi-Fi scan. Answers come
 * as the data of the command's reply.
 */
interface DeviceNetworkCommandManager {

    fun getConnectionType(): ConnectionTypeResponse

    /** Whether a Wi-Fi scan can run now: location permission and location on. */
    fun getWifiScanServiceAvailable(): BasicDataResponse

    /** Scans the Wi-Fi networks around; [onError] tells why a scan can't run. */
    fun scanWifi(onSuccess: (BasicDataResponse) -> Unit, onError: (String) -> Unit)
}
