/*
 * Holds the state that lite-mode alarm screens share: the stored installations, the preferred one
 * and the dropdown index. onCreate fills these, or stops at handleMissingArguments when there is
 * no list or no preferred installation. It calls setupViewState last, so subclasses see filled
 * fields. Choosing another installation reloads its services and updates the index and the
 * preferred installation only on success. Failed status, arm and disarm requests map to statistics
 * events by error origin.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.base

import androidx.room.support.g_2
import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ErrorOrigin
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkArmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkDisarmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkStatusEventModel
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase
import com.jallatec.mymobile.android.domain.utils.getAvailableAlarms
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.base.routerAction
import com.jallatec.mymobile.android.presentation.common.base.viewAction
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper

/**
 * What every lite-mode alarm screen shares: on create it shows the country logo, fills the
 * installation dropdown from the stored installations with the preferred one selected, and lets
 * the screen set up its own state. Choosing another installation loads its services and moves to
 * the screen of its alarms; the exit dialogs lead to the full mode or the login.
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

    internal val errorMapper: AlarmUiErrorMapper = alarmUiErrorMapper
    var installationList: List<InstallationModel> = emptyList()
    /**
     * Set only on onCreate's main path and after a successful installation load; reading it when
     * onCreate stopped for missing arguments throws UninitializedPropertyAccessException.
     */
    lateinit var preferredInstallation: InstallationModel
    /**
     * Starts at 0 and changes only after a successful load in onInstallationSelected, which
     * compares each new selection against it.
     */
    var installationPosition = 0

    /** Shows the screen's own state of [preferredInstallation]; a screen with none keeps this. */
    protected open fun setupViewState() {}

    override fun onCreate() {
        super.onCreate()
        val localeData = getLocaleDataUseCase()
        viewAction { view -> g_2(14, localeData, this@BaseAlarmPresenter).invoke(view) }

        val installations = getStoredInstallationsUseCase()
        val preferred = getPreferredInstallationUseCase()
        // A null or empty list, or no preferred installation, ends onCreate here, with no
        // dropdown, no forced-lite dialog and no setupViewState call.
        if (installations.isNullOrEmpty() || preferred == null) {
            handleMissingArguments()
            return
        }
        // Assigned before the dropdown action, which is given this presenter, and before
        // setupViewState.
        installationList = installations
        preferredInstallation = preferred
        viewAction(BaseAlarmPresenterAction(this, SETUP_DROPDOWN))
        disableDropdownIfRequired()
        // In forced lite mode the dropdown is disabled and the forced-lite dialog is shown as
        // well.
        if (appConfigManager.getForcedLiteEnabledOrElse()) {
            viewAction(BaseAlarmUiAction(SHOW_FORCED_LITE_DIALOG))
        }
        // Runs last, after the lists, the preferred installation and the dropdown are set.
        setupViewState()
    }

    /** With no stored or preferred installation there is nothing to show. */
    protected open fun handleMissingArguments() {
        viewAction(BaseAlarmUiAction(SHOW_NO_INSTALLATIONS))
    }

    /** In forced lite mode the user stays on the installation that was chosen at login. */
    protected fun disableDropdownIfRequired() {
        if (appConfigManager.getForcedLiteEnabledOrElse()) {
            viewAction(BaseAlarmUiAction(DISABLE_DROPDOWN))
        }
    }

    override fun onInstallationSelected(position: Int) {
        // The spinner also reports the selection it starts with: the shown installation stays.
        if (position == installationPosition || position !in installationList.indices) return
        viewAction(BaseAlarmUiAction(SHOW_PROGRESS))
        // Services are requested with forceRefresh set, and an error that is not an ApiError
        // reaches the error action as a default ApiError(). The index and preferred installation
        // change only on success, so after a failure the old selection stays and the same position
        // can be tried again.
        getServicesUseCase(installationList[position], forceRefresh = true).rxSubscribe(
            schedulersProvider.getScheduler(),
            onError = { error -> BaseAlarmPresenterAction(this, ON_SERVICES_ERROR)(error as? ApiError ?: ApiError()) },
            onSuccess = { installation ->
                installationPosition = position
                preferredInstallation = installation
                viewAction(BaseAlarmUiAction(HIDE_PROGRESS))
                routerAction { navigateToInstallation(installation.getAvailableAlarms()) }
            }
        )
    }

    override fun onExitToDashboardClick() {
        // The temporal full mode flag is set before the router leaves lite mode.
        setTemporalFullModeUseCase(true)
        routerAction(BaseAlarmUiAction(NAVIGATE_TO_FULL_MODE))
    }

    override fun onExitLoginClick() {
        routerAction(BaseAlarmPresenterAction(this, NAVIGATE_TO_LOGIN))
    }

    override fun onSessionExpired() {
        routerAction(BaseAlarmUiAction(NAVIGATE_TO_LOGIN))
    }

    // Statistics: a failed status, arm or disarm request closes its sequence by the origin of the
    // mapped error.
    fun sendStatusErrorKpi(error: UiAlarmError) =
        sendErrorKpi(error, ElkStatusEventModel.STATUS_CLIENT_ERROR, ElkStatusEventModel.STATUS_SERVER_ERROR, ElkStatusEventModel.STATUS_TIMEOUT)

    fun sendArmErrorKpi(error: UiAlarmError) =
        sendErrorKpi(error, ElkArmEventModel.ARM_CLIENT_ERROR, ElkArmEventModel.ARM_SERVER_ERROR, ElkArmEventModel.ARM_TIMEOUT)

    fun sendDisarmErrorKpi(error: UiAlarmError) =
        sendErrorKpi(error, ElkDisarmEventModel.DISARM_CLIENT_ERROR, ElkDisarmEventModel.DISARM_SERVER_ERROR, ElkDisarmEventModel.DISARM_TIMEOUT)

    /**
     * The error's origin picks which of the three event ids is logged, with the error's message as
     * the log message; for example, a TIMEOUT from an arm request logs ARM_TIMEOUT.
     */
    private fun sendErrorKpi(
        error: UiAlarmError,
        client: ElkEventIdModelOwa,
        server: ElkEventIdModelOwa,
        timeout: ElkEventIdModelOwa,
    ) = StatisticsHelper.logEvent(
        when (error.errorOrigin) {
            ErrorOrigin.CLIENT -> client
            ErrorOrigin.SERVER -> server
            ErrorOrigin.TIMEOUT -> timeout
        },
        logMessage = error.message
    )

    /**
     * The two id sets overlap, with 1 and 2 in both, so a value only has meaning together with the
     * action class it is passed to.
     */
    private companion object {
        // BaseAlarmPresenterAction ids
        const val NAVIGATE_TO_LOGIN = 0
        const val ON_SERVICES_ERROR = 1
        const val SETUP_DROPDOWN = 2

        // BaseAlarmUiAction ids
        const val DISABLE_DROPDOWN = 1
        const val SHOW_FORCED_LITE_DIALOG = 2
        const val NAVIGATE_TO_FULL_MODE = 3
        const val SHOW_PROGRESS = 4
        const val HIDE_PROGRESS = 7
        const val SHOW_NO_INSTALLATIONS = 8
    }
}
