package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusResult
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for retrying alarm status operations in lite mode.
 * Provides retry capability after errors during alarm status operations.
 */
class LiteModeRetryAlarmStatusUseCase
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
            vsLogProvider.d(
                "LiteModeRetryAlarmStatusUseCase",
                "invoke() - retrying alarm status for installation: ${installation.id}",
            )

            // Failures reach subscribers as Error values through onErrorReturn rather than through
            // onError, so callers must check the result type.
            return getAlarmStatusUseCase(installation)
                .map<LiteModeAlarmStatusResult> { statusResponse ->
                    vsLogProvider.d(
                        "LiteModeRetryAlarmStatusUseCase",
                        "Successfully retrieved alarm status: $statusResponse",
                    )
                    // The response is wrapped as is, and none of its fields are checked here.
                    LiteModeAlarmStatusResult.Success(
                        statusResponse = statusResponse,
                    )
                }.onErrorReturn { error ->
                    // Converts the failure into an error result
                    vsLogProvider.w(
                        "LiteModeRetryAlarmStatusUseCase",
                        "Failed to retrieve alarm status",
                        error,
                    )

                    // This is the same mapping as LiteModeRefreshAlarmStatusUseCase with only the
                    // texts changed, so a change to either mapping should be mirrored in the
                    // other. An unmatched error falls through to UNKNOWN.
                    when (error) {
                        is ConnectionException -> {
                            vsLogProvider.e(
                                "LiteModeRetryAlarmStatusUseCase",
                                "Connection error during alarm status retry",
                            )
                            LiteModeAlarmStatusResult.Error(
                                errorType = LiteModeAlarmStatusError.NETWORK_ERROR,
                                message = "Network error occurred while retrieving alarm status",
                                throwable = error,
                            )
                        }

                        is AlarmStatusWrongCredentialsException -> {
                            vsLogProvider.w(
                                "LiteModeRetryAlarmStatusUseCase",
                                "Authentication error during alarm status retry",
                            )
                            // Wrong credentials are reported as SESSION_EXPIRED, so callers can
                            // tell them apart from network and server failures.
                            LiteModeAlarmStatusResult.Error(
                                errorType = LiteModeAlarmStatusError.SESSION_EXPIRED,
                                message = "Session expired during alarm status retrieval",
                                throwable = error,
                            )
                        }

                        is AlarmStatusErrorException -> {
                            vsLogProvider.e(
                                "LiteModeRetryAlarmStatusUseCase",
                                "Alarm status error during retry: ${error.elloResponse.message}",
                            )
                            // The server's own message is passed through here, whereas the other
                            // branches use fixed text.
                            LiteModeAlarmStatusResult.Error(
                                errorType = LiteModeAlarmStatusError.ALARM_STATUS_ERROR,
                                message = error.elloResponse.message,
                                throwable = error,
                            )
                        }

                        else -> {
                            vsLogProvider.e(
                                "LiteModeRetryAlarmStatusUseCase",
                                "Unknown error during alarm status retry",
                            )
                            // The throwable's message is kept when present, and a null message
                            // falls back to the fixed text.
                            LiteModeAlarmStatusResult.Error(
                                errorType = LiteModeAlarmStatusError.UNKNOWN,
                                message = error.message ?: "Unknown error occurred while retrieving alarm status",
                                throwable = error,
                            )
                        }
                    }
                }
        }
    }
