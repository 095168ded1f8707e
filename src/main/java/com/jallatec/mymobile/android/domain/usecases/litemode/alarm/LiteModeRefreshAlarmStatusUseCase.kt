/*
 * Fetches the alarm status of one installation and turns it into a LiteModeAlarmStatusResult
 * tagged REFRESH. The Single from GetAlarmStatusUseCase is mapped to a Success holding the main,
 * perimetral and raw statuses plus the installation's available alarms. Any failure, including one
 * thrown while mapping, is caught by onErrorReturn and emitted as an Error, so the returned Single
 * yields a value instead of failing. No state is kept beyond the two injected collaborators.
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
 * Use case for refreshing alarm status in lite mode.
 */
class LiteModeRefreshAlarmStatusUseCase
    /**
     * Both collaborators are injected and are the only fields, so one invoke call leaves nothing
     * behind for the next.
     */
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
            // This log runs when invoke builds the chain, not when the Single is subscribed, so it
            // appears once per call however often the result is subscribed.
            vsLogProvider.d(
                "LiteModeRefreshAlarmStatusUseCase",
                "invoke() - refreshing alarm status for installation: ${installation.id}",
            )

            // The explicit type argument on map widens the stream to LiteModeAlarmStatusResult;
            // without it map would give Single<Success> and onErrorReturn could not return an
            // Error. Since onErrorReturn comes after map, an exception thrown inside the map
            // lambda is converted too.
            return getAlarmStatusUseCase(installation)
                .map<LiteModeAlarmStatusResult> { statusResponse ->
                    vsLogProvider.d(
                        "LiteModeRefreshAlarmStatusUseCase",
                        "Successfully refreshed alarm status: $statusResponse",
                    )
                    // alarmType comes from the installation, not the response, so a Success and an
                    // Error for the same installation carry the same alarm list; REFRESH lets
                    // consumers tell this result from a RETRY one.
                    LiteModeAlarmStatusResult.Success(
                        mainAlarmStatus = statusResponse.mainAlarmStatus,
                        perimetralAlarmStatus = statusResponse.perimetralAlarmStatus,
                        rawStatus = statusResponse.rawStatus,
                        alarmType = installation.getAvailableAlarms(),
                        operationType = LiteModeAlarmStatusOperationType.REFRESH,
                    )
                }.onErrorReturn { error ->
                    // Converts the failure into an error result
                    vsLogProvider.w(
                        "LiteModeRefreshAlarmStatusUseCase",
                        "Failed to refresh alarm status",
                        error,
                    )

                    // Branches are tested in order and only tell the errors apart in the log; every result
                    // keeps the throwable and the installation's alarms as the fallback.
                    when (error) {
                        is ApiError if error.errorType == ApiErrorType.NetworkUnreachable -> {
                            // This branch is checked first, so a NetworkUnreachable ApiError is
                            // logged here even if isSessionError() would also be true for it.
                            vsLogProvider.e(
                                "LiteModeRefreshAlarmStatusUseCase",
                                "Connection error during alarm status refresh",
                            )
                            LiteModeAlarmStatusResult.Error(
                                error = error,
                                operationType = LiteModeAlarmStatusOperationType.REFRESH,
                                fallbackAlarmType = installation.getAvailableAlarms(),
                            )
                        }

                        is ApiError if error.isSessionError() -> {
                            // Reached only by ApiErrors whose errorType is not NetworkUnreachable,
                            // and the only branch logging at warning level.
                            vsLogProvider.w(
                                "LiteModeRefreshAlarmStatusUseCase",
                                "Authentication error during alarm status refresh",
                            )
                            LiteModeAlarmStatusResult.Error(
                                error = error,
                                operationType = LiteModeAlarmStatusOperationType.REFRESH,
                                fallbackAlarmType = installation.getAvailableAlarms(),
                            )
                        }

                        is ApiError -> {
                            // Takes every ApiError that the two guarded branches let through and
                            // puts its message in the log.
                            vsLogProvider.e(
                                "LiteModeRefreshAlarmStatusUseCase",
                                "Alarm status error during refresh: ${error.message}",
                            )
                            LiteModeAlarmStatusResult.Error(
                                error = error,
                                operationType = LiteModeAlarmStatusOperationType.REFRESH,
                                fallbackAlarmType = installation.getAvailableAlarms(),
                            )
                        }

                        else -> {
                            // Any Throwable that is not an ApiError ends here, including one
                            // thrown by the map lambda above.
                            vsLogProvider.e(
                                "LiteModeRefreshAlarmStatusUseCase",
                                "Unknown error during alarm status refresh",
                            )
                            LiteModeAlarmStatusResult.Error(
                                error = error,
                                operationType = LiteModeAlarmStatusOperationType.REFRESH,
                                fallbackAlarmType = installation.getAvailableAlarms(),
                            )
                        }
                    }
                }
        }
    }
