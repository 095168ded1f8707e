/*
 * Shows the alarm screen for an installation with a single alarm and acts as both View and Router
 * of SingleAlarmContract. Button handling is split into separate steps: disable all, then show and
 * enable each arm or disarm option on its own. The alarm state view moves through loading,
 * changing and new states. Every navigation builds its directions from
 * SingleAlarmFragmentDirections and goes through safeNavigate. A change of ui mode reopens the
 * screen by navigating to itself.
 */
package com.jallatec.mymobile.android.lite.alarm.single

import androidx.room.j_2
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.cylevel.mobile.android.jallatec.R
import com.cylevel.mobile.android.jallatec.databinding.FrSingleAlarmBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.lite.alarm.base.BaseAlarmFragment
import com.jallatec.mymobile.android.lite.alarm.customviews.AlarmHeaderView
import com.jallatec.mymobile.android.lite.alarm.single.di.SingleAlarmComponent
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmContract
import com.jallatec.mymobile.android.utils.safeNavigate
import com.jallatec.mymobile.android.utils.disable
import com.jallatec.mymobile.android.utils.enable

class SingleAlarmFragment :
    BaseAlarmFragment<SingleAlarmContract.View, SingleAlarmContract.Router, SingleAlarmContract.Presenter, FrSingleAlarmBinding>(),
    SingleAlarmContract.View,
    SingleAlarmContract.Router {

    override fun changeFocusToMainAlarmStatus() {
        binding.vAlarmState.setTitleFocus()
    }

    /**
     * Disables all five buttons, including check status. Each option is then re-enabled one by one
     * through the enable methods below.
     */
    override fun disableViews() {
        withBinding {
            btnArmAway.disable()
            btnCheckStatus.disable()
            btnPartialDay.disable()
            btnPartialNight.disable()
            btnDisarm.disable()
        }
    }

    override fun enableArmDayOption() {
        binding.btnPartialDay.enable()
    }

    override fun enableArmNightOption() {
        binding.btnPartialNight.enable()
    }

    override fun enableArmOption() {
        binding.btnArmAway.enable()
    }

    override fun enableDisarmOption() {
        binding.btnDisarm.enable()
    }

    /**
     * Leaves only check status usable. The four arm and disarm buttons stay disabled until their
     * own enable method runs.
     */
    override fun enableViewsExcludingOptions() {
        withBinding {
            btnArmAway.disable()
            btnCheckStatus.enable()
            btnPartialDay.disable()
            btnPartialNight.disable()
            btnDisarm.disable()
        }
    }

    /**
     * Reads nullableBinding rather than binding, so it returns null when no binding is held.
     */
    override fun getAlarmHeaderView(): AlarmHeaderView? {
        return nullableBinding?.viewHeader
    }

    /**
     * Hands the generated inflate function to the base class to create the FrSingleAlarmBinding.
     */
    override val bindingInflater: (
            inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ) -> FrSingleAlarmBinding = FrSingleAlarmBinding::inflate

    override fun hideCheckStatusOption() {
        binding.btnCheckStatus.visibility = View.GONE
    }

    /**
     * With a null appComponent the safe calls end quietly and nothing is injected.
     */
    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.singleAlarmComponentFactory()?.create()?.inject(this)
    }

    override fun navigateToFullMode() {
        findNavController().safeNavigate(
            SingleAlarmFragmentDirections.actionSingleAlarmFragmentToFullModeGraph(true)
        )
    }

    override fun navigateToInstallation(availableAlarms: InstallationAlarms) {
        // Exhaustive over InstallationAlarms, so a new value fails to compile until it gets a
        // destination. While loading there is none yet.
        val navDirections = when (availableAlarms) {
            // The same installation type navigates this screen to itself, which rebuilds it.
            InstallationAlarms.SINGLE_ALARM -> SingleAlarmFragmentDirections.actionSingleAlarmFragmentToSingleAlarmFragment()
            InstallationAlarms.MULTIPLE_ALARMS -> SingleAlarmFragmentDirections.actionSingleAlarmFragmentToMultipleAlarmsFragment()
            InstallationAlarms.UNAVAILABLE_ALARMS -> SingleAlarmFragmentDirections.actionSingleAlarmFragmentToUnavailableAlarmsFragment()
            InstallationAlarms.LOADING -> return
        }
        findNavController().safeNavigate(navDirections)
    }

    /**
     * The login event is posted before navigating, and only when skipWebViewPreparation is true.
     * Otherwise only the navigation runs.
     */
    override fun navigateToLogin(skipWebViewPreparation: Boolean) {
        if (skipWebViewPreparation) {
            OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
        }
        findNavController().safeNavigate(
            SingleAlarmFragmentDirections.actionSingleAlarmFragmentToLoginFragment()
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // A uiMode that differs from currentUiMode, such as a night mode switch, reopens this
        // screen by self-navigation before super handles the change.
        if (newConfig.uiMode != currentUiMode)
            navigateToInstallation(InstallationAlarms.SINGLE_ALARM)
        super.onConfigurationChanged(newConfig)
    }

    override fun setupListeners() {
        // Base listeners are set up first. The state view's swipe announcement flag is then set to
        // true before the final binding step.
        super.setupListeners()
        withBinding {
            vAlarmState.setAlarmSwipeAnnouncementIsPlaying(true)
        }
        withBinding(j_2(this, 13))
    }

    override fun setupViews(isTypeCU: Boolean) {
        withBinding {
            // CU installations label the day button as doors and windows; others use the partial
            // functionality name.
            btnPartialDay.text = getString(
                if (isTypeCU) R.string.MYVERISURE_DASHBOARD_DOORS_AND_WINDOWS_BUTTON
                else R.string.jallatec_partial_functionality_name
            )
            // Night shows only when the day button is already visible and isTypeCU is true. With
            // isTypeCU true but day GONE, night becomes GONE, so day visibility must be set before
            // this call.
            btnPartialNight.visibility =
                if (btnPartialDay.visibility == View.VISIBLE && isTypeCU) View.VISIBLE else View.GONE
        }
    }

    override fun showArmDayOption() {
        binding.btnPartialDay.visibility = View.VISIBLE
    }

    override fun showArmNightOption() {
        binding.btnPartialNight.visibility = View.VISIBLE
    }

    override fun showArmOption() {
        binding.btnArmAway.visibility = View.VISIBLE
    }

    override fun showChangingMainAlarmStatus(status: MainAlarmStatusModel) {
        binding.vAlarmState.setLoadingNewState(status)
    }

    override fun showCheckStatusOption() {
        binding.btnCheckStatus.visibility = View.VISIBLE
    }

    override fun showDisarmOption() {
        binding.btnDisarm.visibility = View.VISIBLE
    }

    override fun showLoadingMainAlarmStatus() {
        binding.vAlarmState.setLoadingState()
    }

    override fun showMainAlarmStatusMessage() {
        // Speaks or shows the alarm state view's current status text with a period appended.
        showMessage(
            "${binding.vAlarmState.statusText}."
        )
    }

    override fun showNewMainAlarmStatus(status: MainAlarmStatusModel) {
        binding.vAlarmState.setState(status)
    }

}
