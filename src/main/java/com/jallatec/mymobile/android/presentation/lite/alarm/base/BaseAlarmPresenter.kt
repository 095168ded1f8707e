package com.jallatec.mymobile.android.presentation.lite.alarm.base

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase
import com.jallatec.mymobile.android.domain.utils.getAvailableAlarms
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.base.viewAction
import com.jallatec.mymobile.android.presentation.common.base.routerAction
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper

/**
 * What the lite-mode alarm screens share: the installation dropdown over the stored installations,
 * the country logo, switching installation and the ways out of lite mode. Each screen builds its
 * own state in [setupViewState] for [preferredInstallation].
 */
abstract class BaseAlarmPresenter<V : BaseAlarmContract.View, R : BaseAlarmContract.Router>(
    private val schedulersProvider: SchedulersProvider,
    private val getLocaleDataUseCase: GetLocaleDataUseCase,
    private val getPreferredInstallationUseCase: GetPreferredInstallationUseCase,
    private val getStoredInstallationsUseCase: GetStoredInstallationsUseCase,
    private val getServicesUseCase: GetServicesUseCase,
    private val setTemporalFullModeUseCase: SetTemporalFullModeUseCase,
    sessionManager: SessionManager,
    alarmUiErrorMapper: AlarmUiErrorMapper,
    appLoaderManager: AppLoaderManager,
    val appConfigManager: AppConfigManager,
    navigationCoordinator: NavigationCoordinator,
) : BasePresenter<V, R>(), BaseAlarmContract.Presenter<V, R> {

    val errorMapper: AlarmUiErrorMapper = alarmUiErrorMapper

    var installationList: List<InstallationModel> = emptyList()

    lateinit var preferredInstallation: InstallationModel

    // Index of the preferred installation in installationList, -1 when it is not there.
    var installationPosition: Int = -1

    override fun onCreate() {
        super.onCreate()
        val localeData = getLocaleDataUseCase()
        viewAction { showCountryLogo(localeData.country, appConfigManager.getNewBrandingOrElse()) }
        val preferred = getPreferredInstallationUseCase()
        val installations = getStoredInstallationsUseCase()
        if (preferred == null || installations.isNullOrEmpty()) {
            handleMissingArguments()
            return
        }
        preferredInstallation = preferred
        installationList = installations
        viewAction(BaseAlarmPresenterAction(this, 2))
        if (appConfigManager.getForcedLiteEnabledOrElse()) viewAction(BaseAlarmUiAction(2))
        setupViewState()
        disableDropdownIfRequired()
    }

    /**
     * The stored installations or the preferred one are missing: the screen can show no alarm.
     */
    open fun handleMissingArguments() {
        viewAction(BaseAlarmUiAction(8))
        viewAction(BaseAlarmUiAction(1))
    }

    // Each screen builds its own state here; by default there is none.
    open fun setupViewState() {}

    // With a single installation there is nothing to switch to.
    fun disableDropdownIfRequired() {
        if (installationList.size <= 1) disableDropdown()
    }

    fun disableDropdown() {
        viewAction(BaseAlarmUiAction(1))
    }

    /**
     * Another installation becomes the preferred one once its services are loaded; the screen for
     * its alarms then opens. Selecting the current one does nothing.
     */
    override fun onInstallationSelected(position: Int) {
        val installation = installationList.getOrNull(position) ?: return
        if (position == installationPosition) return
        viewAction(BaseAlarmUiAction(4))
        getServicesUseCase(installation, forceRefresh = true).rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = { loaded ->
                preferredInstallation = loaded
                installationPosition = position
                viewAction(BaseAlarmUiAction(7))
                routerAction { navigateToInstallation(loaded.getAvailableAlarms()) }
            },
            onError = { error ->
                BaseAlarmPresenterAction(this, 1)(error as? ApiError ?: ApiError(message = error.message))
            }
        )
    }

    override fun onExitToDashboardClick() {
        setTemporalFullModeUseCase(true)
        routerAction(BaseAlarmUiAction(3))
    }

    override fun onExitLoginClick() {
        routerAction(BaseAlarmPresenterAction(this, 0))
    }

    override fun onSessionExpired() {
        routerAction(BaseAlarmUiAction(0))
    }
}
