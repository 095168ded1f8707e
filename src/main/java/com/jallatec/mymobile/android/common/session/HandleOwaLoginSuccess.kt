/*
 * On OWA login success, marks the session authenticated and passes along the password-change and
 * device-authorization flags.
 */
package com.jallatec.mymobile.android.common.session

internal suspend fun SessionManagerImpl.handleOwaLoginSuccess(
    shouldChangePassword: Boolean,
    needDeviceAuthorization: Boolean,
) {
    updateSessionState(SessionState.Authenticated, shouldChangePassword, needDeviceAuthorization)
}
