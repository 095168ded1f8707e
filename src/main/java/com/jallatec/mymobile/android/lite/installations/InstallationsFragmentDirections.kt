/*
 * Builds the navigation actions that leave the installations screen. The three alarm actions carry
 * only an action id from R, while the login action wraps its two arguments in
 * ActionInstallationsToLogin.
 */
package com.jallatec.mymobile.android.lite.installations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import app.navigation.directions.ActionInstallationsToLogin

class InstallationsFragmentDirections {
    companion object {
        fun actionInstallationsFragmentToMultipleAlarmsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_installationsFragment_to_multipleAlarmsFragment)

        fun actionInstallationsFragmentToSingleAlarmFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_installationsFragment_to_singleAlarmFragment)

        fun actionInstallationsFragmentToUnavailableAlarmsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_installationsFragment_to_unavailableAlarmsFragment)

        /**
         * Called with no arguments, this gives repeatLogin false and no error; the fragment passes
         * only uiError.
         */
        fun actionInstallationsFragmentToLoginFragment(
            repeatLogin: Boolean = false, uiError: UiLoginError? = null
        ): NavDirections = ActionInstallationsToLogin(repeatLogin, uiError)
    }
}
