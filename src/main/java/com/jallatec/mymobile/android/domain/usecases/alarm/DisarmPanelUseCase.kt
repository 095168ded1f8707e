/*
 * Hands the disarm request to the alarm repository and returns the repository's Single untouched;
 * nothing here adds threading, retries or error handling.
 */
package com.jallatec.mymobile.android.domain.usecases.alarm

import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Disarms the installation's panel in the given mode; emits the panel status after the change.
 */
class DisarmPanelUseCase @Inject constructor(
    private val alarmRepository: AlarmRepository
) {
    /**
     * The installation and disarm mode reach the repository exactly as given.
     */
    fun execute(installation: InstallationModel, disarmType: DisarmTypeModel): Single<StatusResponseModel> =
        alarmRepository.disarmPanel(installation, disarmType)

    /**
     * Function-call form of execute, with the same result.
     */
    operator fun invoke(installation: InstallationModel, disarmType: DisarmTypeModel): Single<StatusResponseModel> = execute(installation, disarmType)
}
