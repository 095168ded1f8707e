/*
 * Tests GetServicesUseCase against a fake installation repository. With no installation given, it
 * takes the first installation that is not SMARTLOCK from the repository list and fetches its
 * services. With an installation that already has services, it returns that same object unless a
 * refresh is forced, and only then calls getServices.
 */
package com.jallatec.mymobile.android.domain.usecases.installation

import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationsResponseModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class GetServicesUseCaseTest {

    /**
     * The number is reused as id, internal id and number; each service is an active, visible
     * ServiceModel with id 11.
     */
    private fun installation(number: String, type: InstallationTypeModel, services: Int = 0) = InstallationModel(
        number, number, "", number, "alias", "SDVFAST", type,
        List(services) { ServiceModel(11, "", isActive = true, isVisible = true) }, emptyList()
    )

    private val lock = installation("1", InstallationTypeModel.SMARTLOCK)
    private val home = installation("2", InstallationTypeModel.FAST)
    /**
     * This is the only installation with a non-empty service list, which is the case the second
     * test treats as cached.
     */
    private val cached = installation("3", InstallationTypeModel.CU, services = 1)
    private val refreshed = installation("9", InstallationTypeModel.FAST, services = 2)

    /**
     * Every getServices call returns refreshed, whatever the argument, and
     * needToRefreshCapabilities is always false.
     */
    private val repository = fake<InstallationRepository> { name, _ ->
        when (name) {
            "installations" -> Single.just(InstallationsResponseModel(listOf(lock, home)))
            "getServices" -> Single.just(refreshed)
            "needToRefreshCapabilities" -> false
            else -> null
        }
    }

    @Test
    fun withoutAPreferredInstallationTheFirstThatIsNoSmartLockGetsItsServices() {
        val result = GetServicesUseCase(repository.instance).invoke().blockingGet()

        assertSame(refreshed, result)
        // The lock comes first in the list but is skipped, so getServices is called once, with
        // home.
        assertEquals(listOf(listOf<Any?>(home)), repository.callsTo("getServices"))
    }

    @Test
    fun cachedServicesAreServedUnlessARefreshIsForced() {
        val useCase = GetServicesUseCase(repository.instance)

        // The exact cached instance comes back, with no repository call.
        assertSame(cached, useCase.invoke(cached).blockingGet())
        assertEquals(0, repository.callsTo("getServices").size)

        // forceRefresh = true calls getServices with the cached installation and returns the
        // fetched result.
        assertSame(refreshed, useCase.invoke(cached, forceRefresh = true).blockingGet())
        assertEquals(listOf(listOf<Any?>(cached)), repository.callsTo("getServices"))
    }
}
