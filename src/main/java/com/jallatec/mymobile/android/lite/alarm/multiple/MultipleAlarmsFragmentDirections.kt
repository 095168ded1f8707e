/*
 * Builds the NavDirections that the multiple-alarms screen passes to its NavController, one
 * factory function per destination.
 */
package com.jallatec.mymobile.android.lite.alarm.multiple

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import multiplealarms.ActionToAlarmDetailDirections
import multiplealarms.ActionToFullModeGraphDirections
import multiplealarms.ActionToLoginDirections

class MultipleAlarmsFragmentDirections {
  companion object {
    /**
     * Points back to the same screen; the fragment uses it to rebuild itself.
     */
    fun actionMultipleAlarmsFragmentToMultipleAlarmsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_multipleAlarmsFragment_to_multipleAlarmsFragment)

    fun actionMultipleAlarmsFragmentToSingleAlarmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_multipleAlarmsFragment_to_singleAlarmFragment)

    fun actionMultipleAlarmsFragmentToUnavailableAlarmsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_multipleAlarmsFragment_to_unavailableAlarmsFragment)

    /**
     * shouldNotifyLoggedIn defaults to false; the fragment passes true.
     */
    fun actionMultipleAlarmsFragmentToFullModeGraph(
        shouldNotifyLoggedIn: Boolean = false
    ): NavDirections = ActionToFullModeGraphDirections(shouldNotifyLoggedIn)

    fun actionMultipleAlarmsFragmentToAlarmDetailFragment(
        canDisarm: Boolean = false
    ): NavDirections = ActionToAlarmDetailDirections(canDisarm)

    /**
     * The fragment calls this with both defaults, repeatLogin false and uiError null.
     */
    fun actionMultipleAlarmsFragmentToLoginFragment(
        repeatLogin: Boolean = false,
        uiError: UiLoginError? = null
    ): NavDirections = ActionToLoginDirections(repeatLogin, uiError)
  }
}
