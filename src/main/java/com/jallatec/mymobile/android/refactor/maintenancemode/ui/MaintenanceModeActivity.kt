/*
 * Hosts the maintenance-mode screen. A Compose view draws the view model's state, and a coroutine
 * relays the view model's one-off effects to MaintenanceModeUiEffectCollector. User, lifecycle and
 * key events flow back to the view model as MaintenanceModeUiEvent values. viewModelFactory must
 * be injected before the view model is first read. navigateBackToMainActivity logs the MAINTENANCE
 * -> NORMAL transition and relaunches the app's launch activity, while key events routed through
 * DevMenuKeyHandler can request a password-checked developer menu.
 */
package com.jallatec.mymobile.android.refactor.maintenancemode.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.cylevel.mobile.android.jallatec.databinding.AcMaintenanceModeBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.maintenance.ElkMaintenanceModeEvent
import com.jallatec.mymobile.android.hybrid.mixin.devmenu.dialogs.DialogDevMenuPasswordChecker
import com.jallatec.mymobile.android.presentation.common.maintenancemode.contract.MaintenanceModeContract
import com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel.MaintenanceModeUiEvent
import com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel.MaintenanceModeViewModel
import com.jallatec.mymobile.android.refactor.maintenancemode.di.MaintenanceModeComponent
import com.jallatec.mymobile.android.utils.safeShow
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.theme.SdTheme
import com.jallatec.cysatro.owa.android.utils.DevMenuKeyHandler
import com.jallatec.mymobile.android.refactor.cameras.sip.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class MaintenanceModeActivity :
    BaseActivity<MaintenanceModeContract.View, MaintenanceModeContract.Router, MaintenanceModeContract.Presenter, AcMaintenanceModeBinding>(),
    MaintenanceModeContract.View,
    MaintenanceModeContract.Router {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MaintenanceModeViewModel>

    /**
     * Created on first access with the injected factory; because viewModelFactory is lateinit,
     * reading this before injectDependencies has run throws.
     */
    private val viewModel: MaintenanceModeViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Built on the first key event that reaches it; its callback only forwards ShowDevMenuDialog
     * to the view model.
     */
    private val devMenuKeyHandler by lazy {
        DevMenuKeyHandler(this) {
            viewModel.onEvent(MaintenanceModeUiEvent.ShowDevMenuDialog)
        }
    }

    override val bindingInflater: (LayoutInflater) -> AcMaintenanceModeBinding = AcMaintenanceModeBinding::inflate

    /**
     * With a null AppComponent nothing is injected, and viewModelFactory stays unset.
     */
    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.maintenanceModeComponentFactory()
            ?.create()
            ?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // collectAsState recomposes the content on each new state, and the view model itself is
        // passed as the callback for UI actions.
        binding.maintenanceModeComposeView.setContent {
            SdTheme {
                MaintenanceModeContent(
                    state = viewModel.maintenanceModeUiState.collectAsState().value,
                    callback = viewModel
                )
            }
        }

        // lifecycleScope cancels this collection when the activity is destroyed; the collector
        // gets this activity so it can act on each effect.
        lifecycleScope.launch {
            viewModel.maintenanceModeUiEffect.collect(MaintenanceModeUiEffectCollector(this@MaintenanceModeActivity))
        }

        // Sent last, after the content and the effect collection have been set up.
        viewModel.onEvent(MaintenanceModeUiEvent.InitializeMaintenanceScreen)
    }

    /** overrides for DevMenu dialog start**/

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The handler sees every key-down first. A true result consumes the event; otherwise the
        // default key handling runs.
        return if (devMenuKeyHandler.handleKeyDown(keyCode, event)) true else super.onKeyDown(
            keyCode,
            event
        )
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Key-up events take the same path, but the handler receives only the key code.
        return if (devMenuKeyHandler.handleKeyUp(keyCode)) true else super.onKeyUp(keyCode, event)
    }

    /** overrides for DevMenu dialog end**/

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first start, so the maintenance
        // status is rechecked after the app was in the background.
        viewModel.onEvent(MaintenanceModeUiEvent.ValidateMaintenanceStatus)
    }

    fun navigateBackToMainActivity() {
        // Logs the status change before the screen is left.
        StatisticsHelper.logEvent(
            ElkMaintenanceModeEvent.DUMP_EVENT_MAINTENANCE_MODE_ENABLED,
            message =
                "Status: MAINTENANCE -> NORMAL"
        )
        // This is null when the package has no launch activity; in that case nothing is started
        // and this screen stays.
        val newIntent = packageManager.getLaunchIntentForPackage(packageName)
        newIntent?.let {
            // CLEAR_TOP removes activities above an existing instance of the launch target, and
            // NEW_TASK lets the intent start a task from this context.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
        }
    }

    // DevMenu dialog functions
    fun showDevMenuDialog(password: String) {
        // The dialog compares the user's input against password, and DestinationActivationCallback
        // is handed this activity.
        DialogDevMenuPasswordChecker(
            activityContext = this,
            title = getString(R.string.XS_DIALOG_TITLE_ERROR),
            message = getString(R.string.XS_DIALOG_EXIT_MESSAGE),
            positiveButtonLabel = getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
            passwordToCompare = password,
            callback = DestinationActivationCallback(this)
        ).safeShow()
    }
}
