/*
 * Declares the view, router and presenter parts that each lite-mode alarm screen extends. The
 * presenter interface is generic over the screen's own view and router, so BaseAlarmPresenter can
 * drive subtypes of both.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.base

import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.presentation.common.base.BaseContract

/**
 * What every lite-mode alarm screen shares: the installation dropdown, progress, errors and the
 * ways out of lite mode.
 */
interface BaseAlarmContract {

    interface View : BaseContract.View {
        fun showInstallationDropdown(spinnerOptions: Array<String>)
        fun showCountryLogo(country: String, hasNewBranding: Boolean)
        fun setInstallationPosition(position: Int)
        fun disableDropdown()
        fun showProgress()
        fun hideProgress()
        fun showError(error: UiAlarmError)
        fun showMessage(message: String)
        fun showSessionExpiredError()
        fun showForcedLiteEnabledDialog()
        fun showTemporalExitLiteModeDialog()
        fun showLoginExitLiteModeDialog()
    }

    interface Router : BaseContract.Router {
        /**
         * Callers that omit the flag keep the web view preparation.
         */
        fun navigateToLogin(skipWebViewPreparation: Boolean = false)
        fun navigateToFullMode()
        fun navigateToInstallation(availableAlarms: InstallationAlarms)
        fun close()
    }

    interface Presenter<V : View, R : Router> : BaseContract.Presenter<V, R> {
        /**
         * Takes an index into the stored installation list; the presenter ignores the current
         * index and any index out of range.
         */
        fun onInstallationSelected(position: Int)
        fun onExitToDashboardClick()
        fun onExitLoginClick()
        fun onSessionExpired()
    }
}
