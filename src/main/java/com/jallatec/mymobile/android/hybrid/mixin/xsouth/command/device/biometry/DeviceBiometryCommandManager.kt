package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry

import androidx.fragment.app.FragmentActivity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse

/**
 * Biometry jobs of the device command. Each ends in exactly one of its callbacks.
 */
interface DeviceBiometryCommandManager {

    /**
     * Turns biometry on when it can be offered and a password is at hand (the [password] typed in
     * the web app, else the one stored at login): the user passes the biometric prompt over
     * [activity] and the credentials are kept for the biometric login. Answers whether the web app
     * should offer to turn biometry on, and whether the user's password must be typed for it.
     */
    fun requestBiometry(
        activity: FragmentActivity,
        password: String?,
        onSuccess: (BasicDataResponse) -> Unit,
        onError: (String) -> Unit,
    )

    /** The refresh token kept for this session; an error when none is kept. */
    fun retrieveRefreshToken(onSuccess: (BasicDataResponse) -> Unit, onError: (String) -> Unit)

    /** Turns biometry off and forgets the stored password. */
    fun disableBiometry(onSuccess: () -> Unit, onError: (String) -> Unit)
}
