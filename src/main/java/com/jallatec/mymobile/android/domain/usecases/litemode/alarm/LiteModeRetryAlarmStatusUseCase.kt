/*
 * Fetches the alarm status of one installation again after an earlier failure and wraps the
 * outcome in a LiteModeAlarmStatusResult tagged RETRY. The response from GetAlarmStatusUseCase
 * becomes a Success with its main, perimetral and raw statuses and the installation's available
 * alarms. onErrorReturn turns any upstream or mapping failure into an Error with the same alarms
 * as fallback, so callers get a value rather than an error signal. Only the injected collaborators
 * are held, so calls do not affect each other.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusOperationType
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusResult
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase
import com.jallatec.mymobile.android.domain.utils.getAvailableAlarms
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for retrying alarm status operations in lite mode.
 * Provides retry capability after errors during alarm status operations.
 */
class LiteModeRetryAlarmStatusUseCase
    /**
     * The injected GetAlarmStatusUseCase and logger are the only fields; no retry count or earlier
     * result is stored, so every call performs a single fresh attempt.
     */
    @Inject
    constructor(
        private val getAlarmStatusUseCase: GetAlarmStatusUseCase,
        private val vsLogProvider: VsLogProvider,
    ) {
        /**
         * Retries alarm status operation for the specified installation.
         *
         * @param installation The installation to retry alarm status for
         * @return Single<LiteModeAlarmStatusResult> that emits the retry result
         */
        operator fun invoke(installation: InstallationModel): Single<LiteModeAlarmStatusResult> {
            // Written once when the chain is assembled, before and independent of any
            // subscription.
            vsLogProvider.d(
                "LiteModeRetryAlarmStatusUseCase",
                "invoke() - retrying alarm status for installation: ${installation.id}",
            )

            // Typing map as LiteModeAlarmStatusResult lets onErrorReturn emit an Error in the same
            // stream. Placing onErrorReturn after map means a failure inside the mapping lambda
            // also becomes an Error instead of reaching the subscriber.
            return getAlarmStatusUseCase(installation)
                .map<LiteModeAlarmStatusResult> { statusResponse ->
                    vsLogProvider.d(
                        "LiteModeRetryAlarmStatusUseCase",
                        "Successfully retrieved alarm status: $statusResponse",
                    )
                    // The alarm list is read from the installation rather than the response,
                    // matching the fallback used in every Error below; RETRY marks the operation
                    // so the consumer can tell it apart from a REFRESH result.
                    LiteModeAlarmStatusResult.Success(
                        mainAlarmStatus = statusResponse.mainAlarmStatus,
                        perimetralAlarmStatus = statusResponse.perimetralAlarmStatus,
                        rawStatus = statusResponse.rawStatus,
                        alarmType = installation.getAvailableAlarms(),
                        operationType = LiteModeAlarmStatusOperationType.RETRY,
                    )
                }.onErrorReturn { error ->
                    // Converts the failure into an error result
                    vsLogProvider.w(
                        "LiteModeRetryAlarmStatusUseCase",
                        "Failed to retrieve alarm status",
                        error,
                    )

                    // This is the same mapping as LiteModeRefreshAlarmStatusUseCase with only the
                    // log texts changed, so a change to either mapping should be mirrored in the
                    // other. An unmatched error falls through to UNKNOWN.
                    when (error) {
                        is ApiError if error.errorType == ApiErrorType.NetworkUnreachable -> {
                            // Evaluated before the session check, so an ApiError whose errorType
                            // is NetworkUnreachable is always treated as a connection error here,
                            // whatever isSessionError() would return.
                            vsLogProvider.e(
                                "LiteModeRetryAlarmStatusUseCase",
                                "Connection error during alarm status retry",
                            )
                            LiteModeAlarmStatusResult.Error(
                                error = error,
                                operationType = LiteModeAlarmStatusOperationType.RETRY,
                                fallbackAlarmType = installation.getAvailableAlarms(),
                            )
                        }

                        is ApiError if error.isSessionError() -> {
                            // Only ApiErrors that are not NetworkUnreachable reach this guard; it
                            // logs at warning level while the other branches log at error level.
                            vsLogProvider.w(
                                "LiteModeRetryAlarmStatusUseCase",
                                "Authentication error during alarm status retry",
                            )
                            LiteModeAlarmStatusResult.Error(
                                error = error,
                                operationType = LiteModeAlarmStatusOperationType.RETRY,
                                fallbackAlarmType = installation.getAvailableAlarms(),
                            )
                        }

                        is ApiError -> {
                            // Every ApiError not caught by the two guarded branches falls here,
                            // and its message is added to the log text.
                            vsLogProvider.e(
                                "LiteModeRetryAlarmStatusUseCase",
                                "Alarm status error during retry: ${error.message}",
                            )
                            LiteModeAlarmStatusResult.Error(
                                error = error,
                                operationType = LiteModeAlarmStatusOperationType.RETRY,
                                fallbackAlarmType = installation.getAvailableAlarms(),
                            )
                        }

                        else -> {
                            // Catches any Throwable that is not an ApiError, such as an exception
                            // raised by the map lambda.
                            vsLogProvider.e(
                                "LiteModeRetryAlarmStatusUseCase",
                                "Unknown error during alarm status retry",
                            )
                            LiteModeAlarmStatusResult.Error(
                                error = error,
                                operationType = LiteModeAlarmStatusOperationType.RETRY,
                                fallbackAlarmType = installation.getAvailableAlarms(),
                            )
                        }
                    }
                }
        }
    }
