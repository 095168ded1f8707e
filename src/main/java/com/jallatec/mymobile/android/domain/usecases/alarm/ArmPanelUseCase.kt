/*
 * Hands the arm request to the alarm repository and returns its Single as is, with no scheduler,
 * retry or error handling added.
 */
package com.jallatec.mymobile.android.domain.usecases.alarm

import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Arms the installation's panel in the given mode; emits the panel status after the change.
 */
class ArmPanelUseCase @Inject constructor(
    private val alarmRepository: AlarmRepository
) {
    /**
     * The installation and arm type are passed through unchanged.
     */
    fun execute(installation: InstallationModel, armType: ArmTypeModel): Single<StatusResponseModel> =
        alarmRepository.armPanel(installation, armType)

    /**
     * Makes the use case callable like a function; it only forwards to execute.
     */
    operator fun invoke(installation: InstallationModel, armType: ArmTypeModel): Single<StatusResponseModel> = execute(installation, armType)
}
