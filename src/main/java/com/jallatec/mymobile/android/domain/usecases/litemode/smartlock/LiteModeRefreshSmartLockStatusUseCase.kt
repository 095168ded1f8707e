/*
 * Re-reads one smart lock's status from the repository and always answers with a result tagged
 * Refresh. A read is wrapped as Success. A failure is logged with the lock id and returned as an
 * Error value instead of signalling onError.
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
 * Reads the current state of the smart lock again; a failure comes back as an Error result.
 */
class LiteModeRefreshSmartLockStatusUseCase @Inject constructor(
    private val smartLockRepository: SmartLockRepository,
    private val vsLogProvider: VsLogProvider,
) {
    operator fun invoke(installation: InstallationModel, smartLockId: String): Single<LiteModeSmartLockOperationResult> {
        // This is logged at call time, before and independently of any subscription to the
        // returned Single.
        vsLogProvider.d("LiteModeRefreshSmartLockStatusUseCase", "invoke() - installation: ${installation.number}, smartLockId: $smartLockId")
        // The map below is typed to the result supertype so that the Error from onErrorReturn
        // matches the Single's declared type.
        return smartLockRepository.getSmartLockStatus(installation, smartLockId)
            .map<LiteModeSmartLockOperationResult> {
                LiteModeSmartLockOperationResult.Success(it, LiteModeSmartLockOperationType.Refresh)
            }
            .onErrorReturn { error ->
                vsLogProvider.e("LiteModeRefreshSmartLockStatusUseCase", "getSmartLockStatus failed for smartLockId: $smartLockId", error)
                // onErrorReturn also catches anything thrown inside the map above, since that map
                // is upstream of it.
                LiteModeSmartLockOperationResult.Error(error, LiteModeSmartLockOperationType.Refresh, smartLockId)
            }
    }
}
