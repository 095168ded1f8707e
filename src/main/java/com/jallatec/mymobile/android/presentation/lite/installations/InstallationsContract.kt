package com.jallatec.mymobile.android.presentation.lite.installations

import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.presentation.common.base.BaseContract

/**
 * The lite-mode entry: resolves the installation to show and opens the screen for its alarms, or
 * goes back to login with the error.
 */
interface InstallationsContract {

    interface View : BaseContract.View {
        fun getAppStyle(): String
    }

    interface Presenter : BaseContract.Presenter<View, Router>

    interface Router : BaseContract.Router {
        fun navigateToInstallation(availableAlarms: InstallationAlarms)
        fun navigateBackWithResult(uiError: UiLoginError)
    }
}
