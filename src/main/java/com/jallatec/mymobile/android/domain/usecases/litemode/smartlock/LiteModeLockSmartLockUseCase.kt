/*
 * Locks one smart lock of an installation through the repository and folds the outcome into one
 * result type tagged with the Lock operation. A successful emission is wrapped as Success. Any
 * upstream error is logged and turned into an Error that carries the lock id, so subscribers
 * receive onSuccess in every case.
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
 * Locks the smart lock; a failure comes back as an Error result, never as onError.
 */
class LiteModeLockSmartLockUseCase @Inject constructor(
    private val smartLockRepository: SmartLockRepository,
    private val vsLogProvider: VsLogProvider,
) {
    operator fun invoke(installation: InstallationModel, smartLockId: String): Single<LiteModeSmartLockOperationResult> {
        // This log runs as soon as invoke is called, not on subscription, so it appears even if
        // the Single is never subscribed.
        vsLogProvider.d("LiteModeLockSmartLockUseCase", "invoke() - installation: ${installation.number}, smartLockId: $smartLockId")
        // The explicit type on map widens Success to the shared supertype, which lets
        // onErrorReturn hand back an Error.
        return smartLockRepository.lockSmartLock(installation, smartLockId)
            .map<LiteModeSmartLockOperationResult> {
                LiteModeSmartLockOperationResult.Success(it, LiteModeSmartLockOperationType.Lock)
            }
            .onErrorReturn { error ->
                vsLogProvider.e("LiteModeLockSmartLockUseCase", "lockSmartLock failed for smartLockId: $smartLockId", error)
                // The lock id is attached so a caller handling several locks can tell which one
                // failed.
                LiteModeSmartLockOperationResult.Error(error, LiteModeSmartLockOperationType.Lock, smartLockId)
            }
    }
}
