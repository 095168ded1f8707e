/*
 * After a successful lite login, refreshes services if needed and then marks the session
 * authenticated.
 */
package com.jallatec.mymobile.android.common.session

internal suspend fun SessionManagerImpl.handleLiteLoginSuccess() {
    refreshServicesIfNeeded()
    changeSessionState(SessionState.Authenticated)
}
