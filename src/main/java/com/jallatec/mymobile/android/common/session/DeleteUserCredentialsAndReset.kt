/*
 * Tears down the user session while the loader is shown. It first posts a background-colour reset,
 * then clears the session and announces the deletion and a widget update. Finally it resets the
 * web view and completes the deletion.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.android.ResetEdgeBackgroundColorEvent
import com.jallatec.mymobile.android.domain.events.android.UpdateWidgets
import com.jallatec.mymobile.android.domain.events.android.UserSessionDeletedEvent

internal suspend fun SessionManagerImpl.deleteUserCredentialsAndReset() {
    OWAEventBus.postEvent(ResetEdgeBackgroundColorEvent())
    appLoaderManager.showLoading()
    clearUserSession()
    OWAEventBus.postEvent(UserSessionDeletedEvent())
    OWAEventBus.postEvent(UpdateWidgets())
    resetWebView()
    finishDeletingSession()
}
