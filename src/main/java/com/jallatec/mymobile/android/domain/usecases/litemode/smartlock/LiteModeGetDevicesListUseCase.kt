package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.smartlock.DevicesListResponseModel
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for retrieving smart lock devices list.
 * Uses the repository to get devices list for the given installation.
 */
class LiteModeGetDevicesListUseCase
    @Inject
    constructor(
        private val smartLockRepository: SmartLockRepository,
        private val vsLogProvider: VsLogProvider,
    ) {
        /**
         * Retrieves the devices list for the specified installation.
         *
         * @param installation The installation to get devices from
         * @return Single containing the devices list response
         */
        operator fun invoke(installation: InstallationModel): Single<DevicesListResponseModel> {
            // This log runs when invoke is called, whereas the repository work runs only once the
            // returned Single is subscribed.
            vsLogProvider.d(
                "LiteModeGetDevicesListUseCase",
                "invoke() - installation: ${installation.number}",
            )

            // The side effects only log, so errors still reach the subscriber through onError,
            // unlike the status use cases. An empty list counts as a success and logs 0 devices.
            return smartLockRepository
                .getDevicesList(installation)
                .doOnSuccess { devicesList ->
                    vsLogProvider.i(
                        "LiteModeGetDevicesListUseCase",
                        "Devices list retrieved successfully - ${devicesList.devices.size} devices",
                    )
                }.doOnError { error ->
                    vsLogProvider.e(
                        "LiteModeGetDevicesListUseCase",
                        "Failed to get devices list",
                        error,
                    )
                }
        }
    }
