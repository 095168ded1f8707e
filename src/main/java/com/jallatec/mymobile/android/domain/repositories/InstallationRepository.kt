/*
 * Fetches installations and their services through RxJava Singles, and keeps a stored list and a
 * preferred installation that are read back synchronously. Both stored reads are nullable, and
 * each has its own clear call.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationsResponseModel
import io.reactivex.Single

interface InstallationRepository {
    var numInst: String

    fun getServices(preferredInstallation: InstallationModel): Single<InstallationModel>

    fun getInstallations(): Single<InstallationsResponseModel>

    fun clearInstallations()

    fun getStoredPreferredInstallation(): InstallationModel?

    fun getStoredInstallations(): MutableList<InstallationModel>?

    fun needToRefreshCapabilities(): Boolean

    fun clearPreferredInstallation()
}
