/*
 * Wipes the stored refresh token, session data and password, turns off lite and demo modes, then
 * clears the web view and resets the session.
 */
package com.jallatec.mymobile.android.common.session

internal suspend fun SessionManagerImpl.clearUserSessionData() {
    removeRefreshTokenUseCase()
    removeSessionDataUseCase()
    onSessionDataCleared()
    removePasswordUseCase()
    sessionPreferences.isLiteMode = false
    sessionPreferences.setDemoMode(false)
    onWebViewCleared()
    onSessionReset()
}
