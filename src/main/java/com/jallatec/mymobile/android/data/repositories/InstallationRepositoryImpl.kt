package com.jallatec.mymobile.android.data.repositories

import androidx.room.j_2
import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationsResponseModel
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import androidx.room.support.g_2
import io.reactivex.Single
import javax.inject.Inject

class InstallationRepositoryImpl @Inject constructor(
    private val graphQLDataSource: GraphQLDataSource,
    private val memoryDataSource: MemoryDataSource,
    internal val sessionDataSource: SessionDataSource,
) : InstallationRepository {

    /**
     * Mutates the passed object: the fetched services, alarm partitions and capabilities are copied
     * onto it, and it is then saved as the preferred installation. The Single emits that same instance. If the fetch
     * fails, nothing is stored.
     */
    override fun getServices(preferredInstallation: InstallationModel): Single<InstallationModel> {
        return graphQLDataSource.getServices(preferredInstallation.number)
            .doOnSuccess { g_2(3, this, preferredInstallation).invoke(it) }
            .map { j_2(preferredInstallation, 5).invoke(it) as InstallationModel }
    }

    // Uses the cached list when it is not empty, otherwise fetches and caches it
    override fun getInstallations(): Single<InstallationsResponseModel> =
        sessionDataSource.installationList?.let { installationList ->
            if (installationList.isEmpty()) null else installationList
        }?.let { installations ->
            val defaultInstallation = installations[0]
            // A preferred installation is set from the cache only when none exists yet, using the
            // first entry. The network path below does the same (j_2's kind 4).
            if (sessionDataSource.preferredInstallation == null) {
                sessionDataSource.preferredInstallation = defaultInstallation
            }
            // Served without a network call. An empty cached list counts as missing and leads to a
            // fetch.
            return@let Single.just(InstallationsResponseModel(installationList = installations))
        } ?: graphQLDataSource.getInstallations()
            .doOnSuccess { installations: InstallationsResponseModel -> j_2(this, 4).invoke(installations) }

    override fun getStoredInstallations(): MutableList<InstallationModel>? {
        return sessionDataSource.installationList?.toMutableList()
    }

    override fun getStoredPreferredInstallation(): InstallationModel? {
        return sessionDataSource.preferredInstallation
    }

    override var numInst: String
        get() = memoryDataSource.numInst
        set(value) {
            memoryDataSource.numInst = value
        }

    /**
     * With the list cleared, the next getInstallations call fetches from the network again.
     */
    override fun clearInstallations() {
        sessionDataSource.installationList = null
    }

    override fun clearPreferredInstallation() {
        sessionDataSource.preferredInstallation = null
    }

    override fun needToRefreshCapabilities(): Boolean {
        return sessionDataSource.needToRefreshCapabilities
    }
}
