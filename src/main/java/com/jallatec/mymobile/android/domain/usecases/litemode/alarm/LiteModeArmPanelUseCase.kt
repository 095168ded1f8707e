package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Arms the panel through the repository, first looking up smart locks when the caller does not say
 * whether the installation has any.
 */
class LiteModeArmPanelUseCase @Inject constructor(
    private val alarmRepository: AlarmRepository,
    private val smartLockRepository: SmartLockRepository,
    private val vsLogProvider: VsLogProvider
) {
    /**
     * Execute alarm panel arming in Lite Mode with generic alarm type.
     *
     * @param installation Current installation
     * @param armType Alarm arm type
     * @param hasSmartLocks Whether the installation has smart locks (optional, will detect if null)
     * @return Status response model with operation result
     */
    operator fun invoke(
        installation: InstallationModel,
        armType: ArmTypeModel,
        hasSmartLocks: Boolean? = null
    ): Single<StatusResponseModel> {
        vsLogProvider.d("LiteModeArmPanelUseCase", "invoke() - installation: ${installation.number}, armType: ${armType.name}, hasSmartLocks: $hasSmartLocks")

        // If smart lock status is already known, use it directly
        if (hasSmartLocks != null) {
            vsLogProvider.d("LiteModeArmPanelUseCase", "Using cached smartlock information: hasSmartLocks=$hasSmartLocks")
            // Only this path logs success or failure; errors pass to the subscriber unchanged.
            return alarmRepository.armPanel(installation, armType)
                .doOnSuccess { vsLogProvider.d("LiteModeArmPanelUseCase", "Alarm armed successfully") }
                .doOnError { vsLogProvider.e("LiteModeArmPanelUseCase", "Alarm arming failed", it) }
        }

        // Detect smart lock status before arming
        vsLogProvider.d("LiteModeArmPanelUseCase", "Detecting smartlocks for installation")
        // An empty lock list counts as no smart locks; the repository's arm call takes no smart
        // lock flag, so the result is only logged. onErrorResumeNext covers only the lookup, so a
        // failed lookup still leads to a single arming request. An error from the arming call
        // reaches the subscriber.
        return smartLockRepository.getSmartLocks(installation)
            .map { smartLocksModel ->
                val hasLock = smartLocksModel.isNotEmpty()
                vsLogProvider.d("LiteModeArmPanelUseCase", "Smart locks detected, proceeding with arming: hasSmartLocks=$hasLock")
                hasLock
            }
            .onErrorResumeNext { error ->
                vsLogProvider.w("LiteModeArmPanelUseCase", "Smart lock detection failed, proceeding with arming without smartlock info", error)
                // Allow the alarm to be armed even if smartlock detection fails
                Single.just(false)
            }
            .flatMap { alarmRepository.armPanel(installation, armType) }
    }

}
