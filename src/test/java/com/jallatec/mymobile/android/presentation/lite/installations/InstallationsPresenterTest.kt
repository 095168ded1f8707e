/*
 * Verifies where InstallationsPresenter routes after loading the services of the preferred
 * installation: to the alarm screen that fits them, or back to login with the mapped error. open
 * builds the presenter over a repository fake that answers by name and records each router call in
 * routed. It then blocks on a one-shot latch until the first route arrives.
 */
package com.jallatec.mymobile.android.presentation.lite.installations

import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.presentation.common.login.mapper.UiLoginErrorMapper
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class InstallationsPresenterTest {

    private val home = InstallationModel("1", "1", "", "1", "Home", "SDVFAST", InstallationTypeModel.FAST, emptyList(), emptyList())
    /**
     * Routed alarm kinds and login error types, in arrival order.
     */
    private val routed = mutableListOf<Any>()
    /**
     * Released by the first router call. A single latch per test is enough because JUnit creates a
     * new test object for each test.
     */
    private val done = CountDownLatch(1)

    // Requests subscribe on the io scheduler, which RxExtensions reads once: run them in place.
    @Before
    fun runRequestsInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
    }

    private fun open(services: Single<InstallationModel>) {
        // storedPreferredInstallation always yields home and getServices returns the test's
        // Single. needToRefreshCapabilities answers true, and any other call yields null.
        val installations = fake<InstallationRepository> { name, _ ->
            when (name) {
                "storedPreferredInstallation" -> home
                "getServices" -> services
                "needToRefreshCapabilities" -> true
                else -> null
            }
        }
        InstallationsPresenter(
            fake<SchedulersProvider> { _, _ -> Schedulers.trampoline() }.instance,
            GetServicesUseCase(installations.instance),
            UiLoginErrorMapper(),
        ).apply {
            attachRouter(object : InstallationsContract.Router {
                override fun navigateToInstallation(availableAlarms: InstallationAlarms) { routed += availableAlarms; done.countDown() }
                override fun navigateBackWithResult(uiError: UiLoginError) { routed += uiError.type; done.countDown() }
            })
            onCreate()
        }
        // Fails the test if no route is taken within five seconds, whether the request ran in
        // place or on another thread.
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun `lite mode opens the screen that fits the alarms of the preferred installation`() {
        // A single PERI service is expected to lead to MULTIPLE_ALARMS.
        open(Single.just(home.copy(serviceList = listOf(ServiceModel(ServiceModel.ServiceType.PERI.id, "PERI", true, true)))))

        assertEquals(listOf<Any>(InstallationAlarms.MULTIPLE_ALARMS), routed)
    }

    @Test
    fun `a failed services load goes back to login with the error`() {
        // An expired session token must reach the router as
        // UiLoginErrorType.AppSession.ExpiredUserTokenSession through UiLoginErrorMapper.
        open(Single.error(ApiError(ApiErrorType.SessionTokenExpiredError)))

        assertEquals(listOf<Any>(UiLoginErrorType.AppSession.ExpiredUserTokenSession), routed)
    }
}
