/*
 * Builds the NavDirections this fragment navigates with. Most actions are plain
 * ActionOnlyNavDirections holding a resource id from the navigation graph, while full mode and
 * login carry arguments and are built by other classes. Default arguments let callers omit values,
 * so the fragment's login call yields repeatLogin false and a null uiError.
 */
package com.jallatec.mymobile.android.lite.alarm.unavailable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navigation.ByteStringSourceFactory
import app.navigation.unavailable.UnavailableAlarmsToLoginDirections
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError

class UnavailableAlarmsFragmentDirections {
  companion object {
    /**
     * shouldNotifyLoggedIn defaults to false, but the fragment's only call passes true.
     */
    public fun actionUnavailableAlarmsFragmentToFullModeGraph(shouldNotifyLoggedIn: Boolean =
        false): NavDirections = ByteStringSourceFactory(shouldNotifyLoggedIn)

    public fun
        /**
         * Both the source and the destination of this action are the unavailable-alarms screen.
         */
        actionUnavailableAlarmsFragmentToUnavailableAlarmsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unavailableAlarmsFragment_to_unavailableAlarmsFragment)

    public fun actionUnavailableAlarmsFragmentToSingleAlarmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unavailableAlarmsFragment_to_singleAlarmFragment)

    public fun actionUnavailableAlarmsFragmentToMultipleAlarmsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unavailableAlarmsFragment_to_multipleAlarmsFragment)

    public fun actionUnavailableAlarmsFragmentToInstallationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unavailableAlarmsFragment_to_installationsFragment)

    public fun actionUnavailableAlarmsFragmentToLoginFragment(repeatLogin: Boolean = false,
        uiError: UiLoginError? = null): NavDirections = UnavailableAlarmsToLoginDirections(repeatLogin, uiError)
  }
}
