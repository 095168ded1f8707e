package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for retrieving smart locks for a specific installation.
 * Uses the repository to get smart locks list.
 */
class LiteModeGetSmartLocksUseCase
    @Inject
    constructor(
        private val smartLockRepository: SmartLockRepository,
        private val vsLogProvider: VsLogProvider,
    ) {
        /**
         * Retrieves the smart locks for the specified installation.
         *
         * @param installation The installation to get smart locks from
         * @return Single containing the list of smart locks
         */
        operator fun invoke(installation: InstallationModel): Single<List<SmartLockModel>> {
            // This log runs when invoke is called, whereas the repository call runs only on
            // subscription.
            vsLogProvider.d(
                "LiteModeGetSmartLocksUseCase",
                "invoke() - installation: ${installation.number}",
            )

            // Errors are logged and then still reach the subscriber through onError. An empty list
            // counts as a success and logs 0 locks.
            return smartLockRepository
                .getSmartLocks(installation)
                .doOnSuccess { smartLocks ->
                    vsLogProvider.i(
                        "LiteModeGetSmartLocksUseCase",
                        "Smart locks retrieved successfully - ${smartLocks.size} locks",
                    )
                }.doOnError { error ->
                    vsLogProvider.e(
                        "LiteModeGetSmartLocksUseCase",
                        "Failed to get smart locks",
                        error,
                    )
                }
        }
    }
