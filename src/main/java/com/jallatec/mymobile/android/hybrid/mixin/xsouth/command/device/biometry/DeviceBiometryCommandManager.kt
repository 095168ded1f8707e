package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse

/**
 * Biometry jobs of the device command. Each ends in exactly one of its callbacks.
 */
interface DeviceBiometryCommandManager {

    /**
     * Whether the web app should offer to turn biometry on, and whether the user's password must
     * be typed again for it.
     */
    fun requestBiometry(onSuccess: (BasicDataResponse) -> Unit, onError: (String) -> Unit)

    /** The refresh token kept for this session; an error when none is kept. */
    fun retrieveRefreshToken(onSuccess: (BasicDataResponse) -> Unit, onError: (String) -> Unit)

    /** Turns biometry off and forgets the stored password. */
    fun disableBiometry(onSuccess: () -> Unit, onError: (String) -> Unit)
}
