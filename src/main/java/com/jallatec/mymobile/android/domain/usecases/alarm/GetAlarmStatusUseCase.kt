/*
 * Forwards the installation to the repository's status call and returns its Single unchanged, with
 * no threading or error handling added here.
 */
package com.jallatec.mymobile.android.domain.usecases.alarm

import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads the alarm status of the installation's panel.
 */
class GetAlarmStatusUseCase @Inject constructor(
    private val alarmRepository: AlarmRepository
) {
    fun execute(installation: InstallationModel): Single<StatusResponseModel> =
        alarmRepository.getAlarmStatus(installation)

    /**
     * Function-call form of execute, with the same result.
     */
    operator fun invoke(installation: InstallationModel): Single<StatusResponseModel> = execute(installation)
}
