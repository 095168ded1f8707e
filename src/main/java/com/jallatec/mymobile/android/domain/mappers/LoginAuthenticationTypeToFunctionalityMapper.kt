/*
 * Maps how the user logged in to a one-entry statistics parameter map keyed "functionality".
 */
package com.jallatec.mymobile.android.domain.mappers

import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Functionality
import javax.inject.Inject

/**
 * The statistics parameters that tell how a login was made.
 */
class LoginAuthenticationTypeToFunctionalityMapper @Inject constructor() :
    Mapper<LoginAuthenticationType, Map<String, String>> {

    /**
     * The when covers every subtype of the sealed type, so a new login type fails to compile until
     * it is mapped here. Typed credentials of any value give LOGIN.
     */
    override fun map(from: LoginAuthenticationType): Map<String, String> = mapOf(
        "functionality" to when (from) {
            is LoginAuthenticationType.Credentials -> Functionality.LOGIN.value
            LoginAuthenticationType.Biometry -> Functionality.BIOMETRICS.value
        }
    )
}
