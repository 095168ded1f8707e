/*
 * Shows the screen for installations whose alarms are unavailable and carries out the navigation
 * requests of its Router contract. Dagger injects dependencies through injectDependencies, and
 * bindingInflater supplies the view-binding inflate function for the layout. setupListeners wires
 * the header's tab list so that taps call the same Router methods the presenter can call. Every
 * navigation goes through safeNavigate with an action built by
 * UnavailableAlarmsFragmentDirections. A change of UI mode re-enters this screen through its own
 * self-navigation action.
 */
package com.jallatec.mymobile.android.lite.alarm.unavailable

import androidx.room.j_2
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.cylevel.mobile.android.jallatec.databinding.FrUnavailableAlarmsBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.lite.alarm.base.BaseAlarmFragment
import com.jallatec.mymobile.android.lite.alarm.customviews.AlarmHeaderView
import com.jallatec.mymobile.android.lite.alarm.unavailable.di.UnavailableAlarmsComponent
import com.jallatec.mymobile.android.presentation.lite.alarm.unavailable.UnavailableAlarmsContract
import com.jallatec.mymobile.android.utils.safeNavigate

class UnavailableAlarmsFragment :
    BaseAlarmFragment<UnavailableAlarmsContract.View, UnavailableAlarmsContract.Router,
            UnavailableAlarmsContract.Presenter, FrUnavailableAlarmsBinding>(),
    UnavailableAlarmsContract.View,
    UnavailableAlarmsContract.Router {

    /**
     * Returns null when there is no binding, so callers such as setupListeners skip header work
     * instead of failing.
     */
    override fun getAlarmHeaderView(): AlarmHeaderView? {
        return nullableBinding?.viewHeader
    }

    /**
     * A method reference to the generated inflate(inflater, parent, attachToParent) of the binding
     * class.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrUnavailableAlarmsBinding
        get() = FrUnavailableAlarmsBinding::inflate

    /**
     * Each step is null-safe: with a null component nothing is injected and no error is raised.
     * Otherwise each call creates a new subcomponent, which injects this fragment.
     */
    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent
            ?.unavailableAlarmsComponentFactory()
            ?.create()
            ?.inject(this)
    }

    /**
     * Passes true as shouldNotifyLoggedIn when leaving for the full-mode graph.
     */
    override fun navigateToFullMode() {
        findNavController().safeNavigate(
            UnavailableAlarmsFragmentDirections.actionUnavailableAlarmsFragmentToFullModeGraph(
                true
            )
        )
    }

    /**
     * Maps each InstallationAlarms value to its screen. UNAVAILABLE_ALARMS navigates to this same
     * destination again rather than staying put.
     */
    override fun navigateToInstallation(availableAlarms: InstallationAlarms) {
        when (availableAlarms) {
            InstallationAlarms.SINGLE_ALARM -> findNavController().safeNavigate(
                UnavailableAlarmsFragmentDirections.actionUnavailableAlarmsFragmentToSingleAlarmFragment()
            )
            InstallationAlarms.MULTIPLE_ALARMS -> findNavController().safeNavigate(
                UnavailableAlarmsFragmentDirections.actionUnavailableAlarmsFragmentToMultipleAlarmsFragment()
            )
            InstallationAlarms.UNAVAILABLE_ALARMS -> findNavController().safeNavigate(
                UnavailableAlarmsFragmentDirections.actionUnavailableAlarmsFragmentToUnavailableAlarmsFragment()
            )
            // Still loading: there is no screen to open yet.
            InstallationAlarms.LOADING -> Unit
        }
    }

    override fun navigateToInstallations() {
        findNavController().safeNavigate(
            UnavailableAlarmsFragmentDirections.actionUnavailableAlarmsFragmentToInstallationsFragment()
        )
    }

    /**
     * Posts ReadyToShowLoginUiEvent before navigating, and only when skipWebViewPreparation is
     * true. The login action is built with its defaults: repeatLogin false and a null uiError.
     */
    override fun navigateToLogin(skipWebViewPreparation: Boolean) {
        if (skipWebViewPreparation) {
            OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
        }
        findNavController().safeNavigate(
            UnavailableAlarmsFragmentDirections.actionUnavailableAlarmsFragmentToLoginFragment()
        )
    }

    /** When the UI mode changes, navigates back to this same screen. */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // currentUiMode comes from the base class. uiMode carries the night-mode bits, so
        // switching between light and dark theme makes the values differ and triggers the
        // self-navigation. super is called whether or not the mode changed.
        if (newConfig.uiMode != currentUiMode) {
            navigateToInstallation(InstallationAlarms.UNAVAILABLE_ALARMS)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun setupListeners() {
        // Keeps the base class's listeners in place before this screen adds its own.
        super.setupListeners()
        withBinding(j_2(this, 14))
        withBinding {
            getAlarmHeaderView()?.apply {
                getTabTitleListView()?.apply {
                    // Positions other than the three listed tabs match no branch and do nothing.
                    // The settings tab goes to login with true, so the login event is posted
                    // first.
                    setOnItemClickListener { _, _, position, _ ->
                        when (position) {
                            AlarmFragmentTabs.SETTINGS.index -> navigateToLogin(true)
                            AlarmFragmentTabs.INSTALLATIONS.index -> navigateToInstallations()
                            AlarmFragmentTabs.HOME.index -> navigateToFullMode()
                        }
                    }
                }
            }
        }
    }
}
