/*
 * Passes the change-password and device-authorization flags of a successful login to the session
 * manager, then gives the response to the optional listener. All of this runs in the caller's
 * context.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel

internal class OwaLoginSuccessBlock(
    private val sessionManager: SessionManagerImpl,
    private val response: LoginResponseModel,
    private val responseListener: ((response: LoginResponseModel) -> Unit)?,
) {
    suspend operator fun invoke() {
        val shouldChangePassword = response.shouldChangePassword
        // A null flag counts as false, so a missing value never requests device authorization.
        val needDeviceAuthorization = response.needDeviceAuthorization ?: false

        sessionManager.onOwaLoginSuccess(shouldChangePassword, needDeviceAuthorization)
        responseListener?.invoke(response)
    }
}
