package com.jallatec.mymobile.android.presentation.lite.alarm.base

import com.jallatec.mymobile.android.domain.SilentLog
import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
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
import com.jallatec.mymobile.android.presentation.lite.alarm.unavailable.UnavailableAlarmsContract
import com.jallatec.mymobile.android.presentation.lite.alarm.unavailable.UnavailableAlarmsPresenter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseAlarmPresenterTest {

    private val home = InstallationModel("1", "1", "", "1", "Home", "SDVFAST", InstallationTypeModel.FAST, emptyList(), emptyList())
    private val office = InstallationModel("2", "2", "", "2", "Office", "SDVFAST", InstallationTypeModel.FAST, emptyList(), emptyList())
    private val officeWithArm = office.copy(serviceList = listOf(ServiceModel(ServiceModel.ServiceType.ARM.id, "ARM", true, true)))

    private val shown = mutableListOf<String>()
    private val done = CountDownLatch(1)

    private val view = object : UnavailableAlarmsContract.View {
        override fun showInstallationDropdown(spinnerOptions: Array<String>) { shown += "dropdown ${spinnerOptions.toList()}" }
        override fun showCountryLogo(country: String, hasNewBranding: Boolean) { shown += "logo $country" }
        override fun setInstallationPosition(position: Int) { shown += "position $position" }
        override fun disableDropdown() { shown += "disableDropdown" }
        override fun showProgress() { shown += "progress" }
        override fun hideProgress() { shown += "hideProgress" }
        override fun showError(error: UiAlarmError) { shown += "error" }
        override fun showMessage(message: String) { shown += "message" }
        override fun showSessionExpiredError() { shown += "sessionExpired" }
        override fun showForcedLiteEnabledDialog() { shown += "forcedLite" }
        override fun showTemporalExitLiteModeDialog() { shown += "temporalExit"; done.countDown() }
        override fun showLoginExitLiteModeDialog() { shown += "loginExit"; done.countDown() }
    }

    private val router = object : UnavailableAlarmsContract.Router {
        override fun navigateToLogin(skipWebViewPreparation: Boolean) { shown += "login" }
        override fun navigateToFullMode() { shown += "fullMode" }
        override fun navigateToInstallation(availableAlarms: InstallationAlarms) { shown += "open $availableAlarms"; done.countDown() }
        override fun navigateToInstallations() { shown += "installations" }
    }

    private fun presenter(services: Single<InstallationModel>): UnavailableAlarmsPresenter {
        val installations = fake<InstallationRepository> { name, _ ->
            when (name) {
                "storedPreferredInstallation" -> home
                "storedInstallations" -> mutableListOf(home, office)
                "getServices" -> services
                "needToRefreshCapabilities" -> false
                else -> null
            }
        }
        val preferences = fake<UserPreferencesRepository> { name, _ -> if (name == "localeData") LocaleDataModel("ES", "es") else null }
        return UnavailableAlarmsPresenter(
            fake<SchedulersProvider> { _, _ -> Schedulers.trampoline() }.instance,
            GetLocaleDataUseCase(preferences.instance),
            GetPreferredInstallationUseCase(installations.instance),
            GetStoredInstallationsUseCase(installations.instance),
            GetServicesUseCase(installations.instance),
            SetTemporalFullModeUseCase(preferences.instance),
            fake<SessionManager>().instance,
            AlarmUiErrorMapper(),
            fake<AppLoaderManager>().instance,
            fake<AppConfigManager> { _, _ -> false }.instance,
            NavigationCoordinator(SilentLog),
        ).apply { attachView(view); attachRouter(router) }
    }

    @Test
    fun `the stored installations fill the dropdown and another one opens the screen for its alarms`() {
        val presenter = presenter(Single.just(officeWithArm))

        presenter.onCreate()
        assertEquals(listOf("logo ES", "dropdown [Home, Office]", "position 0"), shown)

        shown.clear()
        presenter.onInstallationSelected(0)
        assertEquals(emptyList<String>(), shown)

        presenter.onInstallationSelected(1)
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("progress", "hideProgress", "open SINGLE_ALARM"), shown)
        assertEquals(1, presenter.installationPosition)
    }

    @Test
    fun `an expired session while switching restores the dropdown and offers to log in again`() {
        val presenter = presenter(Single.error(ApiError(ApiErrorType.SessionTokenExpiredError)))
        presenter.onCreate()
        shown.clear()

        presenter.onInstallationSelected(1)

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("progress", "hideProgress", "position 0", "loginExit"), shown)
    }
}
