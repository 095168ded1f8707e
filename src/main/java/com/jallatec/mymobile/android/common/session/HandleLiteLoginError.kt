/*
 * Handles a failed lite login by logging a statistics event built from the API error, along with
 * its message, and then marking the session unauthenticated.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper

internal suspend fun SessionManagerImpl.handleLiteLoginError(response: ApiError) {
    StatisticsHelper.logEvent(
        event = getOwaLiteLoginErrorEvent(response),
        logMessage = response.message
    )
    changeSessionState(SessionState.Unauthenticated)
}
