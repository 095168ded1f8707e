/*
 * Builds the navigation directions that leave the single-alarm screen, as factory methods in a
 * companion object. Full mode and login carry arguments; the other three wrap bare action IDs.
 */
package com.jallatec.mymobile.android.lite.alarm.single

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import app.navigation.alarm.FullModeGraphDirections
import app.navigation.alarm.SingleAlarmToLoginDirections

class SingleAlarmFragmentDirections {
    companion object {
        /**
         * shouldNotifyLoggedIn defaults to false; navigateToFullMode passes true.
         */
        fun actionSingleAlarmFragmentToFullModeGraph(shouldNotifyLoggedIn: Boolean = false): NavDirections =
            FullModeGraphDirections(shouldNotifyLoggedIn)

        /**
         * Both arguments have defaults: repeatLogin is false and uiError is null. navigateToLogin
         * relies on these defaults.
         */
        fun actionSingleAlarmFragmentToLoginFragment(
            repeatLogin: Boolean = false, uiError: UiLoginError? = null
        ): NavDirections = SingleAlarmToLoginDirections(
            repeatLogin, uiError
        )

        fun actionSingleAlarmFragmentToMultipleAlarmsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_singleAlarmFragment_to_multipleAlarmsFragment)

        /**
         * Points the screen at itself; used to reload it.
         */
        fun actionSingleAlarmFragmentToSingleAlarmFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_singleAlarmFragment_to_singleAlarmFragment)

        fun actionSingleAlarmFragmentToUnavailableAlarmsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_singleAlarmFragment_to_unavailableAlarmsFragment)
    }
}
