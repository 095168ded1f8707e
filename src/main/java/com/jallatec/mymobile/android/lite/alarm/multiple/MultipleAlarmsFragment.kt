/*
 * Drives the screen for an installation with two alarms, a main one and a perimeter one, each with
 * its own status view and switch button, plus a button that arms or disarms both and an optional
 * check-status button. The fragment is both the View and the Router of its contract. Button taps
 * and the result returned from the alarm detail screen go to the presenter. The presenter calls
 * back into the show, enable, disable and navigate methods to redraw the buttons and status views,
 * open confirmation dialogs or leave for another destination. The icon helpers read isTypeCU,
 * which only setupViews sets, so buttons redrawn before setupViews runs get the Fast icons.
 */
package com.jallatec.mymobile.android.lite.alarm.multiple

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.cylevel.mobile.android.jallatec.databinding.FrMultipleAlarmsBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.dialogs.DefaultDialog
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms.MULTIPLE_ALARMS
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms.SINGLE_ALARM
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms.UNAVAILABLE_ALARMS
import com.jallatec.mymobile.android.lite.alarm.base.BaseAlarmFragment
import com.jallatec.mymobile.android.lite.alarm.customviews.AlarmHeaderView
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsContract
import com.jallatec.mymobile.android.utils.disable
import com.jallatec.mymobile.android.utils.enable
import com.jallatec.mymobile.android.utils.getNavigationResult
import com.jallatec.mymobile.android.utils.onSingleClick
import com.jallatec.mymobile.android.utils.safeNavigate
import com.jallatec.mymobile.android.utils.safeShow
import com.jallatec.mymobile.android.utils.setBackgroundForButton
import com.jallatec.mymobile.android.utils.showIcon
import com.jallatec.mymobile.android.xstranslation.R
import com.cylevel.mobile.android.jallatec.R as AppR

/**
 * Implements both contract interfaces, so the presenter reaches screen updates and navigation
 * through this one object.
 */
