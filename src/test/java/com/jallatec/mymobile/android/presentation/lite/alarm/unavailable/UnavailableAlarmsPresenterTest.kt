/*
 * Drives UnavailableAlarmsPresenter through its create and installation-selection paths and checks
 * what it tells its view and router, as ordered strings. The presenter gets real use cases over
 * dynamic-proxy repositories that answer by method name. Every view and router call is appended to
 * calls. Schedulers from the provider and the RxJava IO handler are trampolines, yet the selection
 * test still polls because its services load may run on another thread.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.unavailable

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class UnavailableAlarmsPresenterTest {

    /**
     * Ordered log of view and router calls. Each entry is the method name joined to its argument
     * list's text, for example showInstallationDropdown[[Home, Office]], or showProgress[] when
     * there are no arguments.
     */
    private val calls = mutableListOf<String>()
    private val home = installation("1", "Home")
    private val office = installation("2", "Office")

    /**
     * Builds a dynamic proxy for interface T that returns whatever answer gives. A null answer for
     * a method with a primitive boolean return becomes false, because a proxy returning null there
     * would throw.
     */
    private inline fun <reified T> fake(crossinline answer: (Method, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        T::class.java.cast(
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf<Class<*>>(T::class.java)) { _, method, args ->
                answer(method, args) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            },
        )

    /**
     * Proxy that records each call in calls and returns null. Array arguments are turned into
     * lists so the entry shows their contents rather than an array identity.
     */
    private inline fun <reified T> recorder(): T = fake { method, args ->
        calls.add(method.name + (args?.map { if (it is Array<*>) it.toList() else it } ?: emptyList<Any?>()))
        null
    }

    /**
     * The view and router recorders are attached before any lifecycle call, since onCreate reports
     * straight to them.
     */
    private fun presenter(stored: List<InstallationModel>?, preferred: InstallationModel?): UnavailableAlarmsPresenter {
        // getStoredInstallations hands out a fresh mutable copy, or null when stored is null.
        // getServices echoes back the installation passed as its first argument, so a selected
        // installation keeps its own empty service list.
        val installations = fake<InstallationRepository> { method, args ->
            when (method.name) {
                "getStoredInstallations" -> stored?.toMutableList()
                "getStoredPreferredInstallation" -> preferred
                "getServices" -> Single.just(args!![0])
                else -> null
            }
        }
        val preferences = fake<UserPreferencesRepository> { method, _ ->
            if (method.name == "getLocaleData") LocaleDataModel("es", "es") else null
        }
        // Every SchedulersProvider method returns the trampoline. The remaining collaborators are
        // bare proxies whose methods return null or false.
        return UnavailableAlarmsPresenter(
            schedulersProvider = fake<SchedulersProvider> { _, _ -> Schedulers.trampoline() },
            getLocaleDataUseCase = GetLocaleDataUseCase(preferences),
            getPreferredInstallationUseCase = GetPreferredInstallationUseCase(installations),
            getStoredInstallationsUseCase = GetStoredInstallationsUseCase(installations),
            getServicesUseCase = GetServicesUseCase(installations),
            setTemporalFullModeUseCase = SetTemporalFullModeUseCase(preferences),
            sessionManager = fake(),
            alarmUiErrorMapper = AlarmUiErrorMapper(),
            appLoaderManager = fake(),
            appConfigManager = fake(),
            navigationCoordinator = NavigationCoordinator(fake()),
        ).apply {
            attachView(recorder<UnavailableAlarmsContract.View>())
            attachRouter(recorder<UnavailableAlarmsContract.Router>())
        }
    }

    @Before
    fun runRequestsInPlace() {
        // Sends Schedulers.io() to the trampoline for each test; resetSchedulers undoes it so the
        // override does not leak into other tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
    }

    @Test
    fun createFillsTheDropdownWithThePreferredInstallationSelected() {
        // Office is the second stored installation, so position 1 is expected after the dropdown
        // lists both aliases in stored order.
        presenter(stored = listOf(home, office), preferred = office).onCreate()

        assertEquals(
            listOf("showCountryLogo[es, false]", "showInstallationDropdown[[Home, Office]]", "setInstallationPosition[1]"),
            calls,
        )
    }

    @Test
    fun createWithoutStoredInstallationsShowsTheNoInstallationsError() {
        presenter(stored = null, preferred = null).onCreate()

        // Passing the last call as the assertion message shows what the presenter reported instead
        // when the check fails.
        assertTrue(calls.last(), calls.last().startsWith("showError["))
    }

    @Test
    fun choosingAnotherInstallationLoadsItsServicesAndOpensItsAlarmScreen() {
        val presenter = presenter(stored = listOf(home, office), preferred = home)
        presenter.onCreate()
        calls.clear()

        // Index 0 is home, the installation already preferred, and the expected empty list shows
        // that reselecting it does nothing.
        presenter.onInstallationSelected(0)
        assertEquals(emptyList<String>(), calls)

        presenter.onInstallationSelected(1)
        // The services load on the IO scheduler that RxExtensions took when it was first loaded.
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to five seconds, in 10 ms steps, for three calls. The assertion after it then
        // reports whatever arrived if the deadline passed.
        while (calls.size < 3 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(
            listOf("showProgress[]", "hideProgress[]", "navigateToInstallation[${InstallationAlarms.UNAVAILABLE_ALARMS}]"),
            calls,
        )
    }

    /**
     * Fixture where only id and alias vary: the id doubles as internal id and number, and the
     * service and partition lists are empty.
     */
    private fun installation(id: String, alias: String) = InstallationModel(
        id = id,
        internalId = id,
        capabilities = "",
        number = id,
        alias = alias,
        panel = "",
        type = InstallationTypeModel.FAST,
        serviceList = emptyList(),
        alarmPartitionList = emptyList(),
    )
}
