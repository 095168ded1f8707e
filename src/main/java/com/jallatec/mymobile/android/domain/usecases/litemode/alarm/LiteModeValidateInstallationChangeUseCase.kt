package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeInstallationChangeValidation
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject

/**
 * Use case for validating installation changes in lite mode.
 */
class LiteModeValidateInstallationChangeUseCase
    @Inject
    constructor(
        private val vsLogProvider: VsLogProvider,
    ) {
        /**
         * Validates an installation change request.
         *
         * @param currentInstallation The currently selected installation (may be null)
         * @param newInstallation The new installation to switch to
         * @return LiteModeInstallationChangeValidation indicating the validation result
         */
        operator fun invoke(
            currentInstallation: InstallationModel?,
            newInstallation: InstallationModel,
        ): LiteModeInstallationChangeValidation {
            vsLogProvider.d(
                "LiteModeValidateInstallationChangeUseCase",
                "invoke() - validating installation change from ${currentInstallation?.id} to ${newInstallation.id}",
            )

            // Check if trying to switch to the same installation
            if (currentInstallation?.id == newInstallation.id &&
                currentInstallation.number == newInstallation.number
            ) {
                // Both id and number must match, so the same id with a different number counts as
                // a change.
                vsLogProvider.d(
                    "LiteModeValidateInstallationChangeUseCase",
                    "Same installation selected - no change needed",
                )
                return LiteModeInstallationChangeValidation.SameLiteModeInstallation
            }

            vsLogProvider.i(
                "LiteModeValidateInstallationChangeUseCase",
                "Installation change allowed - switching to installation: ${newInstallation.id}",
            )
            // This is reached when the current installation is null or differs in id or number. A
            // first selection is therefore always Allowed, and no further checks are made.
            return LiteModeInstallationChangeValidation.Allowed(newInstallation)
        }
    }