class MultipleAlarmsFragment :
    BaseAlarmFragment<MultipleAlarmsContract.View, MultipleAlarmsContract.Router,
        MultipleAlarmsContract.Presenter, FrMultipleAlarmsBinding>(),
    MultipleAlarmsContract.View, MultipleAlarmsContract.Router {

    /**
     * Gives the base class the generated inflate function for this screen's layout binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrMultipleAlarmsBinding
        get() = FrMultipleAlarmsBinding::inflate

    /**
     * Each step of the chain is a safe call, so with a null appComponent, or a null factory or
     * component, nothing is injected here.
     */
    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.multipleAlarmsComponentFactory()?.create()?.run {
            inject(this@MultipleAlarmsFragment)
        }
    }

    override fun setupListeners() {
        // The base listeners are set up first, then the four buttons of this screen are wired to
        // their presenter handlers.
        super.setupListeners()
        withBinding {
            btnSwitchMainArmState.onSingleClick {
                presenter.onSwitchArmStateButtonClicked()
            }
            btnSwitchPerimetralArmState.onSingleClick {
                presenter.onSwitchPerimetralArmStateButtonClicked()
            }
            btnArmOrDisarmAll.onSingleClick {
                presenter.onArmOrDisarmAllButtonClicked()
            }
            btnCheckStatus.onSingleClick {
                presenter.onCheckStatusButtonClicked()
            }
        }
        // The alarm detail dialog hands back the main alarm status the user picked.
        getNavigationResult<MainAlarmStatusModel> {
            presenter.onChangeMainAlarmStatusButtonClicked(it)
        }
    }

    /**
     * Only the three arm and disarm buttons are locked; btnCheckStatus is left as it is.
     */
    override fun disableViews() {
        withBinding {
            btnSwitchMainArmState.disable()
            btnSwitchPerimetralArmState.disable()
            btnArmOrDisarmAll.disable()
        }
    }

    override fun enableViews() {
        withBinding {
            btnSwitchMainArmState.enable()
            btnSwitchPerimetralArmState.enable()
            btnArmOrDisarmAll.enable()
        }
    }

    override fun changeFocusToMainAlarmStatus() {
        binding.vAlarmState.setTitleFocus()
    }

    override fun changeFocusToPerimetralAlarmStatus() {
        binding.vPerimetralAlarmState.setTitleFocus()
    }

    /**
     * These single-button variants let the presenter lock or unlock one action while the other
     * buttons keep their state.
     */
    override fun disableMainAlarmButton() = binding.btnSwitchMainArmState.disable()

    override fun disablePerimetralAlarmButton() = binding.btnSwitchPerimetralArmState.disable()

    override fun disableArmOrDisarmAllButton() = binding.btnArmOrDisarmAll.disable()

    override fun enableMainAlarmButton() = binding.btnSwitchMainArmState.enable()

    override fun enablePerimetralAlarmButton() = binding.btnSwitchPerimetralArmState.enable()

    override fun enableArmOrDisarmAllButton() = binding.btnArmOrDisarmAll.enable()

    /**
     * The when is used as a value, so it must cover every InstallationAlarms constant. LOADING
     * returns before any navigation. MULTIPLE_ALARMS leads back to this same screen, which
     * rebuilds it.
     */
    override fun navigateToInstallation(availableAlarms: InstallationAlarms) {
        val action = when (availableAlarms) {
            SINGLE_ALARM ->
                MultipleAlarmsFragmentDirections
                    .actionMultipleAlarmsFragmentToSingleAlarmFragment()
            MULTIPLE_ALARMS ->
                MultipleAlarmsFragmentDirections
                    .actionMultipleAlarmsFragmentToMultipleAlarmsFragment()
            UNAVAILABLE_ALARMS ->
                MultipleAlarmsFragmentDirections
                    .actionMultipleAlarmsFragmentToUnavailableAlarmsFragment()
            InstallationAlarms.LOADING -> return
        }
        findNavController().safeNavigate(action)
    }

    /**
     * canDisarm travels as a navigation argument; the status the user picks there comes back
     * through the getNavigationResult handler in setupListeners.
     */
    override fun navigateToAlarmDetail(canDisarm: Boolean) {
        findNavController().safeNavigate(
            MultipleAlarmsFragmentDirections
                .actionMultipleAlarmsFragmentToAlarmDetailFragment(canDisarm = canDisarm)
        )
    }

    /**
     * Passes true where the direction defaults to false.
     */
    override fun navigateToFullMode() {
        findNavController().safeNavigate(
            MultipleAlarmsFragmentDirections
                .actionMultipleAlarmsFragmentToFullModeGraph(shouldNotifyLoggedIn = true)
        )
    }

    /**
     * With skipWebViewPreparation true, ReadyToShowLoginUiEvent is posted before the login screen
     * opens; with false, the event is not posted and the screen only navigates.
     */
    override fun navigateToLogin(skipWebViewPreparation: Boolean) {
        if (skipWebViewPreparation) {
            OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
        }
        findNavController().safeNavigate(
            MultipleAlarmsFragmentDirections
                .actionMultipleAlarmsFragmentToLoginFragment()
        )
    }

    /**
     * A uiMode change, such as switching between light and dark theme, makes the screen navigate
     * to itself so it is rebuilt with the new theme. Any other configuration change only reaches
     * super. super is called in both cases, after the check.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.uiMode != currentUiMode) {
            navigateToInstallation(MULTIPLE_ALARMS)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun setupViews(isTypeCU: Boolean) {
        // The flag is stored first because the icon helpers called by later show*Button calls read
        // it.
        this.isTypeCU = isTypeCU
        withBinding {
            // For example, with isTypeCU true the root gets gnAlmostWhite and the all-alarms
            // button gets bg_button_primary. With false they get background and
            // bg_default_button_lite. The two switch buttons get no background here.
            rootView.background =
                ContextCompat.getDrawable(root.context, getBackgroundMain(isTypeCU))
            btnArmOrDisarmAll.setBackgroundForButton(getBackgroundForButton(isTypeCU))
            vAlarmState.setup(isTypeCU)
            vPerimetralAlarmState.setup(isTypeCU)
        }
    }

    /**
     * Reads nullableBinding rather than binding, so the result is null whenever the binding is
     * absent.
     */
    override fun getAlarmHeaderView(): AlarmHeaderView? = nullableBinding?.viewHeader

    override fun showCheckStatusOption() {
        // VISIBLE shows the button and GONE removes it from the layout along with its space.
        binding.btnCheckStatus.visibility = View.VISIBLE
    }

    override fun hideCheckStatusOption() {
        binding.btnCheckStatus.visibility = View.GONE
    }

    override fun showAlarmsStatusMessage() =
        showMessage(getString(R.string.XS_OWALITE_MULTIMODE_COMMONSTATE))

    /**
     * The explicit Unit type argument makes this expression-bodied override return Unit. Arm-all
     * shows two icons: the armed main icon on the left and the armed perimeter icon on the right.
     */
    override fun showArmAllButton() = withBinding<Unit> {
        val iconMap = getIconsForArmButton()
        btnArmOrDisarmAll.apply {
            text = getString(R.string.XS_OWALITE_MULTIMODE_GLOBALARMBT)
            showIcon(iconMap.leftIconResId, iconMap.rightIconResId)
        }
    }

    /**
     * Sets the text and a single left icon, plus a content description for accessibility services.
     */
    override fun showArmPerimetralAlarmButton() = withBinding<Unit> {
        val iconMap = getIconsForArmPerimetralButton()
        btnSwitchPerimetralArmState.apply {
            text = getString(R.string.XS_OWALITE_MULTIMODE_SAFETYALARMBT)
            showIcon(iconMap.leftIconResId, iconMap.rightIconResId)
            contentDescription = getString(R.string.AC_DES_MMODE_ARMSAFETY_BT)
        }
    }

    /**
     * Shows the status view waiting for the given target status, unlike
     * showLoadingMainAlarmStatus, which has no target.
     */
    override fun showChangingMainAlarmStatus(status: MainAlarmStatusModel) {
        binding.vAlarmState.setLoadingNewState(status)
    }

    override fun showChangingPerimetralAlarmStatus(status: PerimetralAlarmStatusModel) {
        binding.vPerimetralAlarmState.setLoadingNewState(status)
    }

    override fun showDisarmAllButton() = withBinding<Unit> {
        val iconMap = getIconsForDisarmAllButton()
        btnArmOrDisarmAll.apply {
            text = getString(R.string.XS_OWALITE_MULTIMODE_GLOBALDISARMBT)
            showIcon(iconMap.leftIconResId, iconMap.rightIconResId)
        }
    }

    override fun showDisarmMainAlarmButton() = withBinding<Unit> {
        val iconMap = getIconsForDisarmMainAlarmButton()
        btnSwitchMainArmState.apply {
            text = getString(R.string.XS_OWALITE_MULTIMODE_HOMEDISARMBT)
            showIcon(iconMap.leftIconResId, iconMap.rightIconResId)
            contentDescription = getString(R.string.AC_DES_MMODE_DISARMHOME_BT)
        }
    }

    /**
     * When the fragment has no context, no dialog is shown. Accept calls the presenter's confirm
     * handler. Cancel is given no callback here.
     */
    override fun showDisarmMainAlarmDialog() {
        context?.let {
            DefaultDialog(
                it,
                getString(R.string.XS_OWALITE_ALARMMANAGER_DEACTIVATEMAINTITLE),
                getString(R.string.XS_OWALITE_ALARMMANAGER_DEACTIVATEMAINBODY),
                getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                { presenter.onConfirmDisarmMainAlarmButtonClicked() },
                getString(R.string.XS_OWALITE_GENERIC_CANCELBT)
            ).safeShow()
        }
    }

    override fun showDisarmPerimetralAlarmButton() = withBinding<Unit> {
        val iconMap = getIconsForDisarmPerimetralAlarmButton()
        btnSwitchPerimetralArmState.apply {
            text = getString(R.string.XS_OWALITE_MULTIMODE_SAFETYDISARMBT)
            showIcon(iconMap.leftIconResId, iconMap.rightIconResId)
            contentDescription = getString(R.string.AC_DES_MMODE_DISARMSAFETY_BT)
        }
    }

    /**
     * Same layout as the main-alarm dialog, with the perimeter texts and the perimeter confirm
     * handler.
     */
    override fun showDisarmPerimetralAlarmDialog() {
        context?.let {
            DefaultDialog(
                it,
                getString(R.string.XS_OWALITE_ALARMMANAGER_DEACTIVATEPERIMETERTITLE),
                getString(R.string.XS_OWALITE_ALARMMANAGER_DEACTIVATEPERIMETERBODY),
                getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                { presenter.onConfirmDisarmPerimetralAlarmButtonClicked() },
                getString(R.string.XS_OWALITE_GENERIC_CANCELBT)
            ).safeShow()
        }
    }

    /**
     * A loading state with no target status, for when the current status is being fetched.
     */
    override fun showLoadingMainAlarmStatus() {
        binding.vAlarmState.setLoadingState()
    }

    override fun showLoadingPerimetralAlarmStatus() {
        binding.vPerimetralAlarmState.setLoadingState()
    }

    /**
     * Replaces any loading state with the given status.
     */
    override fun showNewMainAlarmStatus(status: MainAlarmStatusModel) {
        binding.vAlarmState.setState(status)
    }

    override fun showNewPerimetralAlarmStatus(status: PerimetralAlarmStatusModel) {
        binding.vPerimetralAlarmState.setState(status)
    }

    /**
     * Counterpart of showDisarmMainAlarmButton: it swaps the text, the icon and the accessibility
     * description to the arm action.
     */
    override fun showSwitchArmMainAlarmButton() = withBinding<Unit> {
        val iconMap = getIconsForSwitchArmMainAlarmButton()
        btnSwitchMainArmState.apply {
            text = getString(R.string.XS_OWALITE_MULTIMODE_HOMEARMBT)
            showIcon(iconMap.leftIconResId, iconMap.rightIconResId)
            contentDescription = getString(R.string.AC_DES_MMODE_ARMHOME_BT)
        }
    }

    // Set by setupViews: CU installations take the CU art, the others the Fast one.
    private var isTypeCU = false

    /** The icons at the start and end of a button's text; 0 leaves that side empty. */
    private class ButtonIcons(@DrawableRes val leftIconResId: Int, @DrawableRes val rightIconResId: Int = 0)

    /**
     * Returns a color resource; setupViews loads it as the root's background drawable.
     */
    private fun getBackgroundMain(isTypeCU: Boolean): Int =
        if (isTypeCU) AppR.color.gnAlmostWhite else AppR.color.background

    private fun getBackgroundForButton(isTypeCU: Boolean): Int =
        if (isTypeCU) AppR.drawable.bg_button_primary else AppR.drawable.bg_default_button_lite

    /**
     * Worked example: with isTypeCU true this gives left ic_alarm_armed_cu and right
     * ic_alarm_perimeter_armed_cu. With false it gives the two _fast icons.
     */
    private fun getIconsForArmButton() = if (isTypeCU) {
        ButtonIcons(AppR.drawable.ic_alarm_armed_cu, AppR.drawable.ic_alarm_perimeter_armed_cu)
    } else {
        ButtonIcons(AppR.drawable.ic_alarm_armed_fast, AppR.drawable.ic_alarm_perimeter_armed_fast)
    }

    private fun getIconsForDisarmAllButton() = if (isTypeCU) {
        ButtonIcons(AppR.drawable.ic_alarm_disarmed_cu, AppR.drawable.ic_alarm_perimeter_disarmed_cu)
    } else {
        ButtonIcons(AppR.drawable.ic_alarm_disarmed_fast, AppR.drawable.ic_alarm_perimeter_disarmed_fast)
    }

    /**
     * The single-icon helpers pass only the left icon, so rightIconResId stays 0.
     */
    private fun getIconsForSwitchArmMainAlarmButton() =
        ButtonIcons(if (isTypeCU) AppR.drawable.ic_alarm_armed_cu else AppR.drawable.ic_alarm_armed_fast)

    private fun getIconsForDisarmMainAlarmButton() =
        ButtonIcons(if (isTypeCU) AppR.drawable.ic_alarm_disarmed_cu else AppR.drawable.ic_alarm_disarmed_fast)

    private fun getIconsForArmPerimetralButton() =
        ButtonIcons(if (isTypeCU) AppR.drawable.ic_alarm_perimeter_armed_cu else AppR.drawable.ic_alarm_perimeter_armed_fast)

    private fun getIconsForDisarmPerimetralAlarmButton() =
        ButtonIcons(if (isTypeCU) AppR.drawable.ic_alarm_perimeter_disarmed_cu else AppR.drawable.ic_alarm_perimeter_disarmed_fast)
}
