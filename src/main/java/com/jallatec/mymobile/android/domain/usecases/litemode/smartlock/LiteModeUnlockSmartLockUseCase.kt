/*
 * Unlocks a smart lock only after the validator approves it against the cached alarm status passed
 * in. The validation Single is flatMapped. Blocked short-circuits into a Blocked result with the
 * validator's reason and the lock id, and the repository is never called. Allowed runs the unlock
 * request, whose outcome becomes Success or a logged Error, both tagged Unlock.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Unlocks the smart lock only while both alarms are known to be disarmed; otherwise no request is
 * made and the result is Blocked with the reason. A failed request comes back as an Error result.
 */
class LiteModeUnlockSmartLockUseCase @Inject constructor(
    private val smartLockRepository: SmartLockRepository,
    private val alarmSmartLockValidator: AlarmSmartLockValidator,
    private val vsLogProvider: VsLogProvider,
) {
    /**
     * The cached status is used exactly as given. Nothing here reads the alarm state again before
     * deciding.
     */
    operator fun invoke(
        installation: InstallationModel,
        smartLockId: String,
        cachedAlarmStatus: CachedAlarmStatus,
    ): Single<LiteModeSmartLockOperationResult> {
        // The log is written at call time, even when the unlock turns out to be blocked.
        vsLogProvider.d("LiteModeUnlockSmartLockUseCase", "invoke() - installation: ${installation.number}, smartLockId: $smartLockId")
        // Errors emitted by the validator's own Single are not converted here and reach the
        // subscriber as onError.
        return alarmSmartLockValidator.validateUnlockOperation(cachedAlarmStatus).flatMap { validation ->
            when (validation) {
                is SmartLockUnlockValidationResult.Blocked -> Single.just(
                    LiteModeSmartLockOperationResult.Blocked(validation.reason, LiteModeSmartLockOperationType.Unlock, smartLockId)
                )
                is SmartLockUnlockValidationResult.Allowed -> smartLockRepository.unlockSmartLock(installation, smartLockId)
                    .map<LiteModeSmartLockOperationResult> {
                        // Success wraps whatever unlockSmartLock emitted.
                        LiteModeSmartLockOperationResult.Success(it, LiteModeSmartLockOperationType.Unlock)
                    }
                    .onErrorReturn { error ->
                        vsLogProvider.e("LiteModeUnlockSmartLockUseCase", "unlockSmartLock failed for smartLockId: $smartLockId", error)
                        // onErrorReturn sits inside the Allowed branch, so it covers only the
                        // repository call and its map. A Blocked outcome never produces an Error.
                        LiteModeSmartLockOperationResult.Error(error, LiteModeSmartLockOperationType.Unlock, smartLockId)
                    }
            }
        }
    }
}
