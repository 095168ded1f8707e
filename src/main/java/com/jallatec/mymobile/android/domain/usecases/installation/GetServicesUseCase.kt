/*
 * Picks the installation to work with and passes it to FragmentActionFunction, returning an RxJava
 * Single. The installation comes from the caller, otherwise the stored preference, otherwise the
 * fetched installation list.
 */
package com.jallatec.mymobile.android.domain.usecases.installation

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository

import io.reactivex.Single
import ui.fragment.actions.FragmentActionFunction

import javax.inject.Inject

class GetServicesUseCase @Inject constructor(
    val installationRepository: InstallationRepository
) {
    operator fun invoke(
        preferredInstallation: InstallationModel? = null,
        forceRefresh: Boolean = false
    ): Single<InstallationModel> {
        // An explicit argument takes priority, so the stored preference is read only when
        // preferredInstallation is null.
        val preferredInstallationStored =
            preferredInstallation ?: installationRepository.getStoredPreferredInstallation()

        return when (preferredInstallationStored) {

            null -> {
                val installations = installationRepository.getInstallations()
                // An empty list makes first throw inside this flatMap mapper, which RxJava turns
                // into an error of the returned Single rather than an exception at call time.
                installations.flatMap {
                    findFirstGuaranteedInstallation(it.installationList)
                }
            }

            else -> {
                Single.just(preferredInstallationStored)
            }

        }.flatMap {
            // Whichever branch chose the installation, it is passed to FragmentActionFunction
            // along with this use case and forceRefresh. The cast is unchecked because the
            // Single's generic type cannot be verified at runtime.
            @Suppress("UNCHECKED_CAST")
            FragmentActionFunction(this, forceRefresh).invoke(it) as Single<InstallationModel>
        }
    }

    /**
     * Finds the first installation that is not a smartlock.
     * If all installations are smartlocks, we return the first one.
     * If there are no installations, we throw an exception.
     */
    private fun findFirstGuaranteedInstallation(installationList: List<InstallationModel>): Single<InstallationModel> =
        when (val installation = installationList.firstOrNull { it.type != InstallationTypeModel.SMARTLOCK }) {
            null -> {
                val smartLock = installationList.first { it.type == InstallationTypeModel.SMARTLOCK }
                Single.just(smartLock)
            }

            else -> {
                Single.just(installation)
            }
        }
}
