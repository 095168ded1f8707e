/*
 * Removes refresh and temporary tokens, session data and the stored password, turns off demo mode,
 * resets the web view and session, then requests authentication.
 */
package com.jallatec.mymobile.android.common.session

internal suspend fun SessionManagerImpl.deleteCredentialsAndReturnToLoginScreen() {
    removeRefreshTokenUseCase()
    removeSessionDataUseCase()
    removeSessionTemporalTokenUseCase()
    sessionGroupUseCase.deleteUserPasswordUseCase()
    onSessionDataCleared()
    sessionPreferences.setDemoMode(false)
    onWebViewCleared()
    onSessionReset()
    requestAuthenticationEvent()
}
