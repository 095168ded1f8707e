/*
 * Translates an API error into the UI alarm error that LiteModeMessageProvider reads: a when over
 * the error type picks a session, alarm or catch-all category, and the message and the error
 * type's origin are carried across. The result only ever uses AppSession subtypes, Alarm.Manager,
 * Alarm.Timeout, Alarm.ManagingPreviousRequest, Alarm.Untracked or UiAlarmErrorType.Unknown.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.utils

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmErrorType
import javax.inject.Inject

class AlarmUiErrorMapper @Inject constructor() : Mapper<ApiError, UiAlarmError> {
    override fun map(from: ApiError) = UiAlarmError(
        type = when {
            // Token expiry and user expiry collapse into one session-expired type, so later code
            // cannot tell them apart.
            from.errorType == ApiErrorType.SessionTokenExpiredError ||
                from.errorType == ApiErrorType.SessionUserExpiredError ->
                UiAlarmErrorType.AppSession.ExpiredUserTokenSession

            from.errorType == ApiErrorType.SessionUnavailableError ->
                UiAlarmErrorType.AppSession.InformationNoLongerAvailable

            from.errorType == ApiErrorType.NetworkUnreachable ->
                UiAlarmErrorType.AppSession.AppSessionNetworkUnreachable

            from.errorType == ApiErrorType.AlarmManagerError ||
                from.errorType == ApiErrorType.AlarmManagerErrorPetitionRunningWithCost ->
                UiAlarmErrorType.Alarm.Manager

            from.errorType == ApiErrorType.AlarmManagerTimeoutError ->
                UiAlarmErrorType.Alarm.Timeout

            from.errorType == ApiErrorType.AlarmManagingPreviousRequestError ->
                UiAlarmErrorType.Alarm.ManagingPreviousRequest

            from.errorType == ApiErrorType.AlarmManagerDefaultError ->
                UiAlarmErrorType.Alarm.Untracked

            // These two types are matched with is, by class rather than against one value, so
            // every instance of either lands in Untracked alongside AlarmManagerDefaultError.
            from.errorType is ApiErrorType.UnknownCodeError ||
                from.errorType is ApiErrorType.UnknownKeyError ->
                UiAlarmErrorType.Alarm.Untracked

            else -> UiAlarmErrorType.Unknown
        },
        message = from.message ?: "",
        errorOrigin = from.errorType.origin
    )
}
