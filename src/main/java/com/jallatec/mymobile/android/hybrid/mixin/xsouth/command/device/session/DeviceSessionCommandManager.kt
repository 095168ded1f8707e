package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session

/**
 * Session tokens the web app reads and keeps through the device command. Each job runs off the
 * main thread and ends in exactly one of its callbacks.
 */
interface DeviceSessionCommandManager {

    /** The statistics (KPI) token and the temporal session token, in that order. */
    fun getSessionTokens(onSuccess: (kpiToken: String, sessionTemporalToken: String) -> Unit, onError: (String) -> Unit)

    /** Keeps the refresh token and whether the device is remembered. */
    fun saveRefreshToken(refreshToken: String, rememberDevice: Boolean, onSuccess: () -> Unit, onError: (String) -> Unit)

    /** Forgets the refresh token and the remembered device. */
    fun removeRefreshToken(onSuccess: () -> Unit, onError: (String) -> Unit)
}
