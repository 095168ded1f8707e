package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusResult
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for refreshing alarm status in lite mode.
 */
class LiteModeRefreshAlarmStatusUseCase
    @Inject
    constructor(
        private val getAlarmStatusUseCase: GetAlarmStatusUseCase,
        private val vsLogProvider: VsLogProvider,
    ) {
        /**
         * Refreshes alarm status for the specified installation.
         *
         * @param installation The installation to refresh alarm status for
         * @return Single<LiteModeAlarmStatusResult> that emits the updated alarm status
         */
        operator fun invoke(installation: InstallationModel): Single<LiteModeAlarmStatusResult> {
            vsLogProvider.d(
                "LiteModeRefreshAlarmStatusUseCase",
                "invoke() - refreshing alarm status for installation: ${installation.id}",
            )

            // Failures reach subscribers as Error values through onErrorReturn rather than through
            // onError, so callers must check the result type.
            return getAlarmStatusUseCase(installation)
                .map<LiteModeAlarmStatusResult> { statusResponse ->
                    vsLogProvider.d(
                        "LiteModeRefreshAlarmStatusUseCase",
                        "Successfully refreshed alarm status: $statusResponse",
                    )
                    // The response is wrapped as is, and none of its fields are checked here.
                    LiteModeAlarmStatusResult.Success(
                        statusResponse = statusResponse,
                    )
                }.onErrorReturn { error ->
                    // Converts the failure into an error result
                    vsLogProvider.w(
                        "LiteModeRefreshAlarmStatusUseCase",
                        "Failed to refresh alarm status",
                        error,
                    )

                    // Branches are tested in order, so an error matching several types takes the
                    // first match, and anything unmatched falls through to UNKNOWN.
                    when (error) {
                        is ConnectionException -> {
                            vsLogProvider.e(
                                "LiteModeRefreshAlarmStatusUseCase",
                                "Connection error during alarm status refresh",
                            )
                            LiteModeAlarmStatusResult.Error(
                                errorType = LiteModeAlarmStatusError.NETWORK_ERROR,
                                message = "Network error occurred while refreshing alarm status",
                                throwable = error,
                            )
                        }

                        is AlarmStatusWrongCredentialsException -> {
                            vsLogProvider.w(
                                "LiteModeRefreshAlarmStatusUseCase",
                                "Authentication error during alarm status refresh",
                            )
                            // Wrong credentials are reported as SESSION_EXPIRED, so callers can
                            // tell them apart from network and server failures.
                            LiteModeAlarmStatusResult.Error(
                                errorType = LiteModeAlarmStatusError.SESSION_EXPIRED,
                                message = "Session expired during alarm status refresh",
                                throwable = error,
                            )
                        }

                        is AlarmStatusErrorException -> {
                            vsLogProvider.e(
                                "LiteModeRefreshAlarmStatusUseCase",
                                "Alarm status error during refresh: ${error.elloResponse.message}",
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
                                "LiteModeRefreshAlarmStatusUseCase",
                                "Unknown error during alarm status refresh",
                            )
                            // The throwable's message is kept when present, and a null message
                            // falls back to the fixed text.
                            LiteModeAlarmStatusResult.Error(
                                errorType = LiteModeAlarmStatusError.UNKNOWN,
                                message = error.message ?: "Unknown error occurred while refreshing alarm status",
                                throwable = error,
                            )
                        }
                    }
                }
        }
    }
