/*
 * Tests MultipleAlarmsPresenter wired to real use cases over Proxy repositories. Installations
 * give one "Home" installation, preferences give an es locale, and every AlarmRepository call
 * returns the Single passed to presenter(). View and router are recorders that log into a
 * synchronized list. presenter() runs onCreate and then clears the log, so each test sees only
 * what its own action causes. Because the panel request finishes off the test thread, awaitCall
 * polls for the call that ends it. The tests cover an optimistic arm-all and its rollback, a
 * successful command, and the rollback of a failed disarm.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.multiple

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.usecases.alarm.ArmPanelUseCase
import com.jallatec.mymobile.android.domain.usecases.alarm.DisarmPanelUseCase
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusInventoryUseCase
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MultipleAlarmsPresenterTest {

    /**
     * Synchronized because recorder calls can arrive from the IO thread while the test thread
     * polls and reads the list.
     */
    private val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * No services or partitions, and the alias "Home" is what the dropdown shows.
     */
    private val home = InstallationModel(
        id = "1", internalId = "1", capabilities = "", number = "1", alias = "Home", panel = "",
        type = InstallationTypeModel.FAST, serviceList = emptyList(), alarmPartitionList = emptyList(),
    )

    /**
     * A null from answer means "default": false for a primitive boolean return, which a proxy
     * cannot return as null, and null otherwise.
     */
    private inline fun <reified T> fake(crossinline answer: (Method, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        T::class.java.cast(
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf<Class<*>>(T::class.java)) { _, method, args ->
                answer(method, args) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            },
        )

    private inline fun <reified T> recorder(): T = fake { method, args ->
        calls.add(method.name + (args?.map { if (it is Array<*>) it.toList() else it } ?: emptyList<Any?>()))
        null
    }

    /**
     * panelAnswer is returned for every AlarmRepository method, not only for arm or disarm, so a
     * status check gets it too.
     */
    private fun presenter(panelAnswer: Single<StatusResponseModel>): MultipleAlarmsPresenter {
        val installations = fake<InstallationRepository> { method, _ ->
            when (method.name) {
                "getStoredInstallations" -> mutableListOf(home)
                "getStoredPreferredInstallation" -> home
                else -> null
            }
        }
        val preferences = fake<UserPreferencesRepository> { method, _ ->
            if (method.name == "getLocaleData") LocaleDataModel("es", "es") else null
        }
        val alarms = fake<AlarmRepository> { _, _ -> panelAnswer }
        return MultipleAlarmsPresenter(
            schedulersProvider = fake<SchedulersProvider> { _, _ -> Schedulers.trampoline() },
            getLocaleDataUseCase = GetLocaleDataUseCase(preferences),
            getPreferredInstallationUseCase = GetPreferredInstallationUseCase(installations),
            getStoredInstallationsUseCase = GetStoredInstallationsUseCase(installations),
            getServicesUseCase = GetServicesUseCase(installations),
            getAlarmStatusInventoryUseCase = GetAlarmStatusInventoryUseCase(alarms),
            getAlarmStatusUseCase = GetAlarmStatusUseCase(alarms),
            armPanelUseCase = ArmPanelUseCase(alarms),
            disarmPanelUseCase = DisarmPanelUseCase(alarms),
            alarmUiErrorMapper = AlarmUiErrorMapper(),
            setTemporalFullModeUseCase = SetTemporalFullModeUseCase(preferences),
            sessionManager = fake(),
            appLoaderManager = fake(),
            appConfigManager = fake(),
            navigationCoordinator = NavigationCoordinator(fake()),
        ).apply {
            attachView(recorder<MultipleAlarmsContract.View>())
            attachRouter(recorder<MultipleAlarmsContract.Router>())
            onCreate()
            // Clearing after onCreate drops its view calls, so the assertions compare only what
            // the test action causes.
            calls.clear()
        }
    }

    // The panel request runs on the IO scheduler: wait for the view call that ends it.
    private fun awaitCall(prefix: String) {
        // After 5 seconds the loop gives up without failing, and the assertions that follow report
        // the missing call.
        val deadline = System.currentTimeMillis() + 5000
        while (calls.none { it.startsWith(prefix) } && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @Test
    fun armAllShowsBothPartsArmedAndAFailureTurnsThemBackToDisarmedWithTheError() {
        val presenter = presenter(Single.error(ApiError()))

        // Trace: both parts are shown armed and the views enabled before the answer comes. The
        // error then shows both disarmed, refills the dropdown with the single installation at
        // position 0, and last shows the error.
        presenter.onArmOrDisarmAllButtonClicked()
        awaitCall("showError")

        assertEquals(
            listOf(
                "showNewMainAlarmStatus[${MainAlarmStatusModel.ARMED_TOTAL}]",
                "showNewPerimetralAlarmStatus[${PerimetralAlarmStatusModel.ARMED}]",
                "enableViews[]",
                "showNewMainAlarmStatus[${MainAlarmStatusModel.DISARMED}]",
                "showNewPerimetralAlarmStatus[${PerimetralAlarmStatusModel.DISARMED}]",
                "showInstallationDropdown[[Home]]",
                "setInstallationPosition[0]",
            ),
            calls.dropLast(1),
        )
        assertTrue(calls.last(), calls.last().startsWith("showError["))
        // The presenter's own state rolls back too, not just what the view shows.
        assertEquals(MainAlarmStatusModel.DISARMED, presenter.mainAlarmStatus)
    }

    @Test
    fun aSuccessfulCommandKeepsTheShownStateAndLocksTheDropdown() {
        val presenter = presenter(
            Single.just(StatusResponseModel("T", MainAlarmStatusModel.ARMED_TOTAL, PerimetralAlarmStatusModel.ARMED)),
        )

        // The answer matches the optimistic state, so no second status change is shown, and the
        // sequence ends by disabling the dropdown.
        presenter.onChangeMainAlarmStatusButtonClicked(MainAlarmStatusModel.ARMED_TOTAL)
        awaitCall("disableDropdown")

        assertEquals(
            listOf("showNewMainAlarmStatus[${MainAlarmStatusModel.ARMED_TOTAL}]", "enableViews[]", "enableViews[]", "disableDropdown[]"),
            calls,
        )
    }

    @Test
    fun aFailedDisarmShowsTheAlarmsArmedAgain() {
        val presenter = presenter(Single.error(ApiError()))
        // Set directly as if both parts were armed, so the rollback has a clear state to return
        // to.
        presenter.mainAlarmStatus = MainAlarmStatusModel.ARMED_TOTAL
        presenter.perimetralAlarmStatus = PerimetralAlarmStatusModel.ARMED

        presenter.onConfirmDisarmMainAlarmButtonClicked()
        awaitCall("showError")

        assertEquals(MainAlarmStatusModel.ARMED_TOTAL, presenter.mainAlarmStatus)
        // The last status shown is ARMED_TOTAL again, which shows the failed disarm was undone on
        // screen.
        assertEquals("showNewMainAlarmStatus[${MainAlarmStatusModel.ARMED_TOTAL}]", calls.last { it.startsWith("showNewMainAlarmStatus") })
    }
}
