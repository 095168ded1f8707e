/*
 * Turns data-layer API errors into alarm-screen UI errors. The API error type picks the UI
 * category, while the message and origin carry over unchanged.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.mapper

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmErrorType

import javax.inject.Inject

class AlarmUiErrorMapper @Inject constructor() : Mapper<ApiError, UiAlarmError> {
    override fun map(from: ApiError): UiAlarmError {
        // Several API types can share one UI type; for example, token and user session expiry both
        // become ExpiredUserTokenSession. Any type not listed here becomes the top-level Unknown.
        val type = when (from.errorType) {
            ApiErrorType.SessionTokenExpiredError,
            ApiErrorType.SessionUserExpiredError -> UiAlarmErrorType.AppSession.ExpiredUserTokenSession
            ApiErrorType.SessionUnavailableError -> UiAlarmErrorType.AppSession.InformationNoLongerAvailable
            ApiErrorType.NetworkUnreachable -> UiAlarmErrorType.AppSession.AppSessionNetworkUnreachable
            // Running-with-cost petitions are not told apart from plain manager errors.
            ApiErrorType.AlarmManagerError,
            ApiErrorType.AlarmManagerErrorPetitionRunningWithCost -> UiAlarmErrorType.Alarm.Manager
            ApiErrorType.AlarmManagerTimeoutError -> UiAlarmErrorType.Alarm.Timeout
            ApiErrorType.AlarmManagingPreviousRequestError -> UiAlarmErrorType.Alarm.ManagingPreviousRequest
            // The default manager error shows as Untracked and is kept apart from Alarm.Unknown.
            ApiErrorType.AlarmManagerDefaultError -> UiAlarmErrorType.Alarm.Untracked
            ApiErrorType.AlarmManagerUnknownError -> UiAlarmErrorType.Alarm.Unknown
            ApiErrorType.InstallationUnknownError -> UiAlarmErrorType.Installations.Unknown
            else -> UiAlarmErrorType.Unknown
        }
        // A null message becomes an empty string, and the origin comes from the API error type
        // rather than from the chosen UI type.
        return UiAlarmError(
            type = type,
            message = from.message.orEmpty(),
            errorOrigin = from.errorType.origin
        )
    }

    /** A failure that isn't an ApiError shows as an unknown error. */
    fun from(error: Throwable): UiAlarmError = map(error as? ApiError ?: ApiError())
}
