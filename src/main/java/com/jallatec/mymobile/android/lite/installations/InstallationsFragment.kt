/*
 * Screen that the presenter drives to pick the next lite alarm screen or to send the user back to
 * login. The fragment is both the View and the Router of InstallationsContract, so presenter calls
 * land here and become navigation actions built by InstallationsFragmentDirections. Dependencies
 * come from a per-fragment Dagger subcomponent built in injectDependencies, and bindingInflater
 * supplies the generated FrInstallationsBinding inflater.
 */
package com.jallatec.mymobile.android.lite.installations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.cylevel.mobile.android.jallatec.databinding.FrInstallationsBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseDialogFragment
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.presentation.lite.installations.InstallationsContract
import com.jallatec.mymobile.android.utils.getDeviceStyle
import com.jallatec.mymobile.android.utils.safeNavigate
import org.json.JSONObject

class InstallationsFragment :
    BaseDialogFragment<InstallationsContract.View, InstallationsContract.Router, InstallationsContract.Presenter, FrInstallationsBinding>(),
    InstallationsContract.View, InstallationsContract.Router {

    /**
     * Each step is a safe call, so a null component leaves the fragment uninjected without an
     * error; each call builds a new subcomponent, and with it a new presenter.
     */
    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent
            ?.installationsComponentFactory()
            ?.create()
            ?.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrInstallationsBinding
        get() = FrInstallationsBinding::inflate

    /**
     * Builds a one-key JSON object of the form {"AppStyle": <device style value>} and returns its
     * string form.
     */
    override fun getAppStyle(): String =
        JSONObject().apply {
            this.put("AppStyle", context.getDeviceStyle().value)
        }.toString()

    override fun navigateToInstallation(availableAlarms: InstallationAlarms) {
        // The when is an expression whose NavDirections value the run block navigates with; the
        // LOADING branch returns from the whole function, so nothing is navigated for it.
        when (availableAlarms) {
            InstallationAlarms.SINGLE_ALARM -> {
                InstallationsFragmentDirections.actionInstallationsFragmentToSingleAlarmFragment()
            }

            InstallationAlarms.MULTIPLE_ALARMS -> {
                InstallationsFragmentDirections.actionInstallationsFragmentToMultipleAlarmsFragment()
            }

            InstallationAlarms.UNAVAILABLE_ALARMS -> {
                InstallationsFragmentDirections.actionInstallationsFragmentToUnavailableAlarmsFragment()
            }

            // Still loading: there is no screen to open yet.
            InstallationAlarms.LOADING -> return
        }.run {
            findNavController().safeNavigate(this)
        }
    }

    override fun navigateBackWithResult(uiError: UiLoginError) {
        // Posted before navigating, as the lite alarm screens do: the new login takes it when it registers.
        OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
        // repeatLogin keeps its default of false, so only the error travels to the login screen.
        InstallationsFragmentDirections.actionInstallationsFragmentToLoginFragment(uiError = uiError)
            .run {
                findNavController().safeNavigate(this)
            }
    }

    companion object
}
